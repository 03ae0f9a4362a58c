/*
 * Opens a hybrid page in HyWebActivity01 from router-style intent params, with an OrderScreens
 * instance signed in to provide the backend data that handlers read, and stops it after each test.
 * send posts a page message through the bridge with a fixed callback id and returns the last
 * loaded URL. Replies that come later, after a backend call or a dialog click, are polled for with
 * awaitReply. Screens started off the main thread are polled for with nextStarted, and withText
 * finds picker buttons by label. Each test triggers a handler, then drives its dialog or picker
 * and checks the reply, the started intent, the clipboard, an event bus event or the activity's
 * state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.event.EventSmartSMSTemplateEdit;
import com.lanvonix.R;
import com.lanvonix.ui.AboutActivity;
import com.lanvonix.ui.landlord.OrderScreens;
import com.syvero.hy.browser.activity.HyWebActivity01;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's JS handlers on a hybrid page (HyWebActivity01, as BrowserRouter opens it): the page's message reaches the
 * bridge, the handler acts (a picker, a screen, the backend), and its reply goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class HybridHandlersTest {
    /**
     * Used both as the page the activity opens and as the expected value in clipboard and
     * load-request checks.
     */
    private static final String PAGE = "https://h5.exampletravel.com/h5/appw/wallet";

    /**
     * Started fresh in setUp and stopped in tearDown, so backend data such as hotels and rooms
     * does not carry from one test to the next.
     */
    private OrderScreens app;
    private HyWebActivity01 activity;
    private ShadowWebView page;
    /**
     * Filled only by onTemplate, and stays null unless the event is posted while this instance is
     * registered on the bus.
     */
    private EventSmartSMSTemplateEdit template;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        // Signs in before the browser is initialized and the page activity is built.
        app.signIn("13800138000");
        new LanvonixBrowserInit(RuntimeEnvironment.getApplication()).initBrowser(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyWebActivity01.class);
        // The page URL is encoded so its colon, slashes and any query characters stay one value of
        // the url parameter instead of splitting the params string.
        intent.putExtra("params", BrowserRouter.SCHEME + "type=navibar_none&rmenu=1&title=&method=0&query=&mixedmode=0&url="
                + URLEncoder.encode(PAGE, "UTF-8"));
        // setup() runs the activity through resume so the web view and header views exist for
        // findViewById.
        activity = Robolectric.buildActivity(HyWebActivity01.class, intent).setup().get();
        page = shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Sends what the page's WebViewJavascriptBridge.callHandler sends; returns the last URL the page got. */
    private String send(String handler, JSONObject data) throws Exception {
        // Every message uses the callback id cb, so tests tell replies apart by their content
        // rather than by responseId.
        JSONObject message = new JSONObject().put("handlerName", handler).put("callbackId", "cb");
        if (data != null) {
            message.put("data", data);
        }
        Object bridge = page.getJavascriptInterface("WebViewJavascriptBridgeNative");
        Method js2android = bridge.getClass().getMethod("_js2android", String.class);
        js2android.setAccessible(true);
        js2android.invoke(bridge, message.toString());
        shadowOf(Looper.getMainLooper()).idle();
        return page.getLastLoadedUrl();
    }

    private void awaitReply(String text) throws InterruptedException {
        // A null check comes first because no URL has been loaded until the first reply.
        OrderScreens.await(() -> page.getLastLoadedUrl() != null && page.getLastLoadedUrl().contains(text));
    }

    /** The next screen the page's activity started; ARouter starts it after its interceptor, on another thread. */
    private Intent nextStarted() throws InterruptedException {
        Intent next = null;
        // Polls up to 500 times at 10 ms, about five seconds, draining the main looper each round
        // so a start posted from another thread is recorded; returns null if nothing starts in
        // time.
        for (int i = 0; i < 500 && (next = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    /**
     * Depth-first search in child order; returns the first TextView whose text equals the label
     * exactly, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void selectRoomAnswersTheRoomPickedFromTheBackendsRooms() throws Exception {
        app.hotel("A101", "A102");
        // The picker dialog appears only after the rooms are fetched from the backend, hence the
        // wait for RoomSelectDialog.
        send("ab.selectRoom", new JSONObject().put("reset", true));
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() instanceof RoomSelectDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        BaseQuickAdapter rooms = (BaseQuickAdapter) ((RecyclerView) dialog.findViewById(R.id.act_room_select_recycler)).getAdapter();
        rooms.getOnItemClickListener().onItemClick(rooms, null, 0); // opens the room type
        // With the room type at position 0 expanded, its rooms follow it, so position 2 is the
        // second room, A102, which the reply must name.
        rooms.getOnItemClickListener().onItemClick(rooms, null, 2);
        dialog.findViewById(R.id.activity_room_select_btn_ok).performClick();
        awaitReply("\"roomName\":\"A102\"");
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("\"houseName\":\"Double\""));
    }

    @Test
    public void datePickerAnswersTheChosenDate() throws Exception {
        send("app.datePicker", new JSONObject().put("defaultDate", "2026-03-04"));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Clicking the positive button without changing the picker answers the preselected default
        // date.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitReply("\"date\":\"2026-03-04\"");
        // A default that is not in year-month-day form is refused with the invalid-type errcode
        // instead of opening a picker.
        String reply = send("app.datePicker", new JSONObject().put("defaultDate", "4 March"));
        assertTrue(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_PARAMS_TYPE_INVALID.getCode()));
    }

    @Test
    public void checkOutPickerOffersNoonAfterCheckIn() throws Exception {
        // A check-in at 14:00 on one day makes the picker preselect 12:00 on the next day, which
        // submitting unchanged sends back as checkOut.
        send("ab.dateTimePicker", new JSONObject().put("checkIn", "2026.03.04 14:00"));
        // The picker adds its view under the content view, so its submit button is found there by
        // label.
        withText(activity.findViewById(android.R.id.content), BasePickerView.SUBMIT_TEXT).performClick();
        awaitReply("\"checkOut\":\"2026.03.05 12:00\"");
    }

    @Test
    public void nativePageOpensTheScreenOfItsScheme() throws Exception {
        send("ab.toNativePage", new JSONObject().put("scheme", "ab://lanvonix/lanvonix_mine/AboutActivity"));
        // Routing happens on another thread, so nextStarted polls rather than reading the started
        // intent once.
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void schemeOpensTheLinkAndOneWithoutSchemeIsRefused() throws Exception {
        String reply = send("sendScheme", new JSONObject().put("scheme", "weixin://dl/business"));
        assertTrue(reply, reply.contains("\"ret\":true"));
        // The scheme link is started directly as an intent's data, so no polling is needed after
        // send drains the main looper.
        assertEquals("weixin://dl/business", shadowOf(activity).getNextStartedActivity().getDataString());
        // Text without a scheme is refused with the params-null errcode.
        reply = send("sendScheme", new JSONObject().put("scheme", "no scheme"));
        assertTrue(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_PARAMS_NULL.getCode()));
    }

    @Test
    public void shareShowsTheMiniProgramSheetWithTheBackendsParams() throws Exception {
        send("ab.mpQrcode", null);
        // The sheet is shown only after the backend returns its parameters, so the wait is for a
        // dialog containing tv_share_routine.
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_routine) != null);
    }

    @Test
    public void sharePanelCopiesThePagesLinkAndAnUnknownPlatformIsRefused() throws Exception {
        send("ab.appShowSharePanel", new JSONObject().put("linkurl", PAGE).put("sharetypes", new JSONArray().put(1006)));
        // With a single share type the first item of the dialog copies linkurl to the clipboard.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PAGE, clipboard.getText().toString());
        // A platform name the handler does not know gets errcode -1.
        String reply = send("share.shareToPlatform", new JSONObject().put("shareType", "Fax"));
        assertTrue(reply, reply.contains("\"errcode\":-1"));
    }

    @Test
    public void shareSendsItsInfoToThePlatformAndAnswersTheSharesResult() throws Exception {
        JSONObject friends = new JSONObject().put("shareType", SharePlatforms.WECHAT_FRIENDS).put("title", "Wallet");
        // A single share info is sent straight to its platform, and the reply carries errcode
        // 20000, the platform name and the unavailability message.
        String reply = send("share.share", new JSONObject().put("shareInfos", new JSONArray().put(friends)));
        assertTrue(reply, reply.contains("\"errcode\":20000") && reply.contains("WechatFriends")
                && reply.contains("WEIXIN sharing is not available"));
        JSONObject qq = new JSONObject().put("shareType", SharePlatforms.QQ).put("linkUrl", PAGE);
        // With two share infos a chooser dialog appears first; item 1 is the second entry, so its
        // platform's result reaches the page after the looper is drained.
        send("share.share", new JSONObject().put("shareInfos", new JSONArray().put(friends).put(qq)));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("QQ sharing is not available"));
    }

    @Test
    public void hotlineOffersTheBackendsNumbersAndDialsThePickedOne() throws Exception {
        send("ab.appHotline", null);
        // Waits for the dialog holding recy_phone, which appears once the backend's numbers
        // arrive; two are expected.
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recy_phone) != null);
        RecyclerView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.recy_phone);
        assertEquals(2, numbers.getAdapter().getItemCount());
        BaseQuickAdapter adapter = (BaseQuickAdapter) numbers.getAdapter();
        // Picking position 1 starts a dial intent for the second number rather than placing the
        // call.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void changeHotelSwitchesTheBackendsCurrentHotel() throws Exception {
        long first = app.hotel("A101");
        // Adds a second hotel and switches the backend to it, so ab.changeHotel must switch back
        // to the first.
        long second = app.data("/api/hotel/add.api", "{\"hotelName\":\"River\",\"phoneNumber\":\"13800138002\"}")
                .getAsJsonObject().get("hotelId").getAsLong();
        app.data("/api/hotel/switch.api", "{\"hotelId\":" + second + "}");
        send("ab.changeHotel", new JSONObject().put("hotelid", first).put("hotelname", "Lake"));
        awaitReply("\"ret\":true");
        assertEquals(first, Prefs.getLong("hotelId"));
        // The suggest call finds A101, a room of the first hotel, which shows the backend's
        // current hotel is the first one again, matching the hotelId stored in Prefs.
        assertEquals(1, app.data("/api/room/suggest.api", "{\"searchContent\":\"A101\"}").getAsJsonArray().size());
    }

    @Test
    public void artNotifyMakesThePageCloseWithResultOk() throws Exception {
        // The handler only sets the result; finish() is called by the test, and the result code
        // set earlier survives it.
        send("ab.appArtNotify", null);
        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void importNotifiesOpenTheRoomsTabOfHomeAndTheShopList() throws Exception {
        send("ab.appImportRoomNotify", new JSONObject().put("status", 1));
        Intent home = nextStarted();
        assertEquals("com.lanvonix.home.landlord.LandlordHomeActivity", home.getComponent().getClassName());
        // getIntExtra's default of 0 differs from the expected 3, so a missing tabIndex extra
        // fails the check.
        assertEquals(3, home.getIntExtra("tabIndex", 0));
        send("ab.appImportHotelNotify", null);
        // The shop list is started after a delay, so the main looper's clock is advanced before
        // polling for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("com.lanvonix.manage.activity.ShopListActivity", nextStarted().getComponent().getClassName());
    }

    @Subscribe
    public void onTemplate(EventSmartSMSTemplateEdit event) {
        template = event;
    }

    @Test
    public void smsTemplateIsHandedToTheSmsScreen() throws Exception {
        // The subscriber is registered only around send, so the event must be posted during send;
        // unregistering in finally keeps this test instance off the default bus afterwards.
        EventBus.getDefault().register(this);
        try {
            send("ab.appGetSMSTemplate", new JSONObject().put("templateId", 3).put("name", "入住").put("content", "密码{pwd}"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("密码{pwd}", template.getSmartSmsTemplateEditCallBackHyBean().getContent());
    }

    @Test
    public void functionsDialAndOpenBluetoothSettings() throws Exception {
        send("ab.callNumber", new JSONObject().put("phoneNumber", "13800138000"));
        assertEquals("tel:13800138000", shadowOf(activity).getNextStartedActivity().getDataString());
        send("ab.goBlueSetting", null);
        assertEquals("android.settings.BLUETOOTH_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // phone is not the key the handler reads, so the call is refused with the params-missing
        // errcode.
        String reply = send("ab.callNumber", new JSONObject().put("phone", "1"));
        assertTrue(reply, reply.contains("\"errcode\":" + ErrorCode.ERROR_PARAMS_MISS.getCode()));
    }

    @Test
    public void loadRequestOpensTheUrlAsANewPageOrInPlaceWhenFinishing() throws Exception {
        // With isFinish true the URL replaces the current page in place: the view stack stays at
        // one and the same web view loads it.
        send("ab.appLoadRequest", new JSONObject().put("url", PAGE + "?step=1").put("isFinish", true));
        assertEquals(1, activity.getViewStack().size());
        assertEquals(PAGE + "?step=1", page.getLastLoadedUrl());
        // Without isFinish a new page is pushed, so the stack grows to two and the new top page's
        // default URL is the requested one.
        send("ab.appLoadRequest", new JSONObject().put("url", PAGE + "?step=2"));
        assertEquals(2, activity.getViewStack().size());
        assertEquals(PAGE + "?step=2", activity.getViewStack().getLast().getWebViewInfo().getDefaultUrl());
    }

    @Test
    public void titleLineSetsThePagesTitle() throws Exception {
        send("app.titleLine", new JSONObject().put("title", "房态"));
        assertEquals("房态", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void titleIconShowsTheCrossOrTheArrow() throws Exception {
        ImageView icon = activity.findViewById(R.id.header_btn_left);
        // app.titleIcon and appTitleIcon both set the left header icon: cross gives fork_back,
        // arrows gives arrow_back.
        send("app.titleIcon", new JSONObject().put("type", "cross"));
        assertEquals(R.drawable.fork_back, shadowOf(icon.getDrawable()).getCreatedFromResId());
        send("appTitleIcon", new JSONObject().put("type", "arrows"));
        assertEquals(R.drawable.arrow_back, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void checkOutPickerWithoutCheckInOffersTomorrowNoon() throws Exception {
        // Tomorrow's noon is computed before and after the click and either is accepted, because
        // the day can change between the two reads.
        String before = DateUtils.formatMillis(DateUtils.plusDays(new java.util.Date(), 1).getTime(), "yyyy.MM.dd") + " 12:00";
        send("ab.dateTimePicker", new JSONObject());
        withText(activity.findViewById(android.R.id.content), BasePickerView.SUBMIT_TEXT).performClick();
        String after = DateUtils.formatMillis(DateUtils.plusDays(new java.util.Date(), 1).getTime(), "yyyy.MM.dd") + " 12:00";
        OrderScreens.await(() -> page.getLastLoadedUrl() != null && (page.getLastLoadedUrl().contains("\"checkOut\":\"" + before + "\"")
                || page.getLastLoadedUrl().contains("\"checkOut\":\"" + after + "\"")));
    }
}
