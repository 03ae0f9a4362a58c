package unnamed;

import android.view.View;

/**
 * Told which item of a list was tapped: the tapped view and its position.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
