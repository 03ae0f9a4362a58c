/*
 * Launches ListPickerActivity with a title, a default position of 1 and three id-and-name items.
 * Each row is bound by hand through the adapter, and only the default row may show its tick.
 * Clicking the third row must finish the activity with result code 257 and return that item, with
 * its list position filled in, under picker_selection. Setup builds the share_data preferences and
 * initialises ARouter on the test application, which must be a CommonApplication for the cast to
 * succeed.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jallenex.common.appbase.CommonApplication;
import com.lanvonix.R;
import com.lanvonix.model.ListItemBean;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Prefs;

/** The list picker: shows the caller's choices with the default ticked and hands the tapped one back. */
@RunWith(RobolectricTestRunner.class)
public class ListPickerActivityTest {

    @Before
    public void setUp() {
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setName("share_data").build();
        ARouter.init((CommonApplication) RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheChoicesAndReturnsTheTappedOneWithItsPosition() {
        ArrayList<ListItemBean> items = new ArrayList<>();
        items.add(new ListItemBean(7, "today"));
        items.add(new ListItemBean(8, "this week"));
        items.add(new ListItemBean(9, "this month"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPickerActivity.class)
                .putExtra("picker_title", "period")
                .putExtra("picker_default_selection", 1)
                .putExtra("picker_string_array", items);
        ListPickerActivity activity = Robolectric.buildActivity(ListPickerActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        View[] rows = new View[3];
        for (int i = 0; i < 3; i++) {
            // createViewHolder and bindViewHolder produce a bound row view without any layout
            // pass, so rows[i] holds the view for position i.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows[i] = holder.itemView;
        }
        assertEquals("this week", ((TextView) rows[1].findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, rows[1].findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.GONE, rows[0].findViewById(R.id.iv_selected).getVisibility());

        // Clicking position 2 is expected to return the item with id 9 and selectedPos 2, so the
        // returned position follows the tapped row and not the default of 1.
        rows[2].performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(257, shadow.getResultCode());
        ListItemBean chosen = (ListItemBean) shadow.getResultIntent().getSerializableExtra("picker_selection");
        assertEquals(9, chosen.id);
        assertEquals(2, chosen.selectedPos);
        assertTrue(activity.isFinishing());
    }
}
