/*
 * Builds the personal-center screen as a fragment. On view creation it registers on the EventBus,
 * sets the guide overlay and red dots from stored prefs and session flags, and wraps the room view
 * in a VaryViewHelper; it then loads hotel detail and common info from the server. Hotel detail
 * fills the hotel name and house/room counts and stores hasBind in accountType, which checkTJLogin
 * later reads to pick a channel page. Common info drives the coupon card, red dots, optional
 * entries and operationServiceUrl. Click handlers open a native activity or an H5 page in
 * ContextDialog, often followed by an analytics event, and shop-change events reload the same
 * data.
 */
package com.lanvonix.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseFragment;
import com.lanvonix.manage.activity.ShopInfoActivity;
import com.lanvonix.manage.activity.ShopListActivity;
import com.lanvonix.ui.AuthManageActivity;
import com.lanvonix.ui.PersonalInfoActivity;
import com.lanvonix.ui.SettingActivity;
import com.lanvonix.ui.checkinguide.CheckInGuideListActivity;
import com.lanvonix.ui.record.UploadRecordManageActivity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.hybrid.bean.AccessTokenHyBean;
import com.jallenex.common.appcommon.hybrid.bean.HelpFeedbackHyBean;
import com.jallenex.common.appcommon.hybrid.bean.HotelAccountHyBean;
import com.jallenex.common.appcommon.hybrid.bean.HySourceBean;
import com.jallenex.common.appcommon.hybrid.bean.OnlineServiceHyBean;
import com.jallenex.common.appcommon.hybrid.bean.PermissionManagerHyBean;
import com.jallenex.common.appcommon.hybrid.bean.SmartSmsHyBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.event.EvenPersonalChangeHotel;
import com.jallenex.common.appcommon.model.event.EvenPersonalRedDot;
import com.jallenex.common.appcommon.model.request.ChangeShopRequestBean;
import com.jallenex.common.appcommon.model.request.PermissionRequest;
import com.jallenex.common.appcommon.model.response.HotelDetailResponseBean;
import com.jallenex.common.appcommon.model.response.PermissionReseponse;
import com.jallenex.common.appcommon.model.response.PersonalCommomInfoBean;
import com.jallenex.common.appcommon.model.response.UserAuthDetailResponseBean;
import com.jallenex.common.appcommon.router.RouterDiapatcher;
import com.jallenex.basic.umeng.bean.UmengBasic;
import com.jallenex.common.appcommon.view.HyTitleRightShareView;
import com.jallenex.network.HttpCallback;
import com.syvero.hy.browser.titlebar.rightView.AbsBrowsertTitleRightView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.AppHelper;
import unnamed.BaseBrowserInit;
import unnamed.ContextDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.LockParams;
import unnamed.Logger;
import unnamed.Prefs;
import unnamed.RightViewInflater;
import unnamed.ScreenUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import unnamed.UserSession;
import unnamed.VaryViewHelper;

public class PersonalFragment extends BaseFragment {
    /**
     * Each bound field is injected by ButterKnife from the resource id in its annotation, so those
     * ids must exist in the layout that getContentView returns.
     */
    @BindView(2131297604)
    public TextView personalHotelName;
    @BindView(2131297080)
    public ImageView imgLeftTop;
    @BindView(2131297079)
    public ImageView imgLeftBottom;
    @BindView(2131297091)
    public ImageView imgTopRight;
    @BindView(2131297084)
    public ImageView imgRightBottom;
    @BindView(2131297068)
    public ImageView imgAutoAssign;
    @BindView(2131297513)
    public LinearLayout llRoomView;
    @BindView(2131296958)
    public TextView mTvCouponCount;
    @BindView(2131296961)
    public TextView tvOnlineService;
    @BindView(2131296983)
    public TextView fragPersonalRihgtLl;
    @BindView(2131296962)
    public View personlCheckInUnreda;
    @BindView(2131296974)
    public TextView itemView;
    @BindView(2131296963)
    public View vPersonalInfoUnAuth;
    @BindView(2131296968)
    public View vOtaUnread;
    @BindView(2131296973)
    public RelativeLayout rlCouponContainer;
    @BindView(2131297453)
    public LinearLayout llFragmentGuestFirstCard;
    @BindView(2131298042)
    public TextView tvPersonalGuide;
    @BindView(2131297797)
    public NestedScrollView scrollView;
    @BindView(2131296980)
    public TextView tvSavePowerCenter;
    @BindView(2131296972)
    public TextView tvCheckin;
    @BindView(2131298043)
    public TextView tvPersonalHotelRoomCount;
    @BindView(2131296979)
    public TextView tvUploadRecord;
    @BindView(2131296976)
    public TextView tvSmartSms;

