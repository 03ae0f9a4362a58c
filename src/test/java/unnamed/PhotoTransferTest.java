/*
 * Round-trips a photo through the upload and save-to-album helpers of PhotoUtils against a local
 * StubServer. setUp points the custom server environment (index 4) at the server and signs in
 * through its SMS and login endpoints to store an access token in Prefs. It also writes a small
 * photo file to the cache directory. tearDown stops the server and restores the static
 * environment.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Photos going to and coming from the stand-in server: the hybrid pages' upload and save-to-album
 * transfers (GuestPictureGlideTest fetches the guest picture that the order screens' image loader shows).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoTransferTest {
    private StubServer server;
    private Context context;
    private File photo;
    /**
     * ISO-8859-1 turns each character into exactly one byte, so the first two characters become
     * bytes 0xFF and 0xD8.
     */
    private final byte[] bytes = "\u00ff\u00d8 a photo's bytes".getBytes(StandardCharsets.ISO_8859_1);

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        VolleyManager.envIndex = 4;
        // ApiClient builds URLs from serverEnv when envIndex is 4, so PhotoUtils' requests reach
        // this server.
        UiHelper.serverEnv = server.baseUrl() + "/adr";
        context = RuntimeEnvironment.getApplication();
        new Prefs.Builder().setContext(context).build();
        Prefs.putString("accessToken", signIn(server, "13800000021"));
        photo = new File(context.getCacheDir(), "shot.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        }
    }

    @After
    public void tearDown() {
        server.stop();
        VolleyManager.envIndex = 0;
        UiHelper.serverEnv = "";
    }

    private static JsonObject post(StubServer server, String path, String json) throws IOException {
        // Posts straight to the server, outside the app's client. getInputStream throws an
        // IOException on an error status, so a failed call ends the test.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/adr" + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json;charset=utf8");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Signs in at the stand-in server with the code it sent, as the sign-in screen does, and gives the token. */
    static String signIn(StubServer server, String phone) throws IOException {
        // The code must be sent first so the server has one to return from lastSmsCode for the
        // login call.
        post(server, "/api/sms/send.api", "{\"smsType\":2,\"uPhone\":\"" + phone + "\"}");
        JsonObject reply = post(server, "/api/user/login.api",
                "{\"uPhone\":\"" + phone + "\",\"vCode\":\"" + server.lastSmsCode(phone) + "\"}");
        return reply.getAsJsonObject("data").get("accessToken").getAsString();
    }

    @Test
    public void anUploadedPhotoIsSavedBackIntoTheAlbum() throws Exception {
        String url = PhotoUtils.uploadImage("hotel", "", photo.getAbsolutePath());
        assertNotNull(url);
        assertTrue(url, url.startsWith(server.baseUrl()));

        // The download lands in the public Pictures directory under the album folder and must hold
        // the same bytes that were uploaded.
        File saved = PhotoUtils.downloadImage(url, context);

        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                SaveToAlbumTask.ALBUM_DIR_NAME), saved.getParentFile());
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void anUploadWithoutASessionOrWithoutAFileGivesNoAddress() {
        // The token is still valid here, so the null comes from the missing file alone; the second
        // call then keeps the file but empties the token.
        assertNull(PhotoUtils.uploadImage("hotel", "", new File(context.getCacheDir(), "missing.jpg").getAbsolutePath()));
        Prefs.putString("accessToken", "");
        assertNull(PhotoUtils.uploadImage("hotel", "", photo.getAbsolutePath()));
    }
}
