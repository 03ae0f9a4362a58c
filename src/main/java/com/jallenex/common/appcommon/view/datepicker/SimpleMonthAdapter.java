package com.jallenex.common.appcommon.view.datepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.Calendar;

import unnamed.DatePickerController;
import unnamed.MonthView;

/**
 * The months of DayPickerView, one MonthView a row: from this month of the controller's minimum
 * year through December of its maximum year. A first tap starts a range, a second tap ends it
 * and reports it to the controller; a tap after a whole range starts a new one.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.ViewHolder>
        implements MonthView.OnDayClickListener {

    private final Context context;
    private final DatePickerController controller;
    private final TypedArray typedArray;
    private final SelectedDays<CalendarDay> selectedDays = new SelectedDays<>();

    public SimpleMonthAdapter(Context context, DatePickerController controller, TypedArray typedArray) {
        this.context = context;
        this.controller = controller;
        this.typedArray = typedArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthView monthView = new MonthView(context, typedArray);
        monthView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        monthView.setOnDayClickListener(this);
        return new ViewHolder(monthView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Months counted from January of the first year; the first row is this month of that year.
        int months = Calendar.getInstance().get(Calendar.MONTH) + position;
        holder.monthView.setMonth(controller.getMinYear() + months / 12, months % 12,
                selectedDays.getFirst(), selectedDays.getLast());
    }

    @Override
    public int getItemCount() {
        int firstMonth = Calendar.getInstance().get(Calendar.MONTH);
        return (controller.getMaxYear() - controller.getMinYear()) * 12 + 12 - firstMonth;
    }

    @Override
    public void onDayClick(MonthView monthView, CalendarDay day) {
        if (day == null) {
            return;
        }
        controller.onDayOfMonthSelected(day.year, day.month, day.day);
        if (selectedDays.getFirst() != null && selectedDays.getLast() == null) {
            selectedDays.setLast(day);
            notifyDataSetChanged();
            controller.onDateRangeSelected(selectedDays);
        } else {
            selectedDays.setFirst(day);
            selectedDays.setLast(null);
            notifyDataSetChanged();
        }
    }

    public void selectDays(CalendarDay first, CalendarDay last) {
        selectedDays.setFirst(first);
        selectedDays.setLast(last);
        notifyDataSetChanged();
    }

    /**
     * Shows the given range as the current one without reporting it; the next tap starts a new
     * range.
     */
    public void deselectDays(CalendarDay first, CalendarDay last) {
        selectDays(first, last);
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return selectedDays;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final MonthView monthView;

        public ViewHolder(MonthView monthView) {
            super(monthView);
            this.monthView = monthView;
        }
    }

    /**
     * One day; month counts from 0, as Calendar does. toString gives the JSON that the picker's
     * screen reads back ({"year":..,"month":..,"day":..}).
     */
    public static class CalendarDay implements Serializable {
        private static final long serialVersionUID = 1L;
        public int year;
        public int month;
        public int day;

        public CalendarDay() {
            this(System.currentTimeMillis());
        }

        public CalendarDay(long timeInMillis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public void setDay(CalendarDay other) {
            year = other.year;
            month = other.month;
            day = other.day;
        }

        /**
         * yyyyMMdd as a number (month from 1), so that days compare in date order.
         */
        public int toKey() {
            return year * 10000 + (month + 1) * 100 + day;
        }

        @Override
        public String toString() {
            return "{\"year\":" + year + ",\"month\":" + month + ",\"day\":" + day + "}";
        }
    }

    public static class SelectedDays<K> implements Serializable {
        private static final long serialVersionUID = 1L;
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
