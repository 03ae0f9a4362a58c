/*
 * Runs the landlord home screen against OrderScreens with a signed-in account that has a hotel,
 * then works the registration notice dialog that the screen shows. The order of steps matters.
 * Agree is pressed first with the box unchecked, then back is pressed, then the service-agreement
 * link is tapped. Only after the box is checked does agree open RegisterActivity. The finally
 * block tears the activity down and stops OrderScreens even when an assertion fails.
 */
package com.jallenex.common.appcommon.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;

import com.lanvonix.R;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.lanvonix.ui.RegisterActivity;
import com.lanvonix.ui.landlord.OrderScreens;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.UserSession;

/**
 * The registration notice that the landlord's home shows while the account has no real-name registration: agree
 * works only with the box checked and opens the registration, the links open the agreement pages, back keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class RrgisterManualDialogTest {

    @Test
    public void homeShowsTheNoticeUntilTheLandlordAgreesToRegister() throws Exception {
        OrderScreens screens = new OrderScreens();
        ActivityController<LandlordHomeActivity> controller = null;
        try {
            // Signing in, adding hotel 301 and marking the agreement accepted all happen before
            // the screen is built, because setup runs its creation at once.
            screens.signIn("13800000031");
            screens.hotel("301");
            UserSession.setAgreementAccepted();
            controller = Robolectric.buildActivity(LandlordHomeActivity.class).setup();
            LandlordHomeActivity home = controller.get();
            // The notice is not there yet when setup returns, so the test waits until both the
            // dialog fragment and its Dialog exist.
            OrderScreens.await(() -> home.manualRegisterDialog != null && home.manualRegisterDialog.getDialog() != null);
            Dialog dialog = home.manualRegisterDialog.getDialog();
            // Clears whatever the home screen started on its own, so the later checks see only
            // what the dialog starts.
            shadowOf(home).clearNextStartedActivities();

            // Agree with the box unchecked must start nothing. This is shown below, when the next
            // started activity turns out to be the agreement page.
            dialog.findViewById(R.id.dialog_register_manual_btn_agree).performClick();
            // Back is sent as a down and up pair, like a real key press; the dialog must still be
            // showing afterwards.
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            ShadowLooper.idleMainLooper();
            assertTrue("back does not close the notice", dialog.isShowing());

            dialog.findViewById(R.id.dialog_register_manual_tv_serviceagreement).performClick();
            Intent page = shadowOf(home).getNextStartedActivity();
            String params = URLDecoder.decode(page.getExtras().getString("params"), "UTF-8");
            // The decoded params must hold /h5/appw/userProtocol? and &type=2&; since this is the
            // first start after clearing, it also proves that the earlier agree press started
            // nothing.
            assertTrue("not registering while the box is unchecked; " + params,
                    params.contains("/h5/appw/userProtocol?") && params.contains("&type=2&"));

            ((CheckBox) dialog.findViewById(R.id.dialog_register_manual_cb_agreement)).setChecked(true);
            dialog.findViewById(R.id.dialog_register_manual_btn_agree).performClick();
            // With the box checked, agree starts RegisterActivity.
            assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // controller stays null if signing in, adding the hotel or setup throws, and teardown
            // of the activity is then skipped.
            if (controller != null) {
                controller.pause().stop().destroy(); // off the event bus, which outlives the test
            }
            screens.stop();
        }
    }
}
