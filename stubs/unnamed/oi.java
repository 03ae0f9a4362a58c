// Part of the replacement for the wheel picker library, which no registry serves: its
// TimePickerBuilder under the minified name some screens create it by.
package unnamed;

import android.content.Context;

public class oi extends TimePickerBuilder {
    public oi(Context context, oq listener) {
        super(context, listener);
    }
}
