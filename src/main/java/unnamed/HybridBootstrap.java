/*
 * Performs one-time setup of the hybrid layer from a BootstrapBuilder. The private constructor
 * copies the builder's listeners and handlers into HybridInitializer.Builder and builds it, which
 * registers them in their global registries and checks that a context is present. It then removes
 * the named global handlers, registers the caller's handler classes together with the default API
 * classes, and installs a navigator. Last, it posts a delayed task that creates and destroys a
 * WebView. All of this runs inside build(), so the order of the steps below is the order of global
 * side effects.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Start point to create Hybrid
 * 
 */
public class HybridBootstrap {
    // 延迟1.5 s
    private static final long WARMUP_DELAY_MS = 1500L;

    /**
     * Reached only through BootstrapBuilder.build(); an exception thrown here, such as a missing
     * context, leaves earlier registrations in place.
     */
    private HybridBootstrap(final BootstrapBuilder builder) {

        HybridInitializer.Builder initBuilder = new HybridInitializer.Builder();
        initBuilder.setContext(builder.context);
        initBuilder.setLoadingViewFactory(builder.loadingViewFactory);
        initBuilder.setEnabled(builder.enabled);
        // Each interceptor in the list is registered directly, because HybridInitializer.Builder
        // only accepts a single interceptor.
        for (UrlInterceptor handler : builder.urlInterceptors) {
            UrlInterceptorRegistry.getInstance().register(handler);
        }
        initBuilder.setDebugEnabled(builder.debugEnabled);
        initBuilder.setShareHandler(builder.shareHandler);
        initBuilder.setSchemeOpener(builder.schemeOpener);
        initBuilder.setBackHandler(builder.backHandler);
        initBuilder.setWebViewListener(builder.webViewListener);
        initBuilder.setPageStatusListener(builder.pageStatusListener);
        initBuilder.setErrorListener(builder.errorListener);
        DebugConfig.getInstance().setAllowedUrls(builder.allowedUrls);
        // Building runs the HybridInitializer constructor at once, which throws
        // IllegalArgumentException when no context was set and registers the default global
        // plugins.
        initBuilder.build();

        // Removal runs after the initializer's plugins are registered and before the classes below
        // are added, so it can only drop handlers already present at this point.
        List<String> remove = builder.removedHandlerNames;
        HybridManager.getInstance().unregisterHandlers(remove);

        List<Class> handlerClasses = builder.handlerClasses;
        // addAll appends to the builder's own list, which is the caller's list object when
        // setHandlerClasses was used, so the defaults are added to it as well.
        handlerClasses.addAll(getDefaultHandlerClasses());
        HybridManager.getInstance().registerHandlerClasses(handlerClasses);

        // Without a rightViewInflater, DefaultRightViewInflater is installed.
        if (builder.rightViewInflater != null) {
            // Without a custom inflater, DefaultRightViewInflater is installed, so a navigator is
            // always set.
            BrowserConfigManager.getInstance().setNavigator(builder.rightViewInflater);
        } else {
            BrowserConfigManager.getInstance().setNavigator(new DefaultRightViewInflater());
        }

        /**
         * 提前初始化1.5s after
         */
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                /* warm up WebView */
                try {
                    // Creates and at once destroys a WebView on the main thread after 1.5 s, so
                    // the first real page pays less startup cost. The application context is used
                    // so that no activity is held, and any Throwable is logged so that a failed
                    // warm-up cannot crash the app.
                    new WebView(builder.context.getApplicationContext()).destroy();
                } catch (Throwable e) {
                    Logger2.log(e);
                }
            }
        }, WARMUP_DELAY_MS);
    }

    /**
     * 默认支持的Api
     */
    public Collection<? extends Class> getDefaultHandlerClasses() {
        // Returns a fresh list on each call, so the caller may add to it without affecting later
        // calls.
        List<Class> classes = new ArrayList<>();
        classes.add(WebViewNavApi.class);
        classes.add(SetTitleApi.class);
        classes.add(ShowLoadingApi.class);
        classes.add(HideLoadingApi.class);
        classes.add(ToastJsHandler.class);
        classes.add(DeviceInfoApi.class);
        classes.add(TitleLineApi.class);
        classes.add(TitleIconApi.class);
        return classes;
    }

    /**
     * Collects settings with chained setters. Nothing is applied until build(), which performs the
     * full global setup each time it is called.
     */
    public static class BootstrapBuilder {

        /**
         * Must be set before build(); a null context makes the initializer throw.
         */
        private Context context = null;
        /**
         * Copied into the initializer builder; other fields default to null or false, and those
         * setters are then skipped by the initializer.
         */
        private boolean enabled = true;
        /**
         * Lists start empty, so unused settings iterate over nothing. A setter that passes null
         * replaces them, and the constructor would then fail on that null list.
         */
        private List<UrlInterceptor> urlInterceptors = new ArrayList<>();
        private List<String> removedHandlerNames = new ArrayList<>();
        private List<Class> handlerClasses = new ArrayList<>();
        private LoadingViewFactory loadingViewFactory = null;
        private BackHandler backHandler;
        private WebViewListener webViewListener;
        private PageStatusListener pageStatusListener;
        private WebUtils.ErrorListener errorListener;
        private ShareHandler2 shareHandler;
        private SchemeOpener schemeOpener;
        private boolean debugEnabled;
        private RightViewInflater rightViewInflater;
        /**
         * Passed on as-is, including null when never set.
         */
        private List<String> allowedUrls;

        public BootstrapBuilder() {
        }

        public HybridBootstrap build() {
            return new HybridBootstrap(this);
        }

        public BootstrapBuilder setBackHandler(BackHandler backHandler) {
            this.backHandler = backHandler;
            return this;
        }

        public BootstrapBuilder setDebugEnabled(boolean enabled) {
            this.debugEnabled = enabled;
            return this;
        }

        public BootstrapBuilder setErrorListener(WebUtils.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public BootstrapBuilder setSchemeOpener(SchemeOpener handler) {
            this.schemeOpener = handler;
            return this;
        }

        public BootstrapBuilder setWebViewListener(WebViewListener webViewListener) {
            this.webViewListener = webViewListener;
            return this;
        }

        public BootstrapBuilder setPageStatusListener(PageStatusListener pageStatusListener) {
            this.pageStatusListener = pageStatusListener;
            return this;
        }

        public BootstrapBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public BootstrapBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public BootstrapBuilder setUrlInterceptors(List<UrlInterceptor> urlInterceptors) {
            this.urlInterceptors = urlInterceptors;
            return this;
        }

        public BootstrapBuilder setRemovedHandlerNames(List<String> removedHandlerNames) {
            this.removedHandlerNames = removedHandlerNames;
            return this;
        }

        public BootstrapBuilder setRightViewInflater(RightViewInflater provider) {
            this.rightViewInflater = provider;
            return this;
        }

        public BootstrapBuilder setHandlerClasses(List<Class> handlerClasses) {
            this.handlerClasses = handlerClasses;
            return this;
        }

        public BootstrapBuilder setLoadingViewFactory(LoadingViewFactory loadingViewFactory) {
            this.loadingViewFactory = loadingViewFactory;
            return this;
        }

        public BootstrapBuilder setShareHandler(ShareHandler2 shareHandler) {
            this.shareHandler = shareHandler;
            return this;
        }

        public BootstrapBuilder setAllowedUrls(List<String> allowed) {
            this.allowedUrls = allowed;
            return this;
        }

    }
}
