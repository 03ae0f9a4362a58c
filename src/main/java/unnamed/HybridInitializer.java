package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description of init actions
 * 
 */
public class HybridInitializer {

    /**
     * Pushes each non-null builder value into its singleton; a null value leaves whatever was set
     * there before. The first three registrations happen before the context check, so they stay in
     * place if it throws.
     */
    public HybridInitializer(Builder builder) {
        if (builder.jsHandler != null) {
            UrlInterceptorRegistry.getInstance().register(builder.jsHandler);
        }
        if (builder.bridgeHook != null) {
            LoadingViewFactoryHolder.getInstance().setFactory(builder.bridgeHook);
        }
        if (builder.interceptor != null) {
            BackHandlerRegistry.getInstance().register(builder.interceptor);
        }
        if (builder.context == null) {
            throw new IllegalArgumentException("app context cannot be null");
        }
        if (builder.downloader != null) {
            WebViewListenerManager.getInstance().addListener(builder.downloader);
        }
        if (builder.logger != null) {
            PageStatusRegistry.getInstance().addPageStatus(builder.logger);
        }
        if (builder.errorListener != null) {
            WebUtils.setErrorListener(builder.errorListener);
        }
        if (builder.loadInterceptor != null) {
            ShareManager.getInstance().setHandler(builder.loadInterceptor);
        }
        if (builder.responseHandler != null) {
            SchemeManager.getInstance().setHandler(builder.responseHandler);
        }
        // The context is stored before the lifecycle callbacks and plugin classes are registered.
        HybridManager.getInstance().setContext(builder.context);
        // setWebContentsDebuggingEnabled exists from API 19 on. It applies to the whole process,
        // and false here never turns it back off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && builder.debugEnabled) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        registerLifecycleCallbacks(builder.context);
        registerBridgeHandlers();
    }

    /**
     * Registers lifecycle callbacks on the Application, taken from the context itself or from
     * getApplicationContext(). Each construction adds a new callback object, so building twice
     * registers twice.
     */
    private void registerLifecycleCallbacks(Context context) {
        if (context == null)
            throw new NullPointerException("Context is null");

        if (context instanceof Application) {
            ((Application)context).registerActivityLifecycleCallbacks(new WebViewLifecycleCallbacks());
        } else {
            Context ctx = context.getApplicationContext();
            if (ctx == null)
                throw new NullPointerException("Context is null");
            ((Application)ctx).registerActivityLifecycleCallbacks(new WebViewLifecycleCallbacks());
        }
    }

    /**
     * 注册默认的JSBridge
     */
    private void registerBridgeHandlers() {
        // Global plugin classes handed to the static PluginManager, in this order.
        List<Class> classes = new ArrayList<>();
        classes.add(ClipboardPlugin.class);
        classes.add(PhotoChooserPlugin.class);
        classes.add(NetworkTypePlugin.class);
        classes.add(DeviceInfoPlugin.class);
        classes.add(ImageUploadPlugin.class);
        classes.add(ShareJsPlugin.class);
        classes.add(SchemeJsPlugin.class);
        classes.add(AlertPlugin.class);
        classes.add(TextPickerPlugin.class);
        classes.add(DatePickerPlugin.class);
        classes.add(ShareJsPlugin.class);
        PluginManager.registerGlobalClasses(classes);
    }

    /**
     * Collects options for HybridInitializer. Only the context is required; build() throws
     * IllegalArgumentException without it.
     */
    public static class Builder {
        private boolean enabled = true;
        private Context context;
        private UrlInterceptor jsHandler;
        private LoadingViewFactory bridgeHook;
        private BackHandler interceptor;
        private WebViewListener downloader;
        private PageStatusListener logger;
        private WebUtils.ErrorListener errorListener;
        private ShareHandler2 loadInterceptor;
        private SchemeOpener responseHandler;
        private boolean debugEnabled;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setErrorListener(WebUtils.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder setResponseHandler(SchemeOpener responseHandler) {
            this.responseHandler = responseHandler;
            return this;
        }

        public Builder setDebugEnabled(boolean enabled) {
            this.debugEnabled = enabled;
            return this;
        }

        public Builder setDownloader(WebViewListener downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder setLogger(PageStatusListener logger) {
            this.logger = logger;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setInterceptor(BackHandler interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setBridgeHook(LoadingViewFactory bridgeHook) {
            this.bridgeHook = bridgeHook;
            return this;
        }

        public Builder setJsHandler(UrlInterceptor jsHandler) {
            this.jsHandler = jsHandler;
            return this;
        }

        public Builder setLoadInterceptor(ShareHandler2 loadInterceptor) {
            this.loadInterceptor = loadInterceptor;
            return this;
        }

        public HybridInitializer build() {
            return new HybridInitializer(this);
        }
    }

}
