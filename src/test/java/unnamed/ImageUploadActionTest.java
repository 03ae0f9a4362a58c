/*
 * Calls ImageUploadAction.handle directly with a PluginContext whose web view and responder are
 * dynamic proxies. The web view proxy only answers getContext, with a real activity. The responder
 * proxy captures the respond call's third and sixth arguments into reply, read as the success flag
 * and the data JSON. setUp signs into the OrderScreens backend and tearDown stops it. The upload
 * test waits for the asynchronous reply and downloads the result to compare bytes; the limit test
 * reads reply right after handle returns.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanvonix.ui.landlord.OrderScreens;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page's local photos go up to the backend's upload endpoint, and the page gets their addresses back. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadActionTest {
    private OrderScreens app;
    /**
     * Both slots stay null until respond is called; a test waits on slot 0 becoming non-null.
     */
    private final Object[] reply = new Object[2];
    private PluginContext call;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        call = new PluginContext();
        call.callbackId = "u1";
        call.webView = (HyWebView2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{HyWebView2.class},
                (proxy, method, args) -> "getContext".equals(method.getName()) ? activity : null);
        call.responder = (WebViewBridge) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{WebViewBridge.class},
                (proxy, method, args) -> {
                    if ("respond".equals(method.getName())) {
                        // Only the arguments at positions 2 and 5 of respond are kept; the others,
                        // including the callback id, are not checked.
                        reply[0] = args[2];
                        reply[1] = args[5];
                    }
                    return null;
                });
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void upload(String paths) throws Exception {
        // Wraps the given JSON array text as dataList. The same params object is both stored on
        // the context and passed to handle, with an empty string as the third argument.
        call.params = new JSONObject("{\"dataList\":" + paths + "}");
        new ImageUploadAction().handle(call, call.params, "");
    }

    @Test
    public void aLocalPhotoIsUploadedAndItsAddressReturned() throws Exception {
        File photo = File.createTempFile("room", ".jpg");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(photo.toPath(), bytes);
        upload("[{\"name\":\"a\",\"path\":\"hylocalresource:" + photo.getPath() + "\"},"
                + "{\"name\":\"b\",\"path\":\"https://example.org/b.jpg\"}]");
        // The upload reply arrives asynchronously, so the test waits for respond before reading
        // it.
        OrderScreens.await(() -> reply[0] != null);
        assertEquals(true, reply[0]);
        JSONObject data = (JSONObject) reply[1];
        String url = data.getJSONArray("dataList").getJSONObject(0).getString("path");
        assertTrue(url, url.startsWith(app.server.baseUrl() + "/files/"));
        assertEquals("https://example.org/b.jpg", data.getJSONArray("dataList").getJSONObject(1).getString("path"));
        // Fetching the returned address from the backend and comparing bytes proves that the
        // file's content was uploaded, not just that an address came back.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void moreThanEightPhotosAreRefused() throws Exception {
        StringBuilder paths = new StringBuilder("[");
        // Nine entries, one more than the eight allowed. Since there is no wait, the refusal must
        // already have been delivered when handle returns.
        for (int i = 0; i < 9; i++) {
            paths.append(i == 0 ? "" : ",").append("{\"path\":\"/p").append(i).append(".jpg\"}");
        }
        upload(paths.append("]").toString());
        assertEquals(false, reply[0]);
    }
}
