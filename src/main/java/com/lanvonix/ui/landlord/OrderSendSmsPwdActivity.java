/*
 * A screen that sends a text message about a guest, an order or a stored password to a phone
 * number, with its body taken from server-side templates. On init it copies the intent extras into
 * sendPwdType, guestId, pwdId and guestPwdStatus. It then asks the showMsg endpoint for the
 * template list, selected template and guest phone, and fills the template name, body and phone
 * views. The send button is enabled only when verifyEmpty finds a valid phone and a non-empty
 * body; the sendMsg request then either finishes the screen, shows a low-balance dialog or offers
 * a retry. smsTemplates, smsTemplateId and selectedTemplateIndex are shared by the initial load,
 * the bottom-sheet picker and the EventBus handler that receives templates edited in an H5 page,
 * so any of them can change the current selection.
 */
package com.lanvonix.ui.landlord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.adapter.SmsTemplateAdapter;
import com.lanvonix.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.hybrid.bean.SmartSmsHyBean;
import com.jallenex.common.appcommon.hybrid.bean.SmartSmsTemplateEditCallBackHyBean;
import com.jallenex.common.appcommon.hybrid.bean.SmartSmsTemplateEditHyBean;
import com.jallenex.common.appcommon.model.event.EventSmartSMSTemplateEdit;
import com.jallenex.common.appcommon.model.request.SendPwdSmsBean;
import com.jallenex.common.appcommon.model.request.ShowMsgBean;
import com.jallenex.common.appcommon.model.response.SendSmsPwdBean;
import com.jallenex.common.appcommon.model.response.SmsContentReponseBean;
import com.jallenex.network.HttpCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.UiHelper;
import unnamed.AppLog;
import unnamed.BaseTextWatcher;
import unnamed.ContextDialog;
import unnamed.DateUtil;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.InputUtils;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ScreenUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserSession;

/**
 * Registers the screen with ARouter under this path, so other modules can open it by path string
 * without referring to the class.
 */
@Route(path = "/lanvonix_order/OrderSendSmsPwdActivity")
public class OrderSendSmsPwdActivity extends BaseActivity {
    /**
     * Intent extra key for the boolean read into smsContentEditable; handleIntent treats a missing
     * extra as true.
     */
    private static final String EDITABLE_EXTRA_KEY = "ASEE";

    /**
     * The three send modes: they choose which id goes into each request, and the value itself is
     * sent as the request's type field.
     */
    private static final int SEND_TYPE_GUEST = 0;
    private static final int SEND_TYPE_PWD = 1;
    private static final int SEND_TYPE_ORDER = 2;
    private static final int MAX_SMS_LENGTH = 140;


    /**
     * Templates shown in the picker, each carrying a choose flag that marks the current pick; the
     * server list replaces it wholesale and onFillSMSTemplate appends to it. The picker adapter is
     * built over this same list object.
     */
    private ArrayList<SmsContentReponseBean.SmsTemplate> smsTemplates = new ArrayList<>();
    /**
     * Id of the selected template, sent as smsTemplateId with every send; set from the server
     * response, a picker tap or an H5 edit callback, and 0 until one of those runs.
     */
    private int smsTemplateId;
    public SmsTemplateAdapter smsTemplateAdapter;
    /**
     * Position in smsTemplates of the current pick, used to clear the old choose flag on the next
     * tap and to scroll the picker. getSmsDetail's load does not write it, so it stays 0 until the
     * reload in clickSelectSmsTemplateType, a tap or an H5 edit sets it.
     */
    private int selectedTemplateIndex;
    /**
     * When true, setSmsContentEditable enables the body view after a template body is shown.
     */
    private boolean smsContentEditable;
    /**
     * Rebuilt on each showLessSmsDialog call; kept in a field so its button listeners can dismiss
     * it.
     */
    private Dialog lessSmsDialog;
    /**
     * Built once by initDialog in init and reused for every failed send; a send's failure callback
     * shows it, so initDialog must run before any send.
     */
    private DefaultTwoBtnDialog sendFailedDialog;

