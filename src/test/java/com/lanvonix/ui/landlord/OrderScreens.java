package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.network.HttpHelper;
import com.jallenex.network.VolleyClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import backend.StubServer;
import unnamed.Prefs;
import unnamed.UiHelper;
import unnamed.VolleyManager;

/**
 * What the order, shop and room screens' tests share: the app set up as its start does (prefs, router, HTTP client), the
 * server setting pointed at the stand-in backend, and a signed-in landlord whose token the app sends.
 */
public final class OrderScreens {
    public final StubServer server;
    String token;

    public OrderScreens() throws IOException {
        server = StubServer.start();
        CommonApplication app = (CommonApplication) RuntimeEnvironment.getApplication();
        new Prefs.Builder().setContext(app).setName("share_data").build();
        ARouter.init(app);
        HttpHelper.setRequestManager(new VolleyClient(app));
        VolleyManager.envIndex = 4;
        UiHelper.serverEnv = server.baseUrl() + "/adr";
    }

    public void stop() {
        HttpHelper.getInstance().getRequestQueue().stop();
        VolleyManager.envIndex = 0;
        UiHelper.serverEnv = "";
        server.stop();
    }

    /** Signs in with the code the backend sent and stores the token where the app reads it. */
    public void signIn(String phone) throws IOException {
        data("/api/sms/send.api", "{\"smsType\":2,\"uPhone\":\"" + phone + "\"}");
        token = data("/api/user/login.api", "{\"uPhone\":\"" + phone + "\",\"vCode\":\"" + server.lastSmsCode(phone) + "\"}")
                .getAsJsonObject().get("accessToken").getAsString();
        Prefs.putString("accessToken", token);
    }

    /** A hotel of the signed-in landlord with one room type whose rooms have these names. */
    public long hotel(String... rooms) throws IOException {
        long hotelId = data("/api/hotel/add.api", "{\"hotelName\":\"Lake\",\"phoneNumber\":\"13800138001\"}")
                .getAsJsonObject().get("hotelId").getAsLong();
        data("/api/house/add.api", "{\"houseName\":\"Double\",\"hotelId\":" + hotelId + ",\"basePrice\":100,\"roomNameList\":"
                + new com.google.gson.Gson().toJson(rooms) + "}");
        Prefs.putLong("hotelId", hotelId);
        return hotelId;
    }

    /** The id of the first room of the hotel's first room type. */
    public long firstRoomId(long hotelId) throws IOException {
        return data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("roomList").get(0).getAsJsonObject().get("roomId").getAsLong();
    }

    /**
     * An order of the signed-in landlord's hotel for one day from checkIn at 100, in the room of this name (null: one
     * that waits for a room), with these guests: each a name, or a JSON object of the fields that differ from a guest with
     * a resident ID card. Returns the number that the detail screens open it by: its room order's, or the order's while
     * it has no room.
     */
    public String order(String room, long checkIn, String... guests) throws IOException {
        JsonObject order = new JsonObject();
        if (room != null) {
            for (com.google.gson.JsonElement r : data("/api/room/list.api", "{}").getAsJsonArray()) {
                if (room.equals(r.getAsJsonObject().get("roomName").getAsString())) {
                    order.add("roomId", r.getAsJsonObject().get("roomId"));
                }
            }
        }
        order.addProperty("checkIn", checkIn);
        order.addProperty("checkOut", checkIn + 86400000L);
        order.addProperty("price", 100);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (String guest : guests) {
            JsonObject g = new JsonParser().parse("{\"idType\":1,\"idNo\":\"110105199001010010\"}").getAsJsonObject();
            if (guest.startsWith("{")) {
                new JsonParser().parse(guest).getAsJsonObject().entrySet().forEach(e -> g.add(e.getKey(), e.getValue()));
            } else {
                g.addProperty("guestName", guest);
            }
            list.add(g);
        }
        order.add("guest", list);
        return data("/api/order/v2/add.api", order.toString()).getAsJsonObject().get("orderNo").getAsString();
    }

    /** The data of a successful reply of the backend. */
    public com.google.gson.JsonElement data(String path, String json) throws IOException {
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

    /**
     * Runs the main looper until the condition holds (the app's answers arrive on it), and at least once: a server-side
     * condition can hold before it ran, and the next tap needs what the last one posted (ButterKnife's re-enable).
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer within 30 s", done.getAsBoolean());
    }

    /** The grid's cell at this position, after laying the grid out at 480 x 200 px. */
    public static android.view.View tab(android.widget.GridView grid, int position) {
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 200);
        return grid.getChildAt(position);
    }

    /** True when the view, or a view inside it, is shown and its text starts with this text. */
    public static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown()
                && ((android.widget.TextView) view).getText().toString().startsWith(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Saves the view's picture to target/NAME.png, to look at what a screen shows; the test class runs with
     * {@code @GraphicsMode(GraphicsMode.Mode.NATIVE)} so that the picture holds what is drawn.
     */
    public static void picture(android.view.View root, String name) throws IOException {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1),
                Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (OutputStream out = new java.io.FileOutputStream(new java.io.File("target", name + ".png"))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Hosts a tab fragment, waits for its two order fragments, recreates the host and waits for the restored fragment's
     * tabs to load again; returns how many child fragments it then holds.
     */
    public static int childFragmentsAfterRecreate(android.support.v4.app.Fragment fragment) throws InterruptedException {
        org.robolectric.android.controller.ActivityController<FragmentHost> host =
                org.robolectric.Robolectric.buildActivity(FragmentHost.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(com.lanvonix.R.id.activity_base_fl_content_container, fragment).commitNow();
        await(() -> fragment.getChildFragmentManager().getFragments().size() == 2);

        host.recreate();
        android.support.v4.app.Fragment again = host.get().getSupportFragmentManager()
                .findFragmentById(com.lanvonix.R.id.activity_base_fl_content_container);
        final android.widget.GridView grid = again.getView().findViewById(com.lanvonix.R.id.home_header_grid);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        return again.getChildFragmentManager().getFragments().size();
    }

    /** A plain activity of the app's fragment-activity base, which the fragments' loading views need. */
    public static class FragmentHost extends com.lanvonix.base.BaseFragmentActivity {
        @Override
        protected int getContentView() {
            return com.lanvonix.R.layout.default_empty_view;
        }

        @Override
        protected void init() {
        }
    }
}
