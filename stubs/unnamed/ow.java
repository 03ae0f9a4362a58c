// Part of the replacement for the wheel picker library, which no registry serves: its
// TimePickerView under the minified name some screens hold it by (TimePickerView implements it):
// a(calendar) sets the date shown, a(view) and d() show the picker.
package unnamed;

import android.view.View;

import java.util.Calendar;

public interface ow {
    void a(Calendar date);

    void a(View v);

    void d();
}
