/*
 * Shows a vertical, scrolling list of months through a SimpleMonthAdapter built from a
 * DatePickerController and the view's styled attributes. Day selection goes through the adapter,
 * which is created on the first setController call.
 */
package com.jallenex.common.appcommon.view.datepicker;

import com.lanvonix.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.DatePickerController;
import unnamed.MonthView;

public class DayPickerView extends RecyclerView {

    /**
     * Kept public fields are written by init and the scroll listener.
     */
    public Context context;
    public SimpleMonthAdapter adapter;
    /**
     * Obtained once in the constructor and kept for the adapter's use; it stays null in edit mode.
     */
    private TypedArray typedArray;
    public int currentScrollPosition = 0;
    /**
     * Vertical delta of the most recent scroll, in pixels, as recorded by the scroll listener.
     */
    public long scrollDy;
    public int previousScrollPosition = 0;
    private DatePickerController controller;
    private OnScrollListener scrollListener;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor the attributes, layout parameters and layout manager are all
        // skipped.
        if (!isInEditMode()) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.DayPickerView);
            setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            init(context);
        }
    }

    /**
     * Sets the controller and attaches the adapter built with it.
     */
    public void setController(DatePickerController controller) {
        // The controller must be set before updateAdapter, because the adapter is built with it.
        this.controller = controller;
        updateAdapter();
        setAdapter(adapter);
    }

    /**
     * Sets up the needed views and other initializations.
     */
    public void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        this.context = context;

        setupScrolling();

        scrollListener = new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first child is cast to MonthView; an empty list returns early without
                // recording anything.
                final MonthView child = (MonthView) recyclerView.getChildAt(0);
                if (child == null) {
                    return;
                }
                scrollDy = dy;

                previousScrollPosition = currentScrollPosition;
            }
        };
    }

    /**
     * Builds the adapter only once; later calls, including a repeated setController, only refresh
     * the existing adapter, which keeps the controller it was first built with.
     */
    public void updateAdapter() {
        if (adapter == null) {
            adapter = new SimpleMonthAdapter(getContext(), controller, typedArray);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until setController has created the adapter.
     */
    public void selectDays(SimpleMonthAdapter.CalendarDay star, SimpleMonthAdapter.CalendarDay end) {
        if (adapter != null) {
            adapter.selectDays(star, end);
        }
    }

    /**
     * Expects the adapter to exist already, as does getSelectedDays.
     */
    public void deselectDays(SimpleMonthAdapter.CalendarDay star, SimpleMonthAdapter.CalendarDay end) {
        adapter.deselectDays(star, end);
    }

    public void setupScrolling() {
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(scrollListener);
        setFadingEdgeLength(0);
    }

    public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> getSelectedDays() {
        return adapter.getSelectedDays();
    }

    public DatePickerController getController() {
        return controller;
    }

    public TypedArray getTypedArray() {
        return typedArray;
    }

}
