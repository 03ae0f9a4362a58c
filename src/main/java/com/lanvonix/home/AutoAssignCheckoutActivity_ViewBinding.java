/*
 * Binds an AutoAssignCheckoutActivity's views with ButterKnife. The constructor looks up the
 * RecyclerView field and attaches a debounced click listener that calls clickBack, keeping that
 * view in cb so unbind can detach it. unbind may run only once: it clears the target and the
 * field, removes the listener and drops cb, and a second call throws IllegalStateException.
 */
package com.lanvonix.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class AutoAssignCheckoutActivity_ViewBinding implements Unbinder {
  public static transient volatile FlashChange $flashChange;
  public static final long buildStamp = -4325125254386322799L;
  public static final long serialVersionUID = -6636839882472523345L;
  
  private AutoAssignCheckoutActivity target;
  
  private View cb;
  
  @UiThread
  public AutoAssignCheckoutActivity_ViewBinding(AutoAssignCheckoutActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be inflated
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public AutoAssignCheckoutActivity_ViewBinding(final AutoAssignCheckoutActivity target,
      View source) {
    this.target = target;
    
    target.rvAutoAssign = Utils.findRequiredViewAsType(source, 2131297708, "field 'rvAutoAssign'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
    this.cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long stamp = 1798038645771708889L;
      public static final long serialVersionUID = -7444025633385053724L;
      
      @Override
      public void doClick(View clickedView){
        // When the hook is set, the click is dispatched through it and clickBack is skipped.
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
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
    AutoAssignCheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest, so a repeated call hits the check above.
    this.target = null;
    
    target.rvAutoAssign = null;
    
    this.cb.setOnClickListener(null);
    this.cb = null;
  }
}
