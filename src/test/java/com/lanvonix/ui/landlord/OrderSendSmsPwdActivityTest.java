/*
 * Robolectric test of OrderSendSmsPwdActivity against the stub backend. setUp binds lock L6, adds
 * one password and keeps its pwdId for the intent. The test waits for the SMS template to fill in,
 * types a phone and sends. It then looks through Robolectric's shown dialogs, using shows and
 * holds, for the server's low-balance message.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sending a lock password by SMS: the server's template is filled in, and sending it to the phone typed reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class OrderSendSmsPwdActivityTest {
    private OrderScreens env;
    private int pwdId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000036");
        long hotelId = env.hotel("101");
        long roomId = env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L6\",\"latitude\":39.9,\"longitude\":116.4}");
        long now = System.currentTimeMillis();
        env.data("/api/pwd/add.api", "{\"lockNo\":\"L6\",\"validBegin\":" + now + ",\"validEnd\":" + (now + 86400000L) + "}");
        // The id comes from the list's "pwdId" field, so the screen receives the id under the name
        // the list gives it.
        pwdId = env.data("/api/pwd/v2/pwdManagerList.api", "{\"roomId\":\"" + roomId + "\"}").getAsJsonObject().getAsJsonArray("pwdList")
                .get(0).getAsJsonObject().get("pwdId").getAsInt();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /**
     * Checks every dialog that Robolectric recorded as shown and that is still showing, searching
     * its window's view tree.
     */
    private static boolean shows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean holds(View view, String text) {
        // Matches the whole text exactly via contentEquals, unlike OrderScreens.shows, which
        // accepts a prefix and requires the view to be shown.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The ViewGroup test sits in the loop condition, so a leaf view ends the loop before any
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void sendsThePasswordToThePhoneTyped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSendSmsPwdActivity.class)
                .putExtra("sendpwdtype", 1).putExtra("pwdid", pwdId);
        OrderSendSmsPwdActivity activity = Robolectric.buildActivity(OrderSendSmsPwdActivity.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.tv_sms_code_detail);
        // An empty text means the server's template has not arrived yet.
        OrderScreens.await(() -> content.getText().length() > 0);

        ((EditText) activity.findViewById(R.id.et_sms_phone)).setText("13900000036");
        activity.findViewById(R.id.btn_send_sms_pwd).performClick();
        // The server answers that the shop's SMS balance is low, which the screen shows instead of closing.
        OrderScreens.await(() -> shows("短信余额不足"));
        // The screen must still be open after the error.
        assertFalse(activity.isFinishing());
    }
}
