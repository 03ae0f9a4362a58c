/*
 * Binds RoomSortActivity's room list, bottom button and room-type label, plus two click handlers.
 * Taps on the bottom button run clickRight, and taps on the left area, which has no field, run
 * onClickLeft. Both are debounced. unbind clears the fields, removes both listeners, and throws if
 * called twice.
 */
package com.lanvonix.home.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


public class RoomSortActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long serialStamp = 1096467980578133753L;
    public static final long serialVersionUID = -289854542285200145L;

    private RoomSortActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them. The left area is
     * tracked here only, because the activity has no field for it.
     */
    private View bottomButtonView;
    private View leftButtonView;

    /**
     * For an activity, the window's decor view is used as the root, so any view in the content
     * layout can be found.
     */
    @UiThread
    public RoomSortActivity_ViewBinding(RoomSortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomSortActivity_ViewBinding(final RoomSortActivity target, View view) {
        this.target = target;

        target.rvRoomSort = Utils.findRequiredViewAsType(view, R.id.rv_room_sort, "field 'rvRoomSort'", RecyclerView.class);
        // One lookup serves both the mBtnBottom field and its click handler.
        View btnView = Utils.findRequiredView(view, R.id.btn_bottom, "field 'mBtnBottom' and method 'clickRight'");
        target.mBtnBottom = Utils.castView(btnView, R.id.btn_bottom, "field 'mBtnBottom'", TextView.class);
        bottomButtonView = btnView;
        btnView.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialStamp = -606331495924523884L;
            public static final long serialVersionUID = 8118965749914584089L;

            @Override
            public void doClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.clickRight();
            }
        });
        target.tvHouseRoomType = Utils.findRequiredViewAsType(view, R.id.tv_house_room_type, "field 'tvHouseRoomType'", TextView.class);
        // Looked up only to attach onClickLeft; the view must still exist or binding throws.
        View leftView = Utils.findRequiredView(view, R.id.ll_left, "method 'onClickLeft'");
        leftButtonView = leftView;
        // Debouncing keeps a quick double tap from calling onClickLeft twice.
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialStamp = 6742469399219698693L;
            public static final long serialVersionUID = -6661126131123470884L;

            @Override
            public void doClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.onClickLeft();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        RoomSortActivity target = this.target;
        // A second unbind throws, because the fields and listeners have already been released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvRoomSort = null;
        target.mBtnBottom = null;
        target.tvHouseRoomType = null;
        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the activity through their click handlers.
        this.bottomButtonView.setOnClickListener(null);
        this.bottomButtonView = null;
        this.leftButtonView.setOnClickListener(null);
        this.leftButtonView = null;
    }
}
