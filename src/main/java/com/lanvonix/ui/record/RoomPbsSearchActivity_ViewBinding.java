/*
 * Wires RoomPbsSearchActivity to its layout. The constructor finds the clear icon, search field,
 * list and back button in the given root view and stores the first three in the activity's fields.
 * It routes clicks on the clear icon and the back button to clearClick and backClick. unbind
 * undoes this by nulling those fields and removing both click listeners, and it can succeed only
 * once.
 */
package com.lanvonix.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


public class RoomPbsSearchActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 5566637922295809209L;
    public static final long FLASH_CLASS_ID = 8702667240046561279L;

    private RoomPbsSearchActivity target;

    private View backView;
    private View clearView;

    @UiThread
    public RoomPbsSearchActivity_ViewBinding(RoomPbsSearchActivity target) {
        // The window's decor view is used as the search root, so views anywhere in the activity's
        // layout are found.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public RoomPbsSearchActivity_ViewBinding(final RoomPbsSearchActivity activity, View source) {
        this.target = activity;
        // The description string goes into the error that is raised when this id is missing from
        // the layout.
        View view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'clearClick'");
        activity.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
        this.clearView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a fast double tap calls
        // clearClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialVersionUID = 938565935087728989L;
            public transient volatile FlashChange $flashChange;
            public static final long FLASH_CLASS_ID = 2396278358927415441L;

            @Override
            public void doClick(View v) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                activity.clearClick();
            }
        });
        activity.etContant = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etContant'", EditText.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rm_pbs, "field 'recyclerView'", RecyclerView.class);
        // rl_back has no activity field; it is kept here only so its listener can be removed in
        // unbind.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'backClick'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialVersionUID = -8917909192652514047L;
            public transient volatile FlashChange $flashChange;
            public static final long FLASH_CLASS_ID = 2458479338045585688L;

            @Override
            public void doClick(View v) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                activity.backClick();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("unbind.()V", this);
            return;
        }
        RoomPbsSearchActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgClear = null;
        target.etContant = null;
        target.recyclerView = null;

        // The listeners are removed so these views no longer call into the unbound activity.
        this.clearView.setOnClickListener(null);
        this.clearView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
