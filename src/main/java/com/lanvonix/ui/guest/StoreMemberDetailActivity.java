/*
 * Loads one store member's details from the server, shows the name, phone and permission names,
 * and offers an edit button that opens AddAssistantActivity with those values. init reads the
 * member id and the viewer's account type from the launching intent. loadMemberDetail then
 * requests the details for that id and the hotel id kept in Prefs. The success handler stores the
 * response in memberDetail and verified, which btnEdit later forwards. If btnEdit runs before a
 * successful load, it sends the text views' current contents and no permission list. A matching
 * MessageEvent triggers the same request again.
 */
package com.lanvonix.ui.guest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.request.StoreMemberDetailRequestBean;
import com.jallenex.common.appcommon.model.response.PermissionListResponseBean;
import com.lanvonix.model.response.StoreMemberDetailResponseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.Prefs;
import com.welrovio.network.HttpCallback;
import com.welrovio.network.utils.ABLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;

/**
 * 门店成员详情
 */
public class StoreMemberDetailActivity extends BaseActivity {


    @BindView(R.id.activity_store_member_detail_tv_name_detail)
    TextView tvName;
    @BindView(R.id.activity_store_member_detail_tv_phone_detail)
    TextView tvPhone;
    @BindView(R.id.activity_store_member_detail_tv_authority_detail)
    TextView tvAuthority;
    private long memberId = 0;
    /**
     * Account type of whoever opened this screen, not of the member shown; for an assistant, only
     * the value 1 leaves the edit control visible.
     */
    private int accountType = 0;
    private boolean verified = false;
    private StoreMemberDetailResponseBean memberDetail;


    @Override
    public int getContentView() {
        return R.layout.activity_store_member_detail;
    }

    @OnClick(R.id.activity_base_tv_left)
    public void btnBack() {
        finish();
    }

    @OnClick(R.id.activity_base_tv_right)
    public void btnEdit() {
        Intent intent = new Intent(this, AddAssistantActivity.class);
        // addType is 2 here; the member id and the currently shown name, phone and verified flag
        // travel with it.
        intent.putExtra("addType", 2);
        intent.putExtra("id", memberId);
        intent.putExtra("permissionName", tvName.getText().toString());
        intent.putExtra("permissionPhone", tvPhone.getText().toString());
        intent.putExtra("permissionVerified", verified);
        // The permission list is attached only after a successful load that returned at least one
        // permission. The cast requires the response's list to implement Serializable.
        if (memberDetail != null && memberDetail.getData().getPermissions().size() > 0) {
            List<PermissionListResponseBean.DataBean> permissions = new ArrayList<>();
            permissions = memberDetail.getData().getPermissions();
            Bundle bundle = new Bundle();
            bundle.putSerializable("permissionList", (Serializable) permissions);
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }


    @Override
    public void init() {
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        Intent intent = getIntent();
        // Both missing extras default to 0.
        memberId = intent.getLongExtra("id", 0);
        accountType = intent.getIntExtra("accountType", 0);
        loadMemberDetail();
    }


    public void loadMemberDetail() {

        StoreMemberDetailRequestBean bean = new StoreMemberDetailRequestBean();
        bean.setHotelId(Prefs.getLong("hotelId"));
        bean.setId(memberId);
        ApiClient.requestStoreMemberDetail(bean, new HttpCallback<StoreMemberDetailResponseBean>() {

            @Override
            public void onSuccess(StoreMemberDetailResponseBean result) {
                handleResponse(result);
            }

            public void handleResponse(final StoreMemberDetailResponseBean bean) {
                // A reply with ret false shows the server's errmsg and leaves the screen and the
                // saved fields unchanged.
                if (!bean.ret) {
                    CommonUtils.showToast(StoreMemberDetailActivity.this, Toast.LENGTH_SHORT, bean.errmsg);
                } else {

                    memberDetail = bean;
                    verified = bean.getData().isVerified();
                    ABLog.d("addAssistant", "success");
                    tvName.setText(bean.getData().getNickName());
                    tvPhone.setText(bean.getData().getMobile());
                    StringBuilder stringBuilder = new StringBuilder();
                    // Each permission's second value is followed by four spaces, so permissions A
                    // and B show as "A    B    ".
                    for (PermissionListResponseBean.DataBean dataBean : bean.getData().getPermissions()) {
                        stringBuilder.append(dataBean.getSecond() + "    ");
                    }
                    tvAuthority.setText(stringBuilder);
                    // The member's own account type picks the title. A value of 1 means store
                    // manager and the edit control is hidden. Otherwise the member is an
                    // assistant, and the member can be edited only when the viewer's accountType
                    // from the intent is 1.
                    if (bean.getData().getAccountType() == 1) {
                        setTitle(getResources().getString(R.string.store_manager));
                        getRightView().setVisibility(View.INVISIBLE);

                    } else {
                        if (accountType == 1) {
                            setTitle(getResources().getString(R.string.store_assistant));
                            // Only the label is set in this branch; the right view's visibility is
                            // not touched.
                            getRightView().setText(R.string.edit_title);
                        } else {
                            setTitle(getResources().getString(R.string.store_assistant));
                            getRightView().setVisibility(View.INVISIBLE);
                        }
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String errMsg) {

                CommonUtils.showToast(StoreMemberDetailActivity.this, Toast.LENGTH_SHORT, errMsg);

            }
        });
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Reloads only for this exact message; every event is first passed to the base class.
        if (event.message.equals("message_event_for_editmanagermsg")) {

           loadMemberDetail();
        }
    }
}
