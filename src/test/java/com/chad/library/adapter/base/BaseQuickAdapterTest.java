package com.chad.library.adapter.base;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Rows are addressed by their data index, whatever headers stand above them. */
@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {
    private static final int NAME = View.generateViewId();
    private static final int BUTTON = View.generateViewId();

    /** Binds each row's text and registers its button for child clicks, as the app's adapters do. */
    static class Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
        Adapter(List<T> data) {
            super(data);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            TextView name = new TextView(parent.getContext());
            name.setId(NAME);
            TextView button = new TextView(parent.getContext());
            button.setId(BUTTON);
            row.addView(name);
            row.addView(button);
            return createBaseViewHolder(row);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            helper.setText(NAME, String.valueOf(item)).addOnClickListener(BUTTON);
        }
    }

    static class Group extends AbstractExpandableItem<String> implements MultiItemEntity {
        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }

    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 1920));
        relayout(list);
        return list;
    }

    private static void relayout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void clicksBelowAHeaderReportTheDataIndex() {
        Adapter<String> adapter = new Adapter<>(new ArrayList<>(Arrays.asList("a", "b", "c")));
        final List<Object> clicks = new ArrayList<>();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                clicks.add(view.getId());
                clicks.add(position);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                clicks.add(position);
            }
        });
        RecyclerView list = show(adapter);
        adapter.addHeaderView(new TextView(list.getContext()));
        relayout(list);

        assertEquals(4, adapter.getItemCount());
        assertEquals(BaseQuickAdapter.HEADER_VIEW, adapter.getItemViewType(0));
        View rowOfB = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("b", ((TextView) rowOfB.findViewById(NAME)).getText().toString());
        rowOfB.findViewById(BUTTON).performClick();
        rowOfB.performClick();
        assertEquals(Arrays.<Object>asList(BUTTON, 1, 1), clicks);
    }

    @Test
    public void expandAndCollapseTakeAdapterPositionsCountingTheHeader() {
        Group first = new Group();
        first.setSubItems(new ArrayList<>(Arrays.asList("r1", "r2")));
        Group second = new Group();
        second.setSubItems(new ArrayList<>(Arrays.asList("r3")));
        List<Object> rows = new ArrayList<>(Arrays.<Object>asList(first, second));
        Adapter<Object> adapter = new Adapter<>(rows);
        RecyclerView list = show(adapter);
        adapter.addHeaderView(new TextView(list.getContext()));

        assertEquals(1, adapter.expand(2));
        assertEquals(Arrays.<Object>asList(first, second, "r3"), adapter.getData());
        assertEquals(2, adapter.expand(1));
        assertEquals(Arrays.<Object>asList(first, "r1", "r2", second, "r3"), adapter.getData());
        assertSame(second, adapter.getItem(adapter.getParentPosition("r3")));

        assertEquals(2, adapter.collapse(1));
        assertEquals(Arrays.<Object>asList(first, second, "r3"), adapter.getData());
        assertEquals(false, first.isExpanded());
    }
}
