package com.jallenex.basic.view.scrollablepanelview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.lanvonix.R;

/**
 * The house-status grid: ScrollablePanel's grid with the ids its callers look up, the corner cell
 * (first_item), the date row (recycler_header_list) and the room rows (recycler_content_list).
 * Above the grid sits ll_search_layout, below it ll_search_clear_result_layout with
 * tv_clear_search_result; the callers fill and show them. Reaching the last row asks the
 * LoadMoreListener for the next page while loading is allowed (at first, then again after
 * setIsLoad(true)); otherwise the CanScrollListener hears that the end is reached.
 */
public class ScrollablePanelView extends ScrollablePanel {

    public interface LoadMoreListener {
        void onLoadMoreLinstener(boolean isRight);
    }

    public interface CanScrollListener {
        void onCanScrollListener(boolean isRight);
    }

    private LoadMoreListener loadMoreListener;
    private CanScrollListener canScrollListener;
    private boolean isLoad = true;

    public ScrollablePanelView(Context context) {
        this(context, null);
    }

    public ScrollablePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerCell.setId(R.id.first_item);
        headerRow.setId(R.id.recycler_header_list);
        rows.setId(R.id.recycler_content_list);
        rows.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    reachedEnd(false);
                }
            }
        });

        LinearLayout column = (LinearLayout) rows.getParent();
        LinearLayout searchLayout = new LinearLayout(context);
        searchLayout.setId(R.id.ll_search_layout);
        searchLayout.setOrientation(LinearLayout.VERTICAL);
        column.addView(searchLayout, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout clearLayout = new LinearLayout(context);
        clearLayout.setId(R.id.ll_search_clear_result_layout);
        TextView clearText = new TextView(context);
        clearText.setId(R.id.tv_clear_search_result);
        clearText.setText(R.string.clear_search_result);
        clearLayout.addView(clearText);
        column.addView(clearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLoadMoreLinstener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setCanScrollLinstener(CanScrollListener listener) {
        canScrollListener = listener;
    }

    /** Allows one more load-more request; it is spent when the end is reached. */
    public void setIsLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    private void reachedEnd(boolean isRight) {
        if (isLoad && loadMoreListener != null) {
            isLoad = false;
            loadMoreListener.onLoadMoreLinstener(isRight);
        } else if (canScrollListener != null) {
            canScrollListener.onCanScrollListener(isRight);
        }
    }
}
