/*
 * Glide bitmap transformation that draws the source image into a bitmap of the same size, in
 * ARGB_8888, with its corners rounded by a fixed radius. The radius is converted once from dp to
 * pixels when the object is built. transform ignores the requested output size and hands the work
 * to cropRoundedCorners, which reuses a bitmap from the pool when one is returned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.syvero.flash.core.runtime.FlashChange;

import java.security.MessageDigest;

/**
 * 圆角图片
 */

public class RoundedCornersTransformation extends BitmapTransformation {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 4094324165245262671L;

    /**
     * Corner radius in px, held per instance.
     */
    private final float radius;

    /**
     * A radius of 0 draws the image with square corners.
     */
    public RoundedCornersTransformation(Context context) {
        this(context, 0);
    }

    /**
     * The density comes from Resources.getSystem() rather than from the given context: 8 dp at
     * density 3.0 gives a 24 px radius.
     */
    public RoundedCornersTransformation(Context context, int dp) {
        // Compute radius in px
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Bitmap) change._access$dispatch("a.(Lsq;Landroid/graphics/Bitmap;II)Landroid/graphics/Bitmap;",
                    this, pool, toTransform, new Integer(outWidth), new Integer(outHeight));
        }
        // outWidth and outHeight are not used; the output keeps the source's dimensions.
        return cropRoundedCorners(pool, toTransform);
    }

    private Bitmap cropRoundedCorners(BitmapPool pool, Bitmap source) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Bitmap) change._access$dispatch("a.(Lsq;Landroid/graphics/Bitmap;)Landroid/graphics/Bitmap;", pool,
                    source);
        }
        if (source == null) {
            return null;
        }
        // If the pool returns null, a new bitmap of the same size and config is allocated instead.
        Bitmap output = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        // Painting through a BitmapShader copies source pixels only inside the shape being drawn,
        // and antialiasing smooths the curved edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The rectangle covers the whole bitmap, so only the four corners are cut, each as an arc
        // of the pixel radius.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return output;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // When no dispatcher is set, nothing is added to the digest.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("updateDiskCacheKey.(Ljava/security/MessageDigest;)V", this, messageDigest);
            return;
        }

    }
}
