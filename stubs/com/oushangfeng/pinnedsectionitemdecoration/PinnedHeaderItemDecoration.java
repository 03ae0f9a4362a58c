// Replacement for PinnedSectionItemDecoration, which no registry serves, written from this app's
// calls: while a list scrolls, the last row of the header view type above the top stays drawn at
// the top, pushed up by the next one, and taps on its click views go to an OnHeaderClickListener.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    private final int headerType;
    private final int[] clickIds;
    private final boolean headerClickDisabled;
    private final OnHeaderClickListener listener;
    private int dataOffset;

    private RecyclerView attachedTo;
    private RecyclerView.Adapter observedAdapter;
    private RecyclerView.ViewHolder pinnedHolder;
    private int boundPosition = RecyclerView.NO_POSITION;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    private int pinnedTop;
    private boolean touchDownOnHeader;
    private float downX, downY;

    public static class Builder {
        private final int headerType;
        private int[] clickIds = new int[0];
        private boolean headerClickDisabled;
        private OnHeaderClickListener listener;

        /** Rows of view type headerType are the section headers. */
        public Builder(int headerType) {
            this.headerType = headerType;
        }

        /** The ids of the views in the header whose taps are reported. */
        public Builder setClickIds(int... clickIds) {
            this.clickIds = clickIds;
            return this;
        }

        /** true turns the header taps off. */
        public Builder disableHeaderClick(boolean disabled) {
            this.headerClickDisabled = disabled;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** Makes the decoration. */
        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        clickIds = builder.clickIds;
        headerClickDisabled = builder.headerClickDisabled;
        listener = builder.listener;
    }

    /** The number of adapter rows before the data (a list header); taps report positions less it. */
    public void setDataPositionOffset(int count) {
        dataOffset = count;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (attachedTo != parent) {
            if (attachedTo != null) {
                attachedTo.removeOnItemTouchListener(this);
            }
            attachedTo = parent;
            parent.addOnItemTouchListener(this);
            pinnedHolder = null;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        View first = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        int firstPosition = first == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(first);
        int headerPosition = RecyclerView.NO_POSITION;
        for (int i = firstPosition; adapter != null && i >= 0; i--) {
            if (adapter.getItemViewType(i) == headerType) {
                headerPosition = i;
                break;
            }
        }
        pinnedPosition = headerPosition;
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View header = bindHeader(parent, adapter, headerPosition);
        pinnedTop = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == headerType) {
                if (child.getTop() < header.getHeight()) {
                    pinnedTop = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), pinnedTop);
        header.draw(c);
        c.restore();
    }

    // The header row's view, bound again only when another header is pinned or the data changed.
    @SuppressWarnings("unchecked")
    private View bindHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (observedAdapter != adapter) {
            observedAdapter = adapter;
            pinnedHolder = null;
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    boundPosition = RecyclerView.NO_POSITION;
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }
            });
        }
        if (pinnedHolder == null) {
            pinnedHolder = adapter.createViewHolder(parent, headerType);
            boundPosition = RecyclerView.NO_POSITION;
        }
        if (boundPosition != position) {
            adapter.bindViewHolder(pinnedHolder, position);
            boundPosition = position;
        }
        View header = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private boolean onPinnedHeader(MotionEvent e) {
        return pinnedHolder != null && pinnedPosition != RecyclerView.NO_POSITION
                && e.getY() >= pinnedTop && e.getY() < pinnedTop + pinnedHolder.itemView.getHeight();
    }

    // RecyclerView hands a gesture's events to a touch listener partly through onInterceptTouchEvent
    // and partly through onTouchEvent, so both take them here.
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (headerClickDisabled || listener == null) {
            return false;
        }
        return onTouch(rv, e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        onTouch(rv, e);
    }

    // A tap (down and up) on the pinned header reports the click view under the finger.
    private boolean onTouch(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownOnHeader = onPinnedHeader(e);
                downX = e.getX();
                downY = e.getY();
                return touchDownOnHeader;
            case MotionEvent.ACTION_MOVE:
                // A drag is no tap: the list scrolls as usual.
                int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                if (Math.abs(e.getX() - downX) > slop || Math.abs(e.getY() - downY) > slop) {
                    touchDownOnHeader = false;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (touchDownOnHeader && onPinnedHeader(e)) {
                    touchDownOnHeader = false;
                    reportClick(rv, e);
                    return true;
                }
                touchDownOnHeader = false;
                return false;
            case MotionEvent.ACTION_CANCEL:
                touchDownOnHeader = false;
                return false;
            default:
                return false;
        }
    }

    private void reportClick(RecyclerView rv, MotionEvent e) {
        int x = (int) e.getX() - rv.getPaddingLeft(), y = (int) e.getY() - pinnedTop;
        View header = pinnedHolder.itemView;
        for (int id : clickIds) {
            View target = header.findViewById(id);
            if (target != null && target.getVisibility() == View.VISIBLE && contains(header, target, x, y)) {
                listener.onHeaderClick(target, id, pinnedPosition - dataOffset);
                return;
            }
        }
    }

    // Whether (x, y), in header coordinates, falls in target, a view inside header.
    private static boolean contains(View header, View target, int x, int y) {
        Rect rect = new Rect(0, 0, target.getWidth(), target.getHeight());
        View v = target;
        while (v != header && v.getParent() instanceof View) {
            rect.offset(v.getLeft(), v.getTop());
            v = (View) v.getParent();
        }
        return rect.contains(x, y);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
