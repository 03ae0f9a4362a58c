/*
 * Runs a one-time, process-wide setup of the hybrid web layer. Subclasses supply the debug flag,
 * URL interceptors, loading view factory, web view listener and handler classes, and initBrowser
 * passes them to a bootstrap builder. A static right-view inflater is also held here, for
 * BasicBrowserHelper to read when it opens a page.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 初始化h5的基类
 */
public abstract class BaseBrowserInit {

	public static final String INIT_TAG = "LanvonixBrowserInit";

	/**
	 * Static, so it is shared by every subclass and instance. It is set before build runs, so a
	 * build that throws is not retried on later calls.
	 */
	private static boolean initialized;

	/**
	 * Null until setConfig is called. BasicBrowserHelper.openUrl reads it only when its useConfig
	 * is 1.
	 */
	private static RightViewInflater config;

	private static boolean debugMode;

	public void initBrowser(Context context) {
		if (initialized) {
			return;
		}
		initialized = true;

		HybridBootstrap.BootstrapBuilder builder = new HybridBootstrap.BootstrapBuilder();

		builder.setContext(context);

		builder.setDebugEnabled(isDebugEnabled());

		builder.setUrlInterceptors(getUrlInterceptors());

		builder.setLoadingViewFactory(getLoadingViewFactory());

		builder.setWebViewListener(getWebViewListener());

		builder.setHandlerClasses(getHandlerClasses());

		builder.setShareHandler(new UmengShareHandler());
		builder.build();
	}


	public abstract boolean isDebugEnabled();

	public abstract List<UrlInterceptor> getUrlInterceptors();

	public abstract LoadingViewFactory getLoadingViewFactory();

	public abstract WebViewListenerAdapter getWebViewListener();

	public abstract List<Class> getHandlerClasses();

	public static void setConfig(RightViewInflater config) {
		BaseBrowserInit.config = config;
	}

	public static RightViewInflater getConfig() {
		return config;
	}
}