    @BindView(2131297101)
    public Toolbar mToolbar;
    @BindView(2131297100)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    /**
     * Enabled or disabled only through verifyEmpty.
     */
    @BindView(2131296596)
    public Button btnSend;
    /**
     * Shown whenever the phone field holds any text; clicking it empties the field.
     */
    @BindView(2131296598)
    public ImageView imgPhoneClear;
    /**
     * Each text change reruns verifyEmpty through the watcher added in addListener.
     */
    @BindView(2131296597)
    public EditText etPhone;
    /**
     * Its text is the message body sent to the server; an empty body keeps the send button
     * disabled.
     */
    @BindView(2131296599)
    public TextView tvSmsCodeDetail;
    @BindView(2131298080)
    public TextView tvSmsTemplateType;
    @BindView(2131298079)
    public TextView tvSmsSendNotes;


    /**
     * 短信发送类型：SEND_TYPE_GUEST、SEND_TYPE_PWD（密码管理发送）、SEND_TYPE_ORDER
     */
    private int sendPwdType = SEND_TYPE_GUEST;
    /**
     * Guest id from the "order_guestid" extra; 0 means none was given, and the send button does
     * nothing while both this and pwdId are 0.
     */
    private int guestId = 0;
    /**
     * Password id from the "pwdid" extra; only used in SEND_TYPE_PWD mode, 0 meaning none.
     */
    private int pwdId = 0;
    /**
     * Passed to the server as guestPwdStatus by getSmsDetail only; 0 when the extra is absent.
     */
    private int guestPwdStatus;

    /**
     * Opens the screen in password-management mode: type SEND_TYPE_PWD, the given pwdId and an
     * editable body, with no guest id. For example, pwdId 42 makes getSmsDetail request showMsg
     * with pwdId 42 and type 1, and the send button works because pwdId is non-zero.
     */
    public static void startSendSmsFromPwdManage(Activity activity, int pwdId) {
        // Like most methods here, it first stores the session user id through AppConfig and writes
        // a verbose log line with the method signature and the current time.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.startSendSmsFromPwdManage(android.app.Activity,int),return->void {," + pwdId + ",}" + DateUtil.currentDateTime());
        Intent intent = new Intent(activity, OrderSendSmsPwdActivity.class);
        intent.putExtra("sendpwdtype", SEND_TYPE_PWD);
        intent.putExtra("pwdid", pwdId);
        intent.putExtra(EDITABLE_EXTRA_KEY, true);
        activity.startActivity(intent);
    }

    /**
     * Layout resource for this activity, given as a raw resource id.
     */
    @Override
    public int getContentView() {
        return 2131427398;
    }

    @Override
    public void init() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.init(),return->void " + DateUtil.currentDateTime());
        // Must run first: addListener, getSmsDetail and the dialogs all read sendPwdType and the
        // ids copied from the intent.
        handleIntent(getIntent());

