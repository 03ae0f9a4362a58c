package com.lanvonix;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jallenex.common.appbase.CommonApplication;

import org.junit.After;
import unnamed.UiHelper;
import unnamed.VolleyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: LanvoNixApplication.onCreate with the stand-ins, then a route reaches its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestLanvoNixApplication.class)
public class LanvoNixApplicationTest {

    /** The start and the settings screen leave the server setting in static fields: later tests start clean. */
    @After
    public void resetServerSetting() {
        UiHelper.serverEnv = "";
        UiHelper.hybridEnv = "";
        VolleyManager.envIndex = 0;
        VolleyManager.orderEnvIndex = 0;
    }


    @Test
    public void startSetsUpTheAppAndItsRoutesReachTheirScreens() throws Exception {
        LanvoNixApplication app = (LanvoNixApplication) RuntimeEnvironment.getApplication();
        assertSame(app, LanvoNixApplication.getInstance());
        assertSame(app, CommonApplication.getInstance());

        // A path of the generated route tables goes through the app's interceptor to its screen.
        ARouter.getInstance().build("/lanvonix_mine/ThirdPermissionActivity").navigation(app);
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(started);
        assertEquals("com.lanvonix.manage.activity.ThirdPermissionActivity", started.getComponent().getClassName());
    }
}
