/*
 * Tests the date range picker by tapping days of the current month on its MonthView grid. Each
 * touch point is computed from the view's first column, header height and row height. openPicker
 * starts DatePickerActivity for a result from a plain activity. tap finds the current month among
 * the list's children and sends a down and up pair at the middle of the chosen cell. The first tap
 * sets the start and the second the end. A valid pair finishes with the result and updates the
 * shared DateRange; an end before the start shows a toast and leaves the picker open for a fresh
 * pair.
 */
package com.jallenex.common.appcommon.view.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.lanvonix.R;
import com.lanvonix.ui.DatePickerActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateRange;
import unnamed.MonthView;

/** The date range picker: two taps on the month list pick a range, which the screen returns and keeps as the shared range. */
@RunWith(RobolectricTestRunner.class)
public class DayPickerViewTest {

    /**
     * Read once for each test instance; the tests expect this month to still be the current one
     * while they run.
     */
    private final Calendar now = Calendar.getInstance();

    private DatePickerActivity openPicker() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The caller asks with request code 100, and the intent it started is replayed into a new
        // DatePickerActivity.
        DatePickerActivity.startForResult(caller, 100);
        return Robolectric.buildActivity(DatePickerActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Taps a day of this month, as a finger on the month's grid does. */
    private void tap(DatePickerActivity picker, int day) {
        // Idling first lets the list lay out its months, so its children and their sizes exist.
        ShadowLooper.idleMainLooper();
        MonthView month = null;
        for (int i = 0; i < picker.dayPickerView.getChildCount(); i++) {
            MonthView child = (MonthView) picker.dayPickerView.getChildAt(i);
            // The loop keeps scanning after a match, so if two children matched, the last one
            // would win.
            if (child.year == now.get(Calendar.YEAR) && child.month == now.get(Calendar.MONTH)) {
                month = child;
            }
        }
        assertNotNull("this month is on screen", month);
        // Cells count from the month's first column. With firstColumn 3, day 10 is cell 12, which
        // is row 1, column 5.
        int cell = month.firstColumn + day - 1;
        // x is the middle of the column: the width times (column + 0.5) over 7. For a width of 700
        // and column 5 that gives 550.
        float x = month.getWidth() * (cell % 7 + 0.5f) / 7;
        // y skips the header and lands mid-row. With a header of 40, a row height of 100 and row
        // 1, that gives 190.
        float y = month.headerHeight + month.rowHeight * (cell / 7 + 0.5f);
        long t = SystemClock.uptimeMillis();
        // A down, then an up 50 ms later at the same point, makes a tap that the month view takes
        // as a day pick.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void twoTapsPickTheRangeAndReturnIt() {
        DatePickerActivity picker = openPicker();
        tap(picker, 10);
        // One tap only picks the start, so the screen stays open.
        assertFalse(picker.isFinishing());
        tap(picker, 12);

        assertTrue(picker.isFinishing());
        assertEquals(101, shadowOf(picker).getResultCode());
        // Start and end come back as serialized Calendar extras under pick_start_date and
        // pick_end_date.
        Calendar start = (Calendar) shadowOf(picker).getResultIntent().getSerializableExtra("pick_start_date");
        Calendar end = (Calendar) shadowOf(picker).getResultIntent().getSerializableExtra("pick_end_date");
        assertEquals(10, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(now.get(Calendar.MONTH), start.get(Calendar.MONTH));
        assertEquals(12, end.get(Calendar.DAY_OF_MONTH));
        // The shared DateRange singleton holds the same end day.
        assertEquals(12, DateRange.getInstance().getEndDate().get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void anEndBeforeTheStartIsRefusedAndTheNextTapsPickAgain() {
        DatePickerActivity picker = openPicker();
        tap(picker, 12);
        tap(picker, 10);
        // Tapping 12 and then 10 gives an end before the start: the end_before_start toast shows
        // and the screen does not finish.
        assertEquals(picker.getString(R.string.end_before_start), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        // After the refusal the next two taps form a fresh pair, so 3 becomes the start and 4 the
        // end.
        tap(picker, 3);
        tap(picker, 4);
        assertTrue(picker.isFinishing());
        assertEquals(3, DateRange.getInstance().getStartDate().get(Calendar.DAY_OF_MONTH));
    }
}
