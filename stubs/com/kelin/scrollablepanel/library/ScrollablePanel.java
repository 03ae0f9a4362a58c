// Replacement for ScrollablePanel (com.kelin.scrollablepanel), which no registry serves, written from
// this app's calls: a grid whose cells come from a panel adapter (PanelAdapter, the library's class as the
// app's sources carry it, in src/main/java: getRowCount() rows, getColumnCount() columns,
// getItemViewType(row, column) the view type of a cell).
// Row 0 and column 0 stay in place: the top row scrolls only sideways, the first column only up and
// down, and every row scrolls sideways together.
package com.kelin.scrollablepanel.library;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

public class ScrollablePanel extends FrameLayout {
    protected final FrameLayout cornerCell;
    protected final RecyclerView headerRow;
    protected final RecyclerView rows;
    private final RecyclerView.RecycledViewPool cellPool = new RecyclerView.RecycledViewPool();
    private final Set<RecyclerView> rowLists = new HashSet<>();
    private PanelAdapter panelAdapter;
    private RecyclerView.ViewHolder cornerHolder;
    private boolean syncing;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        cornerCell = new FrameLayout(context);
        top.addView(cornerCell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        headerRow = newRowList(context);
        top.addView(headerRow, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        column.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rows = new RecyclerView(context);
        rows.setLayoutManager(new LinearLayoutManager(context));
        column.addView(rows, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setPanelAdapter(PanelAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
        headerRow.setAdapter(new CellsAdapter(0));
        rows.setAdapter(new RowsAdapter());
        bindCorner();
    }

    public void notifyDataSetChanged() {
        if (panelAdapter == null) {
            return;
        }
        bindCorner();
        headerRow.getAdapter().notifyDataSetChanged();
        rows.getAdapter().notifyDataSetChanged();
    }

    private void bindCorner() {
        cornerCell.removeAllViews();
        cornerHolder = null;
        if (panelAdapter.getRowCount() > 0 && panelAdapter.getColumnCount() > 0) {
            cornerHolder = panelAdapter.onCreateViewHolder(cornerCell, panelAdapter.getItemViewType(0, 0));
            cornerCell.addView(cornerHolder.itemView);
            panelAdapter.onBindViewHolder(cornerHolder, 0, 0);
        }
    }

    // A sideways list of the cells of one row; scrolling it scrolls every other row the same way.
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

    // Puts a row that is shown again at the sideways scroll of the top row.
    private void alignWithHeader(RecyclerView list) {
        LinearLayoutManager header = (LinearLayoutManager) headerRow.getLayoutManager();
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
            return Math.max(0, panelAdapter.getColumnCount() - 1);
        }

        @Override
        public int getItemViewType(int position) {
            return panelAdapter.getItemViewType(row, position + 1);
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
            return Math.max(0, panelAdapter.getRowCount() - 1);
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
            int firstType = panelAdapter.getItemViewType(row, 0);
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
