/*
 * Checks that a MultiItemCommonAdapter with no data set can be measured and laid out inside a 480
 * by 800 list, and that the list ends up with no rows.
 */
package com.lanvonix.view.recyclerview;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A multi-type adapter set on a list that lays out before its data comes. */
@RunWith(RobolectricTestRunner.class)
public class MultiItemCommonAdapterTest {

    @Test
    public void listLaysOutEmptyBeforeSetData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // convert is left empty because no item is ever bound.
        list.setAdapter(new MultiItemCommonAdapter<String>() {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
            }
        });
        activity.setContentView(list);
        // Exact specs force a real measure and layout, the step where the list asks the adapter
        // for its count before any data is set.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(0, list.getChildCount());
    }
}
