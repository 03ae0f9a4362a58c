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
     * Order matters. The initializer is built first, which stores the context and registers the
     * built-in global plugins. Then the removed names are applied, and then the handler classes
     * are registered.
     */
    private HybridBootstrap(final BootstrapBuilder builder) {

        HybridInitializer.Builder initBuilder = new HybridInitializer.Builder();
        initBuilder.setContext(builder.context);
        initBuilder.setBridgeHook(builder.bridgeHook);
        initBuilder.setEnabled(builder.enabled);
        for (UrlInterceptor handler : builder.handlers) {
            initBuilder.setJsHandler(handler);
        }
        initBuilder.setDebugEnabled(builder.debugEnabled);
        initBuilder.setLoadInterceptor(builder.loadInterceptor);
        initBuilder.setResponseHandler(builder.responseHandler);
        initBuilder.setInterceptor(builder.interceptor);
        initBuilder.setDownloader(builder.downloader);
        initBuilder.setLogger(builder.logger);
        initBuilder.setErrorListener(builder.errorListener);
        // Passed as is; it is null when setAllowedUrls was never called.
        DebugConfig.getInstance().setAllowedUrls(builder.allowedUrls);
        // Throws IllegalArgumentException when the builder has no context, before any handler
        // classes are registered.
        initBuilder.build();

        List<String> remove = builder.removedHandlerNames;
        HybridManager.getInstance().unregisterHandlers(remove);

        List<Class> handlerClasses = builder.handlerClasses;
        // Appends the defaults to the list given to setHandlerClasses, so the caller's list is
        // changed. A null list throws NullPointerException here.
        handlerClasses.addAll(getDefaultHandlerClasses());
        HybridManager.getInstance().registerHandlerClasses(handlerClasses);

        // Without a jsonProvider, DefaultRightViewInflater is installed.
        if (builder.jsonProvider != null) {
            BrowserConfigManager.getInstance().setNavigator(builder.jsonProvider);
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
                    // Runs on the main thread WARMUP_DELAY_MS (1500 ms) after construction, using
                    // the application context. Any Throwable, errors included, is caught and
                    // logged so a failed warm-up does not reach the main looper.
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
        // Returns a new list on each call, so callers may modify it.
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
     * Collects options for HybridBootstrap, and only the context is required. Lists default to
     * empty, enabled defaults to true, and other values default to null or false.
     */
    public static class BootstrapBuilder {

        private Context context = null;
        private boolean enabled = true;
        private List<UrlInterceptor> handlers = new ArrayList<>();
        private List<String> removedHandlerNames = new ArrayList<>();
        private List<Class> handlerClasses = new ArrayList<>();
        private LoadingViewFactory bridgeHook = null;
        private BackHandler interceptor;
        private WebViewListener downloader;
        private PageStatusListener logger;
        private WebUtils.ErrorListener errorListener;
        private ShareHandler2 loadInterceptor;
        private SchemeOpener responseHandler;
        private boolean debugEnabled;
        private RightViewInflater jsonProvider;
        private List<String> allowedUrls;

        public BootstrapBuilder() {
        }

        public HybridBootstrap build() {
            return new HybridBootstrap(this);
        }

        public BootstrapBuilder setInterceptor(BackHandler interceptor) {
            this.interceptor = interceptor;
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

        public BootstrapBuilder setResponseHandler(SchemeOpener handler) {
            this.responseHandler = handler;
            return this;
        }

        public BootstrapBuilder setDownloader(WebViewListener downloader) {
            this.downloader = downloader;
            return this;
        }

        public BootstrapBuilder setLogger(PageStatusListener logger) {
            this.logger = logger;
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

        public BootstrapBuilder setHandlers(List<UrlInterceptor> handlers) {
            this.handlers = handlers;
            return this;
        }

        public BootstrapBuilder setRemovedHandlerNames(List<String> removedHandlerNames) {
            this.removedHandlerNames = removedHandlerNames;
            return this;
        }

        public BootstrapBuilder setJsonProvider(RightViewInflater provider) {
            this.jsonProvider = provider;
            return this;
        }

        public BootstrapBuilder setHandlerClasses(List<Class> handlerClasses) {
            this.handlerClasses = handlerClasses;
            return this;
        }

        public BootstrapBuilder setBridgeHook(LoadingViewFactory bridgeHook) {
            this.bridgeHook = bridgeHook;
            return this;
        }

        public BootstrapBuilder setLoadInterceptor(ShareHandler2 loadInterceptor) {
            this.loadInterceptor = loadInterceptor;
            return this;
        }

        public BootstrapBuilder setAllowedUrls(List<String> allowed) {
            this.allowedUrls = allowed;
            return this;
        }

    }
}
