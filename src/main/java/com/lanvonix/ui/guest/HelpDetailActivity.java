/*
 * Shows one help entry. On init it reads an id and a title from the launching Intent, puts the
 * title in the screen header, and requests the entry's detail from the help-detail endpoint. The
 * callback hides the loading indicator, then either fills the title and description TextViews from
 * the response data or shows the error message as a short toast. Every method first checks the
 * static $flashChange hook; when it is set, the call is passed to _access$dispatch and the
 * method's own body is skipped. The local bodies record the user id through AppConfig.setAccountId
 * and log a verbose trace with the current time.
 */
package com.lanvonix.ui.guest;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.request.HelpDetailRequestBean;
import com.jallenex.common.appcommon.model.response.HelpDetailResponseBean;
import com.jallenex.network.HttpCallback;

import unnamed.ApiClient;
import unnamed.AppHelper;
import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.UserSession;

public class HelpDetailActivity extends BaseActivity {
    public static final long serialVersionUID = 3793356490636230945L;
    public static final long classHash = -3855593722874111285L;
    /**
     * This static field is shared by all instances and is checked at the top of every method,
     * including those of the anonymous callback, which has its own copy.
     */
    public static transient volatile com.syvero.flash.core.runtime.FlashChange $flashChange;

    /**
     * Set by the generated binding class, and later filled with the entry's content on a
     * successful response.
     */
    @BindView(2131296467)
    public TextView tvDesc;

    @BindView(2131296468)
    public TextView tvTitle;

    /**
     * Holds the "id" extra; it is null when the Intent lacks it, and it is passed unchanged into
     * the request bean.
     */
    private String helpId;

    private String title;

    @Override
    public void init() {
        // The hook receives a signature key plus this instance, and the return skips the normal
        // body.
        com.syvero.flash.core.runtime.FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("init.()V", this);
            return;
        }

        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.guest.HelpDetailActivity.init(),return->void " + DateUtil.currentDateTime());
        setLeftDrawable(2131558530);

        // getStringExtra returns null for a missing key, so both fields may be null here.
        Intent intent = getIntent();
        helpId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");

        // The header comes from the Intent, so it shows before the network reply arrives.
        setTitle(title);

        // This must run after helpId is read, because the request is built from it.
        loadHelpDetailData();
    }

    @Override
    public int getContentView() {
        com.syvero.flash.core.runtime.FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            // The hook returns an Object, so it is cast to Number and unboxed to match the int
            // return type.
            return ((Number) localFlashChange._access$dispatch("getContentView.()I", this)).intValue();
        }

        return 2131427380;
    }

    /**
     * The binding class attaches this handler to the view with this id; it closes the screen.
     */
    @OnClick(2131296418)
    public void clickBack() {
        com.syvero.flash.core.runtime.FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("clickBack.()V", this);
            return;
        }

        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.guest.HelpDetailActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        finish();
    }

    private void loadHelpDetailData() {
        com.syvero.flash.core.runtime.FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            // The dispatch key here is "a.()V", not the method's own name.
            localFlashChange._access$dispatch("a.()V", this);
            return;
        }

        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.guest.HelpDetailActivity.loadHelpDetailData(),return->void " + DateUtil.currentDateTime());
        // Returning before showLoading means no request is sent and no indicator is left on
        // screen.
        if (!isNetworkAvailable()) {
            return;
        }
        // Both callback paths call hideLoading, so the indicator shown here is cleared on success,
        // on error and on failure.
        showLoading();

        HelpDetailRequestBean bean = new HelpDetailRequestBean(helpId);
        // ApiClient.getAuthUrl builds the base address from the path, and the callback below
        // handles the reply.
        getAPIInstance(ApiClient.getAuthUrl("/api/help/detail.api"))
                .getHelpDetail(bean, new HttpCallback<HelpDetailResponseBean>() {

                    public static final long serialVersionUID = -5086238191356527252L;
                    public static final long classHash = 49675455831538644L;
                    public static transient volatile com.syvero.flash.core.runtime.FlashChange $flashChange;

                    @Override
                    public void onSuccess(HelpDetailResponseBean obj) {
                        com.syvero.flash.core.runtime.FlashChange localFlashChange = $flashChange;
                        if (localFlashChange != null) {
                            localFlashChange._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, obj);
                            return;
                        }

                        // onSuccess only forwards to showDetail, so all result handling lives in
                        // one place.
                        showDetail(obj);
                    }

                    public void showDetail(HelpDetailResponseBean response) {
                        com.syvero.flash.core.runtime.FlashChange localFlashChange = $flashChange;
                        if (localFlashChange != null) {
                            localFlashChange._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/HelpDetailResponseBean;)V", this, response);
                            return;
                        }

                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.guest.HelpDetailActivity$1.onSuccess(com.jallenex.common.appcommon.model.response.HelpDetailResponseBean),return->void {,}" + DateUtil.currentDateTime());
                        // The indicator is hidden before the branch, so it clears whether ret is
                        // true or false.
                        HelpDetailActivity.this.hideLoading();
                        // When ret is true, the title and content from getData() fill the two
                        // views. Otherwise the server's errmsg is shown as a short toast.
                        if (response.ret) {
                            tvTitle.setText(response.getData().getTitle());
                            tvDesc.setText(response.getData().getContent());
                        } else {
                            AppHelper.showToast(HelpDetailActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        com.syvero.flash.core.runtime.FlashChange localFlashChange = $flashChange;
                        if (localFlashChange != null) {
                            localFlashChange._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(code), msg);
                            return;
                        }

                        AppConfig.setAccountId(UserSession.getUserId());
                        // The trace includes only the numeric code; the message is shown to the
                        // user in the toast below.
                        AppLog.verbose("method->com.lanvonix.ui.guest.HelpDetailActivity$1.onFailure(int,java.lang.String),return->void {" + code + "," + "," + "}" + DateUtil.currentDateTime());
                        HelpDetailActivity.this.hideLoading();
                        AppHelper.showToast(HelpDetailActivity.this, Toast.LENGTH_SHORT, msg);
                    }
                });
    }
}
