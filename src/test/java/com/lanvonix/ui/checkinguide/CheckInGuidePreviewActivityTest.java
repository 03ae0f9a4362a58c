/*
 * Checks that the guide preview shows its edit button only when it was started with a room id, and
 * that the button starts the editor for that same room.
 */
package com.lanvonix.ui.checkinguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide preview offers the editor only for a given room, and opens it on that room. */
@RunWith(RobolectricTestRunner.class)
public class CheckInGuidePreviewActivityTest {

    /**
     * Starts the preview with an image path and adds the room extra only when roomId is non-null,
     * so null tests the screen without one. The idle lets posted main-looper work finish before
     * the test reads views.
     */
    private static CheckInGuidePreviewActivity open(Integer roomId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInGuidePreviewActivity.class)
                .putExtra(CheckInGuidePreviewActivity.sourcePathExtra, "http://127.0.0.1:1/guide.jpg");
        if (roomId != null) {
            intent.putExtra(CheckInGuidePreviewActivity.roomIdExtra, roomId);
        }
        CheckInGuidePreviewActivity activity = Robolectric.buildActivity(CheckInGuidePreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theEditButtonOpensTheEditorOfThePreviewedRoomOnly() {
        assertEquals(View.GONE, open(null).btnEdit.getVisibility());

        CheckInGuidePreviewActivity activity = open(7);
        assertEquals(View.VISIBLE, activity.btnEdit.getVisibility());
        activity.btnEdit.performClick();
        // ButterKnife re-enables its clicks from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckInGuideEditActivity.class.getName(), next.getComponent().getClassName());
        // The room id travels as an int extra; 0 is only the default for a missing one.
        assertEquals(7, next.getIntExtra(CheckInGuideEditActivity.ROOM_ID_EXTRA, 0));
    }
}
