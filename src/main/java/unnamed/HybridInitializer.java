/*
 * Applies the hybrid layer's global configuration from a Builder. Each optional listener or
 * handler is installed into its registry singleton only when non-null. The app context is
 * required: it is stored in HybridManager, and activity lifecycle callbacks are registered on the
 * Application. The constructor finishes by registering the built-in global plugin classes with
 * PluginManager. All work happens in the constructor, so Builder.build() applies it immediately.
 */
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
     * The interceptor, loading view factory and back handler are registered before the context
     * check, so they stay registered even when the check throws.
     */
    public HybridInitializer(Builder builder) {
        if (builder.urlInterceptor != null) {
            UrlInterceptorRegistry.getInstance().register(builder.urlInterceptor);
        }
        if (builder.loadingViewFactory != null) {
            LoadingViewFactoryHolder.getInstance().setFactory(builder.loadingViewFactory);
        }
        if (builder.backHandler != null) {
            BackHandlerRegistry.getInstance().register(builder.backHandler);
        }
        // Null context is rejected here with IllegalArgumentException, before the lifecycle step
        // below needs it.
        if (builder.context == null) {
            throw new IllegalArgumentException("app context cannot be null");
        }
        if (builder.webViewListener != null) {
            WebViewListenerManager.getInstance().addListener(builder.webViewListener);
        }
        if (builder.pageStatusListener != null) {
            PageStatusRegistry.getInstance().addPageStatus(builder.pageStatusListener);
        }
        if (builder.errorListener != null) {
            WebUtils.setErrorListener(builder.errorListener);
        }
        if (builder.shareHandler != null) {
            ShareManager.getInstance().setHandler(builder.shareHandler);
        }
        if (builder.schemeOpener != null) {
            SchemeManager.getInstance().setHandler(builder.schemeOpener);
        }
        HybridManager.getInstance().setContext(builder.context);
        // Remote debugging of WebView content is switched on only when both API level 19 or higher
        // and the debug flag hold; it is never switched off here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && builder.debugEnabled) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Each construction registers one more WebViewLifecycleCallbacks instance, so building
        // twice adds two callbacks.
        registerLifecycleCallbacks(builder.context);
        registerBridgeHandlers();
    }

    /**
     * An Application context is used directly; any other context is replaced by its application
     * context and cast to Application. A null application context gives a NullPointerException.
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
        // Collected into one list and registered in a single call to the global plugin table.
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
     * Holds the settings the constructor reads; unset references stay null and their registration
     * steps are skipped.
     */
    public static class Builder {
        private boolean enabled = true;
        private Context context;
        private UrlInterceptor urlInterceptor;
        private LoadingViewFactory loadingViewFactory;
        private BackHandler backHandler;
        private WebViewListener webViewListener;
        private PageStatusListener pageStatusListener;
        private WebUtils.ErrorListener errorListener;
        private ShareHandler2 shareHandler;
        private SchemeOpener schemeOpener;
        private boolean debugEnabled;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setErrorListener(WebUtils.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder setSchemeOpener(SchemeOpener schemeOpener) {
            this.schemeOpener = schemeOpener;
            return this;
        }

        public Builder setDebugEnabled(boolean enabled) {
            this.debugEnabled = enabled;
            return this;
        }

        public Builder setWebViewListener(WebViewListener webViewListener) {
            this.webViewListener = webViewListener;
            return this;
        }

        public Builder setPageStatusListener(PageStatusListener pageStatusListener) {
            this.pageStatusListener = pageStatusListener;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setBackHandler(BackHandler backHandler) {
            this.backHandler = backHandler;
            return this;
        }

        public Builder setLoadingViewFactory(LoadingViewFactory loadingViewFactory) {
            this.loadingViewFactory = loadingViewFactory;
            return this;
        }

        public Builder setUrlInterceptor(UrlInterceptor urlInterceptor) {
            this.urlInterceptor = urlInterceptor;
            return this;
        }

        public Builder setShareHandler(ShareHandler2 shareHandler) {
            this.shareHandler = shareHandler;
            return this;
        }

        /**
         * Constructing the initializer applies all registrations at once; there is no separate
         * start step.
         */
        public HybridInitializer build() {
            return new HybridInitializer(this);
        }
    }

}
