/*
 * Tests DebugMainActivity and SelectEnvActivity under TestLanvoNixApplication. setUp seeds
 * UiHelper's two address lists and current values, plus VolleyManager's index. resetServerSetting
 * clears them afterwards because they are static. The first test picks an address on the list
 * screen, feeds the result back by hand, and confirms through the alert's neutral button. It then
 * checks the field, the static value, the stored preference and the index. The second test checks
 * that saving an unchanged address skips the alert, and that an address outside the list gets
 * index 4.
 */
package com.jallenex.debugsetting.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvonix.TestLanvoNixApplication;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Prefs;
import unnamed.ResourceIds3;
import unnamed.UiHelper;
import unnamed.VolleyManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The debug settings screens point the app at another server environment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestLanvoNixApplication.class)
public class DebugSettingsTest {

    /** The start and the settings screen leave the server setting in static fields: later tests start clean. */
    @After
    public void resetServerSetting() {
        UiHelper.serverEnv = "";
        UiHelper.hybridEnv = "";
        VolleyManager.envIndex = 0;
        // orderEnvIndex is reset as well, although setUp never sets it, so nothing a screen wrote
        // there reaches the next test.
        VolleyManager.orderEnvIndex = 0;
    }


    @Before
    public void setUp() {
        // The start (TestLanvoNixApplication) has made the settings file and loaded the routes.
        UiHelper.serverEnvs = new String[]{"http://auth.env0.test", "http://127.0.0.1:8080"};
        UiHelper.hybridEnvs = new String[]{"http://order.env0.test", "http://order.env1.test"};
        UiHelper.serverEnv = "http://auth.env0.test";
        UiHelper.hybridEnv = "http://order.env0.test";
        // Index 0 matches serverEnv being the first entry of serverEnvs.
        VolleyManager.envIndex = 0;
    }

    @Test
    public void choosingAServerSavesItAndSelectsItsIndex() {
        ActivityController<DebugMainActivity> controller = Robolectric.buildActivity(DebugMainActivity.class).setup();
        DebugMainActivity activity = controller.get();

        // The choose-list label starts SelectEnvActivity for a result.
        activity.findViewById(ResourceIds3.IdIds.main_tv_server_chooselist).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(SelectEnvActivity.class.getName(), started.intent.getComponent().getClassName());

        // The list screen answers with the second entry.
        SelectEnvActivity list = Robolectric.buildActivity(SelectEnvActivity.class, started.intent).setup().get();
        RecyclerView recycler = list.findViewById(ResourceIds3.IdIds.select_recyclerview);
        // Measuring and laying out by hand makes the recycler bind its rows, so a view holder
        // exists for position 1.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(list.isFinishing());
        Intent result = Shadows.shadowOf(list).getResultIntent();
        // The chosen address comes back in the urlResult extra.
        assertEquals("http://127.0.0.1:8080", result.getStringExtra("urlResult"));
        // The two activities were built separately, so the list screen's result is handed to the
        // main screen by hand.
        shadow.receiveResult(started.intent, android.app.Activity.RESULT_OK, result);
        assertEquals("http://127.0.0.1:8080",
                ((EditText) activity.findViewById(ResourceIds3.IdIds.main_et_serverenv)).getText().toString());

        // A changed environment asks before saving; keeping the login saves and closes.
        activity.findViewById(ResourceIds3.IdIds.main_btn_ok).performClick();
        // The address now differs from serverEnv, so saving asks first, and the latest alert is
        // that question.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The neutral button is the keep-login choice, which saves; idling the looper lets the
        // save and the finish run.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The static value, the stored serverEnv preference and index 1 all change together.
        assertEquals("http://127.0.0.1:8080", UiHelper.serverEnv);
        assertEquals("http://127.0.0.1:8080", Prefs.getString("serverEnv"));
        assertEquals(1, VolleyManager.envIndex);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnchangedEnvironmentSavesWithoutAskingAndATypedOneGetsTheCustomIndex() {
        DebugMainActivity activity = Robolectric.buildActivity(DebugMainActivity.class).setup().get();
        // serverEnv equals the first list entry, so ok saves without an alert, the index stays 0
        // and the screen finishes.
        activity.findViewById(ResourceIds3.IdIds.main_btn_ok).performClick();
        assertEquals(0, VolleyManager.envIndex);
        assertTrue(activity.isFinishing());

        // An address not in serverEnvs is set before the next screen starts, so that screen opens
        // with it as the current value.
        UiHelper.serverEnv = "http://typed.by.hand";
        activity = Robolectric.buildActivity(DebugMainActivity.class).setup().get();
        activity.findViewById(ResourceIds3.IdIds.main_btn_ok).performClick();
        // Saving an address typed outside the list sets index 4.
        assertEquals(4, VolleyManager.envIndex);
        // After that save, the phone message label is no longer empty.
        assertFalse(((TextView) activity.findViewById(ResourceIds3.IdIds.main_tv_phonemsg)).getText().toString().isEmpty());
    }
}
