/*
 * Binds ShopInfoActivity's shop list RecyclerView into its field and wires four views to click
 * handlers. The back and right views call clickBack and rightClick. The add-room and add-type
 * views both call onViewClicked with the clicked view. Only the RecyclerView goes into an activity
 * field; the four clickable views are held in this object so unbind can clear their listeners.
 * When the static FlashChange hook is set, it takes over each doClick and unbind through its
 * dispatch call.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class ShopInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to reject a second call.
     */
    private ShopInfoActivity target;

    public static transient volatile FlashChange $flashChange;
    public static final long classId = 7245490009287536781L;
    public static final long serialVersionUID = -5569568475264328793L;

    /**
     * Holds the view with id left, so its listener can be removed in unbind.
     */
    private View leftView;

    private View rightView;

    private View renderImgView;

    private View renderTextView;

    @UiThread
    public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
        // Searches from the decor view, so ids anywhere in the activity window resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it. It throws if shop_info_list is
        // missing or is not a RecyclerView.
        target.shopInfoRecycleView = Utils.findRequiredViewAsType(source, R.id.shop_info_list, "field 'shopInfoRecycleView'", RecyclerView.class);
        // Found only to attach a click handler, not stored on the activity; the description string
        // appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.left, "method 'clickBack'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = 1215341072433302613L;
            public static final long serialVersionUID = -6135385387546252150L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }

                target.clickBack();
            }
        });
        // The right view calls rightClick with no argument, unlike the add views below, which pass
        // the clicked view.
        view = Utils.findRequiredView(source, R.id.right, "method 'rightClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = -7478026789646934706L;
            public static final long serialVersionUID = 5137144559415072358L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }

                target.rightClick();
            }
        });
        // The add-room and add-type views both call onViewClicked and pass the clicked view, so
        // the activity must tell them apart by v.
        view = Utils.findRequiredView(source, R.id.shop_manage_add_room, "method 'onViewClicked'");
        // renderImgView holds the shop_manage_add_room view.
        renderImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = 6807428384750176827L;
            public static final long serialVersionUID = -8477439634947332975L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }

                target.onViewClicked(v);
            }
        });
        // renderTextView holds the shop_manage_add_type view, whose listener calls the same
        // activity method as add-room.
        view = Utils.findRequiredView(source, R.id.shop_manage_add_type, "method 'onViewClicked'");
        renderTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = 844117606668456684L;
            public static final long serialVersionUID = 5145971633766554944L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }

                target.onViewClicked(v);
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

        ShopInfoActivity target = this.target;
        // After the first unbind, target is null and this throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopInfoRecycleView = null;

        // Each listener captures the activity, so removing it drops that reference from the view.
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        renderImgView.setOnClickListener(null);
        renderImgView = null;
        renderTextView.setOnClickListener(null);
        renderTextView = null;
    }
}
