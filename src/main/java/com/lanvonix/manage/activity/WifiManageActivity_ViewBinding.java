/*
 * Binds a WifiManageActivity's views. It looks up a RecyclerView and a Button by resource id and
 * stores them in the activity's fields. It routes clicks on that button to onViewClicked and
 * clicks on a further view to clickBack. unbind undoes this once, clearing the activity fields and
 * removing both listeners.
 */
package com.lanvonix.manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class WifiManageActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long FLASH_CHANGE_ID = 6002023453246815953L;
    public static final long serialVersionUID = 5608615047675403976L;
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private WifiManageActivity target;
    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View setRoomWifiView;
    private View backView;

    @UiThread
    public WifiManageActivity_ViewBinding(WifiManageActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WifiManageActivity_ViewBinding(final WifiManageActivity target, View source) {
        this.target = target;

        View view;
        target.mRrecycleRoomWifi = Utils.findOptionalViewAsType(source, 2131297638, "field 'mRrecycleRoomWifi'", RecyclerView.class);
        // One lookup serves both as the Button field, after castView, and as the click source kept
        // for unbind.
        view = Utils.findOptionalViewAsType(source, 2131296667, "field 'btnSetRoomWifi' and method 'onViewClicked'", View.class);
        target.btnSetRoomWifi = Utils.castView(view, 2131296667, "field 'btnSetRoomWifi'", Button.class);
        setRoomWifiView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long FLASH_CHANGE_ID = -340907119355579980L;
            public static final long serialVersionUID = -7353597681969267752L;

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
        backView = Utils.findOptionalViewAsType(source, 2131296418, "method 'clickBack'", View.class);
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long FLASH_CHANGE_ID = 8396090599178398456L;
            public static final long serialVersionUID = -7412840423747548178L;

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
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        WifiManageActivity target = this.target;
        // A second call throws IllegalStateException, because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRrecycleRoomWifi = null;
        target.btnSetRoomWifi = null;

        // Removing the listeners matters because each anonymous listener holds the target
        // activity.
        setRoomWifiView.setOnClickListener(null);
        this.setRoomWifiView = null;
        backView.setOnClickListener(null);

        this.backView = null;
    }
}
