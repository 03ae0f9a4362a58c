// Part of the replacement for the wheel picker library, which no registry serves: its
// OnTimeSelectListener under the minified name some screens implement, with a(date, v) for
// onTimeSelect.
package unnamed;

import android.view.View;

import java.util.Date;

public interface oq extends OnTimeSelectListener {
    void a(Date date, View v);

    @Override
    default void onTimeSelect(Date date, View v) {
        a(date, v);
    }
}
