/*
 * Opens a hybrid web page for a signed-in user whose hotel has no rooms. It then calls the native
 * bridge's ab.selectRoom handler as the page's script would. With no room to pick, the activity
 * shows a two-button notice tagged hyActivity. Pressing its agree button posts one EventRoomCreate
 * on the default EventBus, which CreateRoomWatcher counts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.event.EventRoomCreate;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;
import com.syvero.hy.browser.activity.HyWebActivity01;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A page asks for a room (ab.selectRoom) while the backend holds no room for the current hotel: instead of the room
 * dialog, a notice offers to create one. (A room picked in the dialog is HybridHandlersTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSelectHelperTest {

    /** What the notice's "create" button posts. */
    public static class CreateRoomWatcher {
        int created;

        @Subscribe
        public void onEvent(EventRoomCreate event) {
            created++;
        }
    }

    @Test
    public void aHotelWithoutRoomsOffersToCreateOne() throws Exception {
        OrderScreens screens = new OrderScreens();
        CreateRoomWatcher watcher = new CreateRoomWatcher();
        try {
            screens.signIn("13800000021");
            screens.hotel();
            new LanvonixBrowserInit(RuntimeEnvironment.getApplication()).initBrowser(RuntimeEnvironment.getApplication());
            // The params extra is a router string: the scheme followed by page options and the
            // URL-encoded page address to load.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyWebActivity01.class).putExtra("params",
                    BrowserRouter.SCHEME + "type=navibar_none&rmenu=0&title=&method=0&query=&mixedmode=0&url="
                            + URLEncoder.encode("https://h5.exampletravel.com/h5/appw/order", "UTF-8"));
            HyWebActivity01 page = Robolectric.buildActivity(HyWebActivity01.class, intent).setup().get();
            // Robolectric's WebView shadow returns the object the activity registered as the
            // native bridge.
            Object bridge = shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("WebViewJavascriptBridgeNative");
            // The bridge method is looked up by reflection and invoked with a JSON message, as the
            // page's script would call it.
            Method js2android = bridge.getClass().getMethod("_js2android", String.class);
            js2android.setAccessible(true);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the handler's double-tap guard
            // The message names the handler, gives a callback id for the reply and carries isReset
            // true as its data.
            js2android.invoke(bridge, new JSONObject().put("handlerName", "ab.selectRoom").put("callbackId", "r1")
                    .put("data", new JSONObject().put("isReset", true)).toString());

            OrderScreens.await(() -> page.getSupportFragmentManager().findFragmentByTag("hyActivity") != null);
            DefaultTwoBtnDialog notice = (DefaultTwoBtnDialog) page.getSupportFragmentManager().findFragmentByTag("hyActivity");
            // Registered only now, so the count covers just the agree press.
            EventBus.getDefault().register(watcher);
            notice.getDialog().findViewById(R.id.dialog_def_btn_agree).performClick();
            assertEquals(1, watcher.created);
        } finally {
            // The default EventBus is process-wide, so the watcher is unregistered and the backend
            // stopped even when an assertion fails.
            EventBus.getDefault().unregister(watcher);
            screens.stop();
        }
    }
}
