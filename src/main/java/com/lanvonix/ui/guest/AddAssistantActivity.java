/*
 * Lets the user add a new assistant, or edit an existing one when the launching Intent has addType
 * 2. It fills the name and phone fields, lets the user pick permissions through
 * AuthoritySwitchDialog, validates the input and sends the request through ApiClient. For edits,
 * loadPermissionFromIntent reads the data from Intent extras, including a serialized permission
 * list. The dialog reports its choice through onPermissionsSelected, which replaces
 * permissionList; saveButton then turns permissionList into ids. saveCallback handles the reply
 * and returns "addSuccess" to the caller, with AuthorityManagementActivity.addAssistantRequestCode
 * as the result code.
 */
package com.lanvonix.ui.guest;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.request.AddAssistantRequestBean;
import com.lanvonix.model.response.AuthorityManagementResponseBean;
import com.jallenex.common.appcommon.model.response.PermissionListResponseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.Prefs;
import com.lanvonix.util.ResourceUtils;
import unnamed.InputUtils;
import com.welrovio.network.HttpCallback;
import com.welrovio.network.utils.ABLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AuthoritySwitchDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.Tracker;

public class AddAssistantActivity extends BaseActivity implements AuthoritySwitchDialog.OnDeleteConfirmListener {
    /**
     * The ids sent as the request's permissions. saveButton fills it from permissionList, and
     * onPermissionsSelected clears it.
     */
    List<Integer> permissionIds;
    private AuthoritySwitchDialog authoritySwitchDialog;
    @BindView(R.id.activity_add_assistant_et_assistant_name)
    EditText assistantName;
    @BindView(R.id.activity_add_assistant_et_assistant_phone)
    EditText assistantPhone;
    @BindView(R.id.activity_add_assistant_tv_switch_authority)
    TextView tvAuthorityDetail;
    String authorityLabel = "认证单";
    /**
     * Only the value 2 is ever tested, so every other value, including the default 0 from a
     * missing extra, takes the add path.
     */
    private int addType = 0;
    private String permissionName = "";
    private String permissionPhone = "";
    private boolean permissionVerified = false;
    /**
     * The id of the assistant being edited. It is sent, as text, only on update.
     */
    private long permissionId = 0;
    /**
     * Starts empty, so switchAuthority opens the dialog with no list until one is loaded or
     * chosen. In edit mode the Intent's list replaces it, and that list may be null.
     */
    private List<PermissionListResponseBean.DataBean> permissionList = new ArrayList<>();
    private String authorityDetail = "";


    /**
     * A response with ret == false only shows its errmsg. Any other response posts the edit
     * event and finishes the activity. A non-empty errmsg replaces the success text.
     */
    HttpCallback<AuthorityManagementResponseBean> saveCallback = new HttpCallback<AuthorityManagementResponseBean>() {
        @Override
        public void onSuccess(AuthorityManagementResponseBean data) {
            handleSuccess(data);
        }

        public void handleSuccess(AuthorityManagementResponseBean data) {
            ABLog.d("addAssistant", "success");
            if (data.ret == false) {
                CommonUtils.showToast(AddAssistantActivity.this, Toast.LENGTH_SHORT, data.errmsg);
                return;
            }
            EventBus.getDefault().post(new MessageEvent("message_event_for_editmanagermsg"));
            String message = "";
            if (!TextUtils.isEmpty(data.errmsg)) {
                message = data.errmsg;
            } else {
                //0表示添加，2表示修改
                if (addType == 2) {
                    message = "修改成功";
                } else {
                    message = "添加成功";
                }
            }
            CommonUtils.showToast(AddAssistantActivity.this, Toast.LENGTH_SHORT, message);
            // The outcome reaches the caller through setResult: the result-code slot carries
            // addAssistantRequestCode and the extra carries addSuccess=true.
            Intent intent = new Intent();
            intent.putExtra("addSuccess", true);
            setResult(AuthorityManagementActivity.addAssistantRequestCode, intent);
            finish();
        }

        @Override
        public void onFailure(int errorType, String errorMsg) {
            CommonUtils.showToast(AddAssistantActivity.this, Toast.LENGTH_SHORT, errorMsg);
        }
    };


