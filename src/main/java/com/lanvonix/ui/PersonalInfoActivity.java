/*
 * Shows the user's real-name verification state, ID number and phone number, and lets the user
 * change the phone or start verification. init renders the intent's values with the phone from
 * Prefs. Every onResume queries the auth info service and re-renders the name row with the
 * returned name and ID, but with the verified flag read from Prefs. A modify-cellphone success
 * MessageEvent, received while registered with EventBus from init until onDestroy, reloads the
 * phone from Prefs.
 */
package com.lanvonix.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.lanvonix.ui.guest.ModifyCellphoneActivity;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.response.UserAuthDetailResponseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.jallenex.network.interfaces.IRequestCallback;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.AppHelper;
import unnamed.DrawableUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ScreenUtils;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/lanvonix_mine/PersonalInfoActivity")
public class PersonalInfoActivity extends BaseActivity {

    @BindView(2131298049)
    public TextView tv_real_name;


    @BindView(2131298050)
    public TextView tv_real_name_status;


    @BindView(2131297929)
    public TextView tv_card_no;


    @BindView(2131298005)
    public TextView tv_mobile;

    private String mobile;//手机号
    /**
     * Request code passed to startActivityForResult when the unverified name row is tapped.
     */
    private int requestCode = 1012;
    private boolean isAuth;// 是否是实名认证
    private String idName;//实名认证姓名
    private String idNo;//实名认证身份证

    @Override
    public int getContentView() {
        return 2131427401;
    }

    @Override
    public void init() {
        // Pairs with the unregister in onDestroy; without registration onMessageEvent never fires,
        // and without unregistering EventBus keeps a reference to the destroyed activity.
        EventBus.getDefault().register(this);
        setTitle(ResourceHelper.getString(2131690390));
        setLeftDrawable(2131558530);
        // 是否是实名认证
        isAuth = getIntent().getBooleanExtra("isAuth", true);
        // 实名认证姓名
        idName = getIntent().getStringExtra("idName");
        // 实名认证身份证
        idNo = getIntent().getStringExtra("idNo");
        //手机号
        mobile = Prefs.getString("uPhone");
        buildNameView(isAuth, idName, idNo);
        tv_mobile.setText(mobile);
    }

    /**
     * Delivered on the main thread, so the TextView can be updated directly; any other message
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("message_event_for_modify_cellphone_success".equals(event.message)) {//修改手机号成功
            //刷新显示的手机号
            setCellphone();
        }
    }

    /**
     * 设置手机号
     */
    private void setCellphone() {
        mobile = Prefs.getString("uPhone");
        tv_mobile.setText(mobile);
    }

    @OnClick(2131298009)
    public void clickModifyCellphone() {
        startActivity(new Intent(this, ModifyCellphoneActivity.class));
    }

    @OnClick(2131296418)
    public void clickBack() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after init and the return from the
        // verification screen, so the name row follows the latest server reply.
        userAuthDetail();
    }

    /**
     * 构建实名view
     */
    private void buildNameView(boolean isAuth, String idName, String idNo) {
        // Can run several times, once from init and after each successful auth query, so each
        // branch resets every view it touches.
        SpanUtils spanUtils = new SpanUtils();
        if (isAuth) {
            spanUtils.append(idName + " ").setForegroundColor(ContextCompat.getColor(this, R.color.font_color_212121))
                    .appendImage(DrawableUtils.createRoundRectDrawable(ContextCompat.getColor(this, 2131099741), ScreenUtils.dpToPx(this, 20.0F), 0, 0, ScreenUtils.dpToPx(this, 20.0F)));
            tv_real_name.setText(spanUtils.create());
            // Clears a listener left by an earlier unverified render, so a verified name no longer
            // opens the verification screen.
            tv_real_name.setOnClickListener(null);
            tv_real_name_status.setVisibility(View.VISIBLE);
            tv_real_name_status.setBackground(DrawableUtils.createRoundRectDrawable(ResourceHelper.getColor(2131099741), ScreenUtils.dpToPx(this, 20.0F), ScreenUtils.dpToPx(this, 20.0F), ScreenUtils.dpToPx(this, 20.0F), ScreenUtils.dpToPx(this, 20.0F)));
            tv_card_no.setText(idNo);
        } else {
            tv_real_name_status.setVisibility(View.GONE);
            spanUtils.append(ResourceHelper.getString(2131690274) + " >").setForegroundColor(ContextCompat.getColor(this, 2131099819));
            tv_real_name.setText(spanUtils.create());
            // Shows "-" when idNo is null or empty.
            tv_card_no.setText(!TextUtils.isEmpty(idNo) ? idNo : "-");
            // 未实名认证的话，点击跳转到实名认证页面
            tv_real_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PersonalInfoActivity.this, RegisterActivity.class);
                    // The listener captures this call's idName and idNo, so the verification
                    // screen is prefilled with the values of the render that installed it.
                    intent.putExtra("realName", idName);
                    intent.putExtra("idCard", idNo);
                    startActivityForResult(intent, requestCode);
                }
            });
        }
    }

    /**
     * 查询用户实名认证信息
     */
    private void userAuthDetail() {
        // When offline, returns without a request or message, leaving the current render in place.
        if (!isNetworkAvailable()) {
            return;
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/user/authInfo.api")).getAuthInfo((IRequestCallback) new HttpCallback<UserAuthDetailResponseBean>() {
            @Override
            public void onSuccess(UserAuthDetailResponseBean authDetail) {
                // A reply with ret false or with no data is dropped silently, keeping what is
                // shown.
                if (!authDetail.ret) {
                    return;
                }
                if (authDetail.getData() == null) {
                    return;
                }
                // The flag comes from Prefs rather than from the response or the intent, while the
                // name and ID come from the response.
                boolean auth = Prefs.getBoolean("isAuth");
                buildNameView(auth, authDetail.getData().getIdName(), authDetail.getData().getIdNo());
            }

            @Override
            public void onFailure(int statusCode, String error) {
                AppHelper.showToast(PersonalInfoActivity.this, Toast.LENGTH_SHORT, error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
