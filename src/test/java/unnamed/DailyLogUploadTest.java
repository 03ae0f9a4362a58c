/*
 * Writes a log file named by yesterday's midnight timestamp into the app's log directory, points
 * the app's server settings at a local StubServer, then starts the app's launcher activity the way
 * the system would. It waits until the stub has received exactly one log upload and the file is
 * gone, then checks the uploaded name's prefix and date suffix and that the content matches what
 * was written. The server settings are static and shared by every test in the process, so
 * envIndex, serverEnv and hybridEnv are put back in the finally block even when an assertion
 * fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.StubServer;

import com.google.gson.JsonObject;
import com.lanvonix.ui.landlord.OrderScreens;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily log upload: the day's first start of the launcher screen sends yesterday's log file, and the sent file leaves the device. */
@RunWith(RobolectricTestRunner.class)
public class DailyLogUploadTest {

    @Test
    public void theDaysFirstStartUploadsYesterdaysLog() throws Exception {
        StubServer server = StubServer.start();
        try {
            // Environment index 4 together with the two UiHelper bases makes the app's requests go
            // to the stub; the upload URL ends in "accessToken=" so the app can append its token.
            VolleyManager.envIndex = 4;
            UiHelper.serverEnv = server.baseUrl() + "/adr";
            UiHelper.hybridEnv = server.baseUrl();
            AppConfig.uploadUrl = server.baseUrl() + "/wx/api/file/logFile?accessToken=";
            Application app = RuntimeEnvironment.getApplication();
            // Truncates now to yesterday's local midnight; its epoch milliseconds become the file
            // name, and the same Calendar later gives the yyyy-MM-dd suffix that the uploaded name
            // must end with.
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -1);
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            File log = new File(AppConfig.getLogDirectory(app) + File.separator + LogConfig.LOG_DIR_NAME, String.valueOf(day.getTimeInMillis()));
            String lines = "line one of yesterday\nline two of yesterday\n";
            try (OutputStream out = new FileOutputStream(log)) {
                out.write(lines.getBytes(StandardCharsets.UTF_8));
            }

            // The launcher class is read from the package manager instead of being named here, so
            // the test follows whatever activity the manifest declares.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
            // Waiting for the deletion as well as the request means the upload path has finished,
            // so the assertions below don't race the app's cleanup.
            OrderScreens.await(() -> server.received("/wx/api/file/logFile").size() == 1 && !log.exists());

            List<JsonObject> got = server.received("/wx/api/file/logFile");
            String name = got.get(0).get("name").getAsString();
            assertTrue(name, name.startsWith(LogConfig.FILE_TAG_PREFIX));
            // A fixed Locale.US keeps the expected date in ASCII digits whatever the default
            // locale is.
            assertTrue(name, name.endsWith("_" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime())));
            assertEquals(lines, got.get(0).get("content").getAsString());
            assertFalse(log.exists());
        } finally {
            // Restores the shared statics so later tests in the same process do not send their
            // requests to this stopped stub.
            VolleyManager.envIndex = 0;
            UiHelper.serverEnv = "";
            UiHelper.hybridEnv = "";
            server.stop();
        }
    }
}
