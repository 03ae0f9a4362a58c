/*
 * Shows the landlord home screen as a pull-to-refresh list of mixed row types built from a
 * HomeResponse. Data comes either from a JSON copy stored in preferences or from the home-banner
 * API call, and both paths end in dealResponseData, which rebuilds the items list that the adapter
 * renders and picks the data for the floating button. A reload can start from createView, the
 * swipe gesture, the retry view, refreshUI or a shop-change message on the EventBus; the fragment
 * registers with the bus in createView and unregisters in onDestroy. Clicks on row children and on
 * the dialog button reach the fragment through static listener classes that hold weak references.
 * Most methods first check the static $flashChange holder and, when it is set, pass the call to it
 * and skip their own body.
 */
package com.lanvonix.home.landlord;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import com.lanvonix.R;

import com.lanvonix.adapter.HomeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.base.BaseFragment;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.HotelIdReq;
import com.jallenex.common.appcommon.model.response.HomeResponse;
import com.jallenex.common.appcommon.view.DragClickFloatImageView;
import com.jallenex.network.HttpCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.ApiClient;
import unnamed.ContextDialog;
import unnamed.DateUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoaderUtils;
import unnamed.JsonUtil;
import unnamed.Prefs;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import unnamed.UserSession;
import unnamed.VaryViewHelper;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * When non-null, each guarded method in this class passes its call to _access$dispatch with a
     * descriptor string and its arguments, returns that result and does not run its own body.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long FLASH_ID = -2966875694222915369L;

    private static final int DELAY_MS = 300;
    public static final long serialVersionUID = 377361643944685954L;

    /**
     * Owned by the fragment and handed to the adapter by reference, so dealResponseData clears and
     * refills this same list in place. Positions given to itemClick index into it.
     */
    private ArrayList<MultiItemEntity> items = new ArrayList<>();
    private HomeAdapter adapter;
    /**
     * Holds the most recent statistics dialog so that dismissDialog can close it. Each new dialog
     * replaces the reference.
     */
    private DefaultTwoBtnDialog dialog;

    /**
     * Filled in by HomeFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    /**
     * Shown only when a type 7 entry carries a first banner with a non-empty image URL; hidden in
     * every other case.
     */
    @BindView(R.id.btn_red_packets)
    public DragClickFloatImageView btnRedPackets;//活动按钮

    /**
     * Builds a fresh fragment with no arguments after the account and logging step below.
     */
    public static BaseFragment newInstance() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (BaseFragment) change._access$dispatch("a.()Lcom/jallenex/common/appcommon/base/BaseFragment;");
        }
        // Repeated at the top of most methods: the account id in AppConfig is refreshed from the
        // session user id, and a verbose trace stamped with the current time is logged before any
        // real work.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.home.landlord.HomeFragment.newInstance(),return->com.jallenex.common.appcommon.base.BaseFragment "
                + DateUtil.currentDateTime());
        return new HomeFragment();
    }

    @Override
    public void createView(Bundle savedInstanceState) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("createView.(Landroid/os/Bundle;)V", this, savedInstanceState);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.createView(android.os.Bundle),return->void {,}"
                + DateUtil.currentDateTime());
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter wraps the items field itself, so later clears and adds change what it shows
        // once it is notified.
        adapter = new HomeAdapter(items);
        mRecycler.setAdapter(adapter);
        mSwipe.setOnRefreshListener(this);
        initVaryViewHelper();
        // The listener keeps only a weak reference to this fragment.
        adapter.setOnItemChildClickListener(new OnItemClick(this));
        // Guards against registering twice, because EventBus throws when the same subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The spinner is started before the request; both the cache path and the network callbacks
        // turn it off again.
        mSwipe.setRefreshing(true);
        // The stored "isLoginData" flag, false when absent, decides whether this first load may
        // use the cached response.
        boolean isLoginData = Prefs.getBoolean("isLoginData",false);
        requestHomeData(isLoginData);

        UmengAnalytics.getInstance().trackEvent("HomePageUV");
    }

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        // Layout resource id for this screen.
        return R.layout.home;
    }

    /**
     * Acts on the id of the clicked child view. The header title opens the shop switcher only when
     * the host is a LandlordHomeActivity. Each of the four statistics titles opens a dialog with
     * its matching info text, but only when the row at position is a StatisticsBean. Any other id
     * does nothing.
     */
    private void itemClick(int position, View view) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(ILandroid/view/View;)V", this, new Integer(position), view);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.itemClick(int,android.view.View),return->void {" + position + ",,}"
                + DateUtil.currentDateTime());
        FragmentActivity activity = getActivity();
        // Returns early when the fragment is detached, since both actions need the activity.
        if (activity == null) return;

        // The position comes from the adapter and must lie inside items.
        MultiItemEntity entity = items.get(position);
        switch (view.getId()) {
            case R.id.tvHeaderTitle://切换门店
                if (activity instanceof LandlordHomeActivity) {
                    UmengAnalytics.getInstance().trackEvent("HomePageChangeHotel");
                    ((LandlordHomeActivity) activity).clickToChangeHotel();
                }
                break;
            case R.id.checkInRateTitle://入住率
                if (entity instanceof HomeResponse.StatisticsBean) {
                    showStatisticsInfoDialog(activity, ((HomeResponse.StatisticsBean) entity).getCheckInRateInfo());
                }
                break;
            case R.id.feeTitle://收入
                if (entity instanceof HomeResponse.StatisticsBean) {
                    showStatisticsInfoDialog(activity, ((HomeResponse.StatisticsBean) entity).getFeeInfo());
                }
                break;
            case R.id.averageTitle://平均房价
                if (entity instanceof HomeResponse.StatisticsBean) {
                    showStatisticsInfoDialog(activity, ((HomeResponse.StatisticsBean) entity).getAverageInfo());
                }
                break;
            case R.id.nightsTitle://入住间夜
                if (entity instanceof HomeResponse.StatisticsBean) {
                    showStatisticsInfoDialog(activity, ((HomeResponse.StatisticsBean) entity).getNightsInfo());
                }
                break;
        }
    }

    /**
     * Loads home data. With isCache true and a stored response whose data list is non-empty, it
     * renders that response at once and makes no network call. Otherwise it requests the home
     * banner for the session's hotel id, and the callback updates the screen.
     */
    private void requestHomeData(final boolean isCache) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Z)V", this, new Boolean(isCache));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.requestHomeData(boolean),return->void {" + isCache + ",}"
                + DateUtil.currentDateTime());
        //缓存机制
        final String responseBeanCache = Prefs.getString("homeResponseBean");
        HomeResponse homeCache = JsonUtil.fromJson(responseBeanCache, HomeResponse.class);
        // A null parse result, null data or an empty data list falls through to the network even
        // when isCache is true.
        if (isCache && homeCache != null && homeCache.getData() != null && homeCache.getData().size() > 0) {
            hideRefreshing();
            dealResponseData(homeCache);
        } else {
            // The request goes to an auth URL built from the given path and carries the current
            // hotel id.
            getAPIInstance(ApiClient.getAuthUrl("/api/home/homeBannerUrl.api"))
                    .getHomeBanner(new HotelIdReq(UserSession.getHotelId()), new HttpCallback<HomeResponse>() {
                        public static transient volatile FlashChange $flashChange;
                        public static final long FLASH_ID = -816256334158237424L;
                        public static final long serialVersionUID = 7520254157441238201L;

                        @Override
                        public void onFailure(int errorCode, String detailMsg) {
                            FlashChange change = $flashChange;
                            if (change != null) {
                                change._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(errorCode), detailMsg);
                                return;
                            }
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment$1.onFailure(int,java.lang.String),return->void {" + errorCode + ",,}"
                                    + DateUtil.currentDateTime());
                            // The spinner is stopped on failure as well as on success.
                            stopRefreshing(HomeFragment.this);
                            // Error views replace the list only when nothing is shown yet. With
                            // rows already on screen, the old list stays and the message is shown
                            // as a toast.
                            if (getItems(HomeFragment.this).isEmpty()) {
                                // Code -8008 picks the login error view; any other code shows the
                                // generic error view with the server's message.
                                if (errorCode == -8008) {
                                    getVaryViewHelper(HomeFragment.this).showLoginErrorView();
                                } else {
                                    getRefreshVaryViewHelper(HomeFragment.this).showErrorView(detailMsg);
                                }
                            } else {
                                ToastUtils.show(detailMsg);
                            }
                        }

                        @Override
                        public void onSuccess(HomeResponse response) {
                            FlashChange change = $flashChange;
                            if (change != null) {
                                change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/HomeResponse;)V", this, response);
                                return;
                            }
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment$1.onSuccess(com.jallenex.common.appcommon.model.response.HomeResponse),return->void {,}"
                                    + DateUtil.currentDateTime());
                            // Goes through static bridges that call back into this fragment
                            // instance.
                            stopRefreshing(HomeFragment.this);
                            applyResponse(HomeFragment.this, response);
                        }
                    });
        }
    }

    /**
     * 处理数据
     *
     * @param response
     */
    private void dealResponseData(HomeResponse response) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/HomeResponse;)V", this, response);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.dealReponseData(com.jallenex.common.appcommon.model.response.HomeResponse),return->void {,}"
                + DateUtil.currentDateTime());
        // Rebuilds the list from scratch, so each response fully replaces what was shown. Entries
        // are read in list order by type: 1 adds a header built from banner and menus, 2 the
        // statistics row, 3 a marker row followed by every announcement, 5 all main-location
        // entries, 6 the warning row, 4 adds no row, and 7 only records data for the floating
        // button. Example: types [1, 2, 4, 7] give the rows [header, statistics], with the header
        // holding the suite location.
        items.clear();
        // Switches from any loading, empty or error view back to the list before it is refilled.
        mVaryViewHelper.showDataView();
        HomeResponse.HomeData btnRedPacketsData = null;

        List<HomeResponse.HomeData> list = response.getData();
        // A null data list is handled like an empty one: no rows, and the floating button is
        // hidden.
        if (list == null) list = new ArrayList<>();
        for (HomeResponse.HomeData data : list) {
            // Null entries are skipped, as are unknown types and types whose payload is null.
            if (data == null) continue;

            /**解析首页Data*/
            if (data.getType() == 1) {//Banner+常用功能
                items.add(new HomeResponse.HeaderBean(data.getBanner(), data.getMainMenu(), data.getSubMenu()));
            } else if (data.getType() == 2 && data.getStatistics() != null) {//经营数据
                items.add(data.getStatistics());
            } else if (data.getType() == 3 && data.getAnnounce() != null) {//平台公告
                // An inline entity whose only job is to report item type 515, placed directly
                // before the announcement rows.
                items.add(new MultiItemEntity() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long FLASH_ID = 7930555871371958908L;
                    public static final long serialVersionUID = 6867341003654280572L;

                    @Override
                    public int getItemType() {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            return ((Number) change._access$dispatch("getItemType.()I", this)).intValue();
                        }
                        return 515;
                    }
                });
                items.addAll(data.getAnnounce());
            } else if (data.getType() == 4 && data.getSuiteLocation() != null) {
                // 513 is the header item type
                for (MultiItemEntity entuty : items) {
                    // Only headers already added get the suite location, so a type 4 entry that
                    // comes before its type 1 entry has no effect.
                    if (entuty.getItemType() == HomeResponse.HeaderBean.TYPE_HEADER) {
                        ((HomeResponse.HeaderBean) entuty).setSuiteLocation(data.getSuiteLocation());
                    }
                }
            } else if (data.getType() == 5 && data.getMainLocation() != null) {
                items.addAll(data.getMainLocation());
            } else if (data.getType() == 6 && data.getWarnNotify() != null) {//预订提醒
                items.add(data.getWarnNotify());
            } else if (data.getType() == 7) {
                // When several type 7 entries arrive, the last one wins.
                btnRedPacketsData = data;
            }
        }

        // A full refresh, because the whole list was rebuilt.
        adapter.notifyDataSetChanged();
        // Called even with null so that an earlier button is hidden.
        setRedPacketsBtn(btnRedPacketsData);
    }

    /**
     * 设置红包Btn
     *
     * @param btnRedPacketsData
     */
    private void setRedPacketsBtn(HomeResponse.HomeData btnRedPacketsData) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/HomeResponse$HomeData;)V", this, btnRedPacketsData);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.setRedPacketsBtn(com.jallenex.common.appcommon.model.response.HomeResponse$HomeData),return->void {,}"
                + DateUtil.currentDateTime());
        // The bound view may already be cleared by unbind; nothing is done then.
        if (btnRedPackets == null) {
            return;
        }

        // Only the first banner counts. The button is shown only when that banner has a non-empty
        // image URL; otherwise it is hidden.
        if (btnRedPacketsData != null && btnRedPacketsData.getBanner() != null &&
                btnRedPacketsData.getBanner().size() > 0 && btnRedPacketsData.getBanner().get(0) != null) {
            HomeResponse.BannerBean bannerBean = btnRedPacketsData.getBanner().get(0);
            if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getImgUrl())) {
                ImageLoaderUtils.loadImage(context, bannerBean.getImgUrl(), btnRedPackets);
                btnRedPackets.setVisibility(View.VISIBLE);
                // The listener is replaced on every call and keeps the banner it was set up with.
                btnRedPackets.setOnClickListener(new View.OnClickListener() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long FLASH_ID = 4881817467129420169L;
                    public static final long serialVersionUID = -8398789727274150347L;

                    @Override
                    public void onClick(View v) {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                            return;
                        }
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment$3.onClick(android.view.View),return->void {,}"
                                + DateUtil.currentDateTime());
                        // Passes the listener, the view and a method signature string to
                        // TASMDispatcher before the click's own work.
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // A banner with an empty router opens nothing.
                        if (!TextUtils.isEmpty(bannerBean.getRouter())) {
                            new ContextDialog(getActivity())
                                    .open(bannerBean.getRouter());
                        }
                    }
                });
            } else {
                btnRedPackets.setVisibility(View.GONE);
            }

        } else {
            btnRedPackets.setVisibility(View.GONE);
        }
    }

    /**
     * Built only once; later calls keep the helper already set. mVaryViewHelper is not declared in
     * this class, so it comes from the base class.
     */
    public void initVaryViewHelper() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.initVaryViewHelper(),return->void "
                + DateUtil.currentDateTime());
        if (mVaryViewHelper == null) {
            // Wraps the list together with views for loading, empty, network error and login
            // error, which the request paths switch between.
            mVaryViewHelper = new VaryViewHelper.Builder()
                    .setDataView(mRecycler)
                    .setLoadingView(mInflater.inflate(R.layout.order_layout_loading2, null))
                    .setEmptyView(mInflater.inflate(R.layout.empty_layout_home, null))
                    .setNetErrorView(getNetErrView())
                    .setLoginErrorView(mInflater.inflate(R.layout.login_error_layout, null))
                    .setEmptyInfo(getDefaultEmptyBg(), getDefaultEmptyText())
                    .setRefreshListener(new View.OnClickListener() {
                        public static transient volatile FlashChange $flashChange;
                        public static final long FLASH_ID = 4453328885237164860L;
                        public static final long serialVersionUID = -6886843305517579482L;

                        @Override
                        public void onClick(View v) {
                            FlashChange change = $flashChange;
                            if (change != null) {
                                change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                                return;
                            }
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment$4.onClick(android.view.View),return->void {,}"
                                    + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            // The retry button shows the spinner and always loads from the
                            // network, never from the cache.
                            mSwipe.setRefreshing(true);
                            requestHomeDataFor(HomeFragment.this, false);
                        }
                    })
                    .build();
        }
    }

    private void hideRefreshing() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("d.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.hideRefreshing(),return->void "
                + DateUtil.currentDateTime());
        // Null-checked because the binding may be cleared by the time a delayed callback runs.
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void refreshUI() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("refreshUI.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.refreshUI(),return->void "
                + DateUtil.currentDateTime());
        // Skips the reload when the fragment is not attached; when it does reload, it bypasses the
        // cache.
        if (getActivity() != null && isAdded()) {
            requestHomeData(false);
        }
    }

    @Override
    public void onRefresh() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onRefresh.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.onRefresh(),return->void "
                + DateUtil.currentDateTime());
        // The network reload starts 500 ms after the gesture. The swipe layout is already showing
        // its spinner, and the request callbacks clear it.
        mSwipe.postDelayed(new Runnable() {
            public static transient volatile FlashChange $flashChange;
            public static final long FLASH_ID = 6301555013419035373L;
            public static final long serialVersionUID = 1281221992127156316L;

            @Override
            public void run() {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("run.()V", this);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment$5.run(),return->void "
                        + DateUtil.currentDateTime());
                requestHomeDataFor(HomeFragment.this, false);
            }
        }, 500L);
    }

    /**
     * 弹框展示
     */
    private void showStatisticsInfoDialog(FragmentActivity activity, String alert) {
        // Shows the info text for one statistics field in a one-button dialog.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/support/v4/app/FragmentActivity;Ljava/lang/String;)V", this, activity, alert);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.showStatisticsInfoDialog(android.support.v4.app.FragmentActivity,java.lang.String),return->void {,,}"
                + DateUtil.currentDateTime());
        // The click is tracked even when the text is empty, but no dialog is shown then.
        UmengAnalytics.getInstance().trackEvent("ClickInformation");
        if (TextUtils.isEmpty(alert)) return;

        // The second button is hidden, leaving only the "known" button, which closes the dialog
        // through OnKnowClick.
        dialog = new DefaultTwoBtnDialog.Builder(getActivity())
                .setContent(alert)
                .setButtonVisibility(View.GONE)
                .setAgreeText(getString(R.string.i_known))
                .setAgreeListener(new OnKnowClick(this))
                .build();

        // Shown through the fragment manager of the activity passed in by itemClick.
        dialog.show(activity.getSupportFragmentManager(), "StatisticsInfoDialog");
    }

    /**
     * Closes the statistics dialog. It holds the fragment weakly, so the dialog does not keep a
     * destroyed fragment alive.
     */
    public static class OnKnowClick implements View.OnClickListener {
        public static transient volatile FlashChange $flashChange;
        public static final long FLASH_ID = -4287164111350523889L;

        public WeakReference<HomeFragment> fragmentRef;
        public static final long serialVersionUID = -344414886769527153L;

        public OnKnowClick(HomeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onClick(View v) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                return;
            }
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment$ClickListener.onClick(android.view.View),return->void {,}"
                    + DateUtil.currentDateTime());
            TASMDispatcher.dispatchVirtualMethod(this, v,
                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
            // Does nothing once the fragment has been collected.
            if (fragmentRef == null || fragmentRef.get() == null) return;

            fragmentRef.get().dismissDialog();
        }
    }

    /**
     * Closes the last dialog that was shown and does nothing when none has been shown. The
     * reference is kept after dismissal.
     */
    public void dismissDialog() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.dialogDismiss(),return->void "
                + DateUtil.currentDateTime());
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Runs on the main thread. Only the shop-change message, compared without regard to case,
     * triggers a reload, and that reload bypasses the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onMessageEvent.(Lcom/jallenex/common/appcommon/model/MessageEvent;)V", this, event);
            return;
        }
        if ("message_event_for_changeshop".equalsIgnoreCase(event.message)) {
            requestHomeData(false);
        }
    }

    @Override
    public void onDestroy() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onDestroy.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment.onDestroy(),return->void "
                + DateUtil.currentDateTime());
        // Pairs with the registration in createView, so the bus stops delivering events to a
        // destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Calls the base onDestroy directly, without the unregister step in this class's override.
     */
    public void super$onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards row child clicks to itemClick through a weak reference and does nothing once the
     * fragment is gone.
     */
    public static class OnItemClick implements BaseQuickAdapter.OnItemChildClickListener {
        public static transient volatile FlashChange $flashChange;
        public static final long FLASH_ID = 4593279323744560159L;

        private WeakReference<HomeFragment> fragmentRef;
        public static final long serialVersionUID = -3293941773150108812L;

        public OnItemClick(HomeFragment fragment) {
            fragmentRef = new WeakReference<HomeFragment>(fragment);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("onItemChildClick.(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V",
                        this, adapter, view, new Integer(position));
                return;
            }
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.home.landlord.HomeFragment$OnItemClick.onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,,"
                    + position + ",}" + DateUtil.currentDateTime());
            if (fragmentRef == null || fragmentRef.get() == null) return;

            HomeFragment.handleItemClick(fragmentRef.get(), position, view);
        }
    }

    /**
     * Static bridges used by the callbacks and listeners. Each one forwards to the matching
     * instance member unless $flashChange is set.
     */
    public static void stopRefreshing(HomeFragment homeFragment) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/home/landlord/HomeFragment;)V", homeFragment);
            return;
        }
        homeFragment.hideRefreshing();
    }

    public static void handleItemClick(HomeFragment fragment, int position, View view) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/home/landlord/HomeFragment;ILandroid/view/View;)V", fragment,
                    new Integer(position), view);
            return;
        }
        fragment.itemClick(position, view);
    }

    public static void applyResponse(HomeFragment fragment, HomeResponse response) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/home/landlord/HomeFragment;Lcom/jallenex/common/appcommon/model/response/HomeResponse;)V",
                    fragment, response);
            return;
        }
        fragment.dealResponseData(response);
    }

    public static void requestHomeDataFor(HomeFragment fragment, boolean isCache) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/home/landlord/HomeFragment;Z)V", fragment, new Boolean(isCache));
            return;
        }
        fragment.requestHomeData(isCache);
    }

    public static ArrayList getItems(HomeFragment fragment) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ArrayList) change._access$dispatch("b.(Lcom/lanvonix/home/landlord/HomeFragment;)Ljava/util/ArrayList;",
                    fragment);
        }
        // Returns the live list, not a copy; onFailure only checks whether it is empty.
        return fragment.items;
    }

    public static VaryViewHelper getVaryViewHelper(HomeFragment fragment) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("c.(Lcom/lanvonix/home/landlord/HomeFragment;)Lbnc;", fragment);
        }
        return fragment.mVaryViewHelper;
    }

    public static VaryViewHelper getRefreshVaryViewHelper(HomeFragment fragment) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("d.(Lcom/lanvonix/home/landlord/HomeFragment;)Lbnc;", fragment);
        }
        // Returns the same helper as getVaryViewHelper.
        return fragment.mVaryViewHelper;
    }
}
