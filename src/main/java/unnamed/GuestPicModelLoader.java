/*
 * Turns an ABImageFid model into Glide load data. buildLoadData casts the model and passes it to
 * createLoadData, which pairs an ObjectKey cache key with a ShopGuestPicFetcher that does the
 * actual fetch. handles accepts every ABImageFid through canHandle. Each method defers to the
 * $flashChange hook when it is set.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.jallenex.common.appcommon.model.ABImageFid;
import com.syvero.flash.core.runtime.FlashChange;

import java.nio.ByteBuffer;

/**
 * Declared with the raw ModelLoader type, so models arrive as Object and are cast by hand below.
 */
public class GuestPicModelLoader implements ModelLoader {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3493690366081439917L;

    @Nullable
    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (LoadData) change._access$dispatch("buildLoadData.(Ljava/lang/Object;IILqq;)Lcom/bumptech/glide/load/model/ModelLoader$LoadData;", this, model, new Integer(width), new Integer(height), options);
        }
        // Because of the cast, any model that is not an ABImageFid throws ClassCastException here.
        return createLoadData((ABImageFid) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("handles.(Ljava/lang/Object;)Z", this, model);
        }
        // The cast runs before any check, so a model of another type throws instead of returning
        // false.
        return canHandle((ABImageFid) model);
    }

    @Nullable
    public LoadData<ByteBuffer> createLoadData(ABImageFid imageFid, int width, int height, Options options) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (LoadData) change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/ABImageFid;IILqq;)Lcom/bumptech/glide/load/model/ModelLoader$LoadData;", this, imageFid, new Integer(width), new Integer(height), options);
        }
        // Width, height and options are ignored. The cache key relies on the ABImageFid's own
        // equals and hashCode through ObjectKey, so two equal ids share cached images.
        return new LoadData<>(new ObjectKey(imageFid), new ShopGuestPicFetcher(imageFid));
    }

    public boolean canHandle(ABImageFid imageFid) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/ABImageFid;)Z", this, imageFid);
        }
        // No filtering is done: every ABImageFid is accepted.
        return true;
    }

}
