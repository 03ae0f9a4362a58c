/*
 * Wraps Glide to load a URL into an ImageView, with a fixed set of request options per method. The
 * variants are: a default no-network image; caller-given placeholder and error images with centre
 * cropping; those images plus rounded corners; or those images with no cropping. Every method
 * builds its RequestOptions, then runs
 * Glide.with(context).load(url).apply(options).into(imageView). Each one defers to the
 * $flashChange hook when it is set.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syvero.flash.core.runtime.FlashChange;

public class ImageLoaderUtils {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5415092414907920215L;

    public static void loadImage(Context context, String url, ImageView imageView) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;Landroid/widget/ImageView;)V",
                    context, url, imageView);
            return;
        }
        // The same app_nonet image is shown while loading and again if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.app_nonet)
                .error(R.mipmap.app_nonet);
        
        // Glide ties the request to the lifecycle of the context passed in, so the load follows
        // that screen.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageWithPlaceholders(Context context, String url, ImageView imageView, @DrawableRes int placeholder, @DrawableRes int error) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;Landroid/widget/ImageView;II)V",
                    context, url, imageView, new Integer(placeholder), new Integer(error));
            return;
        }
        // centerCrop scales the image to fill the view and crops the overflow. Only this method
        // applies it.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(error);
        
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundedImage(Context context, String url, int radiusDp, ImageView imageView, @DrawableRes int placeholder, @DrawableRes int error) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;ILandroid/widget/ImageView;II)V",
                    context, url, new Integer(radiusDp), imageView, new Integer(placeholder), new Integer(error));
            return;
        }
        // Rounding is done by RoundedCornersTransformation with radiusDp as its radius argument.
        // No crop is requested here.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .transform(new RoundedCornersTransformation(context, radiusDp));
        
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Matches loadImageWithPlaceholders except that it does not apply centerCrop. Its parameter
     * order also differs: the ImageView comes last.
     */
    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;IILandroid/widget/ImageView;)V",
                    context, url, new Integer(placeholder), new Integer(error), imageView);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error);
        
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
    
}
