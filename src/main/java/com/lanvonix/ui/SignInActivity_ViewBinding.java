/*
 * Wires the views of a SignInActivity layout into that activity's fields and connects its
 * clickable views to the activity's handler methods, then undoes both on unbind. The constructor
 * finds each view by resource id under a root view and stores it in a target field. For each
 * clickable view it also keeps a private reference, so unbind can later detach the listener. Each
 * listener, and unbind, first checks a static FlashChange hook; when one is set, the call goes to
 * the hook and the body does not run. Construction must come before unbind, and unbind may succeed
 * once per instance.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


/**
 * Implements Butter Knife's Unbinder, whose unbind releases what the constructor bound into the
 * activity.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Static, so one hook value serves every instance; while it is null, unbind runs its own body.
   * Being volatile, a value set from another thread is seen by the next call.
   */
  public static transient volatile FlashChange $flashChange;

  public static final long classId = -469824427059941579L;

  public static final long serialVersionUID = -3252225157308672193L;

  /**
   * Activity whose fields get filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SignInActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the view fields below follow the
   * same pattern, and viewLoginWx has no matching activity field.
   */
  private View viewClearCellphone;

  private View viewSendSmsCode;

  private View viewClearSmsCode;

  private View viewLoginAction;

  private View viewBuyLock;

  private View viewServiceAgreement;

  private View viewServicePrivacy;

  private View viewLoginWx;

  /**
   * Convenience entry that binds against the whole window.
   */
  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched.
   */
  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.loginRoot = Utils.findRequiredViewAsType(source, 2131297536, "field 'loginRoot'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, 2131297662, "field 'rlContent'", RelativeLayout.class);
    target.etInputAccount = Utils.findRequiredViewAsType(source, 2131296580, "field 'etInputAccount'", EditText.class);
    // One lookup serves both a field and a click handler, so the description names both for the
    // error message.
    view = Utils.findRequiredView(source, 2131296584, "field 'ivClearCellphone' and method 'clickClearCellphone'");
    // castView checks the view already found against ImageView before it is assigned.
    target.ivClearCellphone = Utils.castView(view, 2131296584, "field 'ivClearCellphone'", ImageView.class);
    // Remembered here because unbind clears the target's own field before it removes listeners.
    viewClearCellphone = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long classId = 2690518362571852896L;
      public static final long serialVersionUID = 8376165635121401503L;

      @Override
      public void doClick(View v) {
        // Read into a local once, so the null check and the call see the same value even if the
        // static field changes between them.
        FlashChange change = $flashChange;
        // When a hook is installed, the click goes to it with this listener and the view, and the
        // activity handler is skipped.
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickClearCellphone();
      }
    });
    // Plain field with no handler, so no view reference is kept for unbind.
    target.etInputSmsCode = Utils.findRequiredViewAsType(source, 2131296581, "field 'etInputSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, 2131296590, "field 'tvSendSmsCode' and method 'clickSendSmsCode'");
    target.tvSendSmsCode = Utils.castView(view, 2131296590, "field 'tvSendSmsCode'", TextView.class);
    viewSendSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long classId = -5224293951004619798L;
      public static final long serialVersionUID = -2620463247699827813L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickSendSmsCode();
      }
    });
    target.tvShowCountDown = Utils.findRequiredViewAsType(source, 2131296591, "field 'tvShowCountDown'", TextView.class);
    view = Utils.findRequiredView(source, 2131296587, "field 'ivClearSmsCode' and method 'clickClearSmsCode'");
    target.ivClearSmsCode = Utils.castView(view, 2131296587, "field 'ivClearSmsCode'", ImageView.class);
    viewClearSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long classId = 4093412550650368496L;
      public static final long serialVersionUID = -7635955817323960833L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickClearSmsCode();
      }
    });
    // Login button, bound with the same find, cast, remember and listen sequence as the views
    // above.
    view = Utils.findRequiredView(source, 2131296579, "field 'btLoginAction' and method 'clickLogin'");
    target.btLoginAction = Utils.castView(view, 2131296579, "field 'btLoginAction'", Button.class);
    viewLoginAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long classId = 8256463342742500473L;
      public static final long serialVersionUID = 2900377430936411146L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickLogin();
      }
    });
    // Divider lines are bound only as fields and get no listener.
    target.accountDividerLine = Utils.findRequiredViewAsType(source, 2131296583, "field 'accountDividerLine'", ImageView.class);
    target.smsDividerLine = Utils.findRequiredViewAsType(source, 2131296589, "field 'smsDividerLine'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297289, "field 'ivBuyLock' and method 'clickBuyLock'");
    target.ivBuyLock = Utils.castView(view, 2131297289, "field 'ivBuyLock'", ImageView.class);
    viewBuyLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long classId = -1302438122789925052L;
      public static final long serialVersionUID = -1842056312992987045L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickBuyLock();
      }
    });
    // The checkbox is bound as a field only; its checked state is not read here.
    target.chSignAgreement = Utils.findRequiredViewAsType(source, 2131296592, "field 'chSignAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, 2131296594, "field 'tvServiceAgreement' and method 'clickSerivceAgreement'");
    target.tvServiceAgreement = Utils.castView(view, 2131296594, "field 'tvServiceAgreement'", TextView.class);
    viewServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long classId = -1101667332190316088L;
      public static final long serialVersionUID = -9071696059706315143L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickSerivceAgreement();
      }
    });
    view = Utils.findRequiredView(source, 2131296595, "field 'tvServicePrivacy' and method 'clickServicePrivacy'");
    target.tvServicePrivacy = Utils.castView(view, 2131296595, "field 'tvServicePrivacy'", TextView.class);
    viewServicePrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long classId = 7393509564612020542L;
      public static final long serialVersionUID = 3014539777316154906L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickServicePrivacy();
      }
    });
    // This view has a handler but no activity field, so it is found with findRequiredView and no
    // cast, and only viewLoginWx holds it.
    view = Utils.findRequiredView(source, 2131296582, "method 'clickLoginWx'");
    viewLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long classId = -9088132050971423789L;
      public static final long serialVersionUID = -5000399149506871930L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickLoginWx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Same hook check as in the listeners; when a hook is set, none of the clearing below happens
    // and target stays set.
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("unbind.()V", this);
      return;
    }
    SignInActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance counts as unbound from this point on.
    this.target = null;

    // Nulling the activity fields drops its references to the views, so the activity must not use
    // them after unbind.
    target.loginRoot = null;
    target.rlContent = null;
    target.etInputAccount = null;
    target.ivClearCellphone = null;
    target.etInputSmsCode = null;
    target.tvSendSmsCode = null;
    target.tvShowCountDown = null;
    target.ivClearSmsCode = null;
    target.btLoginAction = null;
    target.accountDividerLine = null;
    target.smsDividerLine = null;
    target.ivBuyLock = null;
    target.chSignAgreement = null;
    target.tvServiceAgreement = null;
    target.tvServicePrivacy = null;

    // Each listener holds target through the captured final parameter, so removing the listeners
    // lets the activity be released; the stored view is dropped next.
    viewClearCellphone.setOnClickListener(null);
    viewClearCellphone = null;
    viewSendSmsCode.setOnClickListener(null);
    viewSendSmsCode = null;
    viewClearSmsCode.setOnClickListener(null);
    viewClearSmsCode = null;
    viewLoginAction.setOnClickListener(null);
    viewLoginAction = null;
    viewBuyLock.setOnClickListener(null);
    viewBuyLock = null;
    viewServiceAgreement.setOnClickListener(null);
    viewServiceAgreement = null;
    viewServicePrivacy.setOnClickListener(null);
    viewServicePrivacy = null;
    viewLoginWx.setOnClickListener(null);
    viewLoginWx = null;
  }
}
