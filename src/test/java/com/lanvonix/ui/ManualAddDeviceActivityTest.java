/*
 * Opens ManualAddDeviceActivity with two device types in the LIST extra. The test checks that Next
 * stays disabled until a type is picked and both the device number and the check number are filled
 * in. The tap helper sends real down and up touch events, which a disabled button ignores, and
 * this is how the test shows that a tap on Next changes nothing. The type is chosen in the dialog
 * that the type field opens, by calling that dialog adapter's item-click listener directly.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.EnergyDeviceType;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Adding a device by hand: Next stays off, and a tap on it does nothing, until a type and both numbers are given. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManualAddDeviceActivityTest {
    /** A finger's tap, which (unlike performClick) a disabled view ignores. */
    private static void tap(View view) {
        // Both events use the same time stamp and the point (1, 1) inside the view, so together
        // they read as one plain tap. Idling the main looper then runs the click that View posts
        // on ACTION_UP, before the caller makes its checks.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextWaitsForTheTypeAndBothNumbers() throws Exception {
        ArrayList<EnergyDeviceType> types = new ArrayList<>();
        types.add(new EnergyDeviceType("1", "water", "Water meter"));
        types.add(new EnergyDeviceType("2", "power", "Power meter"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualAddDeviceActivity.class).putExtra("LIST", types);
        ManualAddDeviceActivity activity = Robolectric.buildActivity(ManualAddDeviceActivity.class, intent).setup().get();
        OrderScreens.picture(activity.getWindow().getDecorView(), "manual-add-device");

        assertFalse(activity.findViewById(R.id.btnNext).isEnabled());
        tap(activity.findViewById(R.id.btnNext));
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.etDeviceId)).setText("60.1.2.3");
        ((EditText) activity.findViewById(R.id.etCheckNo)).setText("123456");
        // Both numbers are entered but no type is chosen, and Next is still off, so the type is
        // required as well.
        assertFalse(activity.findViewById(R.id.btnNext).isEnabled());

        activity.findViewById(R.id.tvDeviceType).performClick();
        RecyclerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.rv_time_select);
        BaseQuickAdapter choices = (BaseQuickAdapter) picker.getAdapter();
        assertEquals(2, choices.getItemCount());
        // The listener is called directly with a null view, so the choice depends only on the
        // position: 1 selects the second type, which is shown as Power meter.
        choices.getOnItemClickListener().onItemClick(choices, null, 1);
        assertEquals("Power meter", ((TextView) activity.findViewById(R.id.tvDeviceType)).getText().toString());
        assertTrue(activity.findViewById(R.id.btnNext).isEnabled());
    }
}
