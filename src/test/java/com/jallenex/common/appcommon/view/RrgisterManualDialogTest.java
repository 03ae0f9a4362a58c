package com.jallenex.common.appcommon.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.CheckBox;

import com.lanvonix.R;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
/** The register notice that the landlord's home shows: agree only with the box checked, links open the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class RrgisterManualDialogTest {

    @Test
    public void agreeNeedsTheCheckedBoxAndBackDoesNotClose() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RrgisterManualDialog notice = new RrgisterManualDialog(activity);
        final int[] agreed = {0};
        notice.setAgreeListener(() -> agreed[0]++);
        notice.show(activity.getSupportFragmentManager(), "RrgisterManualDialog");
        ShadowLooper.idleMainLooper();
        Dialog dialog = notice.getDialog();

        dialog.findViewById(R.id.dialog_register_manual_btn_agree).performClick();
        assertEquals("not agreed while the box is unchecked", 0, agreed[0]);
        ((CheckBox) dialog.findViewById(R.id.dialog_register_manual_cb_agreement)).setChecked(true);
        dialog.findViewById(R.id.dialog_register_manual_btn_agree).performClick();
        assertEquals(1, agreed[0]);

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue("back does not close the notice", dialog.isShowing());

        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.dialog_register_manual_tv_serviceagreement).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        String params = URLDecoder.decode(page.getExtras().getString("params"), "UTF-8");
        assertTrue(params, params.contains("/h5/appw/userProtocol?") && params.contains("&type=2&"));
    }
}
