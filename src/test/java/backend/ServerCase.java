package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;

/** Starts the stand-in server and calls it over HTTP as the app does: JSON bodies and the accessToken header. */
public abstract class ServerCase {
    StubServer server;
    String token;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    JsonObject post(String path, String json) throws IOException {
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
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The data of a successful reply (ret true, errcode 0). */
    JsonElement ok(String path, String json) throws IOException {
        JsonObject reply = post(path, json);
        assertTrue(path + " " + reply, reply.get("ret").getAsBoolean());
        assertEquals(0, reply.get("errcode").getAsInt());
        return reply.get("data");
    }

    void refused(int code, String path, String json) throws IOException {
        JsonObject reply = post(path, json);
        assertEquals(path + " " + reply, false, reply.get("ret").getAsBoolean());
        assertEquals(path + " " + reply, code, reply.get("errcode").getAsInt());
    }

    /** Signs in with the code the server sent to this phone; the token is kept for later calls. */
    String signIn(String phone) throws IOException {
        token = null;
        ok("/api/sms/send.api", "{\"smsType\":2,\"uPhone\":\"" + phone + "\"}");
        JsonObject data = ok("/api/user/login.api",
                "{\"uPhone\":\"" + phone + "\",\"vCode\":\"" + server.lastSmsCode(phone) + "\"}").getAsJsonObject();
        token = data.get("accessToken").getAsString();
        return token;
    }

    /** A hotel with one room type whose rooms have these names; answers the hotel id. */
    long hotelWithRooms(String... rooms) throws IOException {
        long hotelId = ok("/api/hotel/add.api", "{\"hotelName\":\"Lake\",\"phoneNumber\":\"13800138001\"}")
                .getAsJsonObject().get("hotelId").getAsLong();
        StringBuilder names = new StringBuilder();
        for (String r : rooms) {
            names.append(names.length() == 0 ? "" : ",").append('"').append(r).append('"');
        }
        ok("/api/house/add.api", "{\"houseName\":\"Double\",\"hotelId\":" + hotelId + ",\"basePrice\":100,\"roomNameList\":[" + names + "]}");
        return hotelId;
    }

    /** The id of the room of this name, from the room type list of the hotel. */
    long roomId(long hotelId, String name) throws IOException {
        for (JsonElement house : ok("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray()) {
            for (JsonElement room : house.getAsJsonObject().getAsJsonArray("roomList")) {
                if (name.equals(room.getAsJsonObject().get("roomName").getAsString())) {
                    return room.getAsJsonObject().get("roomId").getAsLong();
                }
            }
        }
        throw new AssertionError("no room " + name);
    }

    /** An 18-digit ID card number with a valid check character for this birth date (yyyyMMdd). */
    static String idCard(String birth) {
        String base = "110105" + birth + "001";
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (base.charAt(k) - '0') * w[k];
        }
        return base + "10X98765432".charAt(sum % 11);
    }
}
