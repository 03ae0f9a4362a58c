package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.jallenex.common.appcommon.model.ABImageFid;

import java.nio.ByteBuffer;

/**
 * The app's Glide set-up: a guest's picture (ABImageFid) is loaded through GuestPicLoaderFactory,
 * which fetches it from the server; requests are GlideFacade's GlideRequests.
 */
@GlideModule
public final class LanvonixGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(ABImageFid.class, ByteBuffer.class, new GuestPicLoaderFactory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
