/*
 * Opens HyWebActivity01 from a BrowserRouter link and drives it the way a page would: send() posts
 * a bridge message to the web view's native JavaScript interface, idles the main looper and
 * returns the last loaded URL, which carries the reply or a call to a page handler. Most tests
 * then check the title bar, loading bar, view stack or URL stack. Others dispatch plugin actions
 * directly through the first HyView's plugin handler, or build HyWebActivity02 from pageIntent()
 * to cover recreation, saved state and odd URLs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvonix.R;
import com.syvero.hy.browser.HyView;
import com.syvero.hy.browser.activity.HyWebActivity01;
import com.syvero.hy.browser.activity.HyWebActivity02;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * A hybrid page opened the way BrowserRouter opens it (HyWebActivity01 with a syvero://hy link):
 * the page loads in the activity's web view, and the title-bar and loading handlers act on the
 * page's title bar when the page's message reaches the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class HyWebActivityTest {

    /**
     * The page URL used by every test; the stack and history tests add paths and queries to it.
     */
    private static final String PAGE = "https://h5.exampletravel.com/h5/appw/wallet";

    private HyWebActivity01 activity;
    private WebView webView;
    private ShadowWebView shadowWebView;
    private Object nativeBridge;

    @Before
    public void setUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyWebActivity01.class);
        // The params extra is a complete scheme link whose url argument is URL-encoded, as
        // BrowserRouter builds it.
        intent.putExtra("params", BrowserRouter.SCHEME + "type=navibar_none&rmenu=1&title=&method=0&query=&mixedmode=0&url="
                + URLEncoder.encode(PAGE, "UTF-8"));
        activity = Robolectric.buildActivity(HyWebActivity01.class, intent).setup().get();
        webView = activity.findViewById(R.id.webView);
        assertNotNull("the page's web view is in the activity", webView);
        shadowWebView = shadowOf(webView);
        // The native half of the JavaScript bridge, looked up by the name the web view registered.
        nativeBridge = shadowWebView.getJavascriptInterface("WebViewJavascriptBridgeNative");
    }

    /**
     * The callback id is always cb1, so replies are found by the responseId cb1; data is left out
     * when null, as for handlers that take no arguments.
     */
    private String send(String handlerName, JSONObject data) throws Exception {
        JSONObject message = new JSONObject();
        message.put("handlerName", handlerName);
        message.put("callbackId", "cb1");
        if (data != null) {
            message.put("data", data);
        }
        Method js2android = nativeBridge.getClass().getMethod("_js2android", String.class);
        js2android.setAccessible(true);
        js2android.invoke(nativeBridge, message.toString());
        ShadowLooper.idleMainLooper();
        return shadowWebView.getLastLoadedUrl();
    }

    @Test
    public void opensThePageOfTheLink() {
        // The link's url must become both the first view's default URL and the URL the web view
        // loaded.
        assertEquals(PAGE, activity.getViewStack().getFirst().getWebViewInfo().getDefaultUrl());
        assertEquals(PAGE, webView.getOriginalUrl());
    }

    @Test
    public void setTitleShowsThePagesTitle() throws Exception {
        // The handler name without the "ab." prefix must work as well.
        send("appSetTitle", new JSONObject().put("title", "我的钱包"));
        TextView title = activity.findViewById(R.id.header_title);
        assertEquals("我的钱包", title.getText().toString());
    }

    @Test
    public void rightButtonShowsThenHides() throws Exception {
        // The reply must answer callback cb1, and the button must show the title and its container
        // become visible.
        String reply = send("ab.appShowRightButton", new JSONObject().put("title", "筛选").put("jsHandlerName", "onFilter"));
        assertTrue(reply, reply.contains("\"responseId\":\"cb1\""));
        TextView right = activity.findViewById(R.id.head_right_title);
        assertEquals("筛选", right.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.header_right_container_layout).getVisibility());

        // Hiding needs no data, and the container goes to GONE, not INVISIBLE.
        send("ab.appHideRightButton", null);
        assertEquals(View.GONE, activity.findViewById(R.id.header_right_container_layout).getVisibility());
    }

    @Test
    public void tappingTheRightButtonCallsThePagesHandler() throws Exception {
        // The jsHandlerName given when showing the button is what a tap must call in the page.
        send("appShowRightButton", new JSONObject().put("title", "筛选").put("jsHandlerName", "onFilter"));
        activity.findViewById(R.id.head_right_title).performClick();
        ShadowLooper.idleMainLooper();
        String call = shadowWebView.getLastLoadedUrl();
        assertTrue(call, call.contains("onFilter"));
    }

    @Test
    public void loadingShowsAndHidesTheBar() throws Exception {
        // Each of the four spellings of the show and hide handlers acts on the same loading bar.
        send("app.showLoading", null);
        View bar = activity.findViewById(R.id.hy_browser_loading);
        assertEquals(View.VISIBLE, bar.getVisibility());
        send("appHideLoading", null);
        assertEquals(View.GONE, bar.getVisibility());
        send("ab.appLanvonixShowLoading", null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        send("ab.appLanvonixHideLoading", null);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void showTitleBarFalseHidesTheBar() throws Exception {
        // enable false hides the whole title view.
        send("ab.appLanvonixShowTitleBar", new JSONObject().put("enable", false));
        assertEquals(View.GONE, activity.findViewById(R.id.pub_hy_view_title).getVisibility());
    }

    @Test
    public void clearAndShareButtonsShowTheirTitles() throws Exception {
        // Clear and share buttons use the same title view; the later one replaces the text and its
        // handler, so the tap calls onShare.
        send("ab.appShowRightClearButton", new JSONObject().put("title", "清空").put("jsHandlerName", "onClear"));
        TextView right = activity.findViewById(R.id.head_right_title);
        assertEquals("清空", right.getText().toString());
        send("ab.appShowRightShareButton", new JSONObject().put("title", "分享").put("jsHandlerName", "onShare"));
        assertEquals("分享", right.getText().toString());
        right.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowWebView.getLastLoadedUrl(), shadowWebView.getLastLoadedUrl().contains("onShare"));
    }

    @Test
    public void pushOpensAnotherPageOnTheStack() throws Exception {
        // A push replies ret true and adds a second view to the stack, with the pushed URL as its
        // default.
        String reply = send("webview.push", new JSONObject().put("url", PAGE + "?tab=2"));
        assertTrue(reply, reply.contains("\"ret\":true"));
        assertEquals(2, activity.getViewStack().size());
        assertEquals(PAGE + "?tab=2", activity.getViewStack().getLast().getWebViewInfo().getDefaultUrl());
    }

    @Test
    public void pushWithoutUrlRepliesParamsNull() throws Exception {
        // Without url the reply carries the params-null error code and no view is pushed.
        String reply = send("webview.push", new JSONObject().put("title", "x"));
        assertTrue(reply, reply.contains(String.valueOf(ErrorCode.ERROR_PARAMS_NULL.getCode())));
        assertEquals(1, activity.getViewStack().size());
    }

    @Test
    public void offlineClosesThePagesAndTellsTheApp() throws Exception {
        // Offline finishes the activity and sends the MESSAGE_USER_OFFLINE_ACTION broadcast; the
        // loop looks for it among all broadcasts sent.
        send("ab.appOffLine", null);
        assertTrue(activity.isFinishing());
        boolean told = false;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            told |= "MESSAGE_USER_OFFLINE_ACTION".equals(i.getAction());
        }
        assertTrue(told);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pageOpenedWithACallbackCallsItWhenClosedAfterItsScreenWasRecreated() throws Exception {
        // A one-element array so the lambda can set the flag.
        final boolean[] completed = {false};
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The callback is registered when the page is opened; the page activity is then built from
        // the intent that was started and recreated before it finishes.
        BrowserRouter.builder(from).openUrlWithCallback(PAGE, () -> completed[0] = true);
        Intent next = shadowOf(from).getNextStartedActivity();
        android.app.Activity page = Robolectric.buildActivity(
                (Class<? extends android.app.Activity>) Class.forName(next.getComponent().getClassName()), next)
                .setup().recreate().get();
        // Finishing the recreated page must still run the callback given before the recreation.
        page.finish();
        assertTrue(page.isFinishing());
        assertTrue(completed[0]);
    }

    @Test
    public void pageWhoseUrlHasAPercentSignStillOpens() throws Exception {
        // URLEncoder turns % into %25, so the page must decode the link and still open exactly one
        // view.
        HyWebActivity02 page = Robolectric.buildActivity(HyWebActivity02.class, pageIntent(PAGE + "?off=50%")).setup().get();
        assertEquals(1, page.getViewStack().size());
    }

    @Test
    public void popToAUrlPassesOverAScreenReleasedWithItsState() throws Exception {
        // Another page activity is built, stopped with its state saved and destroyed, so a later
        // pop has a released screen to pass over.
        Robolectric.buildActivity(HyWebActivity02.class, pageIntent(PAGE + "?tab=3")).setup().pause().stop()
                .saveInstanceState(new Bundle()).destroy();
        String reply = send("webview.pop", new JSONObject().put("url", PAGE));
        // The pop must not reply with the exception error code.
        assertFalse(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_EXCEPTION.getCode()));
    }

    @Test
    public void backWithBrowserNavigationCallsThePagesBackHandler() throws Exception {
        HyView page = activity.getViewStack().getFirst();
        PluginDispatcher actions = page.getHyLoadingView().getPluginHandler();
        final String[] called = {null};
        // The config names onBack as the page's back handler, and its callback records the name it
        // is called with.
        actions.dispatch(null, null, "action_show_custom_navigation", new CustomNavigationConfig(
                new JSONObject().put("jsGoBackHandlerName", "onBack"), url -> (called[0] = url) != null));
        // Browser navigation must be started before the left button tap goes to the page's back
        // handler.
        actions.dispatch(null, null, "action_start_web_browser_naviation", null);
        activity.findViewById(R.id.header_btn_left).performClick();
        assertEquals("onBack", called[0]);
    }

    @Test
    public void recreatedPageGetsItsSavedHistoryBack() throws Exception {
        // A history entry is pushed into the shadow web view before recreation, so the saved state
        // has history to restore.
        ActivityController<HyWebActivity02> controller = Robolectric.buildActivity(HyWebActivity02.class, pageIntent(PAGE)).setup();
        shadowOf((WebView) controller.get().findViewById(R.id.webView)).pushEntryToHistory(PAGE);
        WebView restored = controller.recreate().get().findViewById(R.id.webView);
        ShadowWebView page = shadowOf(restored);
        // Simulates the new page starting, loading fully and signalling bridge ready through a JS
        // prompt; after that the activity must call restoreHistory in the page.
        page.getWebViewClient().onPageStarted(restored, PAGE, null);
        page.getWebChromeClient().onProgressChanged(restored, 100);
        page.getWebChromeClient().onJsPrompt(restored, PAGE, "true|1", "__jsbridgeready__", new JsPromptResult(r -> { }));
        ShadowLooper.idleMainLooper();
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("restoreHistory"));
    }

    /** A link to the url, opened in the second browser screen. */
    private static Intent pageIntent(String url) throws Exception {
        // The link carries only the encoded url, so every other parameter takes its default.
        return new Intent(RuntimeEnvironment.getApplication(), HyWebActivity02.class)
                .putExtra("params", BrowserRouter.SCHEME + "url=" + URLEncoder.encode(url, "UTF-8"));
    }

    @Test
    public void urlStackRequestIsAnswered() {
        // The callback must be called exactly once with the page's URL stack.
        List<List<String>> answers = new ArrayList<>();
        activity.getViewStack().getFirst().getHyLoadingView().getPluginHandler().dispatch(null,
                new ResultCallback2<List<String>>() {
                    @Override
                    public void onResult(PluginContext context, String action, List<String> stack) {
                        answers.add(stack);
                    }
                }, WebActionHandler.GET_URL_STACK_ACTION, null);

        assertEquals(1, answers.size());
    }

    /** Runs a URL-stack action of the page's bridge with a url; returns the page's url stack. */
    private List<String> urlAction(String action, String url) {
        // The action goes through the first view's plugin handler, with no context and no
        // callback, and the URL as its argument.
        HyView page = activity.getViewStack().getFirst();
        page.getHyLoadingView().getPluginHandler().dispatch(null, null, action, url);
        return page.getUrlStack().getUrls();
    }

    @Test
    public void pushedUrlsGoOnThePagesUrlStack() {
        // Each push adds its URL to the top, so two pushes leave both in order.
        urlAction(WebActionHandler.URL_PUSH_ACTION, PAGE + "/a");
        assertEquals(java.util.Arrays.asList(PAGE + "/a", PAGE + "/b"), urlAction(WebActionHandler.URL_PUSH_ACTION, PAGE + "/b"));
    }

    @Test
    public void poppingAUrlDropsItAndAboveWithoutLoadingIt() {
        // After three pushes, popping /b removes /b and /c and leaves /a.
        for (String p : new String[]{"/a", "/b", "/c"}) urlAction(WebActionHandler.URL_PUSH_ACTION, PAGE + p);
        assertEquals(java.util.Collections.singletonList(PAGE + "/a"), urlAction(WebActionHandler.URL_POP_ACTION, PAGE + "/b"));
        // Popping only trims the stack; the web view must not load the popped URL.
        assertFalse(shadowWebView.getLastLoadedUrl(), (PAGE + "/b").equals(shadowWebView.getLastLoadedUrl()));
    }

    @Test
    public void goingToAUrlInHistoryLoadsTheEntryOfThatPath() {
        // Going to /a with a query clears the URL stack and loads the entry /a without the query.
        for (String p : new String[]{"/a", "/b", "/c"}) urlAction(WebActionHandler.URL_PUSH_ACTION, PAGE + p);
        assertEquals(java.util.Collections.emptyList(), urlAction(WebActionHandler.UNIFIED_GO_HISTORY_ACTION, PAGE + "/a?x=1"));
        assertEquals(PAGE + "/a", shadowWebView.getLastLoadedUrl());
    }
}
