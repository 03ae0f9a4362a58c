package unnamed;

import com.jallenex.common.appcommon.view.datepicker.SimpleMonthAdapter;

public interface DatePickerController {

    /**
     * Receives the picked date as separate year, month and day values.
     */
    public void onDayOfMonthSelected(int year, int month, int day);

    public void setDateSelectedListener(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectDays);

    public int getMaxYear();

    public int getMinYear();
}
