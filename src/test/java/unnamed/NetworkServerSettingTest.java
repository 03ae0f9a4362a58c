/*
 * Pins how ApiClient builds request URLs from the static environment settings in VolleyManager and
 * UiHelper. With index 4, the auth, applet, upload and client bases follow serverEnv, and the
 * lock-order base follows hybridEnv. An empty custom value falls back to the constant hosts, and
 * indexes 1 and 2 pick preset hosts whatever serverEnv holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The debug settings' custom environment (index 4): every base that follows the server setting
 * goes to the custom base, the lock-order base to its own custom base; other indexes keep the
 * hosts in the code.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkServerSettingTest {

    /**
     * These settings are static, so they are reset both before and after each test; this keeps one
     * test's environment from leaking into the next or into other test classes.
     */
    @Before
    @After
    public void reset() {
        VolleyManager.envIndex = 0;
        VolleyManager.orderEnvIndex = 0;
        UiHelper.serverEnv = "";
        UiHelper.hybridEnv = "";
    }

    @Test
    public void customEnvironmentPointsEveryBaseAtTheCustomServer() {
        VolleyManager.envIndex = 4;
        VolleyManager.orderEnvIndex = 4;
        UiHelper.serverEnv = "http://127.0.0.1:8080/adr";
        UiHelper.hybridEnv = "http://127.0.0.1:8080";

        assertEquals("http://127.0.0.1:8080/adr/api/hotel/list.api", ApiClient.getAuthUrl("/api/hotel/list.api"));
        assertEquals("http://127.0.0.1:8080/adr/api/publicMethod/getQRCode.api", ApiClient.getAppletUrl("/api/publicMethod/getQRCode.api"));
        assertEquals("http://127.0.0.1:8080/adr/client/v2/upload", ApiClient.getUploadUrl("/client/v2/upload"));
        assertEquals("http://127.0.0.1:8080/adr/x", ApiClient.getClientUrl("/x"));
        // The lock-order base takes hybridEnv and ignores the path suffix that serverEnv carries.
        assertEquals("http://127.0.0.1:8080/h5/appw/sms", ApiClient.getLockOrderUrl("/h5/appw/sms"));
    }

    @Test
    public void emptyCustomBaseFallsBackToTheCodesHosts() {
        VolleyManager.envIndex = 4;
        VolleyManager.orderEnvIndex = 4;

        assertEquals(ApiClient.AUTH_URL + "/p", ApiClient.getAuthUrl("/p"));
        assertEquals(ApiClient.CLIENT_URL + "/p", ApiClient.getClientUrl("/p"));
        assertEquals(ApiClient.UPLOAD_URL + "/p", ApiClient.getUploadUrl("/p"));
        assertEquals(ApiClient.APPLET_BETA_URL + "/p", ApiClient.getAppletUrl("/p"));
        assertEquals(ApiClient.LOCKORDER_URL + "/p", ApiClient.getLockOrderUrl("/p"));
    }

    @Test
    public void presetIndexesSelectTheirEnvironments() {
        VolleyManager.envIndex = 1;
        VolleyManager.orderEnvIndex = 2;
        // serverEnv is set here but has no effect, since only index 4 reads it.
        UiHelper.serverEnv = "http://127.0.0.1:8080/adr";

        assertEquals(ApiClient.AUTH_FVT1_URL + "/p", ApiClient.getAuthUrl("/p"));
        assertEquals(ApiClient.CLIENT1_URL + "/p", ApiClient.getClientUrl("/p"));
        assertEquals(ApiClient.UPLOAD_FVT_URL + "/p", ApiClient.getUploadUrl("/p"));
        assertEquals(ApiClient.LOCKORDER_FVT2_URL + "/p", ApiClient.getLockOrderUrl("/p"));
    }
}
