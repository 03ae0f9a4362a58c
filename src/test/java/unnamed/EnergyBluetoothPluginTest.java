/*
 * Drives the door-lock plugin end to end through the hybrid page bridge. Setup points the HTTP
 * client at a LockServer, grants the Bluetooth and location permissions, and creates a
 * HyAndroidWebView bound to the "lock" session so the bridge object registered on its web view can
 * be called directly. send() feeds a JSON bridge message into that object and returns the last URL
 * the web view loaded, which carries the plugin's reply to the page. The test inits the SDK twice,
 * enables the shadow adapter, starts a connect, lets a FakeLock advertise, and pumps the main
 * looper until the reply naming the device arrives. tearDown releases the BluetoothSdk singleton
 * so later tests start without its state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.lanvonix.R;
import com.lanvonix.TestLanvoNixApplication;
import com.syvero.hy.webview.HyAndroidWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

/**
 * The door-lock page's messages reach EnergyBluetoothPlugin through the bridge that the app's start
 * registers: the page sets up the lock SDK, then asks to connect, and the plugin drives BluetoothSdk
 * to the FakeLock stand-in and replies to the page once the lock's session is open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestLanvoNixApplication.class)
public class EnergyBluetoothPluginTest {
    private LockServer server;
    private ShadowWebView shadowWebView;
    private Object nativeBridge;

    @Before
    public void setUp() throws Exception {
        server = new LockServer();
        // Must run before any plugin call, since the SDK's init request goes over the app's HTTP
        // client.
        server.pointHttpClientHere();
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the plugin's permission checks pass instead of asking the user.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HyAndroidWebView hyWebView = new HyAndroidWebView();
        View root = hyWebView.createView(activity);
        // The session must be set before any message is sent, since the plugin replies through the
        // page of that session.
        hyWebView.setProject(HybridManager.getInstance().getOrCreateSession("lock"));
        WebView webView = root.findViewById(R.id.webView);
        shadowWebView = shadowOf(webView);
        // The JavaScript interface the web view registered under this name is the native end of
        // the bridge the page would call.
        nativeBridge = shadowWebView.getJavascriptInterface("WebViewJavascriptBridgeNative");
    }

    @After
    public void tearDown() {
        BluetoothSdk.getInstance().release();
        server.stop();
    }

    /**
     * Builds the message in the shape the page sends (handler name, callback id, data), calls
     * _js2android reflectively because the bridge class is not visible to the test, then idles the
     * main looper so posted handler work and the reply run before the reply URL is read.
     */
    private String send(String handlerName, String callbackId, JSONObject data) throws Exception {
        JSONObject message = new JSONObject();
        message.put("handlerName", handlerName);
        message.put("callbackId", callbackId);
        message.put("data", data);
        Method js2android = nativeBridge.getClass().getMethod("_js2android", String.class);
        js2android.setAccessible(true);
        js2android.invoke(nativeBridge, message.toString());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowWebView.getLastLoadedUrl();
    }

    /** A first init without its sign is refused, and the lock SDK still works after a correct one. */
    @Test
    public void pageConnectsToTheLockThroughThePlugin() throws Exception {
        // The first init leaves out "sign", so the reply for callback e0 must carry the plugin's
        // error text and not a success.
        String reply = send("ab.initDeviceSDK", "e0", new JSONObject().put("ak", "key")
                .put("businessId", "b1").put("timestamp", 1700000000));
        assertTrue(reply, reply.contains("\"responseId\":\"e0\"") && reply.contains("参数解析失败"));
        // The second init carries a sign and must reply ret true for e1; the test goes on only
        // after the SDK is initialised.
        reply = send("ab.initDeviceSDK", "e1", new JSONObject().put("ak", "key").put("sign", server.url())
                .put("businessId", "b1").put("timestamp", 1700000000));
        assertTrue(reply, reply.contains("\"responseId\":\"e1\"") && reply.contains("\"ret\":true"));
        // The adapter is turned on only after init, so the connect below finds Bluetooth enabled.
        shadowOf(DeviceController.getInstance().getAdapter()).setEnabled(true);
        FakeLock lock = new FakeLock(DeviceController.getInstance().getAdapter(), "00:11:22:33:44:21", "A1B2C3E1", "123456");

        // The connect is sent before the lock advertises, so the plugin's scan is already
        // registered when advertise() walks the scan callbacks.
        send("ab.connectBlue", "e2", new JSONObject().put("deviceNo", "A1B2C3E1").put("deviceType", "M1")
                .put("checkNo", "123456").put("deviceKind", "0x05"));
        lock.advertise();
        // Up to 300 rounds, each moving the main looper 50 ms and sleeping 5 ms of real time so
        // background work can post back; it stops as soon as the last loaded URL mentions the
        // device number.
        for (int i = 0; i < 300 && !String.valueOf(shadowWebView.getLastLoadedUrl()).contains("A1B2C3E1"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }

        reply = shadowWebView.getLastLoadedUrl();
        assertTrue(reply, reply.contains("\"responseId\":\"e2\"") && reply.contains("\"ret\":true")
                && reply.contains("A1B2C3E1"));
        // The first two frames the lock received must be the random exchange 0800 and then the
        // auth 0801, in that order.
        assertEquals(Arrays.asList("0800", "0801"), lock.received.subList(0, 2));
    }
}
