/*
 * Lets a user add a new note to an order, or edit its existing one, and hands the submitted text
 * back to the calling screen as an activity result. A caller starts the screen with the starter
 * method, passing the order number and any current remark. init reads both, sets the title,
 * pre-fills the editor and attaches a watcher that caps input at 100 characters and restyles the
 * submit button. The submit click checks that the text is non-empty, then submitRemark posts it.
 * On success the callback returns the text under "remark" and finishes; on failure it shows the
 * error and leaves the screen open. Each method first hands off to $flashChange when that is set,
 * and otherwise records the session user id and logs a verbose trace.
 */
package com.lanvonix.ui.landlord;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.request.OrderAddModifyRemarkRequest;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.UmengAnalytics;
import unnamed.ToastUtils;
import unnamed.UserSession;

public class AddOrderRemarkActivity extends BaseActivity {

    // Hot-patch hook: when set, every method delegates to the patched implementation.
    public static transient volatile FlashChange $flashChange;

    public static final long activityPatchStamp = -37687058476039571L;
    /**
     * The starter method and init spell these keys as literals, so both places must keep the same
     * spelling.
     */
    private static final String EXTRA_ORDER_NO = "orderNO";
    private static final String EXTRA_ORDER_REMARK = "orderRemark";
    public static final long serialVersionUID = 1135685138964377285L;

    @BindView(R.id.btn_addRemark)
    public Button btnAddRemark;

