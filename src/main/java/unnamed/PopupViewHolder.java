package unnamed;

import android.view.View;

/** The content view that a PopupWindowDialog shows. */
public class PopupViewHolder {

    private final View view;

    public PopupViewHolder(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
