/*
 * Checks the crash path end to end. ACRA.init installs a handler in front of one the test records
 * into, and each report schedules a job. runSendJob runs that job on SendJobService, which posts
 * reports to a local StubServer through DefaultSender. Crashes are passed on to the earlier
 * handler but ANRs are not, and a failed send keeps the report on disk for the next run. A run
 * after a silent report sends only that one and leaves the earlier crash report waiting.
 */
package org.acra;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;

import com.google.gson.JsonObject;

import org.acra.anr.ANRException;
import org.acra.file.ReportLocator;
import org.acra.sender.DefaultSender;
import org.acra.sender.SendJobService;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A crash or an ANR becomes a report file that SendJobService sends, through DefaultSender, to the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportJobTest {
    private StubServer server;
    private Application app;
    private Thread.UncaughtExceptionHandler before;
    /**
     * Collects whatever ACRA's handler passes on to the handler that was installed before it.
     */
    private final List<Throwable> handedOn = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DefaultSender.BETA_URL = server.baseUrl() + "/appCrashLog";
        app = RuntimeEnvironment.getApplication();
        // Saved so tearDown can restore the process-wide handler; otherwise later tests would run
        // with this test's handler chain.
        before = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before ACRA.init, so ACRA's handler finds this recorder as the one to pass on
        // to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        // The pid in this JSON comes back in each sent report's CUSTOM_DATA.
        ACRA.init(app, 2, new JSONObject().put("pid", "2001"));
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(before);
        server.stop();
    }

    @Test
    public void crashIsReportedSentAndHandedOn() throws Exception {
        IllegalStateException crash = new IllegalStateException("boom");
        // Calls the handler directly on the test thread instead of throwing, so no thread dies and
        // the test goes on.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals(1, handedOn.size());
        // Before the job runs, the crash sits on disk as one unapproved report; after a successful
        // send no approved report is left.
        assertEquals(1, new ReportLocator(app).getUnapprovedReports().length);
        runSendJob();

        List<JsonObject> got = server.received("/appCrashLog");
        assertEquals(1, got.size());
        assertTrue(got.get(0).get("STACK_TRACE").getAsString().contains("boom"));
        assertEquals("CRASH", got.get(0).get("REPORT_TYPE").getAsString());
        assertEquals("2001", got.get(0).getAsJsonObject("CUSTOM_DATA").get("pid").getAsString());
        assertEquals(0, new ReportLocator(app).getApprovedReports().length);
    }

    @Test
    public void anrIsReportedButTheAppGoesOn() throws Exception {
        // An ANRException goes through the same handler but is not handed on, so the app keeps
        // running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new ANRException("main thread blocked"));

        assertTrue(handedOn.isEmpty());
        runSendJob();
        assertEquals("ANR", server.received("/appCrashLog").get(0).get("REPORT_TYPE").getAsString());
    }

    @Test
    public void aFailedSendKeepsTheReportForTheNextRun() throws Exception {
        // Aims the sender at a different path, so nothing arrives at /appCrashLog and the send
        // fails.
        DefaultSender.BETA_URL = server.baseUrl() + "/no-such-endpoint";
        // A silent report is kept as approved, so it survives the failed run and is found again by
        // the next one.
        ACRA.getErrorReporter().handleSilentReporter("hotfixError : ", "Error Type : 3");

        runSendJob();
        assertTrue(server.received("/appCrashLog").isEmpty());
        assertEquals(1, new ReportLocator(app).getApprovedReports().length);

        DefaultSender.BETA_URL = server.baseUrl() + "/appCrashLog";
        // The second run picks up the kept report and sends it, marked IS_SILENT.
        runSendJob();
        assertEquals(1, server.received("/appCrashLog").size());
        assertTrue(server.received("/appCrashLog").get(0).get("IS_SILENT").getAsBoolean());
    }

    @Test
    public void aSilentRunLeavesCrashReportsWaiting() throws Exception {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("crash"));
        // A crash and a silent report are both stored before one job runs; that run sends only the
        // silent one, and one approved report stays on disk.
        ACRA.getErrorReporter().handleSilentReporter("silent : ", "only this one");

        runSendJob();
        List<JsonObject> got = server.received("/appCrashLog");
        assertEquals(1, got.size());
        assertTrue(got.get(0).get("STACK_TRACE").getAsString().contains("only this one"));
        assertEquals(1, new ReportLocator(app).getApprovedReports().length);
    }

    /** Runs the job that the last report scheduled, as the system would. */
    private void runSendJob() throws InterruptedException {
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        // Each run expects exactly one pending job, even in the test that files two reports.
        assertEquals(1, jobs.size());
        JobInfo job = jobs.get(0);
        assertEquals(SendJobService.class.getName(), job.getService().getClassName());
        SendJobService service = Robolectric.setupService(SendJobService.class);
        // Builds the parameters by hand from the job's id and extras, with the other fields left
        // null, false or zero.
        JobParameters params = new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null);
        // true means the job goes on working after onStartJob returns, so the shadow's finished
        // flag is polled every 20 ms for up to 30 seconds.
        assertTrue(service.onStartJob(params));
        long deadline = System.currentTimeMillis() + 30_000;
        while (!shadowOf(service).getIsJobFinished() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(shadowOf(service).getIsJobFinished());
    }
}