    /**
     * Stays 0 until a hotel detail request succeeds, so until then checkTJLogin opens the OTA
     * channel list URL.
     */
    private int accountType;// 帐号类型，取自酒店详情的 hasBind
    /**
     * 运营服务跳转地址
     */
    private String operationServiceUrl;

    @Override
    public int getContentView() {
        return 2131427506;
    }

    @Override
    public void createView(Bundle savedInstanceState) {
        // onMessageEvent only receives events while registered; onDestroyView unregisters to match
        // this call.
        EventBus.getDefault().register(this);
        setCheckinVisible();
        setPersonalAuthVisible();
        showLayer();
        initVaryViewHelper();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both requests write into bound views and the VaryViewHelper when they return, so they
        // start only after the view exists.
        getHotelDetail();
        requestCoupons();
    }

    /**
     * The guide overlay shows until clickAutoAssignCheckOut marks the user welcome. The check-in
     * red dot shows until onClickCheckinGuide sets the "personal" scoped flag. refreshUI calls
     * this again so both reflect those flags after returning.
     */
    private void showLayer() {
        if (!UserSession.hasUserWelcome()) {
            showGuideImg(true);
        } else {
            showGuideImg(false);
        }
        //personl_checkIn_unreda
        if (UserSession.hasUserScopedFlag("personal")) {
            personlCheckInUnreda.setVisibility(View.GONE);
        } else {
            personlCheckInUnreda.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the helper only once, so later calls keep the first instance. Its refresh button
     * reruns getHotelDetail, whose callbacks choose the data, empty or error view.
     */
    public void initVaryViewHelper() {
        if (mVaryViewHelper == null) {
            this.mVaryViewHelper = new VaryViewHelper.VaryViewHelperBuilder()
                    .setDataView(llRoomView).setLoadingView(mInflater.inflate(2131427447, null))
                    .setEmptyView(mInflater.inflate(2131427444, null))
                    .setErrorView(mInflater.inflate(2131427446, null))
                    .setNetErrorView(getNetErrView())
                    .setEmptyContent(getDefaultEmptyBg(), getDefaultEmptyText())
                    .setRefreshListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getHotelDetail();
                        }
                    })
                    .build();
        }

    }

    /**
     * true shows the four corner images and the guide text. false makes the images INVISIBLE, so
     * they keep their layout space, and removes the text with GONE. The margin below is recomputed
     * in both cases.
     */
    private void showGuideImg(boolean isNeedInit) {
        if (isNeedInit) {
            imgLeftTop.setVisibility(View.VISIBLE);
            imgLeftBottom.setVisibility(View.VISIBLE);
            imgTopRight.setVisibility(View.VISIBLE);
            imgRightBottom.setVisibility(View.VISIBLE);
            tvPersonalGuide.setVisibility(View.VISIBLE);
        } else {
            imgLeftTop.setVisibility(View.INVISIBLE);
            imgLeftBottom.setVisibility(View.INVISIBLE);
            imgTopRight.setVisibility(View.INVISIBLE);
            imgRightBottom.setVisibility(View.INVISIBLE);
            tvPersonalGuide.setVisibility(View.GONE);
        }

        /**
         * 设置指示图片适配屏幕大小设置上下左右间隔
         *
         */
        android.support.constraint.ConstraintLayout.LayoutParams layoutParams = (android.support.constraint.ConstraintLayout.LayoutParams) tvPersonalGuide.getLayoutParams();
        // Usable width is the screen width minus 40dp of side padding, in pixels.
        int screenWidth = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 40.0F); //屏幕减去左右间隔
        // Left margin is three eighths of the usable width minus 65dp; the multiplication runs
        // before the integer division. Example at 1080px wide and density 3: 1080-120=960,
        // 960*3/8=360, 360-195=165px left, and 5dp gives 15px bottom.
        layoutParams.setMargins(screenWidth * 3 / 8 - ScreenUtils.dpToPx(getActivity(), 65.0F), 0, 0, ScreenUtils.dpToPx(getActivity(), 5.0F));
        tvPersonalGuide.setLayoutParams(layoutParams);
    }


    @OnClick(2131296973)
    public void onCouponsClick() {

        // Opens the promoted coupon list page, whose address is built by
        // ApiClient.getLockOrderUrl, in an H5 dialog.
        ContextDialog contextDialog = new ContextDialog(getActivity());
        contextDialog.open(ApiClient.getLockOrderUrl("/h5/appw/promoteCouponList"), new HySourceBean(12));

    }

    @OnClick(2131296981)
    public void onAuthManageClick() {
        AuthManageActivity.start(context, 2);
        LockParams.create().send("ClickVerifyManage");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs the visibility change; nothing is reloaded here. refreshUI does the reloading.
        if (hidden) {
            Logger.info("aaa", "onHiddenChanged..hide");
        } else {
            Logger.info("aaa", "onHiddenChanged..show");
        }
    }

    @Override
    public void refreshUI() {
        // Without a context the fragment cannot reach its views or resources, so the whole refresh
        // is skipped.
        if (context != null) {
            showLayer();
            requestCoupons();
            getHotelDetail();
        }
    }

    /**
     * Loads common personal-center info, not only coupons. The response toggles the unbound red
     * dot, the coupon card and its spacing, the operation-service entry, the upload-record and
     * save-power entries, and then broadcasts the red-dot state.
     */
    private void requestCoupons() {
        getAPIInstance(ApiClient.getAuthUrl("/api/center/commoninfo.api")).getCommonInfo(new HttpCallback<PersonalCommomInfoBean>() {

            public void onSuccess(PersonalCommomInfoBean personalCommomInfoBean) {
                if (personalCommomInfoBean != null && personalCommomInfoBean.getData() != null) {
                    PersonalCommomInfoBean.DataBean bean = personalCommomInfoBean.getData();
                    if (bean.isShowUnbindHouseRedPoint()) {//显示未绑定的小红点
                        vOtaUnread.setVisibility(View.VISIBLE);
                    } else {
                        vOtaUnread.setVisibility(View.GONE);
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llFragmentGuestFirstCard.getLayoutParams();
                    // The coupon card shows only when the count is above zero. When it is hidden,
                    // the first card gets a 20dp top margin instead. Count 0 gives GONE plus a
                    // 20dp margin; count 3 gives VISIBLE with no margin.
                    if (bean.getValidCouponCount() > 0) {
                        rlCouponContainer.setVisibility(View.VISIBLE);
                        layoutParams.setMargins(0, 0, 0, 0);
                    } else {
                        rlCouponContainer.setVisibility(View.GONE);
                        layoutParams.setMargins(0, ScreenUtils.dpToPx(context, 20.0F), 0, 0);
                    }
                    llFragmentGuestFirstCard.setLayoutParams(layoutParams);
                    // The count text is set even when the card is hidden, so it is already current
                    // when the card appears.
                    mTvCouponCount.setText(getString(2131689889, bean.getValidCouponCount()));
                    if (bean.getSuiteLocation() != null) {
                        PersonalCommomInfoBean.DataBean.SuiteLocationBean suiteLocationBean = bean.getSuiteLocation();
                        fragPersonalRihgtLl.setVisibility(View.VISIBLE);
                        operationServiceUrl = suiteLocationBean.getJumpUrl();
                    } else {
                        fragPersonalRihgtLl.setVisibility(View.INVISIBLE);
                    }

                    tvUploadRecord.setVisibility(bean.isShowUploadRecord() ? View.VISIBLE : View.GONE);

                    tvSavePowerCenter.setVisibility(bean.isShowSaveCenter() ? View.VISIBLE : View.GONE);

                    // Posts the same flag that drove vOtaUnread, so other subscribers can show a
                    // matching red dot.
                    boolean showUnbind = bean.isShowUnbindHouseRedPoint();
                    EventBus.getDefault().post(new EvenPersonalRedDot(showUnbind));
                } else {
                    fragPersonalRihgtLl.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Failures are only logged; every view keeps the state from the last success.
                Logger.debug(PersonalFragment.this.TAG, "statusCode = " + errorNo + ", errorMsg = " + strMsg);
            }
        });
    }

    /**
     * Delivered on the main thread because the branches change views. A cellphone-change message
     * is deliberately ignored. Shop edit or change messages reload detail, entries and common
     * info, but only when a hotel name is stored. The detection-closed message only refreshes the
     * auth red dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("message_event_for_modify_cellphone_success".equals(event.message)) {
            // 无需处理
        } else if (event.message.equals("message_event_for_editshopmsg") || event.message.equals("message_event_for_changeshop")) {
            // An empty stored hotel name stops the reload before any request is sent.
            if (TextUtils.isEmpty(Prefs.getString("hotelName"))) {
                return;
            }
            getHotelDetail();
            setCheckinVisible();
            setPersonalAuthVisible();
            requestCoupons();

        } else if ("close_detection_activity_message".equals(event.message)) {
            setPersonalAuthVisible();
        }
    }

    private void setCheckinVisible() {
        // The null check covers calls made before the view is bound. hotelType 1 shows the
        // check-in entry, and any other value, including a missing one read as 0, hides it.
        if (tvCheckin != null) {
            if (Prefs.getInt("hotelType") == 1) {
                tvCheckin.setVisibility(View.VISIBLE);
            } else {
                tvCheckin.setVisibility(View.GONE);
            }
        }
    }

    private void setPersonalAuthVisible() {
        // The red dot shows whenever the stored isAuth flag is false.
        if (vPersonalInfoUnAuth != null) {
            if (Prefs.getBoolean("isAuth")) {
                vPersonalInfoUnAuth.setVisibility(View.GONE);
            } else {
                vPersonalInfoUnAuth.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick(2131298043)
    public void clickHotelInfo() {
        ShopInfoActivity.startShopInfo(context, Prefs.getLong("hotelId"), true);
        LockParams.create().send("ClickCurrentHotel");
    }

    /**
     * Both view ids route to the same authentication lookup before the personal info screen opens.
     */
    @OnClick({2131297676, 2131296967})
    public void clickModifyCellphone() {
        userAuthDetail();
    }

    @OnClick(2131296966)
    public void clickOTAManage() {
        // The page opened depends on accountType, which getHotelDetail fills in.
        checkTJLogin();
        UmengBasic umengBasicBean = new UmengBasic();
        umengBasicBean.eventPage = PersonalFragment.class.getName();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(getContext()).trackBasic("HouseManageOfSyvero", umengBasicBean);
    }

    @OnClick(2131296977)
    public void clickStoreAccount() {
        checkPerssion();
        UmengBasic umengBasicBean = new UmengBasic();
        umengBasicBean.eventPage = PersonalFragment.class.getName();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(getContext()).trackBasic("HouseAccount", umengBasicBean);
    }

    /**
     * Checks permission 1005 with the server before opening the hotel wallet page. Loading is
     * hidden in both callbacks. ret false shows the server message. A null data block does
     * nothing. Without the permission a toast appears. With it, the page opens carrying the stored
     * access token, the hotel id and AppHelper.hotelAccountExtra.
     */
    private void checkPerssion() {
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/per/check.api")).checkPermission(
                new PermissionRequest(1005),
                new HttpCallback<PermissionReseponse>() {

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        hideLoading();
                        // Empty failure messages are not shown, so the user sees no toast in that
                        // case.
                        if (!TextUtils.isEmpty(strMsg)) {
                            ToastUtils.show(strMsg);
                        }
                    }

                    public void onSuccess(PermissionReseponse reseponse) {
                        hideLoading();
                        if (!reseponse.ret) {
                            AppHelper.showMessage(getActivity(), Toast.LENGTH_SHORT, reseponse.errmsg);
                            return;
                        }
                        if (reseponse.getData() != null) {
                            if (reseponse.getData().isHasPermission()) {//拥有权限跳转H5
                                HotelAccountHyBean accountHyBean = new HotelAccountHyBean(Prefs.getString("accessToken"),
                                        "" + Prefs.getLong("hotelId"), AppHelper.hotelAccountExtra);
                                ContextDialog contextDialog = new ContextDialog(getActivity());
                                contextDialog.setNavigationStyle(0).setRightMenu(0).setRequestCode(-1).open(ApiClient.H5Url.WALLET_URL, accountHyBean);
                            } else {
                                ToastUtils.show(getString(2131690394));
                            }
                        }
                    }
                }
        );
    }

    @OnClick(2131296969)
    public void clickAuthorityManagement() {
        // Hotel id, user id and access token come from prefs, so they reflect the last stored
        // login and hotel.
        PermissionManagerHyBean permissionManagerHyBean = new PermissionManagerHyBean(Prefs.getLong("hotelId"), Prefs.getInt("userId"), Prefs.getString("accessToken"));
        ContextDialog contextDialog = new ContextDialog(getActivity());
        contextDialog.setNavigationStyle(0).setRightMenu(0).setRequestCode(-1).open(ApiClient.H5Url.JURISDICTION_LIST_URL, permissionManagerHyBean);
        UmengBasic umengBasicBean = new UmengBasic();
        umengBasicBean.eventPage = PersonalFragment.class.getName();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(getContext()).trackBasic("AuthorityManage", umengBasicBean);
    }

    @OnClick(2131296974)
    public void clickHelpFeedback() {
        // Installs a share view as the browser title's right view before opening the help page,
        // which is opened with setRightMenu(1).
        BaseBrowserInit.setConfig(new RightViewInflater() {
            @Override
            public AbsBrowsertTitleRightView createTitleRightView(Context context) {
                return new HyTitleRightShareView(context);
            }
        });

        // Help and feedback receive the session's token, hotel id, phone number and id name.
        HelpFeedbackHyBean helpFeedbackHyBean = new HelpFeedbackHyBean(UserSession.getAccessToken(), UserSession.getHotelId(), UserSession.getPhoneNo(), UserSession.getIdName());
        ContextDialog contextDialog = new ContextDialog(getActivity());
        contextDialog.setNavigationStyle(0).setRightMenu(1).open(ApiClient.H5Url.HELP_INDEX_URL, helpFeedbackHyBean);
        UmengBasic umengBasicBean = new UmengBasic();
        umengBasicBean.eventPage = PersonalFragment.class.getName();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(getContext()).trackBasic("ClickHelp", umengBasicBean);
    }

    @OnClick(2131296961)
    public void clickOnlineSerivce() {
        // Same title-bar setup as help and feedback; the online-service bean also carries the
        // hotel name.
        BaseBrowserInit.setConfig(new RightViewInflater() {
            @Override
            public AbsBrowsertTitleRightView createTitleRightView(Context context) {
                return new HyTitleRightShareView(context);
            }
        });

        OnlineServiceHyBean onlineServiceHyBean = new OnlineServiceHyBean(UserSession.getAccessToken(), UserSession.getHotelId(),
                UserSession.getHotelName(), UserSession.getPhoneNo(), UserSession.getIdName());
        ContextDialog contextDialog = new ContextDialog(getActivity());
        contextDialog.setNavigationStyle(0).setRightMenu(1).open(ApiClient.H5Url.ONLINE_SERVICE_INDEX_URL, onlineServiceHyBean);
    }

    @OnClick(2131296978)
    public void clickStoreManagement() {
        startActivity(new Intent(getActivity(), ShopListActivity.class));
        UmengBasic umengBasicBean = new UmengBasic();
        umengBasicBean.eventPage = PersonalFragment.class.getName();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(getContext()).trackBasic("HouseManage", umengBasicBean);

    }


    @OnClick(2131296970)
    public void clickAutoAssignCheckOut() {
        // A fast repeat tap returns early, so the config page is not routed twice.
        if (AppHelper.isFastClick()) {
            return;
        }
        RouterDiapatcher.dispatch(context, "/lanvonix_mine/configpage");
        // Marks the user welcome before hiding the guide, so the next showLayer keeps the overlay
        // hidden.
        UserSession.markUserWelcome();
        showGuideImg(false);
        UmengAnalytics.getInstance().trackEvent("UploadRecord");
    }


    /**
     * Opens the upload-record manager, the entry that common info shows or hides through
     * isShowUploadRecord, and logs the same UploadRecord event as clickAutoAssignCheckOut.
     */
    @OnClick(2131296979)
    public void clickSwitchStore() {
        UmengAnalytics.getInstance().trackEvent("UploadRecord");
        Intent intent = new Intent(context, UploadRecordManageActivity.class);
        startActivity(intent);
    }


    @OnClick(2131296976)
    public void clickSmartSms() {
        SmartSmsHyBean hyBean = new SmartSmsHyBean();
        // User id and hotel id are sent as strings, so 42 becomes "42".
        hyBean.setUserid(UserSession.getUserId() + "");
        hyBean.setAccesstoken(UserSession.getAccessToken());
        hyBean.setHotelid(UserSession.getHotelId() + "");
        ContextDialog contextDialog = new ContextDialog(getActivity());
        contextDialog.setNavigationStyle(0).setRightMenu(1).open(ApiClient.H5Url.SMS_URL, hyBean);
    }

    @OnClick(2131296972)
    public void clickCheckin() {
        AccessTokenHyBean accessTokenHyBean = new AccessTokenHyBean(UserSession.getAccessToken());
        ContextDialog contextDialog = new ContextDialog(getActivity());
        contextDialog.setNavigationStyle(0).setRightMenu(1).open(ApiClient.H5Url.CHECKIN_LIST_URL, accessTokenHyBean);
    }

    @OnClick(2131296971)
    public void clickBuyLock() {
        String lockOrderListUrl = Prefs.getString("lockOrderListUrl");
        // Appends hotelid with '&', so the stored URL is expected to already carry a query string.
        // For example, a stored value ending in ?x=1 with hotel id 42 ends in ?x=1&hotelid=42.
        String  url = lockOrderListUrl+"&hotelid="+Prefs.getLong("hotelId");
        // The page opens only when a lock order URL is stored. The analytics event below is sent
        // either way.
        if (!TextUtils.isEmpty(lockOrderListUrl)) {
            ContextDialog contextDialog = new ContextDialog(getActivity());
            contextDialog.setRightMenu(0).open(url, new AccessTokenHyBean(UserSession.getAccessToken()));
        }
        UmengBasic umengBasicBean = new UmengBasic();
        umengBasicBean.eventPage = PersonalFragment.class.getName();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(getContext()).trackBasic("LockOrder", umengBasicBean);
    }

    @OnClick(2131298041)
    public void onViewClicked() {
        // Only posts the request; this fragment has no subscriber for EvenPersonalChangeHotel, so
        // the hotel switch is handled by another subscriber.
        EventBus.getDefault().post(new EvenPersonalChangeHotel());
        UmengAnalytics.getInstance().trackEvent("UserCenterChangeHotel");
    }

    @OnClick(2131296975)
    public void onClickSetting() {
        startActivity(new Intent(context, SettingActivity.class));
    }

    @OnClick(2131296965)
    public void onClickCheckinGuide() {
        // Sets the flag before launching, so the check-in red dot stays hidden on the next
        // showLayer.
        UserSession.markUserScopedFlag("personal");
        startActivity(new Intent(context, CheckInGuideListActivity.class));
        LockParams.create().send("ClickGuideinSelfcenter");
    }

    @OnClick(2131296983)
    public void onOperationServiceClicked() {
        AccessTokenHyBean accessTokenHyBean = new AccessTokenHyBean(UserSession.getAccessToken());
        ContextDialog contextDialog = new ContextDialog(getActivity());
        // Opens whatever URL the last common-info response supplied.
        contextDialog.setNavigationStyle(0).setRightMenu(1).open(operationServiceUrl, accessTokenHyBean);
    }

    public void checkTJLogin() {
        String url;
        AccessTokenHyBean accessTokenHyBean = new AccessTokenHyBean(Prefs.getString("accessToken"));
        ContextDialog contextDialog = new ContextDialog(context);
        // accountType 0 opens the OTA channel list. Any other hasBind value opens the alternate
        // hotel list.
        if (accountType == 0) {
            url = ApiClient.H5Url.OTA_CHANNEL_LIST_URL;
        } else {
            url = ApiClient.H5Url.OTA_CHANNEL_HOTEL_LIST_ALT_URL;
        }
        contextDialog.setRightMenu(0).open(url, accessTokenHyBean);
    }

    /**
     * Skips the request entirely when offline. A response with ret false is dropped silently. On
     * success it opens the personal info screen, passing the stored isAuth flag plus the id name
     * and number from the response when data is present.
     */
    private void userAuthDetail() {
        if (!isNetworkAvailable()) {
            return;
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/user/authInfo.api")).getAuthInfo(new HttpCallback<UserAuthDetailResponseBean>() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                AppHelper.showMessage(getActivity(), Toast.LENGTH_SHORT, strMsg);
            }

            public void onSuccess(UserAuthDetailResponseBean res) {
                if (!res.ret) {
                    return;
                }
                boolean isAuth = Prefs.getBoolean("isAuth");
                // The callback may arrive after the fragment has left its activity, so the screen
                // opens only while one is attached.
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                    intent.putExtra("isAuth", isAuth);
                    if (res.getData() != null) {
                        intent.putExtra("idName", res.getData().getIdName());
                        intent.putExtra("idNo", res.getData().getIdNo());
                    }
                    startActivity(intent);
                }

            }
        });
    }

    private void getHotelDetail() {
        // Shows the loading state; each of the two callbacks hides it again.
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/detail.api")).getHotelDetail(
                new ChangeShopRequestBean(Prefs.getLong("hotelId")),
                new HttpCallback<HotelDetailResponseBean>() {

                    public void onSuccess(HotelDetailResponseBean res) {
                        hideLoading();
                        mVaryViewHelper.showDataView();
                        if (res.getData() != null) {
                            HotelDetailResponseBean.DataBean bean = res.getData();
                            // Builds the room-count line from the formatted house and room counts,
                            // followed by an inline image.
                            SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                                    .append(context.getString(2131690389, bean.getHouseCount(), bean.getRoomCount()))
                                    .setFlag(2)
                                    .appendImage(2131558457, 2)
                                    .create();
                            tvPersonalHotelRoomCount.setText(spannableStringBuilder);
                            personalHotelName.setText(bean.getHotelName());
                            // Stores hasBind so checkTJLogin can choose between the two OTA pages.
                            accountType = bean.getHasBind();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        hideLoading();
                        // Error -8008 switches to the empty view with no toast. Any other error
                        // shows the error view, with its refresh button, and toasts a non-empty
                        // message.
                        if (errorNo == -8008) {
                            mVaryViewHelper.showEmptyView();
                        } else {
                            if (mVaryViewHelper != null) {
                                mVaryViewHelper.showErrorView();
                            }
                            if (!TextUtils.isEmpty(strMsg)) {
                                ToastUtils.show(strMsg);
                            }
                        }
                    }

                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in createView, so events stop reaching this fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(2131296980)
    public void energySaveCenter() {
        // Passes the hotel id as a URL parameter through addParam instead of a bean, converting it
        // with String.valueOf.
        new ContextDialog(getActivity())
                .addParam("hotelid", String.valueOf(UserSession.getHotelId()))
                .openUrl(ApiClient.H5Url.ES_CENTER_URL);
    }
}
