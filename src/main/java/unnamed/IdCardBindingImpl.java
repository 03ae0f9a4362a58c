/*
 * Fills the ID card item layout from its bean. The constructor unpacks the mapped views, clears
 * their binding tags and marks everything dirty. setIdCardBean sets dirty bit 0 and requests a
 * rebind, and executeBindings later takes the flags, formats the bean's values and writes three
 * text views. mDirtyFlags is shared under synchronized (this), and each overridden method defers
 * to $flashChange when it is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.response.IdCardResponseBean;
import com.syvero.flash.core.runtime.FlashChange;

public class IdCardBindingImpl extends IdCardBinding {
  public static final long FLASH_ID = -1134726036402525004L;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public static transient volatile FlashChange $flashChange;
  public static final long serialVersionUID = -5499174880272339519L;
  // Bit 0: idCardBean changed; bit 1: everything invalidated.
  private long mDirtyFlags = -1;
  @NonNull
  private final RelativeLayout rootLayout;

  static {
    sViewsWithIds.put(2131298081, 4);
    sViewsWithIds.put(2131296663, 5);
  }

  public IdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one slot per view the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 5 button, 2 id number, 1 guest name, 4 begin text, 3 range text. The 0 means no
    // observable local fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (Button) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Tags are cleared only on the root and the three views that executeBindings writes;
    // validBeginText and the button keep theirs.
    this.rootLayout.setTag(null);
    this.idNoText.setTag(null);
    this.guestNameText.setTag(null);
    this.validRangeText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 2, so the first pass of executeBindings() binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("f.()V", this);
      return;
    }
    synchronized (this) {
      // Any nonzero value passes the (dirtyFlags & 3) test in executeBindings, so 2 makes the next
      // pass rewrite all three text views even with no bean set.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    FlashChange change = $flashChange;
    if (change != null) {
      return (Boolean) change._access$dispatch("g.()Z", this);
    }
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    FlashChange change = $flashChange;
    boolean variableSet = true;
    if (change != null) {
      return (Boolean) change._access$dispatch("a.(ILjava/lang/Object;)Z", this, new Integer(localFieldId), variable);
    }
    // 2 is the same id setIdCardBean passes to notifyPropertyChanged; any other id is not handled
    // and returns false.
    if (2 == localFieldId) {
      setIdCardBean((IdCardResponseBean.IdCardBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIdCardBean(@Nullable IdCardResponseBean.IdCardBean idCardBean) {
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/IdCardResponseBean$IdCardBean;)V",
          this, idCardBean);
      return;
    }
    // The bean is stored before the dirty bit, and the rebind is requested last, so the scheduled
    // pass sees both the new bean and bit 0.
    this.idCardBean = idCardBean;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("e.()V", this);
      return;
    }
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing the flags in one locked step means a setter running during this pass
      // sets a fresh bit and requests its own pass rather than being wiped out.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    IdCardResponseBean.IdCardBean idCardBean = this.idCardBean;
    String stringValidRange = null;
    String stringGuestName = null;
    String stringIdNo = null;
    String stringValidBegin = null;
    String stringValidEnd = null;
    if ((dirtyFlags & 3) != 0) {
      long validBegin = 0;
      long validEnd = 0;
      // With a null bean the strings stay null and both times stay 0, so the id and name views are
      // cleared while the range still shows two formatted zero times.
      if (idCardBean != null) {
        validBegin = idCardBean.getValidBegin();
        stringIdNo = idCardBean.getIdNo();
        stringGuestName = idCardBean.getGuestName();
        validEnd = idCardBean.getValidEnd();
      }
      stringValidBegin = DateUtils.formatSlashDateTime(validBegin);
      stringValidEnd = DateUtils.formatSlashDateTime(validEnd);
      // Example: a formatted begin A and end B give "A - B".
      stringValidRange = stringValidBegin + " " + "-" + " " + stringValidEnd;
    }
    if ((dirtyFlags & 3) != 0) {
      // validBeginText is not written here; the begin time appears only inside the range text.
      TextViewBindingAdapter.setText(this.idNoText, stringIdNo);
      TextViewBindingAdapter.setText(this.guestNameText, stringGuestName);
      TextViewBindingAdapter.setText(this.validRangeText, stringValidRange);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    FlashChange change = $flashChange;
    if (change != null) {
      return (Boolean) change._access$dispatch("a.(ILjava/lang/Object;I)Z", this, new Integer(localFieldId), object,
          new Integer(fieldId));
    }
    // With no observable local fields there is nothing to react to, so no change is reported.
    return false;
  }

  /**
   * Lets callers run IdCardBinding's requestRebind() directly, skipping any override in this class.
   */
  public void super$j() {
    super.requestRebind();
  }
}
