/*
 * Declares the binding for the ID card item layout: the confirm button, four text views, the bound
 * card bean, and static factories that inflate or bind that layout. Each implemented method other
 * than the constructor checks $flashChange first and, when it is set, hands the call and its
 * arguments to _access$dispatch and returns that result. Overloads without a component forward
 * with DataBindingUtil's default component. Storing the bean is left to the subclass.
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
import android.widget.Button;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.response.IdCardResponseBean;
import com.syvero.flash.core.runtime.FlashChange;

public abstract class IdCardBinding extends ViewDataBinding {
  public static final long ID_CARD_FLASH_ID = 4424850348592849404L;
  // Set by the hotfix runtime; when present, calls are dispatched to the patch.
  public static transient volatile FlashChange $flashChange;
  public static final long serialVersionUID = -5348180749989002346L;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final TextView guestNameText;
  @NonNull
  public final TextView idNoText;
  /**
   * Written by setIdCardBean in the subclass and read by getIdCardBean and executeBindings; it
   * stays null until a bean is set.
   */
  @Bindable
  public IdCardResponseBean.IdCardBean idCardBean;
  @NonNull
  public final TextView validBeginText;
  @NonNull
  public final TextView validRangeText;

  /**
   * Parameters are matched by position, so the subclass must pass its views in this order;
   * localFieldCount goes to ViewDataBinding unchanged.
   */
  public IdCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button confirmButton, TextView idNoText, TextView guestNameText,
      TextView validBeginText, TextView validRangeText) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.idNoText = idNoText;
    this.guestNameText = guestNameText;
    this.validBeginText = validBeginText;
    this.validRangeText = validRangeText;
  }

  @Nullable
  public IdCardResponseBean.IdCardBean getIdCardBean() {
    FlashChange change = $flashChange;
    if (change != null) {
      return (IdCardResponseBean.IdCardBean) change._access$dispatch("n.()Lcom/jallenex/common/appcommon/model/response/IdCardResponseBean$IdCardBean;",
          this);
    }
    // Without a patch this returns the field as stored, including null before any bean is set.
    return this.idCardBean;
  }

  @NonNull
  public static IdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (IdCardBinding) change._access$dispatch("a.(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lls;",
          inflater, root, new Boolean(attachToRoot));
    }
    // Forwards with the default component; when a patch is set, the four-argument overload is not
    // reached from here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (IdCardBinding) change._access$dispatch("a.(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;ZLcw;)Lls;",
          inflater, root, new Boolean(attachToRoot), component);
    }
    // Inflates layout_id_card_item under the given parent; the cast succeeds only if the binding
    // created for that layout is an IdCardBinding.
    return (IdCardBinding) DataBindingUtil.inflate(inflater, R.layout.layout_id_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static IdCardBinding inflate(@NonNull LayoutInflater inflater) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (IdCardBinding) change._access$dispatch("a.(Landroid/view/LayoutInflater;)Lls;", inflater);
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (IdCardBinding) change._access$dispatch("a.(Landroid/view/LayoutInflater;Lcw;)Lls;", inflater, component);
    }
    // A null parent and attachToRoot false leave the new root view detached, so the caller must
    // add it to a view tree.
    return (IdCardBinding) DataBindingUtil.inflate(inflater, R.layout.layout_id_card_item, null, false, component);
  }

  public static IdCardBinding bind(@NonNull View view) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (IdCardBinding) change._access$dispatch("c.(Landroid/view/View;)Lls;", view);
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IdCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (IdCardBinding) change._access$dispatch("a.(Landroid/view/View;Lcw;)Lls;", view, component);
    }
    // Wraps an already inflated view tree of layout_id_card_item instead of inflating a new one.
    return (IdCardBinding) bind(component, view, R.layout.layout_id_card_item);
  }

  /**
   * The subclass stores the bean, sets dirty bit 0 and then calls requestRebind().
   */
  public abstract void setIdCardBean(@Nullable IdCardResponseBean.IdCardBean idCardBean);
}