        // This is paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // The collapsing toolbar below supplies the title instead.
        hideTitleView();
        // The toolbar's navigation icon closes the screen without sending.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                finish();
            }
        });
        mCollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        mCollapsingToolbarLayout.setTitle((getString(2131690689)));
        // Listeners and the notes text are set before the request starts, so a phone number filled
        // in by the response already fires the watcher.
        addListener();
        // Passes the field itself; getSmsDetail's parameter shadows it with the same value.
        getSmsDetail(guestId);
        // Creates sendFailedDialog before any send can start.
        initDialog();
        // Sets the initial button state: with an empty phone and body the button starts disabled
        // and the clear icon hidden.
        verifyEmpty();
    }

    /**
     * Missing extras fall back to SEND_TYPE_GUEST, ids and status 0, and an editable body.
     */
    private void handleIntent(Intent intent) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.handleIntent(android.content.Intent),return->void {,}" + DateUtil.currentDateTime());
        sendPwdType = intent.getIntExtra("sendpwdtype", SEND_TYPE_GUEST);
        guestId = intent.getIntExtra("order_guestid", 0);
        pwdId = intent.getIntExtra("pwdid", 0);
        guestPwdStatus = intent.getIntExtra("order_guest_pwd_status", 0);
        smsContentEditable = intent.getBooleanExtra(EDITABLE_EXTRA_KEY, true);
    }

    /**
     * Sets the notes text and wires the phone field, the clear icon and the send button.
     */
    public void addListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.addListener(),return->void " + DateUtil.currentDateTime());
        // Builds the non-password notes as a coloured "*" followed by a string resource in a
        // second colour; password mode uses a different plain string instead.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("*").setForegroundColor(ContextCompat.getColor(this, 2131099821)).append(ResourceHelper.getString(2131689596)).setForegroundColor(ContextCompat.getColor(this, 2131099762));
        if (sendPwdType == SEND_TYPE_PWD) {
            tvSmsSendNotes.setText(ResourceHelper.getString(2131689597));
        } else {
            tvSmsSendNotes.setText(spanUtils.create());
        }
        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$2.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                verifyEmpty();
            }
        });
        imgPhoneClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$3.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                etPhone.setText("");
            }
        });
        // The click sends only when at least one id is non-zero; with guestId and pwdId both 0,
        // whatever the type, tapping does nothing.
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$4.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                if (guestId != 0 || pwdId != 0) {
                    // The body and phone are read inside sendSmsPassword at click time, so edits
                    // made just before the tap are included.
                    sendSmsPassword(guestId);
                }

            }
        });
    }

    /**
     * Requests the templates, selected template and guest phone for the current mode. The id sent
     * depends on the type: GUEST sends guestId only if non-zero, PWD sends pwdId only if non-zero,
     * and ORDER always sends guestId, even 0. For example, PWD with pwdId 0 sends just the type
     * and guestPwdStatus.
     */
    public void getSmsDetail(int guestId) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.getSmsDetail(int),return->void {" + guestId + ",}" + DateUtil.currentDateTime());
        showLoading();
        ShowMsgBean bean = new ShowMsgBean();
        if (sendPwdType == SEND_TYPE_GUEST && guestId != 0) {
            bean.guestId = guestId;
        } else if (sendPwdType == SEND_TYPE_PWD && pwdId != 0) {
            bean.pwdId = pwdId;
        } else if (sendPwdType == SEND_TYPE_ORDER) {
            bean.guestId = guestId;
        }
        bean.type = sendPwdType;
        bean.guestPwdStatus = guestPwdStatus;

        // Posts to the authenticated showMsg endpoint; loading stays visible until one of the
        // callbacks hides it.
        getAPIInstance(ApiClient.getAuthUrl("/api/shortMsg/v3/showMsg.api")).showMessage(bean, new HttpCallback<SmsContentReponseBean>() {
            @Override
            public void onSuccess(SmsContentReponseBean obj) {
                handleSmsContent(obj);
            }

            // Hides loading first so that every return path clears it, then gives up silently if
            // the body view or the response data is null. Every template whose id equals the
            // selected id is marked chosen and its name and body are shown; if several share that
            // id, the last one's text remains.
            public void handleSmsContent(SmsContentReponseBean bean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$5.onSuccess(com.jallenex.common.appcommon.model.response.SmsContentReponseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                if (tvSmsCodeDetail == null || bean == null || bean.getData() == null) {
                    return;
                }
                if (bean.getData().getSmsTemplateList() != null) {
                    // Replaces the whole list with the server's, dropping any templates appended
                    // earlier by onFillSMSTemplate.
                    smsTemplates = bean.getData().getSmsTemplateList();
                    smsTemplateId = bean.getData().getSelectedSmsTempalteId();
                    for (int i = 0; i < smsTemplates.size(); i++) {
                        SmsContentReponseBean.SmsTemplate smsTemplate = smsTemplates.get(i);
                        if (smsTemplate != null) {
                            if (smsTemplate.getId() == smsTemplateId) {
                                if (!TextUtils.isEmpty(smsTemplate.getName())) {
                                    tvSmsTemplateType.setText(smsTemplate.getName());
                                }
                                if (!TextUtils.isEmpty(smsTemplate.getContent())) {
                                    tvSmsCodeDetail.setText(smsTemplate.getContent());
                                    setSmsContentEditable(smsTemplate.getContent());
                                }
                                smsTemplate.setChoose(true);
                            }
                        }
                    }
                    // Password mode drops the trailing arrow drawable because the picker refuses
                    // to open in that mode.
                    if (sendPwdType == SEND_TYPE_PWD) {
                        tvSmsTemplateType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        tvSmsTemplateType.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131558476), null);
                    }
                }
                // The guest phone is copied only when it passes InputUtils.isPhoneNumber, so an
                // invalid number leaves whatever the user typed.
                if (!TextUtils.isEmpty(bean.getData().getGuestPhone()) && InputUtils.isPhoneNumber(bean.getData().getGuestPhone())) {
                    etPhone.setText(bean.getData().getGuestPhone());
                }

                // Needed because setting the body text does not fire the phone watcher; without it
                // a loaded body could leave the button disabled.
                verifyEmpty();
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$5.onFailure(int,java.lang.String),return->void {" + errcode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                AppHelper.showMessage(context, Toast.LENGTH_SHORT, errmsg);
            }
        });
    }

    /**
     * Acts only when the intent allowed editing and the text is non-empty; it then enables the
     * body view and sets the same text again.
     */
    private void setSmsContentEditable(String codecDetail) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.setSmsContentEditable(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        if (smsContentEditable && !TextUtils.isEmpty(codecDetail)) {
            tvSmsCodeDetail.setEnabled(true);
            int codecDetailLength = codecDetail.length();
            tvSmsCodeDetail.setText(codecDetail);
        }
    }

    /**
     * Example: phone "abc" with a loaded body shows the clear icon, because any text counts, but
     * keeps the button disabled because isPhoneNumber fails. INVISIBLE rather than GONE keeps the
     * icon's space in the layout.
     */
    public void verifyEmpty() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.verifyEmpty(),return->void " + DateUtil.currentDateTime());
        btnSend.setEnabled(InputUtils.isPhoneNumber(etPhone.getText().toString()) && !TextUtils.isEmpty(tvSmsCodeDetail.getText().toString()));
        imgPhoneClear.setVisibility(etPhone.getText().toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Builds the send request with the same type-based id rule as getSmsDetail. Phone and body are
     * added only when non-empty, and smsTemplateId is always sent, 0 if nothing was ever selected.
     * The retry dialog calls this again, so every attempt rereads the current field values.
     */
    public void sendSmsPassword(int guestId) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.sendSmsPassword(int),return->void {" + guestId + ",}" + DateUtil.currentDateTime());
        showLoading();
        SendPwdSmsBean bean = new SendPwdSmsBean();
        if (sendPwdType == SEND_TYPE_GUEST && guestId != 0) {
            bean.guestId = guestId;
        } else if (sendPwdType == SEND_TYPE_PWD && pwdId != 0) {
            bean.pwdId = pwdId;
        } else if (sendPwdType == SEND_TYPE_ORDER) {
            bean.guestId = guestId;
        }
        bean.type = sendPwdType;
        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            bean.guestMobile = etPhone.getText().toString();
        }
        if (!TextUtils.isEmpty(tvSmsCodeDetail.getText().toString()))
            bean.content = tvSmsCodeDetail.getText().toString();// 短信内容
        bean.smsTemplateId = smsTemplateId;// 短信模板选中id

        // Posts to the authenticated sendMsg endpoint.
        getAPIInstance(ApiClient.getAuthUrl("/api/shortMsg/sendMsg.api")).sendPasswordMessage(bean, new HttpCallback<SendSmsPwdBean>() {
            @Override
            public void onSuccess(SendSmsPwdBean obj) {
                handleSendResult(obj);
            }

            // Hides loading, then chooses between three outcomes. When ret is false with a
            // non-empty errmsg, or false with null data, it returns and leaves the screen as is.
            // Otherwise a checkState of "1" in the data opens the low-balance dialog and keeps the
            // screen open, and any other result shows a "sent successfully" toast and finishes.
            public void handleSendResult(SendSmsPwdBean sendSmsPwdBean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$6.onSuccess(com.jallenex.common.appcommon.model.response.SendSmsPwdBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                if (!sendSmsPwdBean.ret && !TextUtils.isEmpty(sendSmsPwdBean.errmsg)) {
                    String error = sendSmsPwdBean.errmsg;
                    return;
                }
                if (sendSmsPwdBean.getData() == null && !sendSmsPwdBean.ret) {
                    return;
                }
                if (sendSmsPwdBean.getData() != null && "1".equals(sendSmsPwdBean.getData().getCheckState())) {
                    showLessSmsDialog();
                } else {
                    AppHelper.showMessage(context, Toast.LENGTH_SHORT, "发送成功");
                    finish();
                }
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$6.onFailure(int,java.lang.String),return->void {" + errcode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                //如果发送失败弹框提示是否重新发送
                sendFailedDialog.showSafely(getSupportFragmentManager(), "sendPwdFaild");
            }
        });
    }


    /**
     * The retry dialog: "cancel" only dismisses it, "resend" dismisses it and repeats
     * sendSmsPassword with the current guestId field.
     */
    public void initDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.initDialog(),return->void " + DateUtil.currentDateTime());
        sendFailedDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent("发送失败")
                .setCancelText("取消")
                .setAgreeText("重新发送")
                .setRedVisibility(View.GONE)
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$8.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        sendFailedDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$7.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        sendFailedDialog.dismiss();
                        sendSmsPassword(guestId);
                    }
                })
                .build();
    }

    /**
     * Opens the template picker when the template name view is tapped.
     */
    @OnClick(2131298080)
    public void clickSelectSmsTemplateType() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.clickSelectSmsTemplateType(),return->void " + DateUtil.currentDateTime());
        //密码管理发送时不可切换短信模板
        if (sendPwdType == SEND_TYPE_PWD) {
            return;
        }
        // Returns early when UiHelper reports a too-quick repeat click, so one rapid double tap
        // cannot open two sheets.
        if (UiHelper.isFastClick()) return;
        //已有短信模板数据时直接弹窗显示
        if (smsTemplates != null) {
            showSmsTemplateDialog();
            return;
        } else {
            //不存在smsTemplates的数据则重新发网络请求获取短信模板
            showLoading();
            ShowMsgBean bean = new ShowMsgBean();
            if (sendPwdType == SEND_TYPE_GUEST && guestId != 0) {
                bean.guestId = guestId;
            } else if (sendPwdType == SEND_TYPE_PWD && pwdId != 0) {
                bean.pwdId = pwdId;
            } else if (sendPwdType == SEND_TYPE_ORDER) {
                bean.guestId = guestId;
            }
            bean.type = sendPwdType;
            getAPIInstance(ApiClient.getAuthUrl("/api/shortMsg/v3/showMsg.api")).showMessage(bean, new HttpCallback<SmsContentReponseBean>() {
                @Override
                public void onSuccess(SmsContentReponseBean obj) {
                    handleSmsContent(obj);
                }

                // Same handling as the initial load, except that it also records the matching
                // position in selectedTemplateIndex and opens the picker once the list has been
                // refreshed.
                public void handleSmsContent(SmsContentReponseBean bean) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$9.onSuccess(com.jallenex.common.appcommon.model.response.SmsContentReponseBean),return->void {,}" + DateUtil.currentDateTime());
                    hideLoading();
                    if (tvSmsCodeDetail == null || bean == null || bean.getData() == null) {
                        return;
                    }
                    if (bean.getData().getSmsTemplateList() != null) {
                        smsTemplates = bean.getData().getSmsTemplateList();
                        smsTemplateId = bean.getData().getSelectedSmsTempalteId();
                        for (int i = 0; i < smsTemplates.size(); i++) {
                            SmsContentReponseBean.SmsTemplate smsTemplate = smsTemplates.get(i);
                            if (smsTemplate != null) {
                                if (smsTemplate.getId() == smsTemplateId) {
                                    if (!TextUtils.isEmpty(smsTemplate.getName())) {
                                        tvSmsTemplateType.setText(smsTemplate.getName());
                                    }
                                    if (!TextUtils.isEmpty(smsTemplate.getContent())) {
                                        tvSmsCodeDetail.setText(smsTemplate.getContent());
                                        setSmsContentEditable(smsTemplate.getContent());

                                    }
                                    smsTemplate.setChoose(true);
                                    selectedTemplateIndex = i;
                                }
                            }
                        }
                        if (sendPwdType == SEND_TYPE_PWD) {
                            tvSmsTemplateType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        } else {
                            tvSmsTemplateType.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131558476), null);
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getData().getGuestPhone()) && InputUtils.isPhoneNumber(bean.getData().getGuestPhone())) {
                        etPhone.setText(bean.getData().getGuestPhone());
                    }

                    verifyEmpty();
                    //重新获取到所有的数据后执行弹窗操作，弹框显示所有的短信模板
                    if (smsTemplates != null) {
                        showSmsTemplateDialog();
                    }
                }

                @Override
                public void onFailure(int errcode, String errmsg) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$9.onFailure(int,java.lang.String),return->void {" + errcode + ",,}" + DateUtil.currentDateTime());
                    hideLoading();
                    AppHelper.showMessage(context, Toast.LENGTH_SHORT, errmsg);
                }
            });
        }
    }

    /**
     * Each call inflates a new 300dp bottom sheet and a new adapter over the shared smsTemplates
     * list, so choose flags changed here stay on the list for the next opening.
     */
    public void showSmsTemplateDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.showSmsTemplateDialog(),return->void " + DateUtil.currentDateTime());
        View view = getLayoutInflater().inflate(2131427469, null, false);
        Dialog dialog = DialogHelper.showBottomSheetWithHeight(this, view, ScreenUtils.dpToPx(this, 300.0F));
        RecyclerView rvSmsTemplate = (RecyclerView) view.findViewById(2131297637);
        TextView tvEditTemplate = (TextView) view.findViewById(2131296777);
        LinearLayout llDismissSmsDialog = (LinearLayout) view.findViewById(2131297444);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSmsTemplate.setLayoutManager(layoutManager);
        smsTemplateAdapter = new SmsTemplateAdapter(this, smsTemplates);
        rvSmsTemplate.setAdapter(smsTemplateAdapter);
        smsTemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$10.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + DateUtil.currentDateTime());
                // A non-empty template name means an earlier pick exists, so its flag is cleared
                // after a bounds check. Example: with selectedTemplateIndex 2, tapping position 0
                // clears item 2, marks item 0 and stores index 0.
                if (!TextUtils.isEmpty(tvSmsTemplateType.getText().toString())) {
                    if (selectedTemplateIndex >= 0 && selectedTemplateIndex < smsTemplates.size()) {
                        smsTemplates.get(selectedTemplateIndex).setChoose(false);
                    }
                    smsTemplates.get(position).setChoose(true);
                } else {
                    smsTemplates.get(position).setChoose(true);
                }
                smsTemplateAdapter.notifyDataSetChanged();
                //保存弹窗选中的短信模板的索引位置，再次弹框时显示为选中状态
                selectedTemplateIndex = position;
                //除被选中项外，其他项均设为未选择
                for (int i = 0; i < smsTemplates.size(); i++) {
                    SmsContentReponseBean.SmsTemplate template = smsTemplates.get(i);
                    if (template == null || i == position) {
                        continue;
                    }
                    template.setChoose(false);
                }
                // A tap sets the name, body and smsTemplateId directly and reruns verifyEmpty for
                // the button; setSmsContentEditable is not called on this path.
                tvSmsTemplateType.setText(smsTemplates.get(position).getName());
                tvSmsCodeDetail.setText(smsTemplates.get(position).getContent());
                verifyEmpty();
                smsTemplateId = smsTemplates.get(position).getId();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        // Scrolls to the stored index so the current pick is visible when the sheet opens.
        rvSmsTemplate.scrollToPosition(selectedTemplateIndex);
        // Closes the sheet and opens the template-edit H5 page with the session user id, access
        // token and hotel id as strings. onFillSMSTemplate handles the EventSmartSMSTemplateEdit
        // event carrying an edited template.
        tvEditTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$11.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                if (dialog != null) {
                    dialog.dismiss();
                }
                SmartSmsTemplateEditHyBean smartSmsTemplateEditHyBean = new SmartSmsTemplateEditHyBean();
                smartSmsTemplateEditHyBean.setUserid(UserSession.getUserId() + "");
                smartSmsTemplateEditHyBean.setAccesstoken(UserSession.getAccessToken());
                smartSmsTemplateEditHyBean.setHotelid(UserSession.getHotelId() + "");
                new ContextDialog(OrderSendSmsPwdActivity.this).setNavigationStyle(0).setRightMenu(1).open(ApiClient.H5Url.TEMPLATE_EDIT_URL, smartSmsTemplateEditHyBean);

            }
        });
        // The sheet's close area only dismisses it, leaving the selection unchanged.
        llDismissSmsDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$12.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });


    }

    /**
     * Shown when a send reports checkState "1"; it is titled "insufficient SMS balance". Both
     * buttons dismiss it and open the SMS H5 page, and setCloseable(true) lets it be closed
     * without choosing.
     */
    public void showLessSmsDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.showLessSmsDialog(),return->void " + DateUtil.currentDateTime());
        lessSmsDialog = DialogHelper.createTwoButtonPicContentDialog(new DialogHelper.DialogBuilder(this)
                .setTitle("短信余额不足")
                .setContent("")
                .setPicResId(2131558402)
                .setCancelText(getString(2131689523))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$14.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        lessSmsDialog.dismiss();
                        jumpToSmartSmsH5Page();
                    }
                })
                .setConfirmText(getString(2131689856))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity$13.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        lessSmsDialog.dismiss();
                        jumpToSmartSmsH5Page();
                    }
                })
                .setCloseable(true));
        lessSmsDialog.show();
    }

    /**
     * Opens the SMS H5 page with the session user id, access token and hotel id, converted to
     * strings where needed.
     */
    public void jumpToSmartSmsH5Page() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.jumpToSmartSmsH5Page(),return->void " + DateUtil.currentDateTime());
        SmartSmsHyBean smartSmsHyBean = new SmartSmsHyBean();
        smartSmsHyBean.setUserid(UserSession.getUserId() + "");
        smartSmsHyBean.setAccesstoken(UserSession.getAccessToken());
        smartSmsHyBean.setHotelid(UserSession.getHotelId() + "");
        new ContextDialog(context).setNavigationStyle(0).setRightMenu(1).open(ApiClient.H5Url.SMS_URL, smartSmsHyBean);
    }

    /**
     * Runs on the main thread, so it can update views directly. It needs the EventBus registration
     * made in init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFillSMSTemplate(EventSmartSMSTemplateEdit eventSmartSMSTemplateEdit) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.onFillSMSTemplate(com.jallenex.common.appcommon.model.event.EventSmartSMSTemplateEdit),return->void {,}" + DateUtil.currentDateTime());
        if (eventSmartSMSTemplateEdit != null) {
            SmartSmsTemplateEditCallBackHyBean smartSmsTemplateEditCallBackHyBean = eventSmartSMSTemplateEdit.getSmartSmsTemplateEditCallBackHyBean();
            if (smartSmsTemplateEditCallBackHyBean != null) {
                smsTemplateId = smartSmsTemplateEditCallBackHyBean.getTemplateId();
                String smsTemplateName = smartSmsTemplateEditCallBackHyBean.getName();
                String smsContent = smartSmsTemplateEditCallBackHyBean.getContent();
                tvSmsTemplateType.setText(smsTemplateName);
                tvSmsCodeDetail.setText(smsContent);
                //H5页面中修改模板之后返回自动选择为当前模板，
                // 并刷新模板相关内容
                //并将其添加到模板列表中，再次打开模板弹窗时显示为已经选中的状态
                setSmsContentEditable(smsContent);
                verifyEmpty();
                // The null check lets this run even if no list was loaded.
                if (smsTemplates == null) {
                    smsTemplates = new ArrayList<>();
                }
                SmsContentReponseBean.SmsTemplate smsTemplate = new SmsContentReponseBean.SmsTemplate();
                smsTemplate.setId(smsTemplateId);
                smsTemplate.setName(smsTemplateName);
                smsTemplate.setContent(smsContent);
                // The template is appended even when its id is already in the list. Example: ids
                // [5, 7] and an event for 7 give [5, 7, 7] with selectedTemplateIndex 2, and the
                // loop then marks both entries with id 7 as chosen.
                smsTemplates.add(smsTemplate);
                //记录新添加模板的index，再次进来模板弹窗时自动刷新对应模板的选中状态
                selectedTemplateIndex = smsTemplates.size() - 1;
                for (int i = 0; i < smsTemplates.size(); i++) {
                    SmsContentReponseBean.SmsTemplate template = smsTemplates.get(i);
                    if (template == null) {
                        continue;
                    }
                    if (template.getId() == smsTemplateId) {
                        template.setChoose(true);
                    } else {
                        template.setChoose(false);
                    }
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.OrderSendSmsPwdActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        // This runs before super.onDestroy() and pairs with EventBus.getDefault().register(this) in init.
        EventBus.getDefault().unregister(this);
        // Unregistering first means no template event is delivered while the base class tears the
        // activity down.
        super.onDestroy();
    }


}