    @Override
    public int getContentView() {
        return R.layout.activity_add_assistant;
    }

    @Override
    public void init() {
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        setTitle(this.getResources().getString(R.string.add_assistant));
        // Read before loadPermissionFromIntent, which fills the fields only when this value is 2.
        addType = getIntent().getIntExtra("addType", 0);
        loadPermissionFromIntent();
        // Moves each cursor to the end of any prefilled text.
        assistantName.setSelection(assistantName.getText().length());
        assistantPhone.setSelection(assistantPhone.getText().length());
        // Must exist before saveButton or onPermissionsSelected runs, because both use it without
        // a null check.
        permissionIds = new ArrayList<>();
    }

    public void loadPermissionFromIntent() {
        if (addType == 2) {
            permissionName = getIntent().getStringExtra("permissionName");
            permissionPhone = getIntent().getStringExtra("permissionPhone");
            permissionVerified = getIntent().getBooleanExtra("permissionVerified", false);
            permissionId = getIntent().getLongExtra("id", 0);
            // Unchecked cast of the serialized extra. A missing extra gives null, which the later
            // null checks accept.
            permissionList = (List<PermissionListResponseBean.DataBean>) getIntent().getSerializableExtra("permissionList");
            if (!TextUtils.isEmpty(permissionName)) {
                assistantName.setText(permissionName);
            }
            if (!TextUtils.isEmpty(permissionPhone)) {
                assistantPhone.setText(permissionPhone);
            }
            //修改管家
            //管家已经验证
            if (permissionVerified) {
                assistantName.setTextColor(ContextCompat.getColor(context, R.color.font_color_A7A7A7));
                assistantPhone.setTextColor(ContextCompat.getColor(context, R.color.font_color_A7A7A7));
                assistantName.setEnabled(false);
                assistantPhone.setEnabled(false);
            }
            //管家权限
            StringBuilder permissionBuilder = new StringBuilder();
            // Joins each non-empty second value followed by a space; for example, entries "A", ""
            // and "B" give "A B ".
            if (permissionList != null && permissionList.size() > 0) {
                for (PermissionListResponseBean.DataBean dataBean : permissionList) {
                    if (!TextUtils.isEmpty(dataBean.getSecond())) {
                        permissionBuilder.append(dataBean.getSecond());
                        permissionBuilder.append(" ");
                    }
                }
                authorityDetail = permissionBuilder.toString();
                authorityDetail.substring(0, authorityDetail.length() - 1);
            }
            // With no labels, the view keeps its layout text and colour.
            if (!TextUtils.isEmpty(authorityDetail)) {
                tvAuthorityDetail.setText(authorityDetail);
                tvAuthorityDetail.setTextColor(ContextCompat.getColor(context, R.color.font_color_333333));
            }
        }///end if addtype =2

    }

    @OnClick(R.id.activity_add_assistant_tv_switch_authority)
    public void switchAuthority() {
        // Only a non-empty list is passed to the dialog; otherwise the one-argument constructor is
        // used.
        if (permissionList != null && permissionList.size() > 0) {
            authoritySwitchDialog = new AuthoritySwitchDialog(this, permissionList);
        } else {
            authoritySwitchDialog = new AuthoritySwitchDialog(this);
        }
        authoritySwitchDialog.show(getFragmentManager(), "AuthoritySwitch");
    }

    @OnClick(R.id.activity_base_tv_left)
    public void clickBaseLeft() {
        Tracker.track("authority", "关闭");
        finish();
    }

