/*
 * Runs DownloadEngine against a JDK HttpServer on the loopback address with a free port, serving
 * the same small body either with a length header or chunked. One test checks that a body without
 * a length is read to its end and written to the target file; the other starts two downloads under
 * the same id one after the other and checks that each completion reaches only the listener of its
 * own call. Completion is detected by polling the listener's counter, because the engine reports
 * from its own threads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.lanvonix.ui.landlord.OrderScreens;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hot-fix patch download (DownloadEngine and its DownloadTask) from a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {
    private HttpServer server;
    /**
     * Both tests write to the same cache path, so a second download overwrites the first.
     */
    private final File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "patch");

    /** Counts the completions that reach it. */
    static class Listener implements DownloadEngine.DownloadListener2 {
        /**
         * Incremented from the engine's callback thread and read by the polling loop; the tests
         * only need to see it reach 1.
         */
        int completed;
        public void onDownloadStart(DownloadModel model) {}
        public void onDownloadError(DownloadModel model) {}
        public void onDownloadUpdate(DownloadModel model) {}
        public void onDownloadComplete(DownloadModel model) { completed++; }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back from the bound address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // "/sized" sends its length; "/chunked" sends none (length 0 here means chunked).
        server.createContext("/", exchange -> {
            byte[] body = "patch 1.0".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, exchange.getRequestURI().getPath().equals("/sized") ? body.length : 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void aPatchSentWithoutItsLengthIsReadToTheEndAndCompletes() throws Exception {
        Listener listener = new Listener();
        // Completion alone doesn't prove the chunked body was read to its end, so the file's
        // content is compared below.
        DownloadEngine.getInstance().download("chunked", url("/chunked"), file.getPath(), listener);
        OrderScreens.await(() -> listener.completed == 1);
        assertEquals("patch 1.0", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aSecondDownloadOfTheSameIdCallsOnlyItsOwnListenerBack() throws Exception {
        Listener first = new Listener();
        Listener second = new Listener();
        // The same id "sized" is reused on purpose, so the engine must not keep calling back the
        // first listener for the second task.
        DownloadEngine.getInstance().download("sized", url("/sized"), file.getPath(), first);
        OrderScreens.await(() -> first.completed == 1);
        DownloadEngine.getInstance().download("sized", url("/sized"), file.getPath(), second);
        OrderScreens.await(() -> second.completed == 1);
        // Still 1 after the second download has completed, so the second run did not notify the
        // first listener again.
        assertEquals(1, first.completed);
    }
}
