/*
 * Binds the views of a phone-binding screen to fields of a WxBindPhoneActivity, wires four
 * clickable views to the activity's single onViewClicked(View) handler, and undoes all of it in
 * unbind. The constructor looks up every view under a root view, which is the window's decor view
 * by default. It writes typed references into the activity and keeps its own reference to each
 * clickable view so unbind can remove that view's listener later. unbind may be called only once;
 * after it, the activity's bound fields are null.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class WxBindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * When non-null, unbind sends its call to this object and skips its own body.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long PATCH_ID = 6926873897256403716L;
    public static final long serialVersionUID = -8689963811548634835L;
    /**
     * Activity whose fields are filled in; it is null after unbind, which is how a repeated unbind
     * is detected.
     */
    private WxBindPhoneActivity target;

    /**
     * Each of these four is set once in the constructor and kept only so that unbind can detach
     * its click listener.
     */
    private View bindPhoneNextView;
    private View smsCodeView;
    private View clearCodeView;
    private View actionView;

    @UiThread
    public WxBindPhoneActivity_ViewBinding(WxBindPhoneActivity target) {
        // Uses the decor view as the search root, so every id below must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxBindPhoneActivity_ViewBinding(final WxBindPhoneActivity bindTarget, View view) {
        this.target = bindTarget;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view has another type, so a layout mismatch fails here at bind time rather than as a
        // later null.
        bindTarget.editBindPhone = Utils.findRequiredViewAsType(view, 2131296854, "field 'editBindPhone'", EditText.class);
        View nextView = Utils.findRequiredView(view, 2131296652, "field 'btnBindPhoneNext' and method 'onViewClicked'");
        bindTarget.btnBindPhoneNext = Utils.castView(nextView, 2131296652, "field 'btnBindPhoneNext'", Button.class);
        this.bindPhoneNextView = nextView;
        // The debouncing listener drops rapid repeat clicks and passes on the clicked view, so the
        // activity tells the four sources apart by the view it receives.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = -4381846055451542392L;
            public static final long serialVersionUID = 6308648637571356546L;

            @Override
            public void doClick(View v) {
                bindTarget.onViewClicked(v);
            }
        });
        bindTarget.edInputSmsCode = Utils.findRequiredViewAsType(view, 2131296422, "field 'edInputSmsCode'", EditText.class);
        View smsView = Utils.findRequiredView(view, 2131296425, "field 'tvSmsCode' and method 'onViewClicked'");
        bindTarget.tvSmsCode = Utils.castView(smsView, 2131296425, "field 'tvSmsCode'", TextView.class);
        this.smsCodeView = smsView;
        smsView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = -3985329724788348162L;
            public static final long serialVersionUID = -1995960817754744673L;

            @Override
            public void doClick(View v) {
                bindTarget.onViewClicked(v);
            }
        });
        View clearView = Utils.findRequiredView(view, 2131296424, "field 'imgClearCode' and method 'onViewClicked'");
        bindTarget.imgClearCode = Utils.castView(clearView, 2131296424, "field 'imgClearCode'", ImageView.class);
        this.clearCodeView = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = 4304184169580348752L;
            public static final long serialVersionUID = -3977196126898690075L;

            @Override
            public void doClick(View v) {
                bindTarget.onViewClicked(v);
            }
        });

        bindTarget.linePhone = Utils.findRequiredViewAsType(view, 2131297418, "field 'linePhone'", ImageView.class);
        bindTarget.lineSmsCode = Utils.findRequiredViewAsType(view, 2131297419, "field 'lineSmsCode'", ImageView.class);
        bindTarget.tvShowCountDown = Utils.findRequiredViewAsType(view, 2131296426, "field 'tvShowCountDown'", TextView.class);
        // This view is bound to the handler only and has no activity field, so unbind clears just
        // its listener.
        View actionView = Utils.findRequiredView(view, 2131296423, "method 'onViewClicked'");
        this.actionView = actionView;
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long PATCH_ID = -7512999324832079694L;
            public static final long serialVersionUID = 1032540730698503561L;

            @Override
            public void doClick(View v) {
                bindTarget.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The volatile field is read once into a local so that the null check and the dispatch see
        // the same value.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        WxBindPhoneActivity target = this.target;
        // The target is nulled before anything else below, so a second call ends up here and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.editBindPhone = null;
            target.btnBindPhoneNext = null;
            target.edInputSmsCode = null;
            target.tvSmsCode = null;
            target.imgClearCode = null;
            target.linePhone = null;
            target.lineSmsCode = null;
            target.tvShowCountDown = null;
            // Listeners are removed because each anonymous listener captures bindTarget; left on
            // views that outlive the binding, they would keep the activity reachable.
            this.bindPhoneNextView.setOnClickListener(null);
            this.bindPhoneNextView = null;
            this.smsCodeView.setOnClickListener(null);
            this.smsCodeView = null;
            this.clearCodeView.setOnClickListener(null);
            this.clearCodeView = null;
            this.actionView.setOnClickListener(null);
            this.actionView = null;
        }
    }
}
