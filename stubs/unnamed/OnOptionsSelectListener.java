// Part of the replacement for the wheel picker library (Android-PickerView), which no registry
// serves: receives the rows chosen in an options picker (one index a wheel, 0 for a missing wheel)
// and the view its show(View) was given.
package unnamed;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
