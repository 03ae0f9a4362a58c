/*
 * Declares the binding for the security administrator item layout: two layouts, eleven labels, the
 * bound security bean, and static factories that inflate or bind that layout. Each implemented
 * method other than the constructor checks $flashChange first and, when it is set, hands the call
 * and its arguments to _access$dispatch and returns that result. Overloads without a component
 * forward with DataBindingUtil's default component. Storing the bean is left to the subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.response.SecurityRequestBean;
import com.syvero.flash.core.runtime.FlashChange;

public abstract class SecurityBinding extends ViewDataBinding {
  public static final long FLASH_ID = -5982321907431222712L;
  // Set by the hotfix runtime; when present, calls are dispatched to the patch.
  public static transient volatile FlashChange $flashChange;
  public static final long serialVersionUID = 5494283208723770275L;
  /**
   * Set by setSecurityBean in the subclass and read by getSecurityBean and executeBindings; it is
   * null until a bean is set.
   */
  @Bindable
  public SecurityRequestBean.SecurityBean securityBean;
  @NonNull
  public final TextView labelEight;
  @NonNull
  public final TextView labelEleven;
  @NonNull
  public final TextView labelFive;
  @NonNull
  public final TextView labelFour;
  @NonNull
  public final TextView labelNine;
  @NonNull
  public final TextView labelOne;
  @NonNull
  public final TextView labelSeven;
  @NonNull
  public final TextView labelSix;
  @NonNull
  public final TextView labelTen;
  @NonNull
  public final TextView labelThree;
  @NonNull
  public final TextView labelTwo;
  @NonNull
  public final LinearLayout rootLinearLayout;
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  /**
   * Parameters are matched by position, so the subclass must pass its bindings slots in exactly
   * this order. Because the eleven labels share one type, a swapped pair would still compile but
   * would point a label at the wrong view.
   */
  public SecurityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rootLinearLayout, RelativeLayout rootRelativeLayout,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine, TextView labelTen, TextView labelEleven) {
    // localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0.
    super(bindingComponent, root, localFieldCount);
    this.rootLinearLayout = rootLinearLayout;
    this.rootRelativeLayout = rootRelativeLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
  }

  @Nullable
  public SecurityRequestBean.SecurityBean getSecurityBean() {
    FlashChange change = $flashChange;
    if (change != null) {
      return (SecurityRequestBean.SecurityBean) change._access$dispatch("n.()Lcom/jallenex/common/appcommon/model/response/SecurityRequestBean$SecurityBean;",
          this);
    }
    // Without a patch this returns the field as stored, including null.
    return this.securityBean;
  }

  @NonNull
  public static SecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (SecurityBinding) change._access$dispatch("a.(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Llu;",
          inflater, root, new Boolean(attachToRoot));
    }
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (SecurityBinding) change._access$dispatch("a.(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;ZLcw;)Llu;",
          inflater, root, new Boolean(attachToRoot), component);
    }
    // Inflates layout_security_administrator_item under the given parent; the cast succeeds only
    // if the binding created for that layout is a SecurityBinding.
    return (SecurityBinding) DataBindingUtil.inflate(inflater, R.layout.layout_security_administrator_item, root, attachToRoot, component);
  }

  @NonNull
  public static SecurityBinding inflate(@NonNull LayoutInflater inflater) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (SecurityBinding) change._access$dispatch("a.(Landroid/view/LayoutInflater;)Llu;", inflater);
    }
    // Forwards with the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (SecurityBinding) change._access$dispatch("a.(Landroid/view/LayoutInflater;Lcw;)Llu;", inflater, component);
    }
    // A null parent and attachToRoot false leave the new root view detached, for the caller to
    // add.
    return (SecurityBinding) DataBindingUtil.inflate(inflater, R.layout.layout_security_administrator_item, null, false, component);
  }

  public static SecurityBinding bind(@NonNull View view) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (SecurityBinding) change._access$dispatch("c.(Landroid/view/View;)Llu;", view);
    }
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SecurityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (SecurityBinding) change._access$dispatch("a.(Landroid/view/View;Lcw;)Llu;", view, component);
    }
    // Wraps an existing view tree of layout_security_administrator_item instead of inflating a new
    // one.
    return (SecurityBinding) bind(component, view, R.layout.layout_security_administrator_item);
  }

  /**
   * The subclass stores the bean, sets dirty bit 0 and then calls requestRebind().
   */
  public abstract void setSecurityBean(@Nullable SecurityRequestBean.SecurityBean securityBean);
}
