/*
 * Callbacks that report a chosen day or day range, plus queries for the highest and lowest allowed
 * year.
 */
package unnamed;

import com.jallenex.common.appcommon.view.datepicker.SimpleMonthAdapter;

public interface DatePickerController {

    public void onDayOfMonthSelected(int year, int month, int day);

    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);

    public int getMaxYear();

    public int getMinYear();
}
