/*
 * Connects the search activity's views and click handlers to a root view and later releases them.
 * The constructor looks up each required view by id and stores it in the activity's public fields.
 * It wraps layCancel and imgClear in debouncing listeners that call backClick and clearClick.
 * unbind nulls those fields, detaches the two listeners, and may run only once.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class RoomCreatePoiSearchActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long buildHash = -8511326651383310782L;

    public static final long serialVersionUID = -4328060420630258259L;

    /**
     * unbind sets this to null; a null target means the bindings were already released.
     */
    private RoomCreatePoiSearchActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View layCancelView;
    private View imgClearView;

    @UiThread
    public RoomCreatePoiSearchActivity_ViewBinding(RoomCreatePoiSearchActivity target) {
        // Binds against the window's decor view, so the layout must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomCreatePoiSearchActivity_ViewBinding(final RoomCreatePoiSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.layCancel, "field 'layCancel' and method 'backClick'");
        target.layCancel = Utils.castView(view, R.id.layCancel, "field 'layCancel'", LinearLayout.class);
        layCancelView = view;
        // The debouncing listener passes a click to doClick but suppresses rapid repeats, so a
        // quick double tap calls backClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long buildHash = -4325532283914861909L;

            public static final long serialVersionUID = -6787659809407147510L;

            @Override
            public void doClick(View clicked) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, clicked);
                    return;
                }
                target.backClick();
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'clearClick'");
        target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
        imgClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long buildHash = -2927909841829199104L;

            public static final long serialVersionUID = 5829906970299590084L;

            @Override
            public void doClick(View clicked) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, clicked);
                    return;
                }
                target.clearClick();
            }
        });
        target.etContant = Utils.findRequiredViewAsType(source, R.id.etContant, "field 'etContant'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }

        RoomCreatePoiSearchActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layCancel = null;
        target.llRoot = null;
        target.imgClear = null;
        target.etContant = null;
        target.recyclerView = null;

        // Removing the listeners stops the views from holding the activity through these anonymous
        // classes.
        layCancelView.setOnClickListener(null);
        layCancelView = null;
        imgClearView.setOnClickListener(null);
        imgClearView = null;
    }
}
