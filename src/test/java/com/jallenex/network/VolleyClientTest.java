/*
 * Sends requests through HttpHelper with a new VolleyClient installed, against a StubServer
 * started fresh for each test, and checks what reaches the callback: the body, or the failure code
 * and message, and the thread it ran on. setUp installs the client before any test calls
 * HttpHelper.getInstance(), and tearDown stops that instance's request queue and then the server.
 * Every wait idles Robolectric's main looper, because answers are handed to the callback there. A
 * Result records one request's outcome, and the test thread reads it after each idle pass.
 */
package com.jallenex.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import com.jallenex.network.interfaces.IRequestCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/**
 * Requests through HttpHelper and VolleyClient, as the application sets them up, to the stand-in
 * backend on this machine; the answers arrive on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class VolleyClientTest {
    /**
     * Started in setUp and stopped in tearDown; the unreachable-server test stops it and starts a
     * new one, so tearDown always has a running server to stop.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // The tests reach this client only through HttpHelper.getInstance(), so it must be
        // installed before the first request of each test.
        HttpHelper.setRequestManager(new VolleyClient(app));
    }

    @After
    public void tearDown() {
        // Stops the queue's dispatcher threads so that requests from this test do not outlive it.
        HttpHelper.getInstance().getRequestQueue().stop();
        server.stop();
    }

    /** What one request gave: the body or the failure, and the thread it came on. */
    static class Result implements IRequestCallback {
        /**
         * A list rather than one field, because a cached GET calls onSuccess twice: first with the
         * cached body, then with the fresh one.
         */
        final List<String> bodies = new ArrayList<>();
        /**
         * Stays null until onFailure runs, which is how done() and the cache test tell "no
         * failure" apart.
         */
        Integer code;
        String msg;
        Thread thread;

        @Override
        public void onSuccess(String body) {
            bodies.add(body);
            thread = Thread.currentThread();
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
            this.msg = msg;
            thread = Thread.currentThread();
        }

        @Override
        public void onResponseHeaders(Map<String, String> headers) {
        }

        /**
         * True once either callback has run; for a cached GET it is already true after the cached
         * body.
         */
        boolean done() {
            return !bodies.isEmpty() || code != null;
        }
    }

    /**
     * Waits up to 10000 ms. Each pass runs whatever is queued on the main looper, where the
     * answers arrive, then sleeps 5 ms so the network threads can go on. The assertion fails the
     * test if neither callback has run.
     */
    static void await(Result result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!result.done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer within 10 s", result.done());
    }

    private String url(String path) {
        return server.baseUrl() + "/adr" + path;
    }

    /**
     * Each request passes a new map to setHeaders on the shared HttpHelper, so one test's headers
     * do not carry into the next.
     */
    private static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }

    @Test
    public void postReachesTheServerAndAnswersOnTheMainThread() throws Exception {
        Result result = new Result();
        HttpHelper.getInstance().setHeaders(headers())
                .post(app, url("/api/sms/send.api"), "{\"uPhone\":\"13800000001\",\"smsType\":1}", result);
        await(result);

        // Exactly one body: a POST gives no cached first delivery.
        assertEquals(1, result.bodies.size());
        assertTrue(result.bodies.get(0), result.bodies.get(0).contains("\"ret\":true"));
        // The callback ran on the main looper's thread, not on a Volley network thread.
        assertSame(Looper.getMainLooper().getThread(), result.thread);
        // The server kept a code for the phone in the JSON body, which shows that the body reached
        // it.
        assertNotNull(server.lastSmsCode("13800000001"));
    }

    @Test
    public void signedOutReplyFailsAndBroadcastsOnlyOnce() throws Exception {
        Result first = new Result();
        HttpHelper.getInstance().setHeaders(headers()).post(app, url("/api/notice/read.api"), "{\"id\":1}", first);
        await(first);

        // The failure code is OFFLINE_ERROR_CODE. Exactly one broadcast went out, with
        // ACTION_USER_OFFLINE, and it carries the same message as the callback in EXTRA_ERROR_MSG.
        assertEquals(Integer.valueOf(VolleyClient.OFFLINE_ERROR_CODE), first.code);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(VolleyClient.ACTION_USER_OFFLINE, sent.get(0).getAction());
        assertEquals(first.msg, sent.get(0).getStringExtra(VolleyClient.EXTRA_ERROR_MSG));

        // A second signed-out reply in a row reaches neither the callback nor a receiver.
        Result second = new Result();
        HttpHelper.getInstance().setHeaders(headers()).post(app, url("/api/notice/read.api"), "{\"id\":1}", second);
        // await cannot be used here, because no answer is expected. The loop idles the main looper
        // for a fixed 1500 ms, and then checks that nothing arrived and that the broadcast count
        // is still 1.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertFalse(second.done());
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void errorReplyGivesTheServerCodeAndMessage() throws Exception {
        Result result = new Result();
        // An empty uPhone makes the server answer with an error reply. The code checked is
        // StubServer.BAD_REQUEST, taken from that reply and not from the HTTP status.
        HttpHelper.getInstance().setHeaders(headers()).post(app, url("/api/sms/send.api"), "{\"uPhone\":\"\"}", result);
        await(result);

        assertTrue(result.bodies.isEmpty());
        assertEquals(Integer.valueOf(StubServer.BAD_REQUEST), result.code);
    }

    @Test
    public void httpErrorGivesTheStatusCode() throws Exception {
        Result result = new Result();
        // An unknown path gives HTTP 404. The message is the app's neterror_defmsg text, not text
        // from the server.
        HttpHelper.getInstance().setHeaders(headers()).post(app, url("/api/no/such.api"), "{}", result);
        await(result);

        assertEquals(Integer.valueOf(404), result.code);
        assertEquals(app.getString(R.string.neterror_defmsg), result.msg);
    }

    @Test
    public void unreachableServerGivesNoStatusCode() throws Exception {
        // The base URL is read before stopping, so the request goes to a port where nothing
        // listens.
        String base = server.baseUrl();
        server.stop();
        Result result = new Result();
        HttpHelper.getInstance().setHeaders(headers()).get(app, base + "/adr/api/hotel/list.api", result);
        await(result);

        assertEquals(Integer.valueOf(VolleyClient.NO_STATUS_ERROR_CODE), result.code);
        // The message ends with "code " followed by NO_STATUS_ERROR_CODE, the same value that is
        // passed as the code.
        assertTrue(result.msg, result.msg.endsWith("code " + VolleyClient.NO_STATUS_ERROR_CODE));
        // Starts a new server so that tearDown's server.stop() still has one to stop.
        server = StubServer.start();
    }

    @Test
    public void cachedGetIsDeliveredBeforeTheFreshAnswer() throws Exception {
        Result first = new Result();
        // setEnabled(true) on the first GET fills the cache with its body.
        HttpHelper.getInstance().setHeaders(headers()).setEnabled(true)
                .get(app, url("/api/version/checkVersion.api"), first);
        await(first);
        assertEquals(1, first.bodies.size());

        Result second = new Result();
        // The second cached GET delivers the stored body inside get() itself, which is why the
        // assertion below needs no looper idling.
        HttpHelper.getInstance().setHeaders(headers()).setEnabled(true)
                .get(app, url("/api/version/checkVersion.api"), second);
        // The cached body comes at once, before any network answer.
        assertEquals(first.bodies, second.bodies);
        long end = System.currentTimeMillis() + 10000;
        // Then waits up to 10 s for a second onSuccess, the fresh network answer; code must still
        // be null.
        while (second.bodies.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(2, second.bodies.size());
        assertNull(second.code);
    }

    @Test
    public void removedAssistantReplyWithoutMessageFailsWithTheDefaultTextAndBroadcasts() throws Exception {
        // A separate JDK HttpServer on a free port (port 0), bound to 127.0.0.1. Every path gets
        // HTTP 200 with ret false and errcode ASSISTANT_DEL_ERROR_CODE_1, and the reply has no
        // message field.
        HttpServer removed = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        removed.createContext("/", ex -> {
            byte[] body = ("{\"ver\":\"1.0\",\"ret\":false,\"errcode\":" + VolleyClient.ASSISTANT_DEL_ERROR_CODE_1 + "}")
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        removed.start();
        try {
            Result result = new Result();
            HttpHelper.getInstance().setHeaders(headers()).post(app,
                    "http://127.0.0.1:" + removed.getAddress().getPort() + "/api/notice/read.api", "{\"id\":1}", result);
            await(result);

            assertEquals(Integer.valueOf(VolleyClient.ASSISTANT_DEL_ERROR_CODE_1), result.code);
            // Since the reply carries no message, the callback falls back to neterror_defmsg.
            assertEquals(app.getString(R.string.neterror_defmsg), result.msg);
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            assertEquals(1, sent.size());
            assertEquals(VolleyClient.ACTION_ASSISTANT_DEL_HANDLE, sent.get(0).getAction());
        } finally {
            // In finally, so the port is released even when an assertion fails.
            removed.stop(0);
        }
    }
}
