/*
 * Uploads a small PNG to a StubServer as a guest photo, then asks Glide for an ABImageFid with the
 * returned id and expects a Bitmap of the PNG's size. Setup points the app's server settings at
 * the stub and puts a signed-in access token into Prefs, which the upload and the Glide loader
 * both need. The Glide load blocks, so it runs on its own thread while the test thread keeps
 * idling the main looper for Glide's main-thread work. tearDown resets the Glide singleton and the
 * shared server statics so later tests start fresh.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.jallenex.common.appcommon.model.ABImageFid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A guest's picture loaded by Glide as the order screens ask for it (a load of an ABImageFid): the
 * app's Glide module sends it through GuestPicLoaderFactory to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestPictureGlideTest {
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAYAAACddGYaAAAAEUlEQVR42mPQqzX6D8MMyBwAiqoLKSxCydcAAAAASUVORK5CYII=", 0);
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        // Index 4 together with serverEnv sends the app's requests to the stub.
        VolleyManager.envIndex = 4;
        UiHelper.serverEnv = server.baseUrl() + "/adr";
        context = RuntimeEnvironment.getApplication();
        // Prefs must be built with a context before putString below can store the token.
        new Prefs.Builder().setContext(context).build();
        Prefs.putString("accessToken", PhotoTransferTest.signIn(server, "13800000031"));
    }

    @After
    public void tearDown() {
        // Glide is a process-wide singleton; tearing it down keeps this test's configuration and
        // caches out of other tests.
        Glide.tearDown();
        server.stop();
        VolleyManager.envIndex = 0;
        UiHelper.serverEnv = "";
    }

    @Test
    public void theGuestPictureIsLoadedThroughTheAppsGlideModule() throws Exception {
        File photo = new File(context.getCacheDir(), "guest.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(PNG);
        }
        String url = PhotoUtils.uploadImage("guest", "", photo.getAbsolutePath());
        // Strips the stub's base URL and takes the third item of the split path; for a path
        // "/x/42/y" the split gives "", "x", "42", so the id is 42.
        final int id = Integer.parseInt(url.substring(server.baseUrl().length()).split("/")[2]);

        // Checks that the app's generated Glide module is the one in use, not Glide's default.
        assertTrue(GlideFacade.with(context) instanceof GlideRequests);
        final AtomicReference<Object> result = new AtomicReference<>();
        // submit().get() blocks and Glide refuses it on the main thread, so the load runs on a
        // separate thread.
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(Glide.with(context).asBitmap().load(new ABImageFid(id, 1)).submit().get());
                } catch (Exception e) {
                    // An exception is stored as the result, so the assertion message below shows
                    // it instead of a bare null.
                    result.set(e);
                }
            }
        });
        loader.start();
        // Up to 1000 rounds of idling the main looper and waiting 10 ms for the loader, about ten
        // seconds before giving up.
        for (int i = 0; i < 1000 && loader.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            loader.join(10);
        }
        assertNotNull(result.get());
        assertTrue(String.valueOf(result.get()), result.get() instanceof Bitmap);
        assertEquals(3, ((Bitmap) result.get()).getWidth());
        assertEquals(2, ((Bitmap) result.get()).getHeight());
    }
}
