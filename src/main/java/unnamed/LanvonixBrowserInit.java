/*
 * Supplies BaseBrowserInit with the app's settings for the hybrid web view. Debugging follows
 * whether the app is debuggable. No URL interceptor and no web view listener are added, and
 * loading is shown by BrowserProgressProvider. The handler list names the app's own bridge
 * handlers. The context passed to the constructor is kept only for the debug check.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's browser set-up (BaseBrowserInit.INIT_TAG): registers the app's JS handlers with the
 * bridge, besides the built-in ones that HybridBootstrap and HybridInitializer add. The start
 * calls new LanvonixBrowserInit().initBrowser(context) once.
 */
public class LanvonixBrowserInit extends BaseBrowserInit {

    private final Context context;

    public LanvonixBrowserInit(Context context) {
        this.context = context;
    }

    @Override
    public boolean isDebugEnabled() {
        return DeviceUtils.isDebuggable(context);
    }

    @Override
    public List<UrlInterceptor> getUrlInterceptors() {
        // A new empty list on each call, so the app intercepts no URL. The list is mutable, so
        // whoever receives it can add to it.
        return new ArrayList<>();
    }

    @Override
    public LoadingViewFactory getLoadingViewFactory() {
        return new BrowserProgressProvider();
    }

    @Override
    public WebViewListenerAdapter getWebViewListener() {
        // Null: the app registers no web view listener of its own.
        return null;
    }

    @Override
    public List<Class> getHandlerClasses() {
        // The handlers are copied into an ArrayList because Arrays.asList is fixed-size and
        // SelectRoomHandler may still be appended below.
        List<Class> handlers = new ArrayList<Class>(Arrays.<Class>asList(
                AccountImageUploadAction.class, AppArtNotifyHandler.class, AppLoadRequestHandler.class, AppSettingHandler.class,
                AppShowTitleBarHandler.class, ChangeHotelPlugin.class, DateTimePickerHandler.class,
                DeviceInfoHandler.class, EnergyBluetoothPlugin.class, FunctionsBridgePlugin.class, GetLocalDataPlugin.class,
                HideLoadingPlugin.class, HideRightButtonPlugin.class, HotlineCallPlugin.class, IdCardOcrPlugin.class, ImageUploadPlugin.class,
                ImportHotelNotifyPlugin.class, LocalDataHandler.class, NativePagePlugin.class,
                NotificationStatusPlugin.class, OfflinePlugin.class, PaymentHandler.class,
                RoomImportNotifyHandler.class, ShareHandler.class,
                SharePanelHandler.class, ShowLoadingPlugin.class, ShowRightButtonPlugin.class,
                ShowRightClearButtonPlugin.class, ShowRightShareButtonPlugin.class,
                SmsTemplatePlugin.class));
        // Joined by name: its room dialog (RoomSelectHelper) is not yet in every build.
        try {
            // The class is looked up by its fully qualified name at run time. If it is absent, the
            // error is logged and the list is returned without it, so browser set-up still goes
            // on.
            handlers.add(Class.forName("unnamed.SelectRoomHandler"));
        } catch (ClassNotFoundException e) {
            Logger2.error(e);
        }
        return handlers;
    }
}
