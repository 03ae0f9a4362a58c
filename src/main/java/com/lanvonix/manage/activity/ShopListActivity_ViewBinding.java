/*
 * Binds ShopListActivity's list, import text, view stub and shop layout into its fields and wires
 * four views to click handlers. exist_import_room is both stored and clickable and calls
 * goToVerActivity. The left, right and shop_left views are only clickable and call clickBack,
 * clickCreateShop and the no-argument onViewClicked. Each clickable view is kept in a field here
 * so unbind can detach its listener after the activity fields are nulled. When the static
 * FlashChange hook is set, it takes over doClick and unbind.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class ShopListActivity_ViewBinding implements Unbinder {
    private ShopListActivity target;

    public static transient volatile FlashChange $flashChange;
    public static final long classId = -1076896283762727769L;
    public static final long serialVersionUID = 7259274412857789622L;

    /**
     * Holds the exist_import_room view so unbind can remove its listener even after the activity's
     * field is nulled.
     */
    private View existImportRoomView;

    private View leftView;

    private View rightView;

    private View shopLeftView;

    @UiThread
    public ShopListActivity_ViewBinding(ShopListActivity target) {
        // Uses the whole window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if shop_list is missing from the layout or is not a RecyclerView.
        target.shop_list_view = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shop_list_view'", RecyclerView.class);
        // Fetched once and then both cast into the activity field and given a listener, so the
        // field and the clickable view are the same object.
        view = Utils.findRequiredView(source, R.id.exist_import_room, "field 'exist_import_room' and method 'goToVerActivity'");
        target.exist_import_room = Utils.castView(view, R.id.exist_import_room, "field 'exist_import_room'", TextView.class);
        existImportRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = -1220773030289635389L;
            public static final long serialVersionUID = 1908133853820102838L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }

                target.goToVerActivity();
            }
        });
        // The ViewStub is only stored here; the binding does not inflate it.
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.vs_placeholder, "field 'mViewStub'", ViewStub.class);
        target.exist_shop_layout = Utils.findRequiredViewAsType(source, R.id.exist_shop_layout, "field 'exist_shop_layout'", ViewGroup.class);
        // The ids left and right are also bound in ShopInfoActivity's binding, but here right
        // calls clickCreateShop instead of rightClick.
        view = Utils.findRequiredView(source, R.id.left, "method 'clickBack'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = 624707746374288454L;
            public static final long serialVersionUID = 947070961228014926L;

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
        view = Utils.findRequiredView(source, R.id.right, "method 'clickCreateShop'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = 7757772919716103529L;
            public static final long serialVersionUID = 8713174873433056077L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }

                target.clickCreateShop();
            }
        });
        // shop_left's listener calls the no-argument onViewClicked, so the activity is not told
        // which view was clicked.
        view = Utils.findRequiredView(source, R.id.shop_left, "method 'onViewClicked'");
        shopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = -7441993163064753079L;
            public static final long serialVersionUID = -24957864718282393L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }

                target.onViewClicked();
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

        ShopListActivity target = this.target;
        // The first unbind nulls target and the next one throws here, so fields and listeners are
        // cleared at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shop_list_view = null;
        target.exist_import_room = null;
        target.mViewStub = null;
        target.exist_shop_layout = null;

        // Fields on the activity are nulled before the listeners go, and both steps follow the
        // target check.
        existImportRoomView.setOnClickListener(null);
        existImportRoomView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        shopLeftView.setOnClickListener(null);
        shopLeftView = null;
    }
}
