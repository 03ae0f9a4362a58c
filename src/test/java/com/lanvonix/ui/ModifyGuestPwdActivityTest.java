package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.network.HttpHelper;
import com.jallenex.network.VolleyClient;
import com.lanvonix.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import unnamed.Prefs;
import unnamed.UiHelper;
import unnamed.VolleyManager;

/** Changing a checked-in guest's door password, as the order screen opens it, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class ModifyGuestPwdActivityTest {
    private static final long DAY = 24L * 3600 * 1000;

    private StubServer server;
    private String token;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        CommonApplication app = (CommonApplication) RuntimeEnvironment.getApplication();
        new Prefs.Builder().setContext(app).setName("share_data").build();
        ARouter.init(app);
        HttpHelper.setRequestManager(new VolleyClient(app));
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

    /** A call to the server as another client would make it, to set up the hotel and the order. */
    private JsonObject data(String path, String json) throws IOException {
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
            JsonObject reply = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertTrue(path + " " + reply, reply.get("ret").getAsBoolean());
            return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
        }
    }

    private String roomPassword(long roomId) throws IOException {
        return data("/api/pwd/v2/pwdManagerList.api", "{\"roomId\":\"" + roomId + "\"}")
                .getAsJsonArray("pwdList").get(0).getAsJsonObject().get("pwdText").getAsString();
    }

    @Test
    public void newPasswordReachesTheRoomsLock() throws Exception {
        String phone = "13800000005";
        data("/api/sms/send.api", "{\"smsType\":2,\"uPhone\":\"" + phone + "\"}");
        token = data("/api/user/login.api", "{\"uPhone\":\"" + phone + "\",\"vCode\":\"" + server.lastSmsCode(phone) + "\"}")
                .get("accessToken").getAsString();
        Prefs.putString("accessToken", token);
        long hotelId = data("/api/hotel/add.api", "{\"hotelName\":\"Lake\",\"phoneNumber\":\"13800138001\"}").get("hotelId").getAsLong();
        data("/api/house/add.api", "{\"houseName\":\"Double\",\"hotelId\":" + hotelId + ",\"basePrice\":100,\"roomNameList\":[\"101\"]}");
        long roomId;
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/adr/api/house/list.api").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("accessToken", token);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"hotelId\":" + hotelId + "}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            roomId = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("roomList").get(0).getAsJsonObject()
                    .get("roomId").getAsLong();
        }
        data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L1\"}");
        long now = System.currentTimeMillis();
        String orderNo = data("/api/order/v2/add.api", "{\"roomId\":" + roomId + ",\"checkIn\":" + now + ",\"checkOut\":" + (now + DAY)
                + ",\"price\":100,\"guest\":[{\"guestName\":\"Li Si\",\"idType\":1,\"idNo\":\"110105199001010010\"}]}")
                .get("orderNo").getAsString();
        JsonObject guest = data("/api/order/detail.api", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonArray("guest").get(0).getAsJsonObject();
        String old = guest.get("password").getAsString();
        assertEquals(old, roomPassword(roomId));

        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ModifyGuestPwdActivity.startForResult(opener, (int) guest.get("id").getAsLong(), orderNo, (int) roomId, old,
                new Date(now), new Date(now + DAY), new Date(now), new Date(now + DAY), 7);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        ModifyGuestPwdActivity activity = Robolectric.buildActivity(ModifyGuestPwdActivity.class, intent).setup().get();
        assertEquals(old, ((EditText) activity.findViewById(R.id.et_pwd)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_pwd)).setText("135790");
        activity.findViewById(R.id.btn_confirm).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        assertTrue(ShadowToast.getTextOfLatestToast(), activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("135790", roomPassword(roomId));
    }
}
