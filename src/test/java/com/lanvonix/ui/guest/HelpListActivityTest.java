/*
 * Builds the help list screen, lays out its list and taps the item at adapter position 2. It then
 * checks that the next started activity is the help detail screen, with id "2" and the item's
 * shown name as its title extras.
 */
package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvonix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help topics; a tapped one opens its entry by id. */
@RunWith(RobolectricTestRunner.class)
public class HelpListActivityTest {

    @Test
    public void tappedTopicOpensItsEntry() {
        HelpListActivity activity = Robolectric.buildActivity(HelpListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_help_list_recycler_view_container);
        // The list is given a size and laid out by hand, and the main looper is run, so view
        // holders exist; findViewHolderForAdapterPosition returns null for a list that was never
        // laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(2);
        String title = ((TextView) third.itemView.findViewById(R.id.layout_help_list_item_tv_name)).getText().toString();
        third.itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals(title, intent.getStringExtra("title"));
    }
}
