/*
 * Contract for changing which view fills one place in a layout, with a way back to the original
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewContainer {
    void setContentView(View view);

    View getCurrentView();

    void restore();

    void setContentViewById(int resId);

    View inflateView(int resId);

    Context getContext();

    View getOriginalView();
}
