/*
 * Loads images from URLs into ImageViews with Glide, through one lazily created shared instance
 * that keeps the first Context it receives. Each display method builds RequestOptions, mostly
 * centerCrop with optional placeholder and error drawables. Some add RoundedCornersTransformation
 * through bitmapTransform as a second apply. Only displayImage and displayBlurredWithPlaceholder
 * catch and log exceptions; the other methods let them propagate. pauseRequests and resumeRequests
 * act on Glide state for that same context.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    /**
     * Created on the first getInstance call; later calls return it unchanged and ignore their
     * context argument.
     */
    private static ImageLoader instance;
    /**
     * Used for every Glide.with and Glide.get call and passed to RoundedCornersTransformation;
     * whatever Context first reached getInstance stays referenced by the static instance.
     */
    private Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    public void displayImage(String url, ImageView target) {
        try {
            // R.drawable.app_nonet serves as both placeholder and error image, and a failure while
            // building or starting the request is logged instead of thrown.
            RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.app_nonet).error(R.drawable.app_nonet);
            Glide.with(this.context).load(url).apply(requestOptions).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void displayBlurredWithPlaceholder(String url, ImageView target) {
        try {
            RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.app_nonet).error(R.drawable.app_nonet);
            // The second apply layers RoundedCornersTransformation with 5 over centerCrop and the
            // app_nonet drawables.
            Glide.with(this.context).load(url).apply(requestOptions).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(this.context, 5))).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void displayCropped(String url, ImageView target) {
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        Glide.with(this.context).load(url).apply(requestOptions).into(target);
    }

    public void displayResized(String url, int width, int height, ImageView target) {
        // override makes Glide load at width by height instead of the target view's measured size.
        RequestOptions requestOptions = new RequestOptions().centerCrop().override(width, height);
        Glide.with(this.context).load(url).apply(requestOptions).into(target);
    }

    public void displayWithPlaceholder(String url, int placeholderResId, int errorResId, ImageView target) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(placeholderResId).error(errorResId);
        Glide.with(this.context).load(url).apply(requestOptions).into(target);
    }

    public void displayBlurred(String url, ImageView imageView) {
        new RequestOptions().centerCrop();
        // Only the RoundedCornersTransformation options are applied, so no placeholder or error
        // drawable is shown.
        Glide.with(this.context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(this.context, 5))).into(imageView);
    }

    public void displayBlurredDefault(String url, int placeDefault, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(placeDefault).error(placeDefault);
        // placeDefault is used as both the placeholder and the error drawable.
        Glide.with(this.context).load(url).apply(requestOptions).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(this.context, 5))).into(imageView);
    }

    public void displayBlurredWithRadius(String url, int radius, int placeholderResId, int errorResId, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(placeholderResId).error(errorResId);
        // radius goes to RoundedCornersTransformation in place of the fixed 5 used by the other
        // variants.
        Glide.with(this.context).load(url).apply(requestOptions).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(this.context, radius))).into(imageView);
    }

    /**
     * asGif() is chained before the URL here and in displayGifWithPlaceholder, unlike the still-image
     * methods.
     */
    public void displayGif(String url, ImageView target) {
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        Glide.with(this.context).asGif().load(url).apply(requestOptions).into(target);
    }

    public void displayGifWithPlaceholder(String url, int placeholderResId, int errorResId, ImageView target) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(placeholderResId).error(errorResId);
        Glide.with(this.context).asGif().load(url).apply(requestOptions).into(target);
    }

    public void pauseRequests() {
        // Clears Glide's in-memory cache for the stored context; Glide requires clearMemory to be
        // called on the main thread.
        Glide.get(this.context).clearMemory();
    }

    public void resumeRequests() {
        // Resumes requests held by the RequestManager for the stored context.
        Glide.with(this.context).resumeRequests();
    }
}
