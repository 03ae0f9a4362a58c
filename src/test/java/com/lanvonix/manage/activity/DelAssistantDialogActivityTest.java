/*
 * Starts the shop-removed notice with error code -101 for a user marked as signed in, taps its
 * agree button, and checks that the activity finishes and starts ShopListActivity in register
 * mode. Prefs is built on the application context under the name share_data before the isLogin
 * flag is stored.
 */
package com.lanvonix.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.lanvonix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Prefs;

/** The notice that the assistant's shop is gone sends a signed-in user, on its button, to register a shop. */
@RunWith(RobolectricTestRunner.class)
public class DelAssistantDialogActivityTest {
    @Test
    public void withNoShopLeftItOpensTheShopList() {
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setName("share_data").build();
        Prefs.putBoolean("isLogin", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelAssistantDialogActivity.class).putExtra("errorcode", -101);
        DelAssistantDialogActivity screen = Robolectric.buildActivity(DelAssistantDialogActivity.class, intent).setup().get();
        // Idling the main looper lets the dialog fragment's transaction run, so findFragmentByTag
        // below finds it.
        shadowOf(Looper.getMainLooper()).idle();

        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DelAssistantDialogActivity")).getView()
                .findViewById(R.id.dialog_def_btn_agree).performClick();

        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopListActivity.class.getName(), next.getComponent().getClassName());
        // isregisteshop must be 1; getIntExtra falls back to 0, so a missing extra fails this
        // check.
        assertEquals(1, next.getIntExtra("isregisteshop", 0));
    }
}
