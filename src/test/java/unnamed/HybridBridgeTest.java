/*
 * Drives the hybrid web view's JavaScript bridge the way a page would. setUp builds an activity,
 * points Prefs and AbApplication at its application, initializes the browser, attaches the "test"
 * session and keeps the bridge object the view registered. Each bridge test calls send with a
 * handler name, callback id and optional data, then checks the javascript: reply URL for
 * responseId, ret, errcode or handler-specific keys. Other tests call the view's download
 * listener, web view client or chrome client directly. The bootstrap and session tests change
 * shared registries and undo their changes afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallenex.basic.application.AbApplication;
import com.lanvonix.R;
import com.syvero.hy.webview.HyAndroidWebView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * A page's message reaches the hybrid web view's bridge through the JavascriptInterface that
 * HyAndroidWebView registers ("WebViewJavascriptBridgeNative"._js2android); the handler that the
 * start registered runs, and its reply goes back to the page as a javascript: URL.
 */
@RunWith(RobolectricTestRunner.class)
public class HybridBridgeTest {

    private Activity activity;
    private WebView webView;
    private ShadowWebView shadowWebView;
    /**
     * Typed as Object because its class is only known at run time, so send reaches _js2android
     * through reflection.
     */
    private Object nativeBridge;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity through create, start and resume, so it has an application
        // and a window before the hybrid view is built from it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new Prefs.Builder().setContext(activity.getApplication()).build();
        // AbApplication keeps the first application it sees; each test runs in a new one.
        Field appContext = AbApplication.class.getDeclaredField("appContext");
        // The field is private and static, so it is made accessible and set with a null receiver.
        appContext.setAccessible(true);
        appContext.set(null, activity.getApplication());
        // Browser initialization runs before the HyAndroidWebView is created and its view
        // inflated.
        new LanvonixBrowserInit(activity.getApplication()).initBrowser(activity.getApplication());
        HyAndroidWebView hyWebView = new HyAndroidWebView();
        View root = hyWebView.createView(activity);
        // Binds the view to the session named "test"; echoAfter fetches the same session by that
        // name, so handlers registered there answer this view's bridge.
        hyWebView.setProject(HybridManager.getInstance().getOrCreateSession("test"));
        webView = root.findViewById(R.id.webView);
        shadowWebView = shadowOf(webView);
        // The shadow returns the object added under this interface name, or null if none was
        // added, which the assertion rules out for every test.
        nativeBridge = shadowWebView.getJavascriptInterface("WebViewJavascriptBridgeNative");
        assertNotNull("the web view registers its bridge with the page", nativeBridge);
    }

    /** Sends what window.WebViewJavascriptBridge.callHandler sends, and returns the reply URL. */
    private String send(String handlerName, String callbackId, JSONObject data) throws Exception {
        JSONObject message = new JSONObject();
        message.put("handlerName", handlerName);
        message.put("callbackId", callbackId);
        // Leaving the key out when data is null mirrors a page that calls a handler without
        // parameters.
        if (data != null) {
            message.put("data", data);
        }
        Method js2android = nativeBridge.getClass().getMethod("_js2android", String.class);
        // getMethod only finds public methods, but the declaring class may itself not be public,
        // so access is forced before invoking.
        js2android.setAccessible(true);
        js2android.invoke(nativeBridge, message.toString());
        // Handlers may post their reply to the main thread; draining it first keeps
        // getLastLoadedUrl from returning an older URL.
        ShadowLooper.idleMainLooper();
        // After a reply this is the javascript: call carrying the response JSON; if the handler
        // sent nothing it is whatever was loaded before, possibly null.
        return shadowWebView.getLastLoadedUrl();
    }

    @Test
    public void toastHandlerShowsTheMessageFromThePage() throws Exception {
        send("app.showToast", "c1", new JSONObject().put("message", "saved"));
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastWithoutMessageRepliesInvalidParams() throws Exception {
        // The data carries text but no message key, so appAlert replies with the invalid-params
        // errcode under responseId c2 instead of showing a toast.
        String reply = send("appAlert", "c2", new JSONObject().put("text", "x"));
        assertTrue(reply, reply.contains("_android2js"));
        assertTrue(reply, reply.contains("\"responseId\":\"c2\""));
        assertTrue(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_PARAMS_TYPE_INVALID.getCode()));
    }

    @Test
    public void unknownApiRepliesApiNotExist() throws Exception {
        // No data is sent; the unknown name alone produces ret false and the api-not-exist
        // errcode.
        String reply = send("app.noSuchApi", "c3", null);
        assertTrue(reply, reply.contains("\"responseId\":\"c3\""));
        assertTrue(reply, reply.contains("\"ret\":false"));
        assertTrue(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_API_NOT_EXIST.getCode()));
    }

    @Test
    public void clipboardSetThenGetReturnsTheText() throws Exception {
        String setReply = send("tool.setClipboard", "c4", new JSONObject().put("content", "room 301"));
        assertTrue(setReply, setReply.contains("\"ret\":true"));
        // The text is checked on the system clipboard itself, not only in the reply, before
        // reading it back through tool.getClipboard.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("room 301", cm.getPrimaryClip().getItemAt(0).getText().toString());
        String getReply = send("tool.getClipboard", "c5", null);
        assertTrue(getReply, getReply.contains("\"content\":\"room 301\""));
    }

    @Test
    public void clipboardSetWithoutContentRepliesParamsMissing() throws Exception {
        // A missing content key gives the params-missing errcode, a different code from the
        // invalid-type one in the toast test.
        String reply = send("tool.setClipboard", "c6", new JSONObject().put("text", "x"));
        assertTrue(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_PARAMS_MISS.getCode()));
    }

    @Test
    public void networkTypeRepliesUnderTheKeyOfTheCalledName() throws Exception {
        // Both names answer the network type, but app.getNetworkType puts it under type and
        // network.getType under networkType.
        String reply = send("app.getNetworkType", "c7", null);
        assertTrue(reply, reply.contains("\"type\""));
        reply = send("network.getType", "c8", null);
        assertTrue(reply, reply.contains("\"networkType\""));
    }

    @Test
    public void paymentStandInAnswersUnpaid() throws Exception {
        // The billing stand-in answers unpaid: the page is told paymentResult 2.
        String reply = send("ab.appDoPayment", "c9", new JSONObject().put("token", "t").put("mode", 1));
        // Only paymentResult is checked; the token and mode values are not inspected in the reply.
        assertTrue(reply, reply.contains("\"paymentResult\":2"));
    }

    @Test
    public void deviceInfoHandlersAnswerThePlatformAndVersion() throws Exception {
        // Three handler names are each checked for a different field: platform, imei, and version
        // together with the echoed responseId.
        String reply = send("native.getDeviceInfo", "d1", null);
        assertTrue(reply, reply.contains("\"platform\":\"Android\""));
        reply = send("app.getDeviceInfo", "d2", null);
        assertTrue(reply, reply.contains("\"imei\""));
        reply = send("ab.appGetAppDeviceInfo", "d3", null);
        assertTrue(reply, reply.contains("\"responseId\":\"d3\"") && reply.contains("\"version\""));
    }

    @Test
    public void localDataSetThenGetReturnsTheStoredValue() throws Exception {
        send("ab.appSetLocalData", "l1", new JSONObject().put("roomFilter", "vacant"));
        // The get request names the key to read; its value x is ignored, so the reply holds
        // vacant, the value stored under roomFilter by the set call.
        String reply = send("ab.appGetLocalData", "l2", new JSONObject().put("roomFilter", "x"));
        assertTrue(reply, reply.contains("\"roomFilter\":\"vacant\""));
    }

    @Test
    public void notificationStatusRepliesEnabled() throws Exception {
        String reply = send("ab.appGetNotificationStatus", "n1", null);
        assertTrue(reply, reply.contains("\"status\":1"));
    }

    @Test
    public void openSettingStartsTheAppsSettingsPage() throws Exception {
        send("ab.appOpenSetting", "s1", null);
        // Returns and removes the first intent the activity started, here the one the handler
        // fired for its app settings page.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }

    @Test
    public void downloadNoAppCanOpenShowsAHintInsteadOfCrashing() {
        // With this check on, startActivity throws when no activity resolves the intent, so
        // opening a PDF with no viewer reaches the handler's failure path.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Empty user agent and content disposition, PDF mime type and a content length of 10 are
        // passed straight to the listener.
        shadowWebView.getDownloadListener().onDownloadStart("https://h5.exampletravel.com/a.pdf", "", "", "application/pdf", 10);
        assertEquals("找不到匹配应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorViewShownOfflineGoesWhenALaterLoadSucceeds() {
        String url = "https://h5.exampletravel.com/h5/appw/wallet";
        WebViewClient client = shadowWebView.getWebViewClient();
        // A null active network makes the connectivity check report no connection during the
        // failing load.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        client.onPageStarted(webView, url, null);
        // The error arrives between page start and finish, in the order the platform reports a
        // failed load.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", url);
        client.onPageFinished(webView, url);
        // The error view lives in the web view's parent, not inside the web view, so it is looked
        // up from the parent.
        View errorView = ((View) webView.getParent()).findViewById(R.id.error_view);
        assertEquals(View.VISIBLE, errorView.getVisibility());
        // A second load of the same URL with no error in between must hide the error view again.
        client.onPageStarted(webView, url, null);
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, errorView.getVisibility());
    }

    /** A URL interceptor that lets every page load as it is. */
    private static class PassInterceptor implements UrlInterceptor {
        @Override
        public ResourceResponse interceptRequest(HyWebView2 hywebView, String url, String method) {
            return null;
        }

        @Override
        public boolean shouldOverrideUrl(HyAndroidWebView hyWebView, String url) {
            return false;
        }
    }

    @Test
    public void bootstrapRegistersEveryUrlInterceptorItIsGiven() {
        // Two separate instances let the registry be checked for each one rather than for one
        // object seen twice.
        UrlInterceptor first = new PassInterceptor();
        UrlInterceptor second = new PassInterceptor();
        new HybridBootstrap.BootstrapBuilder().setContext(activity.getApplication())
                .setUrlInterceptors(Arrays.asList(first, second)).build();
        // UrlInterceptorRegistry is a process-wide singleton, so both interceptors are
        // unregistered in finally to keep them out of later tests even when an assertion fails.
        try {
            assertTrue(UrlInterceptorRegistry.getInstance().isRegistered(first));
            assertTrue(UrlInterceptorRegistry.getInstance().isRegistered(second));
        } finally {
            UrlInterceptorRegistry.getInstance().unregister(first);
            UrlInterceptorRegistry.getInstance().unregister(second);
        }
    }

    @Test
    public void bootstrapRemovesTheHandlersItIsToldToRemove() throws Exception {
        new HybridBootstrap.BootstrapBuilder().setContext(activity.getApplication())
                .setRemovedHandlerNames(Arrays.asList(ClipboardPlugin.class.getName())).build();
        try {
            String reply = send("tool.getClipboard", "r1", null);
            assertTrue(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_API_NOT_EXIST.getCode()));
        } finally {
            // Registers the clipboard plugin globally again so later tests in the same process
            // still find tool.getClipboard.
            PluginManager.registerGlobalClass(ClipboardPlugin.class);
        }
    }

    /** A page API of the test's own, answered with success. */
    public static class EchoApi extends BaseJsApi<Object> {
        @JsApiNames(names = "test.echo")
        @Override
        protected void handle(PluginContext context, JSONObject params, String apiName) {
            // Replies success with no data; a removal test that fails would see this success
            // instead of the api-not-exist errcode.
            sendSuccess(context, null);
        }

        @Override
        public void onResult(PluginContext context, String action, Object result) {
        }
    }

    /** Registers EchoApi with the page's session, lets removal take it off again, and calls it. */
    private String echoAfter(java.util.function.Consumer<HybridSession> removal, String callbackId) throws Exception {
        // The same "test" session setUp attached to the view, so changes to its registry reach the
        // bridge.
        HybridSession session = HybridManager.getInstance().getOrCreateSession("test");
        session.getRegistry().registerProjectClassName(EchoApi.class.getName());
        // Removal runs after registration and before the call, so the reply shows whether removal
        // took effect.
        removal.accept(session);
        return send("test.echo", callbackId, null);
    }

    @Test
    public void sessionRemovesAHandlerByName() throws Exception {
        // Removes by the class name the handler was registered under.
        String reply = echoAfter(session -> session.removeHandler(EchoApi.class.getName()), "r2");
        assertTrue(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_API_NOT_EXIST.getCode()));
    }

    @Test
    public void sessionRemovesAListOfHandlers() throws Exception {
        String reply = echoAfter(session -> session.removeHandlers(Arrays.asList(EchoApi.class.getName())), "r3");
        assertTrue(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_API_NOT_EXIST.getCode()));
    }

    @Test
    public void pageAskingForLocationIsNotGrantedIt() {
        // A one-element array lets the lambda write the result; starting at null separates a
        // callback that never ran from one that passed false.
        final Boolean[] allowed = {null};
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> allowed[0] = allow;
        shadowWebView.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://h5.exampletravel.com", callback);
        // Comparing against Boolean.FALSE needs the chrome client to have called the callback with
        // allow false; a prompt left unanswered keeps null and fails.
        assertEquals(Boolean.FALSE, allowed[0]);
    }
}
