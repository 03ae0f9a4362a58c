/*
 * Fills the security administrator item layout from its bean. The constructor unpacks 14 mapped
 * views, clears the tags of the six it writes and marks everything dirty. setSecurityBean stores
 * the bean, sets bit 0 and requests a rebind; executeBindings then takes the flags, reads the bean
 * and writes six labels. mDirtyFlags is shared by these methods under synchronized (this), and
 * each overridden method defers to $flashChange when it is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.response.SecurityRequestBean;
import com.syvero.flash.core.runtime.FlashChange;

public class SecurityBindingImpl extends SecurityBinding {
  public static final long FLASH_ID2 = 1352343043295611968L;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public static final long serialVersionUID = 5570183458658792361L;
  public static transient volatile FlashChange $flashChange;
  // Bit 0: securityBean changed; bit 1: everything invalidated.
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(2131297903, 7);
    sViewsWithIds.put(2131298081, 8);
    sViewsWithIds.put(2131298051, 9);
    sViewsWithIds.put(2131297925, 10);
    sViewsWithIds.put(2131298082, 11);
    sViewsWithIds.put(2131297930, 12);
    sViewsWithIds.put(2131297480, 13);
  }

  public SecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array, covering slots 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private SecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots by parameter: rootLinearLayout 13, rootRelativeLayout 7, labelOne 10, labelTwo 12,
    // labelThree 4, labelFour 3, labelFive 2, labelSix 5, labelSeven 9, labelEight 6, labelNine 8,
    // labelTen 11, labelEleven 1. Label names do not follow slot numbers.
    super(bindingComponent, root, 0, (LinearLayout) bindings[13], (RelativeLayout) bindings[7], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[4],
        (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8],
        (TextView) bindings[11], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Tags are cleared only on the root and on labels Three, Four, Five, Six, Eight and Eleven,
    // which are the six that executeBindings writes.
    this.rootLayout.setTag(null);
    this.labelThree.setTag(null);
    this.labelFour.setTag(null);
    this.labelFive.setTag(null);
    this.labelSix.setTag(null);
    this.labelEight.setTag(null);
    this.labelEleven.setTag(null);
    setRootTag(root);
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
      // Any nonzero value passes the (dirtyFlags & 3) test, so 2 makes the next pass rewrite all
      // six labels even before a bean is set.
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
      // True after a setter or invalidateAll, until executeBindings resets the flags to 0.
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    FlashChange change = $flashChange;
    boolean variableSet = false;
    if (change != null) {
      return (Boolean) change._access$dispatch("a.(ILjava/lang/Object;)Z", this, new Integer(localFieldId), variable);
    }
    // 1 is the id setSecurityBean passes to notifyPropertyChanged; any other id leaves variableSet
    // false.
    if (1 == localFieldId) {
      setSecurityBean((SecurityRequestBean.SecurityBean) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setSecurityBean(@Nullable SecurityRequestBean.SecurityBean securityBean) {
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/SecurityRequestBean$SecurityBean;)V",
          this, securityBean);
      return;
    }
    // The bean is stored first, then bit 0 is set under the lock, then listeners are notified and
    // the rebind is requested, so the scheduled pass finds both.
    this.securityBean = securityBean;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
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
      // Reading and clearing in one locked step keeps a concurrent setter's bit for the next pass
      // instead of losing it.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    SecurityRequestBean.SecurityBean securityBean = this.securityBean;
    String stringRoomName = null;
    String stringRecordTime = null;
    String stringGuestName = null;
    String stringCountryCn = null;
    String stringNationCn = null;
    String stringIdNo = null;
    if ((dirtyFlags & 3) != 0) {
      String guestName;
      String countryCn;
      String idNo;
      String nationCn;
      String roomName;
      long recordTime = 0;
      // With a null bean every string stays null and recordTime stays 0, so four labels are
      // cleared while the time label still shows a formatted zero time.
      if (securityBean != null) {
        recordTime = securityBean.getRecordTime();
        guestName = securityBean.getGuestName();
        countryCn = securityBean.getCountryCn();
        roomName = securityBean.getRoomName();
        nationCn = securityBean.getNationCn();
        idNo = securityBean.getIdNo();
      } else {
        idNo = null;
        guestName = null;
        countryCn = null;
        roomName = null;
        nationCn = null;
      }
      String recordTimeText = DateUtils.formatSlashDateTime(recordTime);
      // The room and time texts come from string resources with the value as the format argument,
      // so both are rebuilt on each dirty pass, even with a null bean.
      stringRoomName = this.labelEleven.getResources().getString(2131690608, roomName);
      stringRecordTime = this.labelEight.getResources().getString(R.string.brand_card_record_time, recordTimeText);
      stringGuestName = guestName;
      stringCountryCn = countryCn;
      stringIdNo = idNo;
      stringNationCn = nationCn;
    }
    if ((dirtyFlags & 3) != 0) {
      // Labels One, Two, Seven, Nine and Ten and both layouts are not written here.
      TextViewBindingAdapter.setText(this.labelThree, stringCountryCn);
      TextViewBindingAdapter.setText(this.labelFour, stringIdNo);
      TextViewBindingAdapter.setText(this.labelFive, stringGuestName);
      TextViewBindingAdapter.setText(this.labelSix, stringNationCn);
      TextViewBindingAdapter.setText(this.labelEight, stringRecordTime);
      TextViewBindingAdapter.setText(this.labelEleven, stringRoomName);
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
   * Lets callers run SecurityBinding's requestRebind() directly, skipping any override in this class.
   */
  public void super$j() {
    super.requestRebind();
  }
}
