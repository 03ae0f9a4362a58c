/*
 * Builds a web page loading view for LoadingViewBase. It inflates a layout with a loading area, an
 * error view and a retry view, and starts an animation on the loading image. The returned
 * LoadingViewBase cancels that animation when setProgress reaches 100.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

/**
 * app webview loading view with an animated image, a failed view and a retry view
 */
public class BrowserLoadingProvider implements LoadingViewFactory {
    /**
     * Weak, so this provider does not keep the animation alive; get() may return null, hence the
     * checks. The reference belongs to the provider and is replaced on each createLoadingView
     * call.
     */
    private WeakReference<Animation> animationRef = null;

    @Override
    public LoadingViewBase createLoadingView(Context context) {
        LoadingViewBase.LoadingViewBuilder builder = new LoadingViewBase.LoadingViewBuilder();
        View loadingView = LayoutInflater.from(context).inflate(R.layout.view_browser_loading, null);
        builder.setContentView(loadingView);
        RelativeLayout loadingLayout = loadingView.findViewById(R.id.hy_browser_loading);
        ImageView loadingImage = loadingView.findViewById(R.id.hy_browser_loading_img);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_app_loading);
        loadingImage.startAnimation(animation);
        builder.setLoadingView(loadingLayout);
        builder.setErrorView(loadingView.findViewById(R.id.hy_browser_failed));
        builder.setRetryView(loadingView.findViewById(R.id.hy_browser_retry));
        animationRef = new WeakReference<>(animation);
        return new LoadingViewBase(builder) {
            @Override
            public void setProgress(int progress) {
                // Below 100 nothing happens: 99 keeps the image animating, 100 or more cancels it.
                if (progress >= 100 && animationRef != null && animationRef.get() != null) {
                    animationRef.get().cancel();
                }
            }
        };
    }

}
