/*
 * Drives SwipeRefreshRecyclerView with a simple adapter of fixed-height rows inside a sized
 * activity, counting load-more and empty callbacks in a shared array. Scrolls are simulated by
 * calling the inner RecyclerView's own scroll listener directly, so no touch events are needed.
 * Load-more must fire once per load until finishLoadMore, and stay off after
 * setLoadMoreEnabled(false) until reset. A delayed refresh on an empty list must report it only
 * after its delay.
 */
package com.taldatec.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatec.listbase.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The swipe list's rules that the order, notice and authority lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class SwipeRefreshRecyclerViewTest {

    /**
     * Index 0 counts load-more calls and index 1 counts empty calls; JUnit makes a new instance
     * per test, so both start at zero.
     */
    private final int[] calls = new int[2];

    private SwipeRefreshRecyclerView list(int rows) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeRefreshRecyclerView list = new SwipeRefreshRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity)).setAdapter(new Rows(rows))
                .setOnLoadMoreListener(() -> calls[0]++)
                .setOnEmptyListener(() -> calls[1]++);
        // An 800-pixel-high area with 40-pixel rows fits all three rows of the first test, so the
        // last row is on screen after layout.
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        // Runs the main-thread work posted by setContentView, such as layout, before the list is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** A downward scroll that comes to rest, as a finger's fling does. */
    private static void scrollDownAndStop(SwipeRefreshRecyclerView list) throws Exception {
        RecyclerView view = list.findViewById(R.id.waka_recycler_view);
        // mScrollListener is private to RecyclerView, so it is read by reflection and called
        // directly, sending the events through the same listener a real scroll would use.
        Field f = RecyclerView.class.getDeclaredField("mScrollListener");
        f.setAccessible(true);
        RecyclerView.OnScrollListener listener = (RecyclerView.OnScrollListener) f.get(view);
        // A 30-pixel downward delta followed by the idle state is the pair that triggers load-more
        // at the end of the list.
        listener.onScrolled(view, 0, 30);
        listener.onScrollStateChanged(view, RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void loadMoreFiresOncePerLoadAtTheEndAndNotWhenTurnedOff() throws Exception {
        SwipeRefreshRecyclerView list = list(3);
        scrollDownAndStop(list);
        // The second scroll comes while the first load is still open, so it must not fire again.
        scrollDownAndStop(list);
        assertEquals("once until the page arrives", 1, calls[0]);
        list.finishLoadMore();
        scrollDownAndStop(list);
        assertEquals(2, calls[0]);
        list.finishLoadMore();
        // Turning load-more off, as a caller does after the last page, blocks the next scroll even
        // after finishLoadMore.
        list.setLoadMoreEnabled(false);
        scrollDownAndStop(list);
        assertEquals("the last page turned it off", 2, calls[0]);
        // reset turns load-more back on, so the next scroll fires a third time.
        list.reset();
        scrollDownAndStop(list);
        assertEquals(3, calls[0]);
    }

    @Test
    public void aRefreshThatEndsOnAnEmptyListReportsIt() {
        // A refresh that ends on two rows reports nothing.
        list(2).finishRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls[1]);
        // With a 300 ms refresh delay the empty report is held back: idling alone leaves the count
        // at 0, and advancing the clock by 300 ms fires it once.
        list(0).setRefreshDelay(300).finishRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls[1]);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(1, calls[1]);
    }

    /**
     * An adapter of count TextViews, each 40 pixels high and labelled with its position.
     */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
