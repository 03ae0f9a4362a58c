/*
 * Draws one calendar month and turns taps into days. setMonth stores the year, the month and the
 * range ends. It works out the weekday column of the 1st and the day count with Calendar, then
 * asks for layout and a redraw. onMeasure, onDraw and getDayFromLocation all compute cells from
 * those two numbers, so setMonth must run before the view is measured. Days are compared through
 * CalendarDay.toKey, with 0 standing for a missing end. Colors come from DayPickerView's styleable
 * attributes, with fixed fallbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.jallenex.common.appcommon.view.datepicker.SimpleMonthAdapter.CalendarDay;
import com.lanvonix.R;

import java.util.Calendar;

/**
 * One month of DayPickerView: a title, the weekday names and a row of seven days a week, Sunday
 * first. The first and last days of the selected range are drawn filled, the days between them
 * tinted. A tap on a day reports it to the listener.
 */
public class MonthView extends View {

    public interface OnDayClickListener {
        void onDayClick(MonthView monthView, CalendarDay day);
    }

    /**
     * Header labels in column order, Sunday first, matching firstColumn's count from 0 for Sunday.
     */
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public int year;
    public int month;
    public int headerHeight;
    public int rowHeight;
    /** Day-of-week column of the 1st (0 is Sunday) and the number of days of the month. */
    public int firstColumn;
    public int dayCount;

    private CalendarDay first;
    private CalendarDay last;
    private OnDayClickListener listener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int rangeColor;
    private final int dayTextColor;
    private final int titleColor;

    public MonthView(Context context, TypedArray typedArray) {
        super(context);
        headerHeight = dp(60);
        rowHeight = dp(44);
        selectedColor = color(typedArray, R.styleable.DayPickerView_colorSelectedDayBackground, 0xFF5D50D8);
        rangeColor = color(typedArray, R.styleable.DayPickerView_colorRangeDayBackground, 0xFFE4E1FA);
        dayTextColor = color(typedArray, R.styleable.DayPickerView_colorNormalDayText, 0xFF333333);
        titleColor = color(typedArray, R.styleable.DayPickerView_colorMonthTitle, 0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    /**
     * month counts from 0; first and last are the selected range's ends, either may be null.
     */
    public void setMonth(int year, int month, CalendarDay first, CalendarDay last) {
        this.year = year;
        this.month = month;
        this.first = first;
        this.last = last;
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time of day, so only the date set next counts.
        calendar.clear();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting SUNDAY gives 0 to 6; a
        // month starting on a Wednesday gets column 3.
        firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        requestLayout();
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rounds up cells over seven: a 31-day month starting in column 5 needs (5 + 31 + 6) / 7 =
        // 6 rows, and a 28-day month starting in column 0 needs 34 / 7 = 4.
        int rows = (firstColumn + dayCount + 6) / 7;
        // The width is whatever the parent offers; the height is the header plus the rows.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), headerHeight + rows * rowHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        textPaint.setColor(titleColor);
        // The title sits a third of the way down the header and the weekday names at five sixths;
        // the month is shown counting from 1.
        canvas.drawText(year + "年" + (month + 1) + "月", getWidth() / 2f, headerHeight / 3f, textPaint);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKDAYS[i], cellWidth * (i + 0.5f), headerHeight * 5 / 6f, textPaint);
        }
        // A missing end becomes 0, and the tint between the ends is drawn only when both ends are
        // set.
        int firstKey = first == null ? 0 : first.toKey();
        int lastKey = last == null ? 0 : last.toKey();
        for (int day = 1; day <= dayCount; day++) {
            // Cells are counted from the first row's Sunday: with firstColumn 3, day 1 is cell 3
            // (row 0, column 3) and day 5 is cell 7 (row 1, column 0).
            int cell = firstColumn + day - 1;
            float cx = cellWidth * (cell % 7 + 0.5f);
            float cy = headerHeight + rowHeight * (cell / 7 + 0.5f);
            int key = new CalendarDay(year, month, day).toKey();
            boolean end = key == firstKey || key == lastKey;
            if (end || (firstKey != 0 && lastKey != 0 && key > firstKey && key < lastKey)) {
                fillPaint.setColor(end ? selectedColor : rangeColor);
                // The radius is 45% of the smaller of the cell width and the row height, so the
                // circle fits its cell.
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.45f, fillPaint);
            }
            textPaint.setColor(end ? Color.WHITE : dayTextColor);
            // Shifting the baseline by half of ascent plus descent centres the digits vertically
            // on cy.
            canvas.drawText(String.valueOf(day), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            CalendarDay day = getDayFromLocation(event.getX(), event.getY());
            if (day != null) {
                listener.onDayClick(this, day);
            }
        }
        // Returning true for every event consumes ACTION_DOWN; without that, the gesture's
        // ACTION_UP would not reach this view.
        return true;
    }

    /**
     * The day under a point, or null over the header or an empty cell.
     */
    public CalendarDay getDayFromLocation(float x, float y) {
        if (y < headerHeight || x < 0 || x >= getWidth()) {
            return null;
        }
        // Row from y below the header, times 7, plus the column from x. With width 700, row height
        // 44 and header 60, a tap at (250, 110) is row 1, column 2, cell 9, which is day 7 when
        // firstColumn is 3.
        int cell = (int) ((y - headerHeight) / rowHeight) * 7 + (int) (x * 7 / getWidth());
        int day = cell - firstColumn + 1;
        // Cells before the 1st or after the last day of the month give null.
        return day < 1 || day > dayCount ? null : new CalendarDay(year, month, day);
    }

    private static int color(TypedArray typedArray, int index, int defaultColor) {
        // A null TypedArray or an unset attribute falls back to the given color.
        return typedArray == null ? defaultColor : typedArray.getColor(index, defaultColor);
    }

    private int dp(int value) {
        // The converted size is truncated to a whole number of pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
