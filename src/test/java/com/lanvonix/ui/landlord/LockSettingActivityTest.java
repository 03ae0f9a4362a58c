/*
 * Robolectric tests of LockSettingActivity that need no backend: setUp only builds the
 * "share_data" prefs and initializes ARouter. One test launches the screen through its static
 * start method and checks the empty add form. The other opens it with lock_address and room_no
 * extras, checks the prefilled edit form, and checks that the left title button finishes it.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jallenex.common.appbase.CommonApplication;
import com.lanvonix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Prefs;

/** The lock setting screen: opened plainly it adds a lock, with a lock's address and room it edits that lock. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingActivityTest {

    @Before
    public void setUp() {
        // Same prefs name that OrderScreens builds; the activity is expected to read its settings
        // from there.
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setName("share_data").build();
        ARouter.init((CommonApplication) RuntimeEnvironment.getApplication());
    }

    @Test
    public void startOpensAnEmptyFormToAddALock() {
        CommonApplication app = (CommonApplication) RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only fires an intent from the host; the test captures that intent and builds the
        // activity from it.
        LockSettingActivity.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LockSettingActivity.class.getName(), started.getComponent().getClassName());

        LockSettingActivity activity = Robolectric.buildActivity(LockSettingActivity.class, started).setup().get();
        // Without extras, the title is the add_lock string and both fields are empty.
        assertEquals(app.getString(R.string.add_lock), activity.getTitleView().getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_room_no)).getText().toString());
    }

    @Test
    public void aLocksAddressAndRoomOpenTheFormToEditIt() {
        // Both extras together switch the screen to editing: the title becomes edit_lock and the
        // fields are filled from them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockSettingActivity.class)
                .putExtra("lock_address", "AA:BB:CC:DD:EE:FF").putExtra("room_no", "302");
        LockSettingActivity activity = Robolectric.buildActivity(LockSettingActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.edit_lock), activity.getTitleView().getText().toString());
        assertEquals("AA:BB:CC:DD:EE:FF", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());
        assertEquals("302", ((EditText) activity.findViewById(R.id.et_room_no)).getText().toString());

        activity.findViewById(R.id.activity_base_tv_left).performClick();
        // The click's effect is posted, so the looper is idled before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
