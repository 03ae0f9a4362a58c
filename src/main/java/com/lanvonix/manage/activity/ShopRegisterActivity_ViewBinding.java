/*
 * Wires three views in ShopRegisterActivity's window to its onViewClicked method. The shop_create,
 * shop_import and right views each get a debounced listener that passes the clicked view, so the
 * activity tells them apart by id. No activity fields are set, so unbind only checks the target,
 * clears it, and detaches the three listeners. When the static FlashChange hook is set, it takes
 * over each doClick and unbind.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class ShopRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; it is the only activity reference this object keeps apart from the
     * listeners.
     */
    private ShopRegisterActivity target;

    public static transient volatile FlashChange $flashChange;
    public static final long classId = 7471300747994962948L;
    public static final long serialVersionUID = -2575411017246150067L;

    private View shopCreateView;

    private View shopImportView;

    private View rightView;

    @UiThread
    public ShopRegisterActivity_ViewBinding(ShopRegisterActivity target) {
        // The decor view is the lookup root, so all three ids must exist in the activity's window
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopRegisterActivity_ViewBinding(final ShopRegisterActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if shop_create is missing, instead of skipping the
        // listener.
        view = Utils.findRequiredView(source, R.id.shop_create, "method 'onViewClicked'");
        shopCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = 1748596408472789161L;
            public static final long serialVersionUID = -6497197897257616531L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }

                // Passing v lets the activity's switch on view.getId() pick the create branch.
                target.onViewClicked(v);
            }
        });
        // shop_import goes to the same method; its id selects the import branch there.
        view = Utils.findRequiredView(source, R.id.shop_import, "method 'onViewClicked'");
        shopImportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = -6202266651009955943L;
            public static final long serialVersionUID = 1872926804550931562L;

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
        // right goes to the same method; its id selects the dialog branch there.
        view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = 5971072887899929127L;
            public static final long serialVersionUID = 4590104754888503991L;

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

        ShopRegisterActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With no fields to null on the activity, removing these listeners is all that releases
        // the views' hold on it.
        shopCreateView.setOnClickListener(null);
        shopCreateView = null;
        shopImportView.setOnClickListener(null);
        shopImportView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
