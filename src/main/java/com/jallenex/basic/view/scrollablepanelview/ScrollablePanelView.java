package com.jallenex.basic.view.scrollablepanelview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvonix.R;

import java.util.HashSet;
import java.util.Set;

import unnamed.AbstractRecyclerAdapter;

/**
 * The house-status grid, written from its callers: cells come from a panel adapter
 * (getItemCount() rows, getItemViewType() columns, getSpanSize(row, column) a cell's view type).
 * The corner cell (first_item) and the date row (recycler_header_list) stay on top, the room rows
 * (recycler_content_list) scroll up and down, and all rows scroll sideways together. Above the grid
 * sits ll_search_layout, below it ll_search_clear_result_layout with tv_clear_search_result; the
 * callers fill and show them. Reaching the last row asks the LoadMoreListener for the next page
 * while setIsLoad(true) allows it; otherwise the CanScrollListener hears that the end is reached.
 */
public class ScrollablePanelView extends FrameLayout {

    public interface LoadMoreListener {
        void onLoadMoreLinstener(boolean isRight);
    }

    public interface CanScrollListener {
        void onCanScrollListener(boolean isRight);
    }

    private final FrameLayout firstItem;
    private final RecyclerView headerList;
    private final RecyclerView contentList;
    private final RecyclerView.RecycledViewPool cellPool = new RecyclerView.RecycledViewPool();
    private final Set<RecyclerView> rowLists = new HashSet<>();
    private AbstractRecyclerAdapter panelAdapter;
    private LoadMoreListener loadMoreListener;
    private CanScrollListener canScrollListener;
    private boolean isLoad;
    private boolean syncing;

    public ScrollablePanelView(Context context) {
        this(context, null);
    }

    public ScrollablePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout searchLayout = new LinearLayout(context);
        searchLayout.setId(R.id.ll_search_layout);
        searchLayout.setOrientation(LinearLayout.VERTICAL);
        column.addView(searchLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout top = new LinearLayout(context);
        firstItem = new FrameLayout(context);
        firstItem.setId(R.id.first_item);
        top.addView(firstItem, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        headerList = newRowList(context);
        headerList.setId(R.id.recycler_header_list);
        top.addView(headerList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        column.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentList = new RecyclerView(context);
        contentList.setId(R.id.recycler_content_list);
        contentList.setLayoutManager(new LinearLayoutManager(context));
        contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    reachedEnd(false);
                }
            }
        });
        column.addView(contentList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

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

    public void setPanelAdapter(AbstractRecyclerAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
        headerList.setAdapter(new CellsAdapter(0));
        contentList.setAdapter(new RowsAdapter());
        bindFirstItem();
    }

    public void notifyDataSetChanged() {
        if (panelAdapter == null) {
            return;
        }
        bindFirstItem();
        headerList.getAdapter().notifyDataSetChanged();
        contentList.getAdapter().notifyDataSetChanged();
    }

    private void reachedEnd(boolean isRight) {
        if (isLoad && loadMoreListener != null) {
            isLoad = false;
            loadMoreListener.onLoadMoreLinstener(isRight);
        } else if (canScrollListener != null) {
            canScrollListener.onCanScrollListener(isRight);
        }
    }

    private void bindFirstItem() {
        firstItem.removeAllViews();
        if (panelAdapter.getItemCount() > 0 && panelAdapter.getItemViewType() > 0) {
            RecyclerView.ViewHolder holder = panelAdapter.onCreateViewHolder(firstItem, panelAdapter.getSpanSize(0, 0));
            firstItem.addView(holder.itemView);
            panelAdapter.onBindViewHolder(holder, 0, 0);
        }
    }

    // A sideways list of one row's cells; scrolling it scrolls the other rows the same way.
    private RecyclerView newRowList(Context context) {
        final RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setRecycledViewPool(cellPool);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (syncing || dx == 0) {
                    return;
                }
                syncing = true;
                for (RecyclerView other : rowLists) {
                    if (other != recyclerView) {
                        other.scrollBy(dx, 0);
                    }
                }
                syncing = false;
            }
        });
        rowLists.add(list);
        return list;
    }

    // A row shown again takes the sideways offset of the date row.
    private void alignWithHeader(RecyclerView list) {
        LinearLayoutManager header = (LinearLayoutManager) headerList.getLayoutManager();
        int first = header.findFirstVisibleItemPosition();
        View firstView = header.findViewByPosition(first);
        if (first != RecyclerView.NO_POSITION && firstView != null) {
            syncing = true;
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(first, firstView.getLeft());
            syncing = false;
        }
    }

    // The cells of one row from column 1 on.
    private class CellsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int row;

        CellsAdapter(int row) {
            this.row = row;
        }

        @Override
        public int getItemCount() {
            return Math.max(0, panelAdapter.getItemViewType() - 1);
        }

        @Override
        public int getItemViewType(int position) {
            return panelAdapter.getSpanSize(row, position + 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return panelAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            panelAdapter.onBindViewHolder(holder, row, position + 1);
        }
    }

    // Rows from row 1 on: the row's first cell, then its other cells in a sideways list.
    private class RowsAdapter extends RecyclerView.Adapter<RowHolder> {
        @Override
        public int getItemCount() {
            return Math.max(0, panelAdapter.getItemCount() - 1);
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout line = new LinearLayout(parent.getContext());
            line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(line, newRowList(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            int row = position + 1;
            int firstType = panelAdapter.getSpanSize(row, 0);
            if (holder.firstCell == null || holder.firstType != firstType) {
                holder.firstCellFrame.removeAllViews();
                holder.firstCell = panelAdapter.onCreateViewHolder(holder.firstCellFrame, firstType);
                holder.firstCellFrame.addView(holder.firstCell.itemView);
                holder.firstType = firstType;
            }
            panelAdapter.onBindViewHolder(holder.firstCell, row, 0);
            holder.cells.row = row;
            holder.cells.notifyDataSetChanged();
        }

        @Override
        public void onViewAttachedToWindow(RowHolder holder) {
            alignWithHeader(holder.list);
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder {
        final FrameLayout firstCellFrame;
        final RecyclerView list;
        final CellsAdapter cells = new CellsAdapter(1);
        RecyclerView.ViewHolder firstCell;
        int firstType;

        RowHolder(LinearLayout line, RecyclerView list) {
            super(line);
            this.list = list;
            firstCellFrame = new FrameLayout(line.getContext());
            line.addView(firstCellFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            line.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            list.setAdapter(cells);
        }
    }
}
