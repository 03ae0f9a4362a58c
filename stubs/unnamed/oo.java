// Part of the replacement for the wheel picker library, which no registry serves: its
// OnOptionsSelectListener under the minified name some screens implement, with a(...) for
// onOptionsSelect.
package unnamed;

import android.view.View;

public interface oo extends OnOptionsSelectListener {
    void a(int options1, int options2, int options3, View v);

    @Override
    default void onOptionsSelect(int options1, int options2, int options3, View v) {
        a(options1, options2, options3, v);
    }
}