    @BindView(R.id.et_remarkContent)
    public EditText etRemarkContent;

    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.tv_wordNum)
    public TextView tvWordNum;

    /**
     * Order number read from the launching intent in init; it is sent unchanged with the modify
     * request.
     */
    private String orderNo;

    /**
     * Remark passed in by the caller. Empty or null means a new note; otherwise the screen edits
     * it. It picks the title, pre-fills the editor and decides whether the analytics event fires.
     */
    private String remark;


    /**
     * The edited text comes back through onActivityResult under this requestCode, as the "remark"
     * extra with RESULT_OK, but only after a successful save.
     */
    public static void startAddOrderRemarkActivityForResult(Activity activity,
        String orderNo, String orderRemark, int requestCode) {
        // When the patch hook is set, the call is forwarded with its arguments boxed and the local
        // body is skipped. Every method below follows the same pattern.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/app/Activity;Ljava/lang/String;Ljava/lang/String;I)V", activity,
                    orderNo, orderRemark, new Integer(requestCode));
            return;
        }
        // Copies the current session user id into the app config before logging, as every method
        // here does.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.ui.landlord.AddOrderRemarkActivity.startAddOrderRemarkActivityForResult(android.app.Activity,java.lang.String,java.lang.String,int),return->void {,,,"
                + requestCode + ",}" + DateUtil.currentDateTime());
        Intent intent = new Intent(activity, AddOrderRemarkActivity.class);
        intent.putExtra("orderNO", orderNo);
        intent.putExtra("orderRemark", orderRemark);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Called only from clickAddRemarkBtn after the non-empty check. It shows the loading
     * indicator, which the callback hides on both success and failure.
     */
    private void submitRemark() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.AddOrderRemarkActivity.submitRemark(),return->void " + DateUtil.currentDateTime());
        showLoading();
        OrderAddModifyRemarkRequest request = new OrderAddModifyRemarkRequest();
        request.setOrderNo(this.orderNo);
        // Sends the editor's current text, not the original remark, so an edit replaces the stored
        // note.
        request.setRemark(this.etRemarkContent.getText().toString());
        getAPIInstance("/api/order/modifyRemark.api").modifyOrderRemark(request,
            new HttpCallback<ResponseBaseBean>() {

                public static transient volatile FlashChange $flashChange;
                public static final long submitCallbackStamp = 5512649713448475804L;
                public static final long serialVersionUID = 2061029484619704571L;

                @Override public void onSuccess(ResponseBaseBean obj) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/ResponseBaseBean;)V",
                                this, obj);
                        return;
                    }
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.AddOrderRemarkActivity$3.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}"
                            + DateUtil.currentDateTime());
                    // The event fires only when the screen was opened with no remark, meaning a
                    // note was added rather than edited.
                    if (TextUtils.isEmpty(AddOrderRemarkActivity.this.remark)) {
                        UmengAnalytics.getInstance().trackEvent("AddNoteSuccess");
                    }
                    AddOrderRemarkActivity.this.hideLoading();
                    Intent intent = new Intent();
                    // The caller receives the submitted text, which matches what was sent in the
                    // request.
                    intent.putExtra("remark", AddOrderRemarkActivity.this.etRemarkContent.getText().toString());
                    // setResult must run before finish() for the caller to receive it.
                    AddOrderRemarkActivity.this.setResult(RESULT_OK, intent);
                    AddOrderRemarkActivity.this.finish();
                }

                // Only hides the indicator and toasts the message. The screen stays open with the
                // text intact, so the user can tap submit again.
                @Override public void onFailure(int httpCode, String errorMsg) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(httpCode),
                                errorMsg);
                        return;
                    }
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.AddOrderRemarkActivity$3.onFailure(int,java.lang.String),return->void {"
                            + httpCode + ",,}" + DateUtil.currentDateTime());
                    AddOrderRemarkActivity.this.hideLoading();
                    ToastUtils.show(errorMsg);
                }
            });
    }

    @OnClick(R.id.btn_addRemark)
    public void clickAddRemarkBtn() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickAddRemarkBtn.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.AddOrderRemarkActivity.clickAddRemarkBtn(),return->void " + DateUtil.currentDateTime());
        // The view binding looks up this editor as optional, so the field may be null; a null
        // editor is treated the same as empty text and nothing is sent.
        if ((this.etRemarkContent == null) || (TextUtils.isEmpty(this.etRemarkContent.getText().toString()))) {
          ToastUtils.show("请填写备注");
        }
        else {
            submitRemark();
        }
    }

    @OnClick(R.id.navi_left_img)
    public void clickBack() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickBack.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.AddOrderRemarkActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        finish();
    }

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            // A patched implementation returns a boxed value, so it is unboxed through Number.
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return 2131427360;
    }

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.AddOrderRemarkActivity.init(),return->void " + DateUtil.currentDateTime());
        setLeftDrawable(2131558530);
        hideTitleView();
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            public static transient volatile FlashChange $flashChange;
            public static final long toolbarClickStamp = -302850178474955638L;
            public static final long serialVersionUID = -2362861953310770411L;

            @Override
            public void onClick(View view)
            {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.AddOrderRemarkActivity$1.onClick(android.view.View),return->void {,}"
                        + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                AddOrderRemarkActivity.this.finish();
            }
        });
        this.orderNo = getIntent().getStringExtra("orderNO");
        this.remark = getIntent().getStringExtra("orderRemark");
        this.mCollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        // Example: remark "abc" selects the edit title, puts "abc" in the editor and shows
        // "3/100".
        if (!TextUtils.isEmpty(this.remark)) {
            this.mCollapsingToolbarLayout.setTitle(getString(2131690227));
            this.etRemarkContent.setText(this.remark);
            // The watcher is not yet attached when setText runs above, so the counter has to be
            // set by hand here.
            this.tvWordNum.setText(this.remark.length() + "/100");
        }else{
            this.mCollapsingToolbarLayout.setTitle(getString(2131689660));
        }
        // Android calls onTextChanged before afterTextChanged for each edit; lastText is stored in
        // the first and read in the second.
        this.etRemarkContent.addTextChangedListener(new TextWatcher() {


            public static transient volatile FlashChange $flashChange;
            public static final long textWatcherStamp = 6185213955424074417L;
            public static final long serialVersionUID = -7940643151262827874L;
            // The live sequence from the latest onTextChanged; afterTextChanged measures its
            // length.
            private CharSequence lastText;
            private int selectionEnd;
            private int selectionStart;

            @Override
            public void afterTextChanged(Editable editable) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", this, editable);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.AddOrderRemarkActivity$2.afterTextChanged(android.text.Editable),return->void {,}"
                        + DateUtil.currentDateTime());
                this.selectionStart = etRemarkContent.getSelectionStart();
                this.selectionEnd = etRemarkContent.getSelectionEnd();
                // Over the 100-character limit: drop the character just typed and keep the cursor in place.
                if (this.lastText.length() > 100) {
                    // Example: typing at the end of 100 characters gives length 101 with the
                    // cursor at 101, so delete(100, 101) removes the new character. setText then
                    // runs the watcher again, and at 100 characters the else branch shows
                    // "100/100".
                    editable.delete(this.selectionStart - 1, this.selectionEnd);
                    int cursor = this.selectionStart;
                    etRemarkContent.setText(editable);
                    etRemarkContent.setSelection(cursor);
                } else {
                    // Within the limit only the counter changes, for example "42/100".
                    tvWordNum.setText(this.lastText.length() + "/100");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", this, sequence,
                            new Integer(start), new Integer(count), new Integer(after));
                    return;
                }
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", this, sequence,
                            new Integer(start), new Integer(before), new Integer(count));
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.AddOrderRemarkActivity$2.onTextChanged(java.lang.CharSequence,int,int,int),return->void {,"
                        + start + "," + before + "," + count + ",}" + DateUtil.currentDateTime());
                this.lastText = sequence;
                // Empty text gets one background and any text gets the red default shape, so the
                // button's look follows whether there is something to submit.
                btnAddRemark.setBackgroundResource(TextUtils.isEmpty(sequence) ? 2131231281 : R.drawable.shape_red_button_default);
            }
        });
    }
}
