/*
 * Plugs ABImageFid models into Glide as a source of ByteBuffer data. Glide calls build to get a
 * loader, which here is a new GuestPicModelLoader on each call; teardown has nothing of its own to
 * release. Both methods defer to the $flashChange hook when it is set.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.jallenex.common.appcommon.model.ABImageFid;
import com.syvero.flash.core.runtime.FlashChange;

import java.nio.ByteBuffer;

public class GuestPicLoaderFactory implements ModelLoaderFactory<ABImageFid, ByteBuffer> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1161832088610104531L;

    @Override
    public ModelLoader<ABImageFid, ByteBuffer> build(MultiModelLoaderFactory factory) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ModelLoader<ABImageFid, ByteBuffer>) change._access$dispatch("build.(Lcom/bumptech/glide/load/model/MultiModelLoaderFactory;)Lcom/bumptech/glide/load/model/ModelLoader;", this, factory);
        }
        // The supplied MultiModelLoaderFactory is not used, because this loader does not delegate
        // to any other loader.
        return new GuestPicModelLoader();
    }

    @Override
    public void teardown() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("teardown.()V", this);
            return;
        }
    }
}
