/*
 * Holds the row's six views, looked up by id once in the constructor, and a password that
 * setPwdBean stores without touching any view. The binding overrides report nothing pending,
 * accept no variable and bind nothing, so callers fill the views through the public fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonix.model.response.PwdListResponseBean;

/**
 * Data binding of layout_pwd_manage_item, a row of a lock's password list: the row's views by id and its password.
 * PwdManageAdapter sets the views itself, so no expression binds the password to a view.
 */
public class PwdManageItemBinding extends ViewDataBinding {
  public final ImageView ivShowPwd;
  public final TextView tvPassword;
  public final TextView tvReason;
  public final TextView tvValidTime;
  public final TextView tvStatus;
  public final Button btnForbid;
  private PwdListResponseBean.PwdBean pwdBean;

  public PwdManageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    // The 0 tells the base class there are no observable fields to track.
    super(bindingComponent, root, 0);
    ivShowPwd = (ImageView) root.findViewById(R.id.iv_show_pwd);
    tvPassword = (TextView) root.findViewById(R.id.tv_password);
    tvReason = (TextView) root.findViewById(R.id.tv_reason);
    tvValidTime = (TextView) root.findViewById(R.id.tv_valid_time);
    tvStatus = (TextView) root.findViewById(R.id.tv_status);
    btnForbid = (Button) root.findViewById(R.id.btn_forbid);
    // Tags the root with this binding so the base class can find the binding again from the view.
    setRootTag(root);
  }

  public void setPwdBean(@Nullable PwdListResponseBean.PwdBean pwdBean) {
    this.pwdBean = pwdBean;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Returns false for every id, so the password cannot be set by variable id; setPwdBean is the
    // way to set it.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
