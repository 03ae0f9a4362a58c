package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

/** The signed-in user's real-name details, as the server holds them after registration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class GuestAuthDetailActivityTest {

    private StubServer server;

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

    /** A call to the server as another client would make it, to set up the account. */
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

    private String signIn(String phone) throws IOException {
        post("/api/sms/send.api", "{\"uPhone\":\"" + phone + "\",\"smsType\":2}", null);
        JsonObject reply = post("/api/user/login.api",
                "{\"uPhone\":\"" + phone + "\",\"vCode\":\"" + server.lastSmsCode(phone) + "\"}", null);
        return reply.getAsJsonObject("data").get("accessToken").getAsString();
    }

    private GuestAuthDetailActivity openAndWait() throws InterruptedException {
        GuestAuthDetailActivity activity = Robolectric.buildActivity(GuestAuthDetailActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.activity_guest_auth_tv_account_name);
        long end = System.currentTimeMillis() + 10000;
        while (name.getText().length() == 0 && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return activity;
    }

    @Test
    public void showsTheRegisteredNameAndMaskedIdNumber() throws Exception {
        String token = signIn("13800000003");
        post("/api/user/register.api", "{\"uName\":\"张三\",\"idNo\":\"110105198001011238\",\"idType\":1}", token);
        Prefs.putString("accessToken", token);
        Prefs.putBoolean("isAuth", true);

        GuestAuthDetailActivity activity = openAndWait();

        assertEquals("张三", ((TextView) activity.findViewById(R.id.activity_guest_auth_tv_account_name)).getText().toString());
        assertEquals("110***********1238", ((TextView) activity.findViewById(R.id.activity_guest_auth_tv_id_card)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_guest_auth_iv_icon).getVisibility());
    }

    @Test
    public void unregisteredAccountGetsTheServersMessage() throws Exception {
        Prefs.putString("accessToken", signIn("13800000004"));

        GuestAuthDetailActivity activity = openAndWait();

        assertEquals("no real-name registration yet", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.activity_guest_auth_tv_account_name)).getText().toString());
    }
}
