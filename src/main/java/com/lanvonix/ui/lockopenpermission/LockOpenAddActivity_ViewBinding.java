/*
 * Connects a LockOpenAddActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also attaches debounced click listeners
 * that call the activity's click methods. This object keeps its own reference to each of the seven
 * clickable views so that unbind can later detach their listeners. unbind and every click handler
 * first check a static $flashChange hook, and when the hook is set they pass the call to it
 * instead of running their own body.
 */
package com.lanvonix.ui.lockopenpermission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class LockOpenAddActivity_ViewBinding implements Unbinder {

  public static final long serialVersionUID = -2250420066534989109L;
  /**
   * Static and volatile, so every instance's unbind sees a single assignment; while it is null,
   * unbind runs its normal body.
   */
  public static transient volatile FlashChange $flashChange;

  public static final long flashSerialId = 5657082682802506501L;

  /**
   * Set by the constructor and cleared by unbind; null here means the binding was already
   * released.
   */
  private LockOpenAddActivity target;

  /**
   * Kept only for unbind to remove the listener; the activity's layoutReason field holds the same
   * view cast to RelativeLayout.
   */
  private View reasonLayoutView;

  private View timeEndView;

  private View timeStartView;

  private View idCardView;

  private View okButtonView;

  /**
   * The back and OCR views have no field on the activity, so this object holds the only references
   * used to detach their listeners.
   */
  private View backButtonView;

  private View ocrButtonView;


  @UiThread
  public LockOpenAddActivity_ViewBinding(LockOpenAddActivity target) {
    // Searches from the window's decor view, so the activity's content must already be in the
    // window; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockOpenAddActivity_ViewBinding(final LockOpenAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description, if the id is
    // absent or the view has another type, so a layout mismatch fails at bind time rather than
    // later.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296490, "field 'recyclerView'", RecyclerView.class);
    // Clickable views are fetched untyped first because the raw View is needed for the typed cast,
    // the listener, and the reference kept for unbind.
    view = Utils.findRequiredView(source, 2131296489, "field 'layoutReason' and method 'clickReason'");
    target.layoutReason = Utils.castView(view, 2131296489, "field 'layoutReason'", RelativeLayout.class);
    reasonLayoutView = view;
    // The anonymous listener captures target, which is why the parameter is final; ButterKnife's
    // debouncing base class forwards clicks to doClick and ignores further clicks until it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = -25917711032097715L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = 9015500130235748558L;

      @Override
      public void doClick(View clickedView) {
        // Reads the volatile hook once so the check and the dispatch use the same value; when it
        // is set, the activity's click method is skipped.
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }

        target.clickReason();
      }
    });
    target.tvReason = Utils.findRequiredViewAsType(source, 2131296496, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, 2131296492, "field 'tvTimeEnd' and method 'clickTimeEnd'");
    target.tvTimeEnd = Utils.castView(view, 2131296492, "field 'tvTimeEnd'", TextView.class);
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = 6728099835969318596L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = 6088787591338370348L;

      @Override
      public void doClick(View clickedView) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }

        target.clickTimeEnd();
      }
    });
    view = Utils.findRequiredView(source, 2131296493, "field 'tvTimeStart' and method 'clickTimeStart'");
    target.tvTimeStart = Utils.castView(view, 2131296493, "field 'tvTimeStart'", TextView.class);
    timeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = 3552992952769778959L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = 1093578181000330582L;

      @Override
      public void doClick(View clickedView) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }

        target.clickTimeStart();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, 2131296482, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, 2131296481, "field 'etIdCard' and method 'clickIdCardInput'");
    target.etIdCard = Utils.castView(view, 2131296481, "field 'etIdCard'", EditText.class);
    idCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = -3769814802397866737L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = 5957999451243112470L;

      @Override
      public void doClick(View clickedView) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }

        target.clickIdCardInput();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, 2131296483, "field 'etPhone'", EditText.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, 2131296479, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, 2131296478, "field 'btnOk' and method 'clickOk'");
    target.btnOk = Utils.castView(view, 2131296478, "field 'btnOk'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = 2409718257423986707L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = 1459302853573927631L;

      @Override
      public void doClick(View clickedView) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }

        target.clickOk();
      }
    });
    // Only a listener is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = -1924022352801135584L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = 8565655378589646833L;

      @Override
      public void doClick(View clickedView) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }

        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, 2131296487, "method 'clickOCR'");
    ocrButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = -7989943724347720637L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = -7246220454909484846L;

      @Override
      public void doClick(View clickedView) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }

        target.clickOCR();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // When the hook is set nothing below runs, so the activity keeps its views and every listener
    // stays attached.
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("unbind.()V", this);
      return;
    }

    LockOpenAddActivity target = this.target;
    // Reading target and then nulling it makes a repeated call fail fast: the first unbind clears
    // everything, and a second one finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.recyclerView = null;
    target.layoutReason = null;
    target.tvReason = null;
    target.tvTimeEnd = null;
    target.tvTimeStart = null;
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.cbAgreement = null;
    target.btnOk = null;

    // Removing each listener breaks the chain from view to listener to captured target. The stored
    // views are dereferenced without null checks, which relies on the constructor having
    // completed.
    reasonLayoutView.setOnClickListener(null);
    reasonLayoutView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    idCardView.setOnClickListener(null);
    idCardView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    ocrButtonView.setOnClickListener(null);
    ocrButtonView = null;
  }
}
