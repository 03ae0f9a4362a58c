/*
 * Builds dialogs through DialogFactory's two builders on a live Robolectric activity and inspects
 * the resulting views and flags. The two-button path (createDialog with DialogBuilder and
 * showCancel) must show a cancel button whose text falls back to the app's cancel string when none
 * is given, and must keep the cancelable flag that was set. The one-button path (showDialog with
 * Builder) must inflate only the confirm button and leave the dialog cancelable by default.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {

    @Test
    public void showCancelGivesTwoButtonsWithDefaultCancelTextAndKeepsCancelable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = DialogFactory.createDialog(new DialogFactory.DialogBuilder(activity)
                .setTitle("title")
                .setMessage("content")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setShowCancel(true)
                .setConfirmText("ok"));

        // createDialog shows the dialog itself; the caller does not call show().
        assertTrue(dialog.isShowing());
        Button cancel = (Button) dialog.findViewById(R.id.dialog_two_btn_close_btn_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // No cancel text was set on the builder, so this checks the fallback to R.string.cancel.
        assertEquals(activity.getString(R.string.cancel), cancel.getText().toString());
        // setCancelable(false) must survive the build; Robolectric's shadow exposes the flag,
        // which Dialog has no public getter for.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void withoutShowCancelOnlyTheConfirmButtonIsBuilt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = DialogFactory.showDialog(new DialogFactory.Builder(activity)
                .setMessage("content")
                .setConfirmText("ok"));

        assertNotNull(dialog.findViewById(R.id.dialog_one_btn_close_btn_confirm));
        // The absent cancel id shows that a one-button layout was inflated, not a two-button
        // layout with the cancel hidden.
        assertNull(dialog.findViewById(R.id.dialog_two_btn_close_btn_cancel));
        // Nothing set cancelable here, so the dialog keeps being cancelable.
        assertTrue(shadowOf(dialog).isCancelable());
    }
}
