/*
 * Builds the popup's views afresh on each show: a FrameLayout tinted with the options' dim color,
 * holding a ListView with the builder's adapter, padding, margins and gravity, all wrapped in a
 * focusable PopupWindow. The Builder only collects settings. The popup keeps a reference to the
 * builder and reads its fields when show runs, so setter calls made after build still take effect
 * on the next show. Item taps, dismissal and showing are reported through the builder's listeners,
 * and each listener is given this popup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A list in a popup over the screen, as the photo pickers' album chooser: built with create(...),
 * configured through its Builder, then shown. Taps outside the list close it when outside touches
 * are allowed.
 */
public class ListPopupWindow {
    private final Builder builder;
    /**
     * Null until the first show, then replaced by a new PopupWindow on every show; dismiss and
     * isShowing only see the latest one.
     */
    private PopupWindow window;

    private ListPopupWindow(Builder builder) {
        this.builder = builder;
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public void show() {
        Context context = builder.context;
        // Without options, a default PickerOptions supplies the dim color, the list background and
        // the animation style.
        PickerOptions options = builder.options != null ? builder.options : new PickerOptions();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(options.getDimColor());
        ListView listView = new ListView(context);
        listView.setBackgroundColor(options.getListBackgroundColor());
        // Padding and margins are indexed left, top, right, bottom, as the Builder setters fill
        // them; both are all zeros unless set.
        listView.setPadding(builder.padding[0], builder.padding[1], builder.padding[2], builder.padding[3]);
        listView.setClipToPadding(false);
        listView.setAdapter(builder.adapter);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.gravity);
        params.setMargins(builder.margins[0], builder.margins[1], builder.margins[2], builder.margins[3]);
        root.addView(listView, params);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (builder.itemClickListener != null) {
                    // The item passed on is the adapter's item at the tapped position, read
                    // through the AdapterView.
                    builder.itemClickListener.onItemClick(ListPopupWindow.this, parent.getItemAtPosition(position), view, position);
                }
            }
        });
        if (builder.outsideTouchable) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup's dismiss also fires the dismiss listener set further down,
                    // through the PopupWindow.
                    dismiss();
                }
            });
        }
        // A height of 0 or less, the default, fills the screen height; a positive value is taken
        // as pixels.
        int height = builder.height > 0 ? builder.height : ViewGroup.LayoutParams.MATCH_PARENT;
        // The last argument makes the window focusable, so it receives key events such as back.
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        // A transparent background drawable lets the root's dim color show through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(builder.outsideTouchable);
        // An animation style of 0 keeps the platform's default popup animation.
        if (options.getAnimationStyle() != 0) {
            window.setAnimationStyle(options.getAnimationStyle());
        }
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (builder.dismissListener != null) {
                    builder.dismissListener.onDismiss(ListPopupWindow.this);
                }
            }
        });
        // The anchor listener may return null; the popup is then placed at the top-left of the
        // decor view instead of below an anchor.
        View anchor = builder.anchorListener != null ? builder.anchorListener.getAnchor(this) : null;
        if (anchor != null) {
            window.showAsDropDown(anchor);
        } else {
            // This branch casts the context to Activity, so a builder made from any other context
            // needs an anchor.
            window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }
        if (builder.showListener != null) {
            // The show listener runs after the window is already on screen.
            builder.showListener.onShow(this);
        }
    }

    public void dismiss() {
        // Does nothing before the first show or once the window has closed.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /**
     * create is the only public way to get a Builder, because the constructor is package-private.
     */
    public static class Builder {
        private final Context context;
        private PickerOptions options;
        private int height;
        private boolean outsideTouchable;
        private final int[] margins = new int[4];
        private final int[] padding = new int[4];
        private int gravity = Gravity.TOP;
        private BaseAdapter adapter;
        private OnPopupAnchorListener anchorListener;
        private OnPopupItemClickListener itemClickListener;
        private ItemClickListener showListener;
        private OnPopupDismissListener dismissListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setOptions(PickerOptions options) {
            this.options = options;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * These values are applied as the ListView's layout margins inside the dimmed root,
         * whether or not an anchor is used.
         */
        public Builder setAnchorMargins(int left, int top, int right, int bottom) {
            margins[0] = left;
            margins[1] = top;
            margins[2] = right;
            margins[3] = bottom;
            return this;
        }

        public Builder setListPadding(int left, int top, int right, int bottom) {
            padding[0] = left;
            padding[1] = top;
            padding[2] = right;
            padding[3] = bottom;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAdapter(BaseAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setOnAnchorListener(OnPopupAnchorListener anchorListener) {
            this.anchorListener = anchorListener;
            return this;
        }

        public Builder setOnItemClickListener(OnPopupItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public Builder setOnShowListener(ItemClickListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public Builder setOnDismissListener(OnPopupDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public ListPopupWindow build() {
            // Only wraps this builder: nothing is checked, and no window is made until show.
            return new ListPopupWindow(this);
        }
    }
}
