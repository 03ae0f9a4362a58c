package com.lanvonix.home.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.StubServer;
import unnamed.Prefs;
import unnamed.UiHelper;
import unnamed.VolleyManager;

/** The house order screen lists the signed-in landlord's room types and saves their order to the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class HouseSortActivityTest {
    private StubServer server;
    private String token;
    private long hotelId;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        CommonApplication app = (CommonApplication) RuntimeEnvironment.getApplication();
        new Prefs.Builder().setContext(app).setName("share_data").build();
        ARouter.init(app);
        HttpHelper.setRequestManager(new VolleyClient(app));
        VolleyManager.envIndex = 4;
        UiHelper.text = server.baseUrl() + "/adr";
        String phone = "13800138000";
        data("/api/sms/send.api", "{\"smsType\":2,\"uPhone\":\"" + phone + "\"}");
        token = data("/api/user/login.api", "{\"uPhone\":\"" + phone + "\",\"vCode\":\"" + server.lastSmsCode(phone) + "\"}")
                .getAsJsonObject().get("accessToken").getAsString();
        Prefs.putString("accessToken", token);
        hotelId = data("/api/hotel/add.api", "{\"hotelName\":\"Lake\",\"phoneNumber\":\"13800138001\"}")
                .getAsJsonObject().get("hotelId").getAsLong();
        for (String house : new String[]{"Double", "Twin"}) {
            data("/api/house/add.api", "{\"houseName\":\"" + house + "\",\"hotelId\":" + hotelId
                    + ",\"basePrice\":100,\"roomNameList\":[\"" + house + "1\"]}");
        }
        Prefs.putLong("hotelId", hotelId);
    }

    @After
    public void tearDown() {
        HttpHelper.getInstance().getRequestQueue().stop();
        VolleyManager.envIndex = 0;
        UiHelper.text = "";
        server.stop();
    }

    @Test
    public void listsTheHotelsRoomTypesAndSavesTheirOrder() throws Exception {
        ActivityController<HouseSortActivity> controller = Robolectric.buildActivity(HouseSortActivity.class).setup();
        HouseSortActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_house_sort);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("[\"Double\",\"Twin\"]", houseNames());

        // Save: the row shown on top gets the highest sort value.
        activity.findViewById(R.id.top_bar_tv_right).performClick();
        await(activity::isFinishing);
        assertEquals("[\"Twin\",\"Double\"]", houseNames());
    }

    private String houseNames() throws IOException {
        JsonArray names = new JsonArray();
        for (JsonElement house : data("/api/house/sortList.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray()) {
            names.add(house.getAsJsonObject().get("houseName"));
        }
        return names.toString();
    }

    private JsonElement data(String path, String json) throws IOException {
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
            return reply.get("data");
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer within 10 s", done.getAsBoolean());
    }
}
