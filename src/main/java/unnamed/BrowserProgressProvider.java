/*
 * Builds a web page loading view for LoadingViewBase in which a progress bar is the loading area,
 * beside an error view and a retry view; setProgress on the returned view passes each value
 * straight to that bar.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jallenex.common.appbase.view.WebViewProgressBar;

/**
 * app webview 进度条格式progressBar
 */
public class BrowserProgressProvider implements LoadingViewFactory {
    /**
     * Reassigned on every createLoadingView call; the returned view's setProgress reads this
     * field.
     */
    private WebViewProgressBar progressBar;

    @Override
    public LoadingViewBase createLoadingView(Context context) {
        LoadingViewBase.LoadingViewBuilder builder = new LoadingViewBase.LoadingViewBuilder();
        View loadingView = LayoutInflater.from(context).inflate(R.layout.browser_lanvonix_loading_layout, null);
        builder.setContentView(loadingView);
        progressBar = loadingView.findViewById(R.id.hy_browser_loading);
        builder.setLoadingView(progressBar);
        builder.setErrorView(loadingView.findViewById(R.id.hy_browser_failed));
        builder.setRetryView(loadingView.findViewById(R.id.hy_browser_retry));
        return new LoadingViewBase(builder) {
            @Override
            public void setProgress(int progress) {
                progressBar.setProgress(progress);
            }
        };
    }
}
