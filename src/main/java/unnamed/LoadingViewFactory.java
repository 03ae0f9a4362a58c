/*
 * Creates a LoadingViewBase for a given Context; LoadingWebViewPresenter obtains one through
 * LoadingViewFactoryHolder.
 */
package unnamed;

import android.content.Context;

/**
 * 加载视图工厂
 *
 */
public interface LoadingViewFactory {
    LoadingViewBase createLoadingView(Context context);
}
