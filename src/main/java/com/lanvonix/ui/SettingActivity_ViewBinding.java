/*
 * Connects SettingActivity to its layout: it looks up the two text views optionally and attaches
 * debouncing click listeners that call the activity's about, clear-cache, exit and back methods.
 * The four clicked views are kept in fields so unbind() can detach their listeners and drop every
 * reference, and unbind() can succeed only once per binding.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


public class SettingActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long classHash = 6097044098280081036L;
    public static final long serialVersionUID = -7872084537680452656L;
    /**
     * Set in the constructor and nulled by unbind(); a null value marks the binding as already
     * cleared.
     */
    private SettingActivity target;
    private View viewCleanCache;
    private View viewAbout;
    private View viewExit;
    private View viewBack;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Optional lookups leave the field null instead of failing when the id is missing from the
        // layout.
        target.tv_version = Utils.findOptionalViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_cache = Utils.findOptionalViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
        // The four clickable ids are used without a null check, so they must exist under the
        // source view.
        view = source.findViewById(R.id.ll_about);
        viewAbout = view;
        // DebouncingOnClickListener delivers the click to doClick and drops repeat clicks that
        // arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long listenerHash = 5069725495533518829L;
            public static final long serialVersionUID = -1199954334529979264L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Calls the activity method directly, so the activity's own $flashChange check
                // still applies there.
                target.clickAboutLanvonix();
            }
        });
        view = source.findViewById(R.id.ll_clear_cache);
        viewCleanCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long listenerHash = 2831578705933428201L;
            public static final long serialVersionUID = -7916782515382102990L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                target.clickCleanCache();
            }
        });
        view = source.findViewById(R.id.tv_exit);
        viewExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long listenerHash = -6809099327322807516L;
            public static final long serialVersionUID = -5835253030019858895L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                target.clickExit();
            }
        });
        // iv_back_icon presumably belongs to the activity's title bar, and it routes to clickBack,
        // which finishes the activity.
        view = source.findViewById(R.id.iv_back_icon);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long listenerHash = -3839364404067366749L;
            public static final long serialVersionUID = -3463545616208526829L;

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
        // Copying to a local first lets the field be cleared before the target's fields are reset.
        SettingActivity target = this.target;
        if (target == null) {
            // A second unbind() ends here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_version = null;
        target.tv_cache = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold callbacks that reach the activity.
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewCleanCache.setOnClickListener(null);
        viewCleanCache = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
