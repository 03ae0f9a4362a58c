/*
 * Starts TAV through TAVCaptureStarter with a configuration whose sender is a SyveroSender aimed
 * at a local StubServer. It then shows a dialog fragment, forces an upload and checks the JSON the
 * server received. The cParam block must carry the configured pid and vid. One event's log must
 * name both the host activity and the fragment class. setUp points the static UPLOAD_URL at the
 * server before any sender exists, and tearDown stops the server.
 */
package com.syvero.tav;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvero.tav.asm.dialog.TAVDialogFragmentV4;
import com.syvero.tav.uelog.SyveroSender;
import com.syvero.tav.uelog.TAVSender;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * TAV started as the application starts it: a dialog fragment shown on a screen becomes a record
 * that SyveroSender uploads, with the app's common parameters, to the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class TavCaptureTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // UPLOAD_URL is static, so this override holds for every sender in the process until
        // something changes it again.
        SyveroSender.UPLOAD_URL = server.baseUrl() + "/appUeLog";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void shownDialogIsRecordedAndUploaded() throws Exception {
        final SyveroSender sender = new SyveroSender();
        // Supplies the common parameters; JSONObject.put declares a checked exception the lambda
        // can't throw, so it is rethrown as an AssertionError that fails the test.
        sender.setGenerateCParams(() -> {
            try {
                return new JSONObject().put("pid", "2001").put("platform", "Android");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        final Context app = RuntimeEnvironment.getApplication();
        TAV tav = TAVCaptureStarter.startWithConfiguration(new TAVCaptureStarter.Configuration() {
            public String pid() { return "2001"; }
            public String vid() { return "328"; }
            public String cid() { return "default"; }
            public TAVSender sender() { return sender; }
            public boolean isDebug() { return false; }
            public Context globalContext() { return app; }
            public boolean biSetting() { return false; }
        });

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new TAVDialogFragmentV4().show(activity.getSupportFragmentManager(), "tav");
        // show only posts the fragment transaction; idling the main looper runs it, so the dialog
        // is shown and captured before the upload.
        shadowOf(Looper.getMainLooper()).idle();

        // The body may reach the server after upload returns, which is why the result is polled
        // rather than read at once.
        tav.upload(true);
        List<JsonObject> got = waitFor("/appUeLog");
        // Several bodies can reach the same path; only the newest one is checked.
        JsonObject body = got.get(got.size() - 1);
        assertEquals("2001", body.getAsJsonObject("cParam").get("pid").getAsString());
        assertEquals("328", body.getAsJsonObject("cParam").get("vid").getAsString());
        JsonArray events = body.getAsJsonArray("events");
        boolean dialogShown = false;
        for (int i = 0; i < events.size(); i++) {
            String log = events.get(i).getAsJsonObject().get("log").getAsString();
            // The expected log is dialog_show, the activity class name and the fragment class
            // name, joined by colons; |= keeps the flag true once any event matches.
            dialogShown |= log.equals("dialog_show:" + FragmentActivity.class.getName() + ":" + TAVDialogFragmentV4.class.getName());
        }
        assertTrue(events.toString(), dialogShown);
    }

    /**
     * Polls every 20 ms for up to ten seconds until the server has a body for the path, then fails
     * with the path in the message if none came; otherwise returns the server's list.
     */
    private List<JsonObject> waitFor(String path) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (server.received(path).isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("nothing reached " + path, !server.received(path).isEmpty());
        return server.received(path);
    }
}
