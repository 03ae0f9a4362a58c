/*
 * Drives two kinds of web screen through their JavaScript bridge, the way a page's script would.
 * Each test builds a screen and sends a JSON message by reflectively calling _js2android on the
 * object registered as "WebViewJavascriptBridgeNative". It then runs the main looper and reads the
 * handler's reply as the last URL the shadow WebView loaded. The SimpleWebViewActivity tests need
 * preferences and ARouter set up first. The dialog tests build a bare HyAndroidWebView on a plain
 * activity after the app's browser init, then click the dialog the handler showed. Replies are
 * matched on substrings, so they must contain the callback id and the literal JSON key text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jallenex.common.appcommon.web.SimpleWebViewActivity;
import com.lanvonix.R;
import com.syvero.hy.webview.HyAndroidWebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/**
 * The plain web screen (SimpleWebViewActivity on BaseWebViewActivity) answers its page's calls,
 * and the bridge's dialog handlers (alert, text picker) answer with the user's choice.
 */
@RunWith(RobolectricTestRunner.class)
public class HybridWebScreensTest {

    /**
     * Returns only the most recent load, so a reply is whatever script the handler loaded last,
     * not a history of them.
     */
    private static String call(ShadowWebView shadowWebView, JSONObject message) throws Exception {
        Object bridge = shadowWebView.getJavascriptInterface("WebViewJavascriptBridgeNative");
        Method js2android = bridge.getClass().getMethod("_js2android", String.class);
        // setAccessible lets the reflective call go through even when the bridge object's class is
        // not public.
        js2android.setAccessible(true);
        js2android.invoke(bridge, message.toString());
        // Handlers that post their reply to the main thread have not run until the looper is
        // idled; without this the read below would see an earlier URL or null.
        ShadowLooper.idleMainLooper();
        return shadowWebView.getLastLoadedUrl();
    }

    /**
     * The envelope the bridge parses: the handler to run, the callback id that the reply echoes,
     * and data. Data is put as given, so it can be a JSON string (as in the simple page tests) or
     * a JSONObject.
     */
    private static JSONObject message(String handler, String callbackId, Object data) throws Exception {
        return new JSONObject().put("handlerName", handler).put("callbackId", callbackId).put("data", data);
    }

    /**
     * Builds the "share_data" preferences and initialises ARouter on the test application before
     * setup() takes the activity through its lifecycle. The intent carries the page's url and
     * title extras.
     */
    private SimpleWebViewActivity openSimplePage() {
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setName("share_data").build();
        ARouter.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebViewActivity.class);
        intent.putExtra("url", "https://h5.exampletravel.com/h5/appw/wallet");
        intent.putExtra("title", "钱包");
        return Robolectric.buildActivity(SimpleWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void simplePageLoadsItsUrlAndTakesTheTitleFromThePage() throws Exception {
        SimpleWebViewActivity activity = openSimplePage();
        WebView webView = activity.getWebView();
        assertEquals("https://h5.exampletravel.com/h5/appw/wallet", webView.getOriginalUrl());
        // The reply to appSetTitle is ignored; only the title bar's centre text view is checked
        // afterwards.
        call(shadowOf(webView), message("appSetTitle", "t1", "{\"title\":\"充值\"}"));
        assertEquals("充值", ((TextView) activity.findViewById(R.id.activity_base_tv_center)).getText().toString());
    }

    @Test
    public void simplePagePaymentAnswersUnpaid() throws Exception {
        SimpleWebViewActivity activity = openSimplePage();
        String reply = call(shadowOf(activity.getWebView()), message("appDoPayment", "p1", "{\"mode\":1,\"token\":\"t\"}"));
        // The reply must name callback p1 and paymentResult and contain ":2". The whole reply
        // script is the assertion message, so a failure shows what came back.
        assertTrue(reply, reply.contains("p1") && reply.contains("paymentResult") && reply.contains(":2"));
    }

    @Test
    public void simplePageQuitClosesTheScreen() throws Exception {
        SimpleWebViewActivity activity = openSimplePage();
        call(shadowOf(activity.getWebView()), message("appQuit", "q1", "{}"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Runs the app's browser init on the activity's application before the view exists, then
     * attaches the "test" session from HybridManager. It returns the shadow of the WebView inside
     * the created view so tests can read what it loaded.
     */
    private ShadowWebView bridgeOnPlainPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new LanvonixBrowserInit(activity.getApplication()).initBrowser(activity.getApplication());
        HyAndroidWebView hyWebView = new HyAndroidWebView();
        View root = hyWebView.createView(activity);
        hyWebView.setProject(HybridManager.getInstance().getOrCreateSession("test"));
        return shadowOf((WebView) root.findViewById(R.id.webView));
    }

    @Test
    public void alertAnswersWhetherTheUserConfirmed() throws Exception {
        ShadowWebView page = bridgeOnPlainPage();
        call(page, message("app.alert", "a1", new JSONObject().put("title", "删除房间").put("msg", "确定吗")
                .put("confirmBtnText", "确定").put("cancelBtnText", "取消")));
        // The alert handler is expected to have shown an AlertDialog; getLatestDialog returns the
        // last dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's reply reaches the WebView only after the looper runs; it must
        // carry isConfirm true.
        ShadowLooper.idleMainLooper();
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("\"isConfirm\":true"));
    }

    @Test
    public void alertWithoutTitleOrMessageRepliesParamsMissing() throws Exception {
        ShadowWebView page = bridgeOnPlainPage();
        String reply = call(page, message("app.alert", "a2", new JSONObject().put("confirmBtnText", "确定")));
        // With no title and no msg, the reply comes back from the send itself without any dialog,
        // carrying the ERROR_PARAMS_MISS code.
        assertTrue(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_PARAMS_MISS.getCode()));
    }

    @Test
    public void textPickerAnswersThePickedText() throws Exception {
        ShadowWebView page = bridgeOnPlainPage();
        call(page, message("app.textPicker", "k1", new JSONObject().put("texts", new JSONArray().put("大床房").put("双床房"))));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the second text, so the reply must name that entry rather than the first.
        shadowOf(dialog).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("\"text\":\"双床房\""));
    }
}
