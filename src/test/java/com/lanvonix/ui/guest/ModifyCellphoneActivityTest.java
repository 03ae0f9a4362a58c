package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallenex.network.HttpHelper;
import com.lanvonix.LanvoNixApplication;
import com.lanvonix.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import unnamed.Prefs;
import unnamed.UiHelper;
import unnamed.VolleyManager;

/** A signed-in landlord moves the account to a new phone with the code the server sent to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LanvoNixApplication.class)
public class ModifyCellphoneActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The send-code tap is dropped as a double tap within 500 ms of the last accepted one
        // (UiHelper.isFastClick), and that time is static: the previous test's tap may be that recent.
        Field lastClick = UiHelper.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        server = StubServer.start();
        VolleyManager.envIndex = 4;
        UiHelper.text = server.baseUrl() + "/adr";
    }

    @After
    public void tearDown() {
        HttpHelper.getInstance().getRequestQueue().stop();
        server.stop();
        VolleyManager.envIndex = 0;
        UiHelper.text = "";
    }

    private JsonObject post(String path, String json, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/adr" + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json;charset=utf8");
        if (token != null) {
            c.setRequestProperty("accessToken", token);
        }
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("nothing within 10 s", done.getAsBoolean());
    }

    @Test
    public void accountMovesToTheNewPhone() throws Exception {
        String oldPhone = "13800000006";
        String newPhone = "13900000007";
        post("/api/sms/send.api", "{\"smsType\":2,\"uPhone\":\"" + oldPhone + "\"}", null);
        String token = post("/api/user/login.api", "{\"uPhone\":\"" + oldPhone + "\",\"vCode\":\""
                + server.lastSmsCode(oldPhone) + "\"}", null).getAsJsonObject("data").get("accessToken").getAsString();
        Prefs.putString("accessToken", token);

        ModifyCellphoneActivity activity = Robolectric.buildActivity(ModifyCellphoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_cellphone)).setText(newPhone);
        activity.findViewById(R.id.tv_send_sms_code).performClick();
        idleUntil(() -> server.lastSmsCode(newPhone) != null);

        ((EditText) activity.findViewById(R.id.et_sms_code)).setText(server.lastSmsCode(newPhone));
        activity.findViewById(R.id.bt_change).performClick();
        idleUntil(activity::isFinishing);

        assertEquals(newPhone, Prefs.getString("uPhone"));
        assertEquals(newPhone, post("/api/user/checkUser.api", "{}", token).getAsJsonObject("data").get("uPhone").getAsString());
    }

    @Test
    public void phoneOfAnotherAccountIsRefusedAndNothingChanges() throws Exception {
        String taken = "13900000008";
        post("/api/sms/send.api", "{\"smsType\":2,\"uPhone\":\"" + taken + "\"}", null);
        post("/api/user/login.api", "{\"uPhone\":\"" + taken + "\",\"vCode\":\"" + server.lastSmsCode(taken) + "\"}", null);
        String mine = "13800000009";
        post("/api/sms/send.api", "{\"smsType\":2,\"uPhone\":\"" + mine + "\"}", null);
        String token = post("/api/user/login.api", "{\"uPhone\":\"" + mine + "\",\"vCode\":\""
                + server.lastSmsCode(mine) + "\"}", null).getAsJsonObject("data").get("accessToken").getAsString();
        Prefs.putString("accessToken", token);

        ModifyCellphoneActivity activity = Robolectric.buildActivity(ModifyCellphoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_cellphone)).setText(taken);
        activity.findViewById(R.id.tv_send_sms_code).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("this phone is bound to another account", ShadowToast.getTextOfLatestToast());
        assertEquals(mine, post("/api/user/checkUser.api", "{}", token).getAsJsonObject("data").get("uPhone").getAsString());
    }
}
