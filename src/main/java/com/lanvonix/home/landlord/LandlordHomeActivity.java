/*
 * Runs the landlord's main screen. At start it loads the user's menu permissions, the hotel list
 * and the server's choice of pop-up, then builds five tab fragments that are swapped inside one
 * container when a bottom-bar item is tapped. Tab state lives in two fields: selectedTab is the
 * wanted tab and currentTabIndex is the tab actually shown. switchBottomBar and showFragment both
 * have to run after selectedTab changes, and the title-bar buttons act according to the selected
 * tab. The current hotel is read from the ConfigUtils key "hotelId" throughout. A picker choice, a
 * push intent or a "message_event_for_changeshop" event therefore resets the permissions, the bind
 * warning and the pop-ups for the new hotel. Other screens steer this one through EventBus events
 * and through intents that carry tabIndex, pushUrl or the hotel of a pushed order.
 */
package com.lanvonix.home.landlord;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.HomeDialogCouponsAdapter;
import com.lanvonix.adapter.LockAdapter;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.home.PersonalFragment;
import com.lanvonix.manage.activity.RoomCreatActivity;
import com.lanvonix.manage.activity.ShopCreateActivity;
import com.lanvonix.manage.activity.ShopListActivity;
import com.lanvonix.manage.activity.ShopRegisterActivity;
import com.lanvonix.manage.adapter.HotelConnectAdapter;
import com.lanvonix.ui.DatePickerActivity;
import com.lanvonix.ui.RegisterActivity;
import com.lanvonix.ui.housestatus.HouseStatusFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.base.BaseFragment;
import com.jallenex.common.appcommon.hybrid.bean.ImportFromTjLoginBean;
import com.jallenex.common.appcommon.hybrid.bean.ImportThirdHyBean;
import com.jallenex.common.appcommon.hybrid.bean.MessagePointHyBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.PermissionListBean;
import com.jallenex.common.appcommon.model.event.EvenPersonalChangeHotel;
import com.jallenex.common.appcommon.model.event.EvenPersonalRedDot;
import com.jallenex.common.appcommon.model.event.EventHideLockTop;
import com.jallenex.common.appcommon.model.event.EventHomePersonal;
import com.jallenex.common.appcommon.model.event.EventHomeRoomCreate;
import com.jallenex.common.appcommon.model.event.EventHouseStatusLocationOrder;
import com.jallenex.common.appcommon.model.event.EventLockRefreshFromWeb;
import com.jallenex.common.appcommon.model.event.EventNotifyHomeActivityLocationOrder;
import com.jallenex.common.appcommon.model.event.EventRoomCreate;
import com.jallenex.common.appcommon.model.event.EventRoomSearch;
import com.jallenex.common.appcommon.model.event.EventRoomSort;
import com.jallenex.common.appcommon.model.event.EventThirdChannelLoginSuc;
import com.jallenex.common.appcommon.model.request.AutoAssignCheckoutRequest;
import com.jallenex.common.appcommon.model.request.CheckBindRequest;
import com.jallenex.common.appcommon.model.request.ImportHotelRequest;
import com.jallenex.common.appcommon.model.request.ShareParamsRequest;
import com.jallenex.common.appcommon.model.request.ShowWhichPopRequestBean;
import com.jallenex.common.appcommon.model.response.ABCouponBean;
import com.jallenex.common.appcommon.model.response.CheckBindResponse;
import com.jallenex.common.appcommon.model.response.CheckHotelImportBean;
import com.jallenex.common.appcommon.model.response.HotelCheckResponse;
import com.jallenex.common.appcommon.model.response.ImportHotelResponse;
import com.jallenex.common.appcommon.model.response.PermissionListResponseBean;
import com.jallenex.common.appcommon.model.response.RegisterResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.ShareParamsReseponse;
import com.jallenex.common.appcommon.model.response.ShopListResponseBean;
import com.jallenex.common.appcommon.model.response.ShowWhichPopResponseBean;
import com.jallenex.common.appcommon.model.response.ThirdUsersResponseBean;
import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.jallenex.basic.umeng.bean.UmengBasic;
import com.jallenex.common.appcommon.view.HyTitleRightClearNoticeView;
import com.jallenex.common.appcommon.view.RrgisterManualDialog;
import com.jallenex.common.appcommon.view.decoration.HorizontalDividerItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.interfaces.IRequestCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.hy.browser.titlebar.rightView.AbsBrowsertTitleRightView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.UmengAnalytics;
import unnamed.AppUpdater;
import unnamed.ApiClient;
import unnamed.RightViewInflater;
import unnamed.BaseBrowserInit;
import unnamed.UserSession;
import unnamed.ConfigUtils;
import unnamed.ContextDialog;
import unnamed.DateRange;
import unnamed.DialogFactory;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.JsonUtils;
import unnamed.LockParams;
import unnamed.Logger;
import unnamed.MainThreadHandler;
import unnamed.OnOptionsSelectListener;
import unnamed.OnTimeSelectListener;
import unnamed.OptionPicker;
import unnamed.ResourceUtils;
import unnamed.RoomSync;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ScreenUtils;
import unnamed.ShareRoutineHelper;
import unnamed.ShopService;
import unnamed.StatusBarUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppConfig;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.ToastUtils;
import unnamed.DateUtil;
import unnamed.AppLog;

/**
 * Landlord home screen, reached through the "/lanvonix_home/home" route. It hosts five tab fragments,
 * the hotel picker and the pop-ups driven by the server. It also receives hotel-connect row taps
 * and date-picker results.
 */