    @OnClick(R.id.activity_add_assistant_btn_save)
    public void saveButton() {
        // A tap that CommonUtils.isFastDoubleClick reports as too quick returns before any
        // validation or request.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        boolean isInputValid = isInputValid();

        if (isInputValid) {
            if (permissionList != null) {
                for (PermissionListResponseBean.DataBean dataBean : permissionList) {
                    permissionIds.add(dataBean.getFirst());
                }
            }

            // If there are no ids, for example when no permission was chosen or the list is null,
            // the user is asked to pick one and nothing is sent.
            if (permissionIds.size() == 0) {
                CommonUtils.showToast(AddAssistantActivity.this, Toast.LENGTH_SHORT,
                        "请选择管家权限");
            } else {
                Tracker.track("addAssistant", "name:" + assistantName.getText() + "phone:" + assistantPhone + "authority" + authorityLabel);
                AddAssistantRequestBean requestBean = new AddAssistantRequestBean();
                requestBean.setName(assistantName.getText().toString());
                requestBean.setMobile(assistantPhone.getText().toString());
                requestBean.setPermissions(permissionIds);
                // The hotel comes from the stored "hotelId" preference, not from this screen.
                requestBean.setHotelId(Prefs.getLong("hotelId"));
                // An edit sends the existing id as text and calls updateAssistant; an add leaves
                // the id unset and calls addAssistant.
                if (addType == 2) {
                    requestBean.setId(permissionId + "");
                    ApiClient.updateAssistant(requestBean, saveCallback);
                } else {
                    ApiClient.addAssistant(requestBean, saveCallback);
                }
            }
        }
    }

    /**
     * Checks run in order, and only the first failure is toasted. The name, after
     * InputUtils.removeWhitespace, must be non-empty, at least 2 characters long and symbol-free. The phone
     * must be non-empty, at least 11 characters long, pass InputUtils.isPhoneNumber, and differ from the
     * stored "uPhone".
     */
    private boolean isInputValid() {
        boolean isInputValid = false;
        String inputAssistantName = assistantName.getText().toString();
        if (TextUtils.isEmpty(InputUtils.removeWhitespace(inputAssistantName))
                || InputUtils.removeWhitespace(inputAssistantName).length() < 2
                || InputUtils.containsSpecialChar(inputAssistantName)) {
            CommonUtils.showToast(this, Toast.LENGTH_SHORT,
                    ResourceUtils.getString(R.string.input_username_incorrect_title_name));
        } else if (TextUtils.isEmpty(assistantPhone.getText())) {
            CommonUtils.showToast(this, Toast.LENGTH_SHORT,
                    ResourceUtils.getString(R.string.input_cellphone_null_title_name));
        } else if (TextUtils.isEmpty(assistantPhone.getText())
                || assistantPhone.getText().length() < 11
                || !InputUtils.isPhoneNumber(assistantPhone.getText().toString())) {
            CommonUtils.showToast(this, Toast.LENGTH_SHORT,
                    ResourceUtils.getString(R.string.input_cellphone_incorrect_title_name));
        } else if (assistantPhone.getText().toString().equals(Prefs.getString("uPhone"))) {
            CommonUtils.showToast(this, Toast.LENGTH_SHORT, "不能添加自己");
        } else {
            isInputValid = true;
        }
        return isInputValid;
    }

    @Override
    public void onPermissionsSelected(List<PermissionListResponseBean.DataBean> permissions) {
        permissionIds.clear();
        permissionList = permissions;
        StringBuilder builder = new StringBuilder();
        for (PermissionListResponseBean.DataBean permission : permissions) {
            builder.append(permission.getSecond() + " ");
        }
        // Labels are joined with a trailing space, so "A" and "B" give "A B ". An empty selection
        // leaves the old text on screen while permissionList is now empty, so a save then asks the
        // user to pick a permission.
        if (builder.length() != 0) {
            tvAuthorityDetail.setText(builder.toString());
            tvAuthorityDetail.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.font_color_333333));
        }
    }
}
