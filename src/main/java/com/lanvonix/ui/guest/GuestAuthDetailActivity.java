/*
 * Shows the logged-in user's identity details, namely the name, the ID number and a verified
 * badge. init sets the title and back arrow, then loadAuthDetail calls getAuthInfo on the API
 * built from the auth URL. When ret is true and data is present, the text views are filled; the
 * badge's visibility comes from the stored isAuth preference, not from the response. A network
 * failure shows the error message as a toast.
 */
package com.lanvonix.ui.guest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.response.UserAuthDetailResponseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.Prefs;
import com.lanvonix.util.ResourceUtils;
import com.lanvonix.view.RoundImageView;
import com.jallenex.network.HttpCallback;

import unnamed.ApiClient;

/**
 * Function: 访客认证详情
 */

public class GuestAuthDetailActivity extends BaseActivity {

    @BindView(R.id.activity_guest_auth_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.activity_guest_auth_tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.activity_guest_auth_tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.activity_guest_auth_iv_icon)
    ImageView ivIsAuthImg;

    @Override
    public int getContentView() {
        return R.layout.activity_guest_auth;
    }

    @Override
    public void init() {
        setTitle(ResourceUtils.getString(R.string.app_guest_auth_top_bar_title_name));
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        loadAuthDetail();
    }

    @OnClick
    public void clickBack() {
        finish();
    }

    private void loadAuthDetail(){
        // When offline, the request is skipped with no message, and the views keep their layout
        // defaults.
        if(!isNetworkAvailable()){
            return;
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/user/authInfo.api")).getAuthInfo(new HttpCallback<UserAuthDetailResponseBean>() {
            @Override
            public void onSuccess(UserAuthDetailResponseBean response) {
                handleResponse(response);
            }

            public void handleResponse(UserAuthDetailResponseBean responseBean) {
                // A false ret or null data returns without any toast, unlike the failure path.
                if(!responseBean.ret){
                    return;
                }
                if(responseBean.getData() == null){
                    return;
                }
                tvAccountName.setText(responseBean.getData().getIdName());
                // The badge follows the isAuth value saved in Prefs, so it can differ from what
                // this response contains.
                boolean isAuth = Prefs.getBoolean("isAuth");
                ivIsAuthImg.setVisibility(isAuth ? View.VISIBLE : View.GONE);
                tvIdCard.setText(responseBean.getData().getIdNo());
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                CommonUtils.showToast(GuestAuthDetailActivity.this, Toast.LENGTH_SHORT, errMessage);
            }
        });
    }

}