@Route(path =  "/lanvonix_home/home")
public class LandlordHomeActivity
        extends BaseFragmentActivity
        implements HotelConnectAdapter.OnItemSelectListener, OnTimeSelectListener {


    @Override
    public void init() {
        // Most methods in this class open with the same two lines. They tag AppConfig with the
        // current user id and write a verbose trace naming the method and the current time. These
        // lines carry no screen logic, and the comments below leave them out.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.init(),return->void " + DateUtil.currentDateTime());
        handleIntent(getIntent());

        EventBus.getDefault().register(this);

        // Paired with RoomSync.unregisterBus in onDestroy, so the registration lasts as long as
        // this activity.
        RoomSync.registerBus();

        // Analytics context for later events. The user id and hotel id are turned into strings by
        // appending "", because the map holds only strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", UserSession.getUserId() + "");
        map.put("user_phone", UserSession.getPhoneNo());
        map.put("hotel_id", UserSession.getHotelId() + "");
        UmengAnalytics.saveParams(map);

        hideTitleView();
        homeTitleBar.setVisibility(View.GONE);
        // A ViewStub can be inflated only once, and init runs once per activity instance.
        // messageView keeps the inflated title-bar message view, which setMessageCount,
        // setMessageVisible and the click listener in initViewListeners all rely on.
        messageViewStub = (ViewStub) findViewById(R.id.view_stub);
        messageViewStub.setLayoutResource(R.layout.layout_titlebar_msg);
        messageView = messageViewStub.inflate();

        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.tint_base_color));

        // 如果路由传入了酒店ID和名称，设置到缓存中
        if (selectedHotelId != 0L) {
            ConfigUtils.putLong("hotelId", selectedHotelId);
            if (!TextUtils.isEmpty(selectedHotelName)) {
                ConfigUtils.putString("hotelName", selectedHotelName);
            }
        }

        // Starts the main chain. If the agreement is already accepted, this posts the register
        // event, checks the user (which leads to the fragments), asks for the home pop-up and
        // checks for an app update. Otherwise it first shows the agreement dialog.
        showBottomHotlineDialog();

        setHotelNameTitle();

        // permission confirm
        loginDataFlag = ConfigUtils.getBoolean("isLoginData", false);
        permissionConfirm(loginDataFlag);

        Logger.info("abc", "init..");

        // The boolean result is not used here. The call only raises the system request for any
        // missing phone-state or storage permissions.
        checkAppPermissions();

        // 获取用户的酒店列表
        getShopList(false);

        checkBindSyveroHotel();

        hideTopBarDividerLine();
        getAbbUser();
        // Must run after messageView is inflated above, because the first listener is attached to
        // messageView.
        initViewListeners();
        UmengAnalytics.profileSignIn(String.valueOf(ConfigUtils.getInt("userId")));

        // check pushUrl
        checkPushUrlAndGo();
        setTitleButtonPadding();
        showFromPushSwitchHotelDialog();
    }

    /**
     * Gives the three title-bar buttons the same 2dp gap between their top icon and their text.
     * switchBottomBar sets those icons later with setCompoundDrawablesWithIntrinsicBounds.
     */
    private void setTitleButtonPadding() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.setTitleButtonDrawablePadding(),return->void " + DateUtil.currentDateTime());
        tvHomeRight0.setCompoundDrawablePadding(getResources().getDimensionPixelSize(com.jallenex.network.R.dimen.view_size_2dp));
        tvHomeRight1.setCompoundDrawablePadding(getResources().getDimensionPixelSize(com.jallenex.network.R.dimen.view_size_2dp));
        tvHomeRight2.setCompoundDrawablePadding(getResources().getDimensionPixelSize(com.jallenex.network.R.dimen.view_size_2dp));
    }

    private void initViewListeners() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.initViewListener(),return->void " + DateUtil.currentDateTime());
        // Opens the message center page for the current hotel. It first installs a browser config
        // whose title-bar right view is a HyTitleRightClearNoticeView, then records a
        // "ClickMessage" analytics event.
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                BaseBrowserInit.setConfig(new RightViewInflater() {
                    @Override
                    public AbsBrowsertTitleRightView createTitleRightView(Context context) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$1$1.createTitleRightView(android.content.Context),return->com.syvero.hy.browser.titlebar.rightView.AbsBrowsertTitleRightView {,}" + DateUtil.currentDateTime());
                        return new HyTitleRightClearNoticeView(context);
                    }
                });
                // The stored long hotel id goes through its decimal text into Integer.parseInt.
                // For example, 12345 becomes the int 12345. Integer.parseInt accepts only values
                // within int range.
                MessagePointHyBean bean = new MessagePointHyBean(ConfigUtils.getString("accessToken"), Integer.parseInt("" + ConfigUtils.getLong("hotelId")));
                // Opens the page with navigation style 0, right menu 1 and request code -1.
                // onActivityResult here reacts only to LockAdapter.REQUEST_OPERATION, so this
                // page's result causes no action in this class.
                new ContextDialog(context).setNavigationStyle(0).setRightMenu(1).setRequestCode(-1).openWithParams(ApiClient.H5Url.MESSAGE_CENTER_URL, bean);
                UmengBasic umengBasic = new UmengBasic();
                umengBasic.eventPage = PersonalFragment.class.getName();
                umengBasic.eventType = UmengEventType.CLICKEVENT.value();
                UmengAnalytics.getInstance(context).trackBasic("ClickMessage", umengBasic);
            }
        });
        // Returning true consumes touches that reach the warning bar itself, so they do not fall
        // through to the content underneath. The go-to-bind text and the close area have their own
        // click listeners.
        rlCheckBindWarnning.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$2.onTouch(android.view.View,android.view.MotionEvent),return->boolean {,,}" + DateUtil.currentDateTime());
                return true;
            }
        });
        tvGoToBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$3.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Hides the warning and writes false under the per-hotel key, so
                // setCheckBindVisible and the change-shop handler keep it hidden for this hotel.
                // For hotel 88 the key is "88checkBind". A later successful checkBindSyveroHotel
                // answer that asks for the reminder writes true again.
                if (rlCheckBindWarnning != null) {
                    rlCheckBindWarnning.setVisibility(View.GONE);
                    ConfigUtils.putBoolean(ConfigUtils.getLong("hotelId") + "checkBind", false);
                }
                UmengBasic bean = new UmengBasic();
                bean.eventPage = LandlordHomeActivity.class.getName();
                bean.eventType = UmengEventType.CLICKEVENT.value();
                UmengAnalytics.getInstance(context).trackBasic("BindReminder", bean);
                // Opens either the third-party login page or the channel list page, depending on
                // whether the account list is empty. See checkTJLogin.
                checkTJLogin();
            }
        });
        llDelCheckBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$4.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Close button. It hides the warning and clears the per-hotel flag, like the bind
                // action above, but opens no page.
                if (rlCheckBindWarnning != null) {
                    rlCheckBindWarnning.setVisibility(View.GONE);
                    ConfigUtils.putBoolean(ConfigUtils.getLong("hotelId") + "checkBind", false);
                }
            }
        });
    }

    /**
     * 处理其它地方跳入的跳转 tab的逻辑
     */
    private void handleIntent(Intent intent) {
        // Extra defaults: "isregisteshop" 0, "tabIndex" TAB_HOME and "hotelId" 0, where 0 means no
        // pushed hotel. pendingTabIndex is applied only later, in initFragment. onNewIntent reads
        // most of these keys again but uses -1 as the tabIndex default and does not read
        // "isregisteshop".
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.handleIntent(android.content.Intent),return->void {,}" + DateUtil.currentDateTime());
        registerShopFlag = intent.getIntExtra("isregisteshop", 0);
        pendingTabIndex = intent.getIntExtra("tabIndex", TAB_HOME);
        pushUrl = intent.getStringExtra("pushUrl");
        preOrderNo = intent.getStringExtra("preOrderNo");
        pushHotelId = intent.getLongExtra("hotelId", 0L);
        pushHotelName = intent.getStringExtra("hotelName");
    }

    /**
     * Posts the new-registration event first, then asks the server for the user record. The
     * check's result decides whether the hotel-import dialog appears and when the fragments are
     * built.
     */
    public void doEventForRegister() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.doEventForRegister(),return->void " + DateUtil.currentDateTime());
        EventBus.getDefault().post(new MessageEvent("message_event_for_newregistesuccess"));
        checkUserAfterImportFromSyveRoWhenRegister();
    }

    /**
     * Asks the server which pop-up to show for the current "hotelId". A failed request is ignored,
     * and no pop-up is shown.
     */
    private void requestHomeDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.requestHomeDialog(),return->void " + DateUtil.currentDateTime());

        ShowWhichPopRequestBean bean = new ShowWhichPopRequestBean();
        bean.setHotelId(ConfigUtils.getLong("hotelId"));

        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/showwhichpop.api")).showWhichPop(bean, new HttpCallback<ShowWhichPopResponseBean>() {
            @Override
            public void onSuccess(ShowWhichPopResponseBean data) {
                handleShowWhichPop(data);
            }

            void handleShowWhichPop(ShowWhichPopResponseBean bean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$5.onSuccess(com.jallenex.common.appcommon.model.response.ShowWhichPopResponseBean),return->void {,}" + DateUtil.currentDateTime());
                // An empty answer leaves every dialog as it is, including any manual-register
                // dialog already open.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // Pop-up choice by type: 1 is the compliance dialog, 2 the auto-assign dialog, 4
                // the coupon dialog and 5 the manual-register dialog. For example, type 4 while
                // couponDialogShowing is true falls to the last else branch. Any other type, and
                // any answer with showPop false, closes the manual-register dialog if one is open.
                if (bean.getData().isShowPop()) {
                    int type = bean.getData().getType();
                    if (type == 1) {
                        showComplianceDialog(bean.getData().getContent());
                    } else if (type == 2) {
                        showAutoAssignDialog(bean.getData().getContent());
                    } else if (type == 4 && !couponDialogShowing) {
                        showCouponDialog(bean.getData());
                    } else if (type == 5) {
                        showRegisterManualDialog();
                    } else {
                        if (manualRegisterDialog != null) {
                            // dismissAllowingStateLoss also works after the activity has saved its
                            // state. Clearing the field makes showRegisterManualDialog create a
                            // fresh dialog next time.
                            manualRegisterDialog.dismissAllowingStateLoss();
                            manualRegisterDialog = null;
                        }
                    }
                } else {
                    if (manualRegisterDialog != null) {
                        manualRegisterDialog.dismissAllowingStateLoss();
                        manualRegisterDialog = null;
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String message) {
            }
        });
    }

    /**
     * Reuses an existing dialog instance and replaces its agree listener each time. On agree it
     * opens RegisterActivity for a result with registerRequestCode 1012. The stored real name and
     * ID card code are passed only when both are non-empty. The dialog is shown through the
     * support fragment manager under its tag.
     */
    private void showRegisterManualDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.showRegisterManualDialog(),return->void " + DateUtil.currentDateTime());
        if (manualRegisterDialog == null) {
            manualRegisterDialog = new RrgisterManualDialog(LandlordHomeActivity.this);
        }
        manualRegisterDialog.setAgreeListener(new RrgisterManualDialog.AgreeListener() {
            @Override
            public void onAgree() {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$6.onClick(),return->void " + DateUtil.currentDateTime());
                Intent intent = new Intent(LandlordHomeActivity.this, RegisterActivity.class);
                if (!TextUtils.isEmpty(ConfigUtils.getString("realName")) && !TextUtils.isEmpty(ConfigUtils.getString("idCardCode"))) {
                    intent.putExtra("realName", ConfigUtils.getString("realName"));
                    intent.putExtra("idCard", ConfigUtils.getString("idCardCode"));
                }
                startActivityForResult(intent, registerRequestCode);
            }
        });
        manualRegisterDialog.show(getSupportFragmentManager(), "RrgisterManualDialog");
    }

    /**
     * 显示合规弹框
     *
     * @param content 待显示内容
     */
    private void showComplianceDialog(String content) {
        // Keeps one compliance dialog at a time. A new one is built only when there is none or the
        // previous one is closed, so new content that arrives while a dialog is visible is
        // dropped. The dialog cannot be cancelled by back or by touching outside. Cancel sends
        // "CloseAuthRemind". Confirm sends "ShareAppletFromPopUp" and then fetches the share
        // parameters.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.showComplianceDialog(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        if (complianceDialog == null || !complianceDialog.isShowing()) {
            complianceDialog = DialogFactory.createDialog(new DialogFactory.DialogBuilder(LandlordHomeActivity.this)
                    .setTitle(ResourceUtils.getString(R.string.common_dialog_info))
                    .setMessage(content)
                    .setMessageGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setShowCancel(true)
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$8.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            complianceDialog.dismiss();
                            LockParams.create().send("CloseAuthRemind");
                        }
                    }).setConfirmText(getString(R.string.common_dialog_known)).setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$7.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            LockParams.create().send("ShareAppletFromPopUp");
                            complianceDialog.dismiss();
                            getShareParams();
                        }
                    }));
            complianceDialog.show();
        }
    }

    /**
     * Shares the complianceDialog field with showComplianceDialog. It returns null while that
     * dialog is visible, so callers must check for null. It only builds the dialog, so the caller
     * shows it. Once built, showComplianceDialog treats it as the current dialog and will not
     * stack another on top while it shows.
     */
    public Dialog showCreateOrderTipDialog(DialogFactory.DialogBuilder dialogBuilder) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.showCreateOrderTipDialog(com.jallenex.common.appcommon.utils.ABDialogUtil$DialogBuilder),return->android.app.Dialog {,}" + DateUtil.currentDateTime());
        if (complianceDialog != null && complianceDialog.isShowing()) {
            return null;
        }
        complianceDialog = DialogFactory.createDialog(dialogBuilder);
        return complianceDialog;

    }

    /**
     * 未同意用户协议时弹出协议对话框
     */
    public void showBottomHotlineDialog() {
        // Agreement gate. When the agreement was accepted before, the register event, the home
        // pop-up request and the update check run at once. Otherwise an agreement dialog that
        // cannot be cancelled appears. Cancel only closes it, so none of those steps run and the
        // fragments are not built on this pass.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.showBottomHotlineDialog(),return->void " + DateUtil.currentDateTime());
        if (UserSession.isAgreementAccepted()) {
            doEventForRegister();
            requestHomeDialog();
            // The AppUpdater is kept in bottomHotlineDialog because showAutoAssignDialog asks it
            // whether its dialog is still showing, and waits for it to close.
            bottomHotlineDialog = new AppUpdater(LandlordHomeActivity.this);
            bottomHotlineDialog.checkAndUpdate(LandlordHomeActivity.this, false);
        } else {
            View view = getLayoutInflater().inflate(R.layout.dialog_user_agreement, null, false);
            final Dialog dialog = DialogFactory.showCenterDialog(this, view);

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            TextView tvUserAgreement = (TextView) view.findViewById(R.id.tv_user_agreement);
            TextView tvUserPrivacy = (TextView) view.findViewById(R.id.tv_user_privacy);
            CheckBox checkBoxAgree = (CheckBox) view.findViewById(R.id.cb_dialog_user_agreement);
            final Button btnConfrim = (Button) view.findViewById(R.id.btn_dialog_user_confrim);
            Button btnCancel = (Button) view.findViewById(R.id.btn_dialog_user_cancel);

            // The confirm button starts in the checkbox's initial state from the layout.
            // agreementChecked mirrors the checkbox from then on.
            agreementChecked = checkBoxAgree.isChecked();
            btnConfrim.setEnabled(agreementChecked);

            checkBoxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$9.onCheckedChanged(android.widget.CompoundButton,boolean),return->void {,"+isChecked+",}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, buttonView, Boolean.valueOf(isChecked),
                            "android.widget.CompoundButton$OnCheckedChangeListener|onCheckedChanged|[android.widget.CompoundButton, boolean]|void|1");
                    agreementChecked = isChecked;
                    // The background follows the checkbox: red when checked, gray when not. The
                    // button is enabled only while the box is ticked.
                    btnConfrim.setBackgroundResource(isChecked ? com.jallenex.network.R.drawable.shape_red_button_default : com.jallenex.network.R.drawable.shape_gray_button_default);
                    btnConfrim.setEnabled(isChecked);

                }
            });

            tvUserAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$10.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    new ContextDialog(context).setRightMenu(0).openUrl(ApiClient.H5Url.USER_PROTOCOL_2_URL);
                }
            });

            tvUserPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$11.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    new ContextDialog(context).setRightMenu(0).openUrl(ApiClient.H5Url.USER_PROTOCOL_URL);
                }
            });

            btnConfrim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$12.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    // Same steps as the accepted path, with the acceptance saved in between.
                    // bottomHotlineDialog is assigned right after the pop-up request is sent.
                    // showAutoAssignDialog reads it when that request's answer arrives.
                    dialog.dismiss();
                    doEventForRegister();
                    UserSession.setAgreementAccepted();
                    requestHomeDialog();
                    AppUpdater appUpdater = new AppUpdater(context);
                    bottomHotlineDialog = appUpdater;
                    bottomHotlineDialog.checkAndUpdate(LandlordHomeActivity.this, false);


                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$13.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Fetches the mini-program share data and opens the share dialog with it. The loading view is
     * hidden on success and on failure.
     */
    private void getShareParams() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.getShareParams(),return->void " + DateUtil.currentDateTime());
        showLoading();
        ShareParamsRequest request = new ShareParamsRequest();
        // 无锁酒店与有锁酒店
        if (ConfigUtils.getInt("hotelType") == 1) {
            request.setActLocCode("noLockShareApplet");
        } else {
            request.setActLocCode("shareApplet");
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/help/shareAppletParams.api")).getShareAppletParams(request, new HttpCallback<ShareParamsReseponse>() {
            @Override
            public void onSuccess(ShareParamsReseponse data) {
                handleShareParams(data);
            }

            void handleShareParams(ShareParamsReseponse reseponse) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$14.onSuccess(com.jallenex.common.appcommon.model.response.ShareParamsReseponse),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                // A null answer or null data ends quietly after the loading view is hidden, and no
                // share dialog opens.
                if (reseponse == null || reseponse.getData() == null) {
                    return;
                }
                ShareRoutineHelper shareRoutineHelper = new ShareRoutineHelper(LandlordHomeActivity.this);
                shareRoutineHelper.showRoutineShareDialog(reseponse.getData());
            }

            @Override
            public void onFailure(int statusCode, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$14.onFailure(int,java.lang.String),return->void {" + statusCode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                DialogUtils.showErrorMessage(context, Toast.LENGTH_SHORT, message);
            }
        });
    }


    /**
     * 自助分房弹窗
     */
    private void showAutoAssignDialog(final String content) {
        // Each user and hotel pair may decline this dialog at most three times. The counter key is
        // "<userId>_<hotelId>"; for user 7 and hotel 88 it is "7_88". If the update dialog is
        // still open, the call is deferred until that dialog closes and then retried with the same
        // content. The retry checks the counter and the update dialog again.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.showAutoAssignDialog(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        int count = ConfigUtils.getInt(ConfigUtils.getInt("userId") + "_" + ConfigUtils.getLong("hotelId"), 0);
        if (count >= 3) {
            return;
        }
        // bottomHotlineDialog is set in showBottomHotlineDialog before requestHomeDialog can
        // answer with type 2.
        if (bottomHotlineDialog.isDialogShowing()) {
            bottomHotlineDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$15.onDismiss(android.content.DialogInterface),return->void {,}" + DateUtil.currentDateTime());
                    showAutoAssignDialog(content);
                }
            });
            return;
        }

        autoAssignDialog = DialogFactory.createDialog(new DialogFactory.DialogBuilder(LandlordHomeActivity.this)
                .setTitle(ResourceUtils.getString(R.string.common_dialog_hint))
                .setMessage(content)
                .setMessageGravity(Gravity.CENTER)
                .setShowCancel(true)
                .setConfirmText(getString(R.string.common_dialog_got_it))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$17.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        autoAssignDialog.dismiss();
                        // Accepting does not touch the counter. Only a decline counts toward the
                        // limit of three.
                        autoAssignRoom();
                        UmengAnalytics.getInstance().trackEvent("OpenAutoArrangeFromPopUp");
                    }
                }).setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$16.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // Counter trace: the first decline moves 0 to 1 and the third moves 2 to
                        // 3. After that the count >= 3 check ends every later call before any
                        // dialog is built.
                        int count = ConfigUtils.getInt(ConfigUtils.getInt("userId") + "_" + ConfigUtils.getLong("hotelId"), 0);
                        ConfigUtils.putInt(ConfigUtils.getInt("userId") + "_" + ConfigUtils.getLong("hotelId"), count + 1);
                        autoAssignDialog.dismiss();
                    }
                }));
        autoAssignDialog.show();
    }

    /**
     * Asks the server to turn on automatic room allocation (state 1) for the current hotel.
     * Success shows a fixed toast. Failure shows the server message only when it is non-empty.
     */
    private void autoAssignRoom() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.autoAssignRoom(),return->void " + DateUtil.currentDateTime());
        showLoading();
        AutoAssignCheckoutRequest request = new AutoAssignCheckoutRequest();
        request.setHotelId(ConfigUtils.getLong("hotelId"));
        request.setState(1);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/autoallocate.api")).autoAllocate(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean data) {
                handleAutoAssign(data);
            }

            void handleAutoAssign(ResponseBaseBean bean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$18.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                ToastUtils.show(ResourceUtils.getString(R.string.landlord_home_assign_room_success));
            }

            @Override
            public void onFailure(int statusCode, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$18.onFailure(int,java.lang.String),return->void {" + statusCode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }
        });
    }


    /**
     * The server's user record decides the next step. Success goes through dealCheckUserData.
     * Failure shows the error layout, and tapping that layout reruns this request, which gives the
     * retry loop. On failure the loading view is hidden inside showCheckUserError.
     */
    private void checkUserAfterImportFromSyveRoWhenRegister() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.checkUserAfterImportFromSyveRoWhenRegister(),return->void " + DateUtil.currentDateTime());
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/user/checkUser.api")).checkUser(new HttpCallback<RegisterResponseBean>() {
            @Override
            public void onSuccess(RegisterResponseBean data) {
                handleCheckUser(data);
            }

            void handleCheckUser(RegisterResponseBean beanData) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$19.onSuccess(com.jallenex.common.appcommon.model.response.RegisterResponseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                dealCheckUserData(beanData);

            }

            @Override
            public void onFailure(int statusCode, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$19.onFailure(int,java.lang.String),return->void {" + statusCode + ",,}" + DateUtil.currentDateTime());
                // Skips all view work once the activity is finishing or destroyed, since the
                // failure may arrive after the screen has closed.
                if (LandlordHomeActivity.this.isFinishing() || LandlordHomeActivity.this.isDestroyed()) {
                    return;
                }
                // Status -8008 also lays the network-error view full size over the error layout.
                // That view is created once and reused. Any other status shows only the message
                // and removes a network-error view left from an earlier -8008.
                if (statusCode == -8008) {
                    showCheckUserError(message);
                    if (netErrView == null) {
                        netErrView = getNetErrView();
                        netErrView.setBackgroundColor(ContextCompat.getColor(context, 2131099681));
                        netErrView.setLayoutParams(new ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        checkUserErrorLayout.addView(netErrView);
                    }
                } else {
                    showCheckUserError(message);
                    if (netErrView != null) {
                        checkUserErrorLayout.removeView(netErrView);
                        netErrView = null;
                    }
                }
            }
        });
    }

    /**
     * Hides a visible error layout from an earlier failed check, then saves the login data before
     * anything reads it. When the server says third-party hotels can be imported, checkHotelImport
     * builds the fragments after its dialog opens. Otherwise initFragment runs at once. If
     * checkHotelImport fails, only an error message shows and no fragments are built on that path.
     */
    private void dealCheckUserData(RegisterResponseBean beanData) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.dealCheckUserData(com.jallenex.common.appcommon.model.response.RegisterResponseBean),return->void {,}" + DateUtil.currentDateTime());
        if (checkUserErrorLayout != null && checkUserErrorLayout.getVisibility() == View.VISIBLE) {
            checkUserErrorLayout.setVisibility(View.GONE);
        }

        DialogUtils.saveLoginInfo(beanData);

        if (beanData.getData().isShowThirdHotelImport()) {
            checkHotelImport();
        } else {
            initFragment();
        }
        setHotelNameTitle();
    }

    /**
     * Stays null until the first failed user check inflates mViewStub into it.
     */
    public ConstraintLayout checkUserErrorLayout;

    private void showCheckUserError(String message) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.showCheckUserError(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        // The loading view started in checkUserAfterImportFromSyveRoWhenRegister is hidden here on
        // every failure path that reaches this method.
        hideLoading();
        if (checkUserErrorLayout == null) {
            // The first error inflates the stub and attaches the retry listener. Later errors
            // reuse the same layout and only make it visible again, since a ViewStub inflates only
            // once.
            checkUserErrorLayout = (ConstraintLayout) mViewStub.inflate();
            checkUserErrorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$20.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    checkUserAfterImportFromSyveRoWhenRegister();
                }
            });
        } else {
            checkUserErrorLayout.setVisibility(View.VISIBLE);
        }
        TextView tvError = (TextView) checkUserErrorLayout.findViewById(R.id.tv_ab_user_error);
        // An empty or null message falls back to the shared load-error text.
        tvError.setText(TextUtils.isEmpty(message) ? getString(R.string.common_load_err_msg) : message);
    }

    /**
     * 点击切换酒店
     */
    public void clickToChangeHotel() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.clickToChangeHotel(),return->void " + DateUtil.currentDateTime());
        // Repeated taps within the fast-click window are ignored, which keeps the list request and
        // the picker from firing twice.
        if (DialogUtils.isFastClick()) {
            return;
        }

        getShopList(true);
    }

    /**
     * 获取用户的酒店列表
     *
     * @param showFirst 是否弹出酒店选择器
     */
    private void getShopList(final boolean showFirst) {
        // Loads the user's hotels. With no network it returns at once, and no loading view
        // appears. On success hotelList is replaced and the picker rebuilt. With no hotels, the
        // title stops acting as a picker trigger. A failure is only logged.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.getShopList(boolean),return->void {" + showFirst + ",}" + DateUtil.currentDateTime());
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/list.api")).getHotelList((IRequestCallback) new HttpCallback<ShopListResponseBean>() {
            @Override
            public void onSuccess(ShopListResponseBean data) {
                handleShopList(data);
            }

            void handleShopList(ShopListResponseBean listResponseBean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$21.onSuccess(com.jallenex.common.appcommon.model.response.ShopListResponseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                if (listResponseBean.getData() == null) {
                    return;
                }
                if (hotelList.size() > 0) {
                    hotelList.clear();
                }
                hotelList = listResponseBean.getData().getHotels();

                if (hotelList.size() >= 1) {
                    initHotelPicker();

                    // With showFirst, the picker opens on the stored hotel. If no hotel matches,
                    // selectedHotelIndex keeps its earlier value, which starts at 0.
                    if (showFirst && hotelList.size() >= 1) {
                        long hotelId = ConfigUtils.getLong("hotelId");
                        for (int i = 0; i < hotelList.size(); i++) {
                            if (hotelList.get(i).getHotelId() == hotelId) {
                                selectedHotelIndex = i;
                            }
                        }
                        hotelPicker.setSelectedIndex(selectedHotelIndex);
                        hotelPicker.show(tvHomeTitle);
                    }
                } else {
                    setHotelNameClickable(false);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$21.onFailure(int,java.lang.String),return->void {" + statusCode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                Logger.debug("123", "错误信息statusCode" + statusCode + "   errorMsg是:" + message);
            }
        });
    }

    /**
     * Builds the picker rows in hotelList order, so the picker's options1 index is also an index
     * into hotelList. It also records selectedHotel for the stored id, which newRoomOfAlert needs
     * for its room-count check.
     */
    private void initHotelPicker() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.initHotelPicker(),return->void " + DateUtil.currentDateTime());
        hotelNames.clear();
        for (int i = 0; i < hotelList.size(); i++) {
            ShopListResponseBean.HotelEntity entity = hotelList.get(i);
            String hotelName = entity.getHotelName();
            if (entity.getHotelId() == ConfigUtils.getLong("hotelId")) {
                selectedHotelIndex = i;
                selectedHotel = hotelList.get(i);
            }

            // Names longer than ten characters keep their first ten and gain "...". A
            // twelve-character name shows ten characters plus "...", while a ten-character name is
            // unchanged.
            if (!TextUtils.isEmpty(hotelName) && hotelName.length() > 10) {
                hotelName = hotelName.substring(0, 10) + "...";
            }
            hotelNames.add(hotelName);
        }
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$22.onOptionsSelect(int,int,int,android.view.View),return->void {" + options1 + "," + option2 + "," + options3 + ",,}" + DateUtil.currentDateTime());
                // ShopService.changeShop performs the switch. This class then reacts to the
                // "message_event_for_changeshop" event in onMessageEvent. selectedHotel is updated
                // right away, so the room-limit check uses the new hotel.
                ShopService.changeShop(hotelList.get(options1));
                selectedHotel = hotelList.get(options1);
            }
        };

        hotelPicker = new OptionPicker.Builder(LandlordHomeActivity.this).setDecorView(rlBaseWholeContainer)
                .setItems(hotelNames).setOnOptionsSelectListener(listener).build();
    }


    /**
     * Read once in init from "isLoginData". It decides whether cached menu data may be used at
     * start.
     */
    private boolean loginDataFlag;

    /**
     * Cached JSON under "menulist" is used only when isLoginData is true and the data parses with
     * a non-null list. Otherwise the menu list is requested from the server. A failed request is
     * ignored, so the permission flags keep their earlier values.
     */
    private void permissionConfirm(boolean isLoginData) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.permissionConfirm(boolean),return->void {" + isLoginData + ",}" + DateUtil.currentDateTime());
        PermissionListResponseBean beanConfig = JsonUtils.fromJson(ConfigUtils.getString("menulist"), PermissionListResponseBean.class);
        // 缓存中有数据时直接使用，否则请求接口
        if (isLoginData && beanConfig != null && beanConfig.getData() != null) {
            dealMenulistData(beanConfig);
        } else {
            getAPIInstance(ApiClient.getAuthUrl("/api/per/menulist.api")).getMenuList((IRequestCallback) new HttpCallback<PermissionListResponseBean>() {
                @Override
                public void onSuccess(PermissionListResponseBean data) {
                    handlePermissionList(data);
                }

                void handlePermissionList(PermissionListResponseBean beanData) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$23.onSuccess(com.jallenex.common.appcommon.model.response.PermissionListResponseBean),return->void {,}" + DateUtil.currentDateTime());
                    Logger.debug("addAssistant", "success");
                    dealMenulistData(beanData);
                }

                @Override
                public void onFailure(int statusCode, String message) {
                }
            });
        }
    }

    /**
     * Permission entries are appended by dealMenulistData and emptied only by the change-shop
     * handler before it refetches.
     */
    public final List<PermissionListBean> permissionList = new ArrayList<>();

    /**
     * Turns the menu entries into the two permission flags. 1001 grants both and stops the scan.
     * 1002 grants orders and 1003 grants room management. For example, [1003, 1002] sets both
     * flags, while [1003] sets room management only. hasRoomManagePermission is reset first.
     * hasOrderPermission is reset only in the change-shop handler.
     */
    private void dealMenulistData(PermissionListResponseBean bean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.dealMenulistData(com.jallenex.common.appcommon.model.response.PermissionListResponseBean),return->void {,}" + DateUtil.currentDateTime());
        for (PermissionListResponseBean.DataBean data : bean.getData()) {
            permissionList.add(new PermissionListBean(data.getFirst(), data.getSecond()));
        }
        Logger.info("permissionList", "" + permissionList.size());
        hasRoomManagePermission = false;
        for (PermissionListBean item : permissionList) {
            if (item.getPermissionId() == 1001) {
                hasOrderPermission = true;
                hasRoomManagePermission = true;
                break;
            }
            if (item.getPermissionId() == 1002) {
                hasOrderPermission = true;
            }
            if (item.getPermissionId() == 1003) {
                hasRoomManagePermission = true;
            }
        }

        // Before any hotel change, the first permission answer also shows the selected fragment
        // and the bottom bar. After a change, the tabs stay as they are and only the title-button
        // visibility below is updated.
        if (!hotelChanged) {
            if (!isFinishing()) {
                showFragment();
                switchBottomBar();
            }
        }
        setHotelNameTitle();
        // On the lock and house-status tabs, all three title buttons follow
        // hasRoomManagePermission. The tab's fragment is refreshed when it exists.
        if (selectedTab == TAB_SMART_LOCK) {
            setHomeRightVisible(hasRoomManagePermission, hasRoomManagePermission, hasRoomManagePermission, TAB_SMART_LOCK);
            BaseFragment targetFragment = fragments[TAB_SMART_LOCK];
            if (targetFragment != null) targetFragment.refreshUI();
        } else if (selectedTab == TAB_AUTH_ORDER) {
            setHomeRightVisible(hasRoomManagePermission, hasRoomManagePermission, hasRoomManagePermission, TAB_AUTH_ORDER);
            BaseFragment targetFragment = fragments[TAB_AUTH_ORDER];
            if (targetFragment != null) targetFragment.refreshUI();
        }
    }

    /**
     * 检查当前用户是否有此权限
     *
     * @param permission 判断的具体权限
     */
    private boolean isGrantedPermission(Context context, String permission) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.isGrantedPermission(android.content.Context,java.lang.String),return->boolean {,,}" + DateUtil.currentDateTime());
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查应用所需权限
     */
    private boolean checkAppPermissions() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.isGranterPermissionForApp(),return->boolean " + DateUtil.currentDateTime());
        //权限检测
        try {
            List<String> permissions = new ArrayList<>();

            if (!isGrantedPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (!isGrantedPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (!isGrantedPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[permissions.size()]), 1);
                return false;
            }
        } catch (Throwable e) {
            return true;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onRequestPermissionsResult(int,java.lang.String[],int[]),return->void {" + requestCode + ",,,}" + DateUtil.currentDateTime());
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onActivityResult(int,int,android.content.Intent),return->void {" + requestCode + "," + resultCode + ",,}" + DateUtil.currentDateTime());
        super.onActivityResult(requestCode, resultCode, data);
        // Results for LockAdapter.REQUEST_OPERATION are re-posted as EventLockRefreshFromWeb for
        // listeners of that event. Other codes, such as the date picker's 100 and the
        // registration's 1012, reach only the base class.
        if (requestCode == LockAdapter.REQUEST_OPERATION) {
            EventBus.getDefault().post(new EventLockRefreshFromWeb());
        }
    }

    /**
     * Taken from the "isregisteshop" extra and passed to OrderManageFragment and, through a
     * bundle, to the lock and personal fragments.
     */
    private int registerShopFlag = 0;
    /**
     * Rows of the hotel-connect dialog. onShowConnectDialog appends to this list, and onSelect and
     * getSelectedList index into it with adapter positions.
     */
    private List<MultiItemEntity> hotelListItems = new ArrayList<>();


    @OnClick(R.id.fl_nav_home)
    public void clickHome() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.clickHome(),return->void " + DateUtil.currentDateTime());
        UmengAnalytics.getInstance().trackEvent("0001");
        UmengAnalytics.getInstance().trackEvent("HomePageUV");
        selectedTab = TAB_HOME;
        switchBottomBar();
        showFragment();
        setCheckBindVisible(false);
    }

    /**
     * 订单
     */
    @OnClick(R.id.rl_auth_order_container)
    public void clickAuthOrder() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.clickAuthOrder(),return->void " + DateUtil.currentDateTime());
        UmengAnalytics.getInstance().trackEvent("ClickOrderState");
        selectedTab = TAB_AUTH_ORDER;
        switchBottomBar();
        showFragment();
        // Passing true restores the cached bind warning for the current hotel and sends a fresh
        // checkBind request on every visit.
        setCheckBindVisible(true);
    }


    @OnClick(R.id.rl_smart_lock_container)
    public void clickSmartLock() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.clickSmartLock(),return->void " + DateUtil.currentDateTime());
        UmengAnalytics.getInstance().trackEvent("ClickLockManage");
        selectedTab = TAB_SMART_LOCK;
        switchBottomBar();
        showFragment();
        setCheckBindVisible(true);
    }

    @OnClick(R.id.rl_room_manager_container)
    public void clickSecurityAdministration() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.clickSecurityAdministration(),return->void " + DateUtil.currentDateTime());
        selectedTab = TAB_SECURITY;
        switchBottomBar();
        showFragment();
        setCheckBindVisible(true);
    }

    @OnClick(R.id.rl_landlord_personal_container)
    public void clickLandlordPersonal() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.clickLandlordPersonal(),return->void " + DateUtil.currentDateTime());
        UmengAnalytics.getInstance().trackEvent("ClickUserCenter");
        selectedTab = TAB_PERSONAL;
        switchBottomBar();
        showFragment();
        setCheckBindVisible(false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onNewIntent(android.content.Intent),return->void {,}" + DateUtil.currentDateTime());
        super.onNewIntent(intent);
        int tabIndex = -1;
        Logger.info("abc", "onNewIntent.." + intent.getIntExtra("tabIndex", -1));
        this.preOrderNo = intent.getStringExtra("preOrderNo");
        pushHotelId = intent.getLongExtra("hotelId", 0L);
        pushHotelName = intent.getStringExtra("hotelName");
        tabIndex = intent.getIntExtra("tabIndex", -1);
        if (tabIndex >= 0) {
            switchFragment(tabIndex);
        }
        selectedHotelId = intent.getLongExtra("selectedHotelId", 0L);
        // A positive "selectedHotelId" is stored and switched to at once through
        // ShopService.changeShop. An entity is built from the id, which goes through its text into
        // an int, and the name. A missing or zero extra leaves the stored hotel as it is.
        if (selectedHotelId > 0L) {
            ConfigUtils.putLong("hotelId", selectedHotelId);
            selectedHotelName = intent.getStringExtra("selectedHotelName");
            if (!TextUtils.isEmpty(selectedHotelName)) {
                ConfigUtils.putString("hotelName", selectedHotelName);
            }
            ShopListResponseBean.HotelEntity tmpEntity = new ShopListResponseBean.HotelEntity();
            tmpEntity.setHotelId(Integer.parseInt(selectedHotelId + ""));
            tmpEntity.setHotelName(selectedHotelName);
            ShopService.changeShop(tmpEntity);

        }
        setHotelNameTitle();
        int subTabIndex = intent.getIntExtra("subTabIndex", -1);
        pushUrl = intent.getStringExtra("pushUrl");
        // Acts only when the security tab is shown, its fragment exists and a subTabIndex was
        // passed. The index value only gates the call: the fragment is asked to select its tab 0
        // after 350 ms.
        if (selectedTab == TAB_SECURITY && fragments[selectedTab] != null && subTabIndex != -1) {
            final OrderManageFragment orderFragment = (OrderManageFragment) fragments[selectedTab];
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$24.run(),return->void " + DateUtil.currentDateTime());
                    orderFragment.onTabSelected(0);
                }
            }, 350L);

        }
        // Two extras with different spelling, "errorCode" equal to -100 and "errorcode" equal to
        // -101, both open the hotel picker.
        if (intent.getIntExtra("errorCode", 0) == -100 || intent.getIntExtra("errorcode", 0) == -101) {
            clickToChangeHotel();
        }

        // check pushUrl
        checkPushUrlAndGo();
        showFromPushSwitchHotelDialog();
    }


    private long pushHotelId;
    private String pushHotelName;
    private Dialog switchHotelDialog;
    private String preOrderNo;
    private int pendingTabIndex;

    /**
     * Offers a hotel switch only when a pushed hotel id is set, differs from the stored one and
     * comes with a non-empty order number. For example, with stored hotel 88, a push for hotel 90
     * with an order shows the dialog, while a push for 88 does not.
     */
    private void showFromPushSwitchHotelDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.showFromPushSwitchHotelDialog(),return->void " + DateUtil.currentDateTime());
        if (pushHotelId != 0L && pushHotelId != ConfigUtils.getLong("hotelId") && !TextUtils.isEmpty(preOrderNo)) {
            switchHotelDialog = DialogFactory.createDialog(new DialogFactory.DialogBuilder(this)
                    .setTitle("确定切换门店?")
                    .setMessage("该途家订单为" + pushHotelName + "的订单，若需分房请先切换门店")
                    .setMessageGravity(Gravity.CENTER)
                    .setShowCancel(true)
                    .setConfirmText(getString(R.string.common_dialog_yes)).setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$25.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            switchHotelDialog.dismiss();
                            waitingAssignPushToSwitchHotel();
                        }
                    }));
            switchHotelDialog.show();
        }
    }

    /**
     * Switches to the pushed hotel, then opens the pushed order. The order screen is started from
     * the application context and only when preOrderNo is non-empty. A failed switch shows a long
     * toast asking the user to switch manually.
     */
    private void waitingAssignPushToSwitchHotel() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.waitingAssignPushToSwitchHotel(),return->void " + DateUtil.currentDateTime());
        ShopListResponseBean.HotelEntity tmpEntity = new ShopListResponseBean.HotelEntity();
        tmpEntity.setHotelId(pushHotelId);
        tmpEntity.setHotelName(pushHotelName);
        ShopService.changeShop(tmpEntity, new ShopService.ResultCallback() {
            @Override
            public void onFailure(int statusCode, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$26.onFailure(int,java.lang.String),return->void {" + statusCode + ",,}" + DateUtil.currentDateTime());
                ToastUtils.showLong("门店切换失败，请手动切换后再分房");
            }

            @Override
            public void onSuccess(Object object) {
                if (!TextUtils.isEmpty(preOrderNo)) {
                    DispatcherUtils.startOrderActivity(CommonApplication.getAppContext(), preOrderNo, "");
                }
            }
        });

    }

    /**
     * Returns false and does nothing when the target is already selected. Known tabs go through
     * their click handler, so analytics and the bind warning behave as if the user had tapped. An
     * unknown index only sets selectedTab. onKeyDown uses the false result to tell that the home
     * tab is already shown.
     */
    private boolean switchFragment(int targetIndex) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.switchFragment(int),return->boolean {" + targetIndex + ",}" + DateUtil.currentDateTime());
        Logger.info("abc", (targetIndex + "") + "switchFragment, current index = " + selectedTab + ", to index = " + targetIndex);
        if (targetIndex == selectedTab) {
            return false;
        }
        switch (targetIndex) {
            case TAB_HOME:
                clickHome();
                break;
            case TAB_SECURITY:
                clickSecurityAdministration();
                break;
            case TAB_AUTH_ORDER:
                clickAuthOrder();
                break;
            case TAB_SMART_LOCK:
                clickSmartLock();
                break;
            case TAB_PERSONAL:
                clickLandlordPersonal();
                break;
            default:
                selectedTab = targetIndex;
                break;
        }
        return true;
    }

    /**
     * Clears the shared DateRange so the next screen does not start from this one's dates.
     * EventBus and RoomSync are unregistered, matching their registration in init.
     */
    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        DateRange.getInstance().setStartDate(null);
        DateRange.getInstance().setEndDate(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        RoomSync.unregisterBus();
    }

    @Override
    public void onResume() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onResume(),return->void " + DateUtil.currentDateTime());
        super.onResume();
        Logger.info("aaa", "onResume...");
        // The personal and security tabs are refreshed on every resume. The other tabs refresh
        // only when showFragment switches to them.
        if ((selectedTab == TAB_PERSONAL || selectedTab == TAB_SECURITY)) {
            if (fragments != null && fragments[selectedTab] != null) {
                fragments[selectedTab].refreshUI();
            }
        }

        // Set by the connect dialog's no-hotel path after it opens the channel page. When the user
        // comes back, the shop registration opens once, and the flag is cleared so it does not
        // open again.
        if (shouldOpenShopRegister) {
            ShopRegisterActivity.startRegisterShop(context, 1);
            shouldOpenShopRegister = false;
        }
        // Once "isAuth" is true, any open manual-register dialog is closed and dropped.
        if (ConfigUtils.getBoolean("isAuth")) {
            // 认证通过移出弹出框
            if (manualRegisterDialog != null) {
                manualRegisterDialog.dismissAllowingStateLoss();
                manualRegisterDialog = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onKeyDown(int,android.view.KeyEvent),return->boolean {" + keyCode + ",,}" + DateUtil.currentDateTime());
        // Back first returns to the home tab. A back press while home is already shown goes to
        // exitByDoubleClick. The base class is never called for the back key, so its default back
        // handling does not start from here. For example, back on the lock tab shows home, and the
        // next back goes to exitByDoubleClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!switchFragment(TAB_HOME)) {
                exitByDoubleClick();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 首次初始化Fragment
     */
    private void initFragment() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.initFragment(),return->void " + DateUtil.currentDateTime());
        // Array slots are the TAB_ constants (0 to 4). Only the home fragment is added now.
        // showFragment adds the others the first time each tab is shown.
        fragments = new BaseFragment[5];
        fragments[TAB_HOME] = HomeFragment.newInstance();
        fragments[TAB_SECURITY] = OrderManageFragment.newInstance(registerShopFlag);
        fragments[TAB_AUTH_ORDER] = new HouseStatusFragment();
        fragments[TAB_SMART_LOCK] = new SmartLockFragment();
        fragments[TAB_PERSONAL] = new PersonalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isregisteshop", registerShopFlag);
        // The same bundle object carries the shop-register flag to both the lock and the personal
        // fragment.
        fragments[TAB_SMART_LOCK].setArguments(bundle);
        fragments[TAB_PERSONAL].setArguments(bundle);
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // Tabs restored after a recreate are taken off, so the new ones are not stacked over them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // This also removes fragments left by an earlier run of this method, for example after
            // a retried user check succeeds. The old instances are not stacked under the new ones.
            if (restored.getId() == R.id.layout_fragment_container) {
                trans.remove(restored);
            }
        }
        // The commit runs now rather than later, so the home fragment is added before
        // switchFragment below may ask showFragment to hide it.
        trans.add(R.id.layout_fragment_container, fragments[TAB_HOME]).commitNowAllowingStateLoss();

        // Applies the tab requested by the launch intent. The default TAB_HOME equals the initial
        // selectedTab, so nothing changes in that case.
        switchFragment(pendingTabIndex);
    }


    /**
     * The tab whose fragment is on screen. It starts at 0, matching the home fragment that
     * initFragment adds first.
     */
    public int currentTabIndex;
    private BaseFragment fragments[];

    /**
     * 显示fragment
     */
    private void showFragment() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.showFragment(),return->void " + DateUtil.currentDateTime());
        if (layoutFragmentContainer != null) {
            layoutFragmentContainer.setVisibility(View.VISIBLE);
        }

        if (currentTabIndex != selectedTab) {
            if (fragments != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(fragments[currentTabIndex]);
                if (!fragments[selectedTab].isAdded()) {
                    transaction.add(R.id.layout_fragment_container, fragments[selectedTab]);
                }
                transaction.show(fragments[selectedTab]).commitAllowingStateLoss();
                fragments[selectedTab].refreshUI();
            }
        }

        currentTabIndex = selectedTab;
    }

    @OnClick(R.id.tv_home_right_2)
    public void onTvRight2Click() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onTvRight2Click(),return->void " + DateUtil.currentDateTime());
        if (selectedTab == TAB_SMART_LOCK) {
            EventBus.getDefault().post(new EventRoomSort());
        }
    }

    @OnClick(R.id.tv_home_right_0)
    public void onTvRight0Click() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onTvRight0Click(),return->void " + DateUtil.currentDateTime());
        if (selectedTab == TAB_SMART_LOCK) {
            EventBus.getDefault().post(new EventRoomSearch(TAB_SMART_LOCK));
        } else if (selectedTab == TAB_AUTH_ORDER) {
            EventBus.getDefault().post(new EventRoomSearch(TAB_AUTH_ORDER));
        }
    }

    @OnClick({R.id.iv_home_right_0, R.id.tv_home_right_1})
    public void clickBack() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        if (selectedTab == TAB_AUTH_ORDER) {
            BaseFragment fragment = fragments[TAB_AUTH_ORDER];
            if (fragment != null) {
                HouseStatusFragment houseFragment = (HouseStatusFragment) fragment;
                if (houseFragment.isArrearsDialogShow()) {
                    // 欠款提示弹框
                    return;
                }
            }
        }
        switch (selectedTab) {
            case TAB_SMART_LOCK:
                //添加房屋
                newRoomOfAlert();
                UmengBasic basicBean1 = new UmengBasic();
                basicBean1.eventPage = LandlordHomeActivity.class.getName();
                basicBean1.eventType = UmengEventType.CLICKEVENT.value();
                UmengAnalytics.getInstance().trackBasic("CreateRoom1", basicBean1);
                break;
            case TAB_SECURITY:
                // 选择日期
                Intent intent = new Intent(LandlordHomeActivity.this, DatePickerActivity.class);
                intent.putExtra("changehomedate", 1);
                startActivityForResult(intent, 100);

                UmengBasic basicBean = new UmengBasic();
                basicBean.eventPage = OrderManageFragment.class.getName();
                basicBean.eventType = UmengEventType.CLICKEVENT.value();
                UmengAnalytics.getInstance(context).trackBasic("ClickOrderCalendar",
                        basicBean);
                break;
            case TAB_AUTH_ORDER:
                // The picker is built on first use. If the phone clock is not later than the fixed
                // begin date, building fails with a toast and the picker is not shown.
                if (datePicker == null) {
                    // 如果 datePicker 初始化失败，直接 return
                    if (!initBottomPickerView(true)) {
                        return;
                    }
                }
                datePicker.show();
                UmengBasic basicAuthBean = new UmengBasic();
                basicAuthBean.eventPage = HouseStatusFragment.class.getName();
                basicAuthBean.eventType = UmengEventType.CLICKEVENT.value();
                UmengAnalytics.getInstance(context).trackBasic(
                        "ClickCalendar", basicAuthBean);
                break;
            default:
                break;
        }
    }

    /**
     * Clears every bottom-bar selection and hides right button 0, then applies the selected tab's
     * layout. Home and personal hide the whole title bar. The other tabs show it with their own
     * buttons.
     */
    private void switchBottomBar() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.switchBottomBar(),return->void " + DateUtil.currentDateTime());
        mFlNavHome.setSelected(false);
        rlAuthOrderContainer.setSelected(false);
        rlRoomManagerContainer.setSelected(false);
        rlSmartLockContainer.setSelected(false);
        rlLandlordPersonalContainer.setSelected(false);
        tvHomeRight0.setVisibility(View.GONE);
        switch (selectedTab) {
            case TAB_HOME:
                homeTitleBar.setVisibility(View.GONE);
                mFlNavHome.setSelected(true);
                break;
            case TAB_SECURITY:
                homeTitleBar.setVisibility(View.VISIBLE);
                setMessageVisible(false);
                tvHomeRight2.setVisibility(View.GONE);
                tvHomeRight1.setVisibility(View.GONE);
                rlRoomManagerContainer.setSelected(true);
                break;

            case TAB_AUTH_ORDER:
                homeTitleBar.setVisibility(View.VISIBLE);
                // Right buttons 0 and 1 are made visible again just after this call. On this tab
                // the call's lasting effect is hiding right button 2.
                setHomeRightVisible(hasOrderPermission, false, false, TAB_AUTH_ORDER);
                setMessageVisible(true);
                tvHomeRight0.setVisibility(View.VISIBLE);
                tvHomeRight0.setText(R.string.order_search);
                tvHomeRight0.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.iv_home_search), null, null);
                tvHomeRight1.setVisibility(View.VISIBLE);
                tvHomeRight1.setText("选择日期");
                tvHomeRight1.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(2131558459), null, null);
                rlAuthOrderContainer.setSelected(true);
                break;

            case TAB_SMART_LOCK:
                homeTitleBar.setVisibility(View.VISIBLE);
                // 默认不显示任何一个，直到权限回来以后显示
                if (hasRoomManagePermission) {
                    tvHomeRight0.setVisibility(View.VISIBLE);
                    tvHomeRight0.setText(R.string.order_search);
                    tvHomeRight0.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.iv_home_search), null, null);
                    tvHomeRight1.setVisibility(View.VISIBLE);
                    tvHomeRight1.setText("添加房屋");
                    tvHomeRight1.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.iv_home_add_room), null, null);
                    tvHomeRight2.setVisibility(View.VISIBLE);
                    tvHomeRight2.setText("房屋排序");
                    tvHomeRight2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.iv_room_sort), null, null);
                } else {
                    tvHomeRight1.setVisibility(View.GONE);
                    tvHomeRight2.setVisibility(View.GONE);
                }
                setMessageVisible(false);
                rlSmartLockContainer.setSelected(true);
                break;

            case TAB_PERSONAL:
                homeTitleBar.setVisibility(View.GONE);
                rlLandlordPersonalContainer.setSelected(true);
                break;
            default:
                break;

        }
    }

    @BindView(R.id.fl_nav_home)
    public FrameLayout mFlNavHome;
    @BindView(R.id.rl_auth_order_container)
    public FrameLayout rlAuthOrderContainer;
    @BindView(R.id.rl_room_manager_container)
    public RelativeLayout rlRoomManagerContainer;
    @BindView(R.id.rl_smart_lock_container)
    public RelativeLayout rlSmartLockContainer;
    @BindView(R.id.rl_landlord_personal_container)
    public RelativeLayout rlLandlordPersonalContainer;
    @BindView(R.id.layout_fragment_container)
    public FrameLayout layoutFragmentContainer;
    @BindView(R.id.tv_home_right_0)
    public TextView tvHomeRight0;
    @BindView(R.id.tv_home_right_1)
    public TextView tvHomeRight1;
    @BindView(R.id.tv_home_right_2)
    public TextView tvHomeRight2;
    @BindView(2131297977)
    public TextView tvHomeTitle;

    @BindView(R.id.home_title_bar)
    public View homeTitleBar;
    /**
     * Inflated in init from layout_titlebar_msg. It holds the unread badge used by
     * setMessageCount.
     */
    public View messageView;
    private ViewStub messageViewStub;
    /**
     * Inflated on the first failed user check into checkUserErrorLayout.
     */
    @BindView(2131296276)
    public ViewStub mViewStub;

    /**
     * Builds a year-month-day picker. Its range runs from the fixed begin date below to one year
     * after now, and it starts on today. The returned flag tells clickBack whether the picker can
     * be shown. A device clock on or before the begin date, or a parse error, returns false. The
     * toast appears only when showToast is true. A picked date reaches onTimeSelect, because this
     * activity is passed as the listener.
     */
    private boolean initBottomPickerView(boolean showToast) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.initBottomPickerView(boolean),return->boolean {" + showToast + ",}" + DateUtil.currentDateTime());
        Date date = new Date(System.currentTimeMillis());

        //时间选择器
        String minTitle = ResourceUtils.getString(R.string.landlord_half_year_not_earlier);
        String midTitle = ResourceUtils.getString(R.string.landlord_one_month_not_later);
        String maxTitle = ResourceUtils.getString(R.string.landlord_one_years_not_later);
        //时间范围
        Calendar timeStart = Calendar.getInstance();
        Calendar timeEnd = Calendar.getInstance();

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date beginDate = format.parse("2018-01-01");
            timeStart.setTime(beginDate);
            // 如果手机时间不晚于2018-01-01 00:00:00
            if (date.compareTo(beginDate) <= 0) {
                if (showToast) {
                    ToastUtils.showLong(
                            "当前手机时间错误，请先校正时间");
                }
                return false;
            }

            timeEnd.setTime(date);
            timeEnd.add(Calendar.YEAR, 1);
            datePicker = new TimePickerBuilder(this, this)
                    .setType(new boolean[]{true, true, true, false, false,
                            false}).setLabel(minTitle, midTitle, maxTitle, "", "",
                            "")
                    .isCenterLabel(false)
                    .setTitleBgColor(ResourceUtils.getColor(com.jallenex.network.R.color.font_color_ffffff))
                    .setSubmitColor(ResourceUtils.getColor(com.jallenex.network.R.color.font_color_333333))
                    .setCancelColor(ResourceUtils.getColor(com.jallenex.network.R.color.font_color_333333))
                    .setDividerColor(Color.DKGRAY).setContentTextSize(20)
                    .setTextXOffset(1, 1, 1, 1, 1, 1)
                    .setDate(selectedDate).setRangDate(timeStart, timeEnd)
                    .setDecorView(rlBaseWholeContainer).isDialog(false).build();
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    private TimePickerView datePicker;

    /**
     * Starts the jump to an order on the house-status tab. The event is kept, the tab is shown and
     * the fragment is put into location mode. The actual jump waits for the fragment's
     * EventNotifyHomeActivityLocationOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationOrder(EventHouseStatusLocationOrder event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onLocationOrder(com.jallenex.common.appcommon.model.event.EventHouseStatusLocationOrder),return->void {,}" + DateUtil.currentDateTime());
        pendingLocationOrder = event;
        clickAuthOrder();
        if (fragments[TAB_AUTH_ORDER] != null) {
            ((HouseStatusFragment) fragments[TAB_AUTH_ORDER]).isLocation(true);
        }
    }

    private EventHouseStatusLocationOrder pendingLocationOrder;

    /**
     * The lock fragment drives the title-button visibility through this event. setHomeRightVisible
     * applies it only while the lock tab is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockTopVisible(EventHideLockTop event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onLockTopVisible(com.jallenex.common.appcommon.model.event.EventHideLockTop),return->void {,}" + DateUtil.currentDateTime());
        setHomeRightVisible(event.isRight0Visible(), event.isRight1Visible(), event.isRight2Visible(), TAB_SMART_LOCK);
    }

    /**
     * A no-op unless targetTabIndex is the selected tab, so a tab in the background cannot change
     * the buttons of the tab on screen. Each button is null-checked.
     */
    public void setHomeRightVisible(boolean isRight0Visible, boolean isRight1Visible, boolean isRight2Visible, int targetTabIndex) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.setHomeRightVisible(boolean,boolean,boolean,int),return->void {" + isRight0Visible + "," + isRight1Visible + "," + isRight2Visible + "," + targetTabIndex + ",}" + DateUtil.currentDateTime());
        if (selectedTab == targetTabIndex) {
            if (tvHomeRight0 != null) {
                tvHomeRight0.setVisibility(isRight0Visible ? View.VISIBLE : View.GONE);
            }
            if (tvHomeRight1 != null) {
                tvHomeRight1.setVisibility(isRight1Visible ? View.VISIBLE : View.GONE);
            }
            if (tvHomeRight2 != null) {
                tvHomeRight2.setVisibility(isRight2Visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnReaciveLocationOrder(EventNotifyHomeActivityLocationOrder event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.OnReaciveLocationOrder(com.jallenex.common.appcommon.model.event.EventNotifyHomeActivityLocationOrder),return->void {,}" + DateUtil.currentDateTime());
        if (pendingLocationOrder != null) {
            final String orderId = pendingLocationOrder.getOrderId();
            final int roomId = pendingLocationOrder.getRoomId();
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$27.run(),return->void " + DateUtil.currentDateTime());
                    if (fragments[TAB_AUTH_ORDER] != null) {
                        ((HouseStatusFragment) fragments[TAB_AUTH_ORDER]).locationOrder(orderId, roomId);
                    }
                }
            }, 300L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.message.equals("message_event_for_changeshop")) {
            permissionList.clear();

            hotelChanged = true;
            hasOrderPermission = false;
            permissionConfirm(false);
            // The fragments field stays null until initFragment runs.
            BaseFragment orderManageFragment = LandlordHomeActivity.this.fragments != null ? LandlordHomeActivity.this.fragments[TAB_SECURITY] : null;
            if (orderManageFragment != null) orderManageFragment.refreshUI();
            //切换酒店 绑定提示逻辑
            boolean flag = ConfigUtils.getBoolean(ConfigUtils.getLong("hotelId") + "checkBind");
            if (rlCheckBindWarnning != null) {
                if (flag) {
                    rlCheckBindWarnning.setVisibility(View.VISIBLE);
                    String checkBindTitle = ConfigUtils.getString(ConfigUtils.getLong("hotelId") + "checkBindstr");
                    if (tvCheckBindTitle != null) {
                        tvCheckBindTitle.setText(checkBindTitle);
                    }
                } else {
                    rlCheckBindWarnning.setVisibility(View.GONE);
                }
            }
            checkBindSyveroHotel();
            requestHomeDialog();
        }
        // Shop edits only update the title, and only with a non-empty stored name. Creating or
        // deleting a shop reloads the hotel list without opening the picker.
        if (event.message.equals("message_event_for_editshopmsg")) {
            if (!TextUtils.isEmpty(ConfigUtils.getString("hotelName"))) {
                tvHomeTitle.setText(ConfigUtils.getString("hotelName"));
            }
        }
        if (event.message.equals("message_event_for_createordelshopmsg")) {
            getShopList(false);
        }

        if ("message_event_for_unread_num_success".equals(event.message)) {
            // DialogUtils.unreadNum is filled elsewhere before this event is posted. The badge
            // updates only when both it and its data are present.
            if (DialogUtils.unreadNum != null && DialogUtils.unreadNum.data != null) {
                setMessageCount(DialogUtils.unreadNum.data.getNoticeUnRead());
            }
        }

        if ("close_detection_activity_message".equals(event.message)) {
            if (manualRegisterDialog != null) {
                manualRegisterDialog.dismissAllowingStateLoss();
                manualRegisterDialog = null;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonalChangeHotel(EvenPersonalChangeHotel event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onPersonalChangeHotel(com.jallenex.common.appcommon.model.event.EvenPersonalChangeHotel),return->void {,}" + DateUtil.currentDateTime());
        Logger.info("7777", "event..");
        clickToChangeHotel();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonalRedDot(EvenPersonalRedDot event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onPersonalRedDot(com.jallenex.common.appcommon.model.event.EvenPersonalRedDot),return->void {,}" + DateUtil.currentDateTime());
        // A null event hides the red dot.
        if (event != null) {
            landlordPersonalUnRead.setVisibility(event.isShowRedDot() ? View.VISIBLE : View.GONE);
        } else {
            landlordPersonalUnRead.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onTimeSelect(java.util.Date,android.view.View),return->void {,,}" + DateUtil.currentDateTime());
        EventBus.getDefault().post(new MessageEvent("message_event_for_changehousestatusdate", date));
    }

    /**
     * 新建房屋
     */
    private void newRoomOfAlert() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.newRoomOfAlert(),return->void " + DateUtil.currentDateTime());
        if (selectedHotel != null) {
            if (selectedHotel.getRoomCount() < 1000) {
                RoomCreatActivity.startCreateNew(context, 0, selectedHotel.getHotelId(), 0L);
                EventBus.getDefault().post(new EventHomeRoomCreate());
            } else {
                roomLimitDialog = DialogFactory.createDialog(new DialogFactory.DialogBuilder(this)
                        .setMessage(getString(R.string.landlord_add_room_limit_hint))
                        .setConfirmText(getString(R.string.common_dialog_confirm)).setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$28.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                                TASMDispatcher.dispatchVirtualMethod(this, v,
                                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                roomLimitDialog.dismiss();
                            }
                        }));
            }
        }
    }

    private Dialog roomLimitDialog;
    /**
     * Indexes into fragments (length 5) and values compared with selectedTab and currentTabIndex.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_SECURITY = 1;
    public static final int TAB_AUTH_ORDER = 2;
    public static final int TAB_SMART_LOCK = 3;
    public static final int TAB_PERSONAL = 4;

    /**
     * The tab the user asked for. currentTabIndex catches up when showFragment runs.
     */
    public int selectedTab = TAB_HOME;
    /**
     * Set by the change-shop handler. While true, dealMenulistData leaves the shown fragment and
     * the bottom bar alone.
     */
    private boolean hotelChanged = false;

    /**
     * Replaced by each hotel-list answer. hotelNames is rebuilt from it in the same order, so
     * picker indexes match.
     */
    public List<ShopListResponseBean.HotelEntity> hotelList = new ArrayList<>();
    public ShopListResponseBean.HotelEntity selectedHotel;
    public ArrayList<String> hotelNames = new ArrayList<>();

    private OptionPicker hotelPicker;
    private int selectedHotelIndex = 0;

    // Set from the intent by LandlordHomeActivity$$ARouter$$Autowired, the one copy of its injector.
    public String selectedHotelName;
    public long selectedHotelId;

    /**
     * Filled by dealMenulistData. switchBottomBar and dealMenulistData read them to choose which
     * title buttons to show.
     */
    public boolean hasOrderPermission = false;
    public boolean hasRoomManagePermission = false;

    @BindView(2131297934)
    public TextView tvCheckBindTitle;
    @BindView(2131297661)
    public View rlCheckBindWarnning;
    @BindView(2131297446)
    public View llDelCheckBind;
    @BindView(2131297965)
    public TextView tvGoToBind;
    /**
     * The last bind reminder values from the server. checkBindSyveroHotel sets them only for an
     * answer that asks for the reminder.
     */
    private boolean showBindRemind;
    private String bindRemindContent;

    /**
     * Zero or less hides the badge. One to 99 shows the number, and anything above shows "···".
     * For example, 5 shows "5" and 100 shows "···".
     */
    private void setMessageCount(int count) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.setMessageCount(int),return->void {" + count + ",}" + DateUtil.currentDateTime());
        TextView tvMessage = (TextView) messageView.findViewById(R.id.tv_message_count);
        tvMessage.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
        tvMessage.setText(count <= 99 ? String.valueOf(count) : "···");
    }

    // 个人中心小红点
    @BindView(2131297362)
    public View landlordPersonalUnRead;

    private void setMessageVisible(boolean visible) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.setMessageVisible(boolean),return->void {" + visible + ",}" + DateUtil.currentDateTime());
        if (messageView != null) {
            messageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * true restores the cached per-hotel warning and text, then sends a fresh bind check. false
     * only hides the bar and leaves the cached flag alone.
     */
    private void setCheckBindVisible(boolean visible) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.setCheckBindVisible(boolean),return->void {" + visible + ",}" + DateUtil.currentDateTime());
        if (visible) {
            if (rlCheckBindWarnning != null) {
                boolean flag = ConfigUtils.getBoolean(ConfigUtils.getLong("hotelId") + "checkBind");
                if (flag) {
                    rlCheckBindWarnning.setVisibility(View.VISIBLE);
                    String checkBindTitle = ConfigUtils.getString(ConfigUtils.getLong("hotelId") + "checkBindstr");
                    if (tvCheckBindTitle != null) {
                        tvCheckBindTitle.setText(checkBindTitle);
                    }
                } else {
                    rlCheckBindWarnning.setVisibility(View.GONE);
                }
            }
            checkBindSyveroHotel();
        } else {
            if (rlCheckBindWarnning != null) {
                rlCheckBindWarnning.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks the server whether the current hotel needs a bind reminder. Only a positive answer is
     * saved, under "<hotelId>checkBind" and "<hotelId>checkBindstr"; for hotel 88 these are
     * "88checkBind" and "88checkBindstr". A negative or empty answer, or a failure, leaves the
     * cached flag as it was.
     */
    private void checkBindSyveroHotel() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.checkBindSyveroHotel(),return->void " + DateUtil.currentDateTime());
        CheckBindRequest request = new CheckBindRequest();
        request.setHotelId(ConfigUtils.getLong("hotelId"));
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/checkBind.api")).checkBind(request, new HttpCallback<CheckBindResponse>() {
            @Override
            public void onSuccess(CheckBindResponse data) {
                handleCheckBind(data);
            }

            void handleCheckBind(CheckBindResponse bindResponse) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$29.onSuccess(com.jallenex.common.appcommon.model.response.CheckBindResponse),return->void {,}" + DateUtil.currentDateTime());
                if (bindResponse == null || bindResponse.getData() == null) {
                    return;
                }

                if (!bindResponse.getData().isShowBindRemind()) {
                    return;
                }

                showBindRemind = bindResponse.getData().isShowBindRemind();
                bindRemindContent = bindResponse.getData().getBindRemindContent();

                // 保存是否显示绑定提醒功能
                ConfigUtils.putBoolean(ConfigUtils.getLong("hotelId") + "checkBind", true);
                //保存绑定的消息
                ConfigUtils.putString(ConfigUtils.getLong("hotelId") + "checkBindstr", bindRemindContent);
                if (showBindRemind) {
                    if (rlCheckBindWarnning != null) {
                        rlCheckBindWarnning.setVisibility(View.VISIBLE);
                    }
                    if (tvCheckBindTitle != null) {
                        tvCheckBindTitle.setText(bindRemindContent);
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String message) {

            }
        });
    }

    /**
     * Set when the connect dialog sends a user with nothing to import to the channel page.
     * onResume consumes it, and EventHomePersonal clears it.
     */
    private boolean shouldOpenShopRegister = false;

    /**
     * Chooses the page to open from the account list. A non-empty list opens the channel list
     * page, and an empty or null list opens the third-party login page. The stored phone, token
     * and user id are passed along.
     */
    public void checkTJLogin() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.checkTJLogin(),return->void " + DateUtil.currentDateTime());
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/accountList.api")).getAccountList(new HttpCallback<HotelCheckResponse>() {
            @Override
            public void onSuccess(HotelCheckResponse data) {
                handleTjLogin(data);
            }

            void handleTjLogin(HotelCheckResponse hotelCheckResponse) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$30.onSuccess(com.jallenex.common.appcommon.model.response.HotelCheckResponse),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                String imporHy = ApiClient.H5Url.OTA_LOGIN_URL;
                if (hotelCheckResponse.getData() != null && hotelCheckResponse.getData().size() > 0) {
                    imporHy = ApiClient.H5Url.OTA_CHANNEL_LIST_URL;
                }
                ImportFromTjLoginBean bean = new ImportFromTjLoginBean(ConfigUtils.getString("uPhoneNo"), ConfigUtils.getString("accessToken"), "" + ConfigUtils.getInt("userId"), 0);
                new ContextDialog(LandlordHomeActivity.this).setNavigationStyle(0).setRightMenu(0).openWithParams(imporHy, bean);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$30.onFailure(int,java.lang.String),return->void {" + statusCode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                if (!TextUtils.isEmpty(message)) {
                    DialogUtils.showErrorMessage(LandlordHomeActivity.this, Toast.LENGTH_SHORT, message);
                }
            }
        });
    }

    /**
     * Shows the hotel-connect dialog for the user's third-party hotels, then builds the fragments
     * behind it. A failure shows only the server message.
     */
    private void checkHotelImport() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.checkHotelImport(),return->void " + DateUtil.currentDateTime());
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/checkHotelImport.api")).checkHotelImport(new HttpCallback<CheckHotelImportBean>() {
            @Override
            public void onSuccess(CheckHotelImportBean data) {
                handleHotelImport(data);
            }

            void handleHotelImport(CheckHotelImportBean bean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$31.onSuccess(com.jallenex.common.appcommon.model.response.CheckHotelImportBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                onShowConnectDialog(bean.getData());
                initFragment();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$31.onFailure(int,java.lang.String),return->void {" + statusCode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                DialogUtils.showErrorMessage(LandlordHomeActivity.this, Toast.LENGTH_SHORT, message);
            }
        });
    }

    private HotelConnectAdapter hotelAdapter;

    /**
     * The dialog cannot be cancelled by back or by touching outside. If there are hotels to
     * import, it lists them and an empty-state view stays hidden; otherwise it shows the empty
     * state. The create-hotel button opens shop creation and closes the dialog.
     */
    private void onShowConnectDialog(final CheckHotelImportBean.DataBean bean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onShowConnectDialog(com.jallenex.common.appcommon.model.response.CheckHotelImportBean$DataBean),return->void {,}" + DateUtil.currentDateTime());
        View view = LayoutInflater.from(LandlordHomeActivity.this).inflate(R.layout.dialog_connect_hotel, null, false);
        final Dialog dialog = DialogFactory.showCenterDialog(this, view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        if (bean != null && bean.getHotelList() != null && bean.getHotelList().size() > 0) {
            // Rows are appended to the activity-wide list that onSelect and getSelectedList read,
            // and the adapter is built on that same list.
            hotelListItems.addAll(bean.getHotelList());
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.connect_list_recyclerview);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).sizeResId(com.jallenex.network.R.dimen.view_size_8dp).color(Color.TRANSPARENT).build());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            hotelAdapter = new HotelConnectAdapter(hotelListItems);
            hotelAdapter.setSelectListener(this);
            recyclerView.setAdapter(hotelAdapter);
            view.findViewById(R.id.connect_null_hotel).setVisibility(View.GONE);
            view.findViewById(R.id.connect_list_recyclerview).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.connect_null_hotel).setVisibility(View.VISIBLE);
            view.findViewById(R.id.connect_list_recyclerview).setVisibility(View.GONE);
        }
        view.findViewById(R.id.connect_create_hotel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$32.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                ShopCreateActivity.startCreateNewShop(context, 1, false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$33.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // With a list, at least one row must be ticked. If none is ticked, a hint appears
                // and the early return keeps the dialog open. Without a list, the shop-register
                // flag is set and the channel list page opens.
                if (bean != null && bean.getHotelList() != null && bean.getHotelList().size() > 0) {
                    List<Integer> selectedList = getSelectedList();
                    if (selectedList != null && selectedList.size() > 0) {
                        importHotel(bean.getLandlordId(), selectedList);
                    } else {
                        ToastUtils.show(getString(R.string.home_connect_confirm_hint));
                        return;
                    }
                } else {
                    shouldOpenShopRegister = true;
                    ImportThirdHyBean importThirdHyBean = new ImportThirdHyBean(ConfigUtils.getString("accessToken"), true);
                    new ContextDialog(context).setRightMenu(0).openWithParams(ApiClient.H5Url.OTA_CHANNEL_LIST_URL, importThirdHyBean);
                }
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onSelect(int pos) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onHouseSelectedListener(int),return->void {" + pos + ",}" + DateUtil.currentDateTime());
        CheckHotelImportBean.DataBean.HotelListBean bean = (CheckHotelImportBean.DataBean.HotelListBean) hotelListItems.get(pos);
        bean.setSelected(!bean.isSelected());
        hotelAdapter.refreshNotifyItemChanged(pos);
    }

    /**
     * Imports the chosen third-party hotels (type 1) for the given landlord. Success shows a toast
     * and opens the shop list with "isregisteshop" set to 1. Failure shows the server message.
     */
    private void importHotel(int landlordId, List<Integer> hotelIds) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.importHotel(int,java.util.List),return->void {" + landlordId + ",,}" + DateUtil.currentDateTime());
        showLoading();
        ImportHotelRequest request = new ImportHotelRequest();
        request.setType(1);
        request.setLandlordId(landlordId);
        request.setHotelIds(hotelIds);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/tjEnsuresync.api")).ensureHotelSync(request, new HttpCallback<ImportHotelResponse>() {
            @Override
            public void onSuccess(ImportHotelResponse data) {
                handleImportResult(data);
            }

            void handleImportResult(ImportHotelResponse response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$34.onSuccess(com.jallenex.common.appcommon.model.response.ImportHotelResponse),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                ToastUtils.show(getString(R.string.home_connect_confirm_success));
                Intent shopList = new Intent(context, ShopListActivity.class);
                shopList.putExtra("isregisteshop", 1);
                startActivity(shopList);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$34.onFailure(int,java.lang.String),return->void {" + statusCode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                DialogUtils.showErrorMessage(LandlordHomeActivity.this, Toast.LENGTH_SHORT, message);
            }
        });
    }

    /**
     * Returns the third-party hotel ids of the ticked rows in list order. The result is empty when
     * nothing is ticked.
     */
    private List<Integer> getSelectedList() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.getSelectedList(),return->java.util.List " + DateUtil.currentDateTime());
        List<Integer> selectedList = new ArrayList<>();
        for (MultiItemEntity item : hotelListItems) {
            CheckHotelImportBean.DataBean.HotelListBean bean = (CheckHotelImportBean.DataBean.HotelListBean) item;
            if (bean.isSelected()) {
                selectedList.add(bean.getThirdHotelId());
            }
        }
        return selectedList;
    }

    /**
     * Also holds the dialog built by showCreateOrderTipDialog, so that dialog and the compliance
     * dialog never show together through these methods.
     */
    private Dialog complianceDialog;
    private AppUpdater bottomHotlineDialog;
    private Dialog autoAssignDialog;
    private String pushUrl;
    public RrgisterManualDialog manualRegisterDialog;
    private View netErrView;
    private boolean agreementChecked;
    /**
     * Request code for RegisterActivity, opened from the manual-register dialog.
     */
    private int registerRequestCode = 1012;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonalChangeHotel(EventHomePersonal event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onPersonalChangeHotel(com.jallenex.common.appcommon.model.event.EventHomePersonal),return->void {,}" + DateUtil.currentDateTime());
        shouldOpenShopRegister = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenRoomCreate(EventRoomCreate event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onOpenRoomCreate(com.jallenex.common.appcommon.model.event.EventRoomCreate),return->void {,}" + DateUtil.currentDateTime());
        RoomCreatActivity.startCreateNew(this, 0, ConfigUtils.getLong("hotelId"), 0L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataError(EventThirdChannelLoginSuc event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.onGetDataError(com.jallenex.common.appcommon.model.event.EventThirdChannelLoginSuc),return->void {,}" + DateUtil.currentDateTime());
        // Only code 10000 acts. Three minutes later (180000 ms) the third-party user list is
        // fetched again. The handler is created on the main thread, since this subscriber runs
        // there.
        if (event.getCode() == 10000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$35.run(),return->void " + DateUtil.currentDateTime());
                    getAbbUser();
                }
            }, 180000L);

        }
    }

    public int getCurrentTabIndex() {
        // Returns the tab on screen, not the requested selectedTab.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.getCurrentTabIndex(),return->int " + DateUtil.currentDateTime());
        return currentTabIndex;
    }

    /**
     * Skipped when there is no access token. Otherwise a non-empty third-party user list is handed
     * to RoomSync, and failures are ignored.
     */
    private void getAbbUser() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.getAbbUser(),return->void " + DateUtil.currentDateTime());
        if (TextUtils.isEmpty(UserSession.getAccessToken())) {
            return;
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/thirdInfos/thirdUsers.api")).getThirdUsers(new HttpCallback<ThirdUsersResponseBean>() {
            @Override
            public void onSuccess(ThirdUsersResponseBean data) {
                handleThirdUsers(data);
            }

            void handleThirdUsers(ThirdUsersResponseBean bean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$36.onSuccess(com.jallenex.common.appcommon.model.response.ThirdUsersResponseBean),return->void {,}" + DateUtil.currentDateTime());
                if (bean != null && bean.getData() != null) {
                    RoomSync.dispatchUsers(bean);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {

            }
        });
    }

    /**
     * An empty or null hotel name gives a blank title that does not act as the picker trigger.
     */
    private void setHotelNameTitle() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.setHotelNameTitle(),return->void " + DateUtil.currentDateTime());
        String name = UserSession.getHotelName();
        tvHomeTitle.setText(TextUtils.isEmpty(name) ? "" : name);
        setHotelNameClickable(!TextUtils.isEmpty(name));
    }

    /**
     * Switches the title between picker trigger and plain text. The 5dp padding, the click
     * listener and the right-side icon are set together when clickable and removed together when
     * not.
     */
    private void setHotelNameClickable(boolean clickable) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.setHotelNameClickable(boolean),return->void {" + clickable + ",}" + DateUtil.currentDateTime());
        tvHomeTitle.setCompoundDrawablePadding(clickable ? ResourceUtils.getDimensionPixelSize(com.jallenex.network.R.dimen.view_size_5dp) : 0);
        tvHomeTitle.setOnClickListener(clickable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$37.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                clickToChangeHotel();
            }
        } : null);
        tvHomeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, clickable ? getResources().getDrawable(2131558522) : null, null);
    }

    /**
     * pushUrl comes from the latest intent. A null or empty value opens nothing.
     */
    private void checkPushUrlAndGo() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.checkPushUrlAndGo(),return->void " + DateUtil.currentDateTime());
        if (!TextUtils.isEmpty(pushUrl)) {
            new ContextDialog(this).openUrl(pushUrl);
        }
    }

    private Dialog couponDialog;

    /**
     * Does nothing unless the answer holds at least one coupon. Closing the dialog, the check
     * button and each item's go button all dismiss it, and the last two also open the link URL
     * when it is non-empty.
     */
    private void showCouponDialog(final ShowWhichPopResponseBean.DataEntity popData) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity.showCouponDialog(com.jallenex.common.appcommon.model.response.ShowWhichPopResponseBean$DataEntity),return->void {,}" + DateUtil.currentDateTime());
        if (popData != null && popData.getCouponList() != null && popData.getCouponList().size() > 0) {
            ArrayList<ABCouponBean> couponBeanList = popData.getCouponList();
            View view = getLayoutInflater().inflate(R.layout.dialog_coupons, null, false);
            couponDialog = DialogFactory.showCenterDialog(this, view);
            couponDialog.setCanceledOnTouchOutside(false);
            couponDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$38.onKey(android.content.DialogInterface,int,android.view.KeyEvent),return->boolean {,"+keyCode+",,}" + DateUtil.currentDateTime());
                    // 拦截返回键
                    return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
                }
            });
            LockParams.create().send("redpacketpop-up");
            // Makes requestHomeDialog skip type 4 while this flag is true.
            couponDialogShowing = true;
            LinearLayout llCoupon = (LinearLayout) view.findViewById(R.id.ll_coupon);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            RecyclerView rvCoupons = (RecyclerView) view.findViewById(R.id.rv_coupons);
            ViewGroup.LayoutParams lp = rvCoupons.getLayoutParams();
            // More than one coupon gives a fixed height of 12 + 90 × 2 = 192 dp, enough for two
            // rows and one 12 dp gap, so a third coupon has to scroll. A single coupon gives 90
            // dp.
            if (couponBeanList.size() > 1) {
                llCoupon.setBackgroundResource(R.drawable.bg_coupon_dialog);
                lp.height = ScreenUtils.dpToPx(this, 12 + COUPON_ITEM_HEIGHT_DP * 2);
            } else {
                llCoupon.setBackgroundResource(R.drawable.bg_coupon_dialog_small);
                lp.height = ScreenUtils.dpToPx(this, COUPON_ITEM_HEIGHT_DP * couponBeanList.size());
            }
            rvCoupons.setLayoutParams(lp);
            HomeDialogCouponsAdapter adapter = new HomeDialogCouponsAdapter(this, couponBeanList);
            rvCoupons.setLayoutManager(new LinearLayoutManager(this));

            rvCoupons.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).sizeResId(com.jallenex.network.R.dimen.view_size_12dp).color(Color.TRANSPARENT).build());

            rvCoupons.setAdapter(adapter);

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$39.onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,,"+position+",}" + DateUtil.currentDateTime());
                    if (view.getId() == R.id.btn_home_coupon_dialog_go) {
                        if (null != couponDialog) {
                            couponDialog.dismiss();
                        }
                        if (!TextUtils.isEmpty(popData.getLinkUrl())) {
                            new ContextDialog(context).openUrl(popData.getLinkUrl());
                        }
                    }
                }
            });
            tvTitle.setText(TextUtils.isEmpty(popData.getTitle()) ? "" : popData.getTitle());
            view.findViewById(R.id.iv_coupon_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$40.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    if (null != couponDialog) {
                        couponDialog.dismiss();
                    }
                }
            });

            view.findViewById(R.id.btn_coupon_to_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$41.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    if (null != couponDialog) {
                        couponDialog.dismiss();
                    }

                    if (!TextUtils.isEmpty(popData.getLinkUrl())) {
                        new ContextDialog(context).openUrl(popData.getLinkUrl());
                    }
                }
            });

        }

    }

    private boolean couponDialogShowing;
    /**
     * Height of one coupon row in dp, used to size the coupon list in showCouponDialog.
     */
    private static final int COUPON_ITEM_HEIGHT_DP = 90;

    @Override
    public int getContentView() {
        return R.layout.activity_landlord_home;
    }
}
