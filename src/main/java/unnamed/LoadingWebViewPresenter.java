/*
 * Drives a loading overlay placed over a HyLoadingWebView. The constructor builds the overlay
 * through the registered factory and adds its content view to the given FrameLayout at full size;
 * the LoadingView methods then toggle the loading and error panels. Retry reloads the web view
 * only while the network is available.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvero.hy.webview.loading.HyLoadingWebView;

/**
 * 加载WebView Presenter
 *
 */
public class LoadingWebViewPresenter implements LoadingView {

    private HyLoadingWebView webView;
    private View loadingPanel;
    private View errorPanel;
    private View retryButton;
    private LoadingViewBase loadingView;


    public LoadingWebViewPresenter(FrameLayout root, HyLoadingWebView newWebView) {
        this.webView = newWebView;
        // Needs a factory set in LoadingViewFactoryHolder beforehand; the factory receives the
        // root's context.
        loadingView = LoadingViewFactoryHolder.getInstance().getFactory().createLoadingView(root.getContext());
        root.addView(loadingView.getContentView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        loadingPanel = loadingView.getLoadingView();
        errorPanel = loadingView.getErrorView();
        // 消费触摸事件，避免点击穿透到下层视图
        loadingPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        errorPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        retryButton = loadingView.getRetryView();
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without network the click does nothing and the error panel stays; with network
                // the loading panel is shown before the reload starts.
                if (NetworkUtils.isNetworkAvailable(v.getContext())) {
                    // 重新刷新页面
                    LoadingWebViewPresenter.this.showLoading();
                    LoadingWebViewPresenter.this.webView.reload();
                }
            }
        });
    }

    /**
     * After showLoading or showError exactly one of the two panels is visible; hideAll hides both.
     */
    @Override
    public void showLoading() {
        loadingPanel.setVisibility(View.VISIBLE);
        errorPanel.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        errorPanel.setVisibility(View.VISIBLE);
        loadingPanel.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        errorPanel.setVisibility(View.GONE);
        loadingPanel.setVisibility(View.GONE);
    }

    /**
     * Forwarded to the LoadingViewBase, and overlays made by the builder ignore it; it cannot be
     * called after release(), which clears loadingView.
     */
    @Override
    public void setProgress(int progress) {
        loadingView.setProgress(progress);
    }

    @Override
    public void release() {
        loadingView = null;
        errorPanel = null;
        retryButton = null;
        webView = null;
    }
}
