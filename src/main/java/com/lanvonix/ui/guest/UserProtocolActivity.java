/*
 * Shows a protocol text fetched from the server on a full page without the usual title bar. init
 * reads which protocol to show from the intent extra protocol_title, defaulting to 2. loadProtocol
 * requests that protocol only when a network is available and renders the returned content as HTML
 * in tvProtocolDesc. The close icon and the back key both end the activity through closePage.
 */
package com.lanvonix.ui.guest;

import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.model.request.ProtocolRequestBean;
import com.lanvonix.model.response.UserProtocolResponseBean;
import com.lanvonix.util.CommonUtils;
import com.welrovio.network.HttpCallback;

import unnamed.ApiClient;

public class UserProtocolActivity extends BaseActivity {


    @BindView(R.id.activity_user_protocol_tv_title)
    TextView tvProtocolTitle;
    @BindView(R.id.activity_user_protocol_tv_desc)
    TextView tvProtocolDesc;
    /**
     * Protocol type number sent in ProtocolRequestBean.
     */
    private int protocolType;


    @Override
    public int getContentView() {
        return R.layout.activity_user_protocol;
    }


    @Override
    public void init() {
        hideTitleView();
        hideTopBarDividerLine();

        Intent intent = getIntent();
        // Without an intent nothing is loaded, and both text views keep whatever the layout gives
        // them.
        if (intent != null) {
            protocolType = intent.getIntExtra("protocol_title", 2);
            loadProtocol();
        }
    }


    @OnClick(R.id.activity_user_protocol_iv_close)
    public void clickClose() {
        closePage();
    }

    @OnClick(R.id.activity_user_protocol_tv_first)
    public void clickFirstProtocol() {
    }

    @OnClick(R.id.activity_user_protocol_tv_second)
    public void clickSecondProtocol() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            // The back key is handled by finishing here, and returning before super.onKeyDown
            // keeps the default back handling from also running.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


    private void loadProtocol() {
        // With no network the request is skipped silently and no loading indicator appears.
        if (isNetworkAvailable()) {
            showLoading();
            ProtocolRequestBean bean = new ProtocolRequestBean(protocolType);
            ApiClient.requestProtocol(bean, new HttpCallback<UserProtocolResponseBean>() {

                @Override
                public void onSuccess(UserProtocolResponseBean result) {
                    handleResponse(result);
                }

                public void handleResponse(final UserProtocolResponseBean bean) {
                    // The indicator is hidden before ret is checked, so it goes away on every
                    // reply.
                    hideLoading();
                    if (!bean.ret) {
                        CommonUtils.showToast(UserProtocolActivity.this, Toast.LENGTH_SHORT, bean.errmsg);
                    } else {
                        // A successful reply without data leaves the description unchanged.
                        if (bean.getData() != null) {

                            tvProtocolDesc.setText(Html.fromHtml(bean.getData().getContent()));
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String errMsg) {
                    hideLoading();
                    CommonUtils.showToast(UserProtocolActivity.this, Toast.LENGTH_SHORT, errMsg);
                }
            });
        }
    }


    private void closePage() {
        finish();
    }
}
