// Part of the replacement for the wheel picker library (Android-PickerView), which no registry
// serves: receives the date chosen in a TimePickerView and the view its show(View) was given.
package unnamed;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
