/*
 * Lists the door-lock passwords of one room and lets a landlord add, modify, re-enable, delete,
 * share and inspect them, and fill in a check-in guide. init reads the room and lock extras,
 * builds the list and its lock-info header, then fires three independent requests: the password
 * config (which gates the add button and the modify flow), a lock advert header, and the password
 * list itself. Each mutating request reloads the list on success, and the add, modify and offline
 * screens trigger the same reload through onActivityResult. While an entry is pending (status 1 or
 * 7), the list is re-fetched five seconds later through one reusable Runnable on the application's
 * main handler, which is paused in onStop and resumed in onResume. EventBus delivers a close event
 * and a refresh event for a saved check-in guide.
 */
package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.adapter.PasswordManagerAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.ui.OfflinePasswordAddActivity;
import com.lanvonix.ui.PwdAddActivity;
import com.lanvonix.ui.checkinguide.CheckInGuideEditActivity;
import com.lanvonix.ui.checkinguide.CheckInGuidePreviewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.event.EventHouseStatusLocationOrder;
import com.jallenex.common.appcommon.model.request.ABOpenDoorPhoneListRequest;
import com.jallenex.common.appcommon.model.request.DeleteLockServRequest;
import com.jallenex.common.appcommon.model.request.EnableLockServRequest;
import com.jallenex.common.appcommon.model.request.IdRequest;
import com.jallenex.common.appcommon.model.request.LockAdReq;
import com.jallenex.common.appcommon.model.request.LockNoReq;
import com.jallenex.common.appcommon.model.request.ManagerForbidRequest;
import com.jallenex.common.appcommon.model.request.PwdManagerListRequest;
import com.jallenex.common.appcommon.model.response.ABOpenDoorPhoneListResponse;
import com.jallenex.common.appcommon.model.response.LockAdResp;
import com.jallenex.common.appcommon.model.response.PasswordManagerReponseBean;
import com.jallenex.common.appcommon.model.response.PwdConfigResp;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.ServPermissionEnableResponse;
import com.jallenex.common.appcommon.router.RouterDiapatcher;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;
import com.jallenex.common.appcommon.umeng.bean.UmengReportBean;
import com.jallenex.common.appcommon.view.decoration.HorizontalDividerItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.AppHelper;
import unnamed.ContextDialog;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LockParams;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ShareHelper;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import unnamed.UserSession;

@Route(path = "/lanvonix_room/pwdmanager")
public class PassWordManagerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both the add and the modify launches pass REQUEST_CODE_ADD_PWD; onActivityResult treats it
     * and REQUEST_CODE_CHANGE_PWD the same, reloading the list with a spinner on RESULT_OK.
     */
    private static final int REQUEST_CODE_ADD_PWD = 0x101;
    private static final int REQUEST_CODE_CHANGE_PWD = 0x102;

    /**
     * Public request code; a RESULT_OK result carrying it reloads the list the same way the add
     * code does.
     */
    public static final int REQUEST_CODE_PWD_REFRESH = 0x7D1;

//--------------------------------------------------绑定 View ------------------------------------------------------------>>>

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Views of the check-in guide strip inside the lock-info header; they are looked up in
     * addLockInfoHeader and stay null until then, which is why bindCheckinGuideView checks the
     * layout for null.
     */
    private LinearLayout checkInGuideLayout;
    private TextView checkInGuidePreviewView;
    private TextView checkInGuideFillView;
    private ImageView checkInGuideDot;

//--------------------------------------------------参数部分------------------------------------------------------------>>>

    /**
     * 房间号
     */
    private String roomNo;

    /**
     * 房间的Id
     */
    private long roomId;
    private String houseName;

    /**
     * 智能门锁地址
     */
    private String lockAddress;
    /**
     * The current delete confirmation; it is kept so a second delete tap can dismiss a
     * still-showing dialog before building a new one, and so the dialog's own buttons can dismiss
     * it.
     */
    private DefaultTwoBtnDialog deleteDialog;

//--------------------------------------------------数据部分------------------------------------------------------------>>>

    //密码管理的数据部分
    private PasswordManagerReponseBean.DataEntity pwdDataEntity;
    /**
     * 密码列表
     */
    private List<PasswordManagerReponseBean.PwdEntity> pwdList = new ArrayList<>();
    private PasswordManagerAdapter pwdAdapter;

//--------------------------------------------------轮询部分------------------------------------------------------------>>>

    private Runnable pollRunnable;
    /**
     * True when the last scan in checkAdminPwdRequiring stopped on an entry with status 1 or 7;
     * onResume and onStop read it to restart or cancel the five-second poll.
     */
    private boolean needsAdminPwdCheck;
    /**
     * Per-entry counter keyed by password id and handed to the adapter. Each list load that
     * reaches an entry with status 1 adds one, and any other status drops the key; for example, an
     * entry still at status 1 after the first load and two polls holds 3.
     */
    private SparseIntArray retryCounts = new SparseIntArray();
    /**
     * 密码配置列表
     */
    private ArrayList<PwdConfigResp.PwdConfigBean> configList;

    /**
     * Puts only the room id, room number, house name and lock address into the intent; readIntent
     * reads back exactly these four keys, so a key renamed on one side arrives as 0 or null on the
     * other.
     */
    public static void startPwdManageActivity(Context context, long roomId, String roomNo, String houseName, String lockAddress, boolean isNoPasswordGuide, int from) {
        Intent intent = new Intent(context, PassWordManagerActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("room_no", roomNo);
        intent.putExtra("house_name", houseName);
        intent.putExtra("lock_address", lockAddress);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pwd_manage;
    }

    @Override
    public void init() {
        // Registers before any request so the close and guide-refresh events are received for the
        // whole lifetime of the screen; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Must run first because the header, the config request and the list request all read
        // roomId, roomNo and lockAddress.
        readIntent();
        hideTopBarDividerLine();
        showTitleView();
        setTitle(getResources().getString(R.string.password_manager));
        setLeftDrawable(R.mipmap.arrow_back_white);

        initTitleRightView();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Creates pwdAdapter, so it must run before addLockInfoHeader, which attaches the header
        // to that adapter.
        initRecyclerView();
        addLockInfoHeader();
        // The advert, config and list requests are independent and may finish in any order; the
        // advert header is inserted at index 0, so it sits above the lock-info header whenever it
        // arrives.
        requestLockAd();
        loadPwdList(true);

    }

    /**
     * The add button starts hidden and is shown only after requestPwdConfig reports a non-empty
     * config list, or after a silent failure so that a tap can retry the fetch.
     */
    private void initTitleRightView() {
        getRightView().setMaxWidth(Integer.MAX_VALUE);
        setTvRightView(R.string.password_add);
        setTvRightViewColor(R.color.common_white);
        getRightView().setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.view_size_4dp));
        setRightDrawable(R.drawable.password_add, 1);
        getRightView().setVisibility(View.GONE);
        requestPwdConfig(false);
    }

    /**
     * Fetches the password types configurable on this lock into configList, which clickRight and
     * onPwdModifyClicked both require. With showProgress true (a user tap while the list is
     * missing) it toasts, shows a spinner and reports errors; with false it runs silently.
     */
    private void requestPwdConfig(final boolean showProgress) {

        if (showProgress) {
            ToastUtils.show(R.string.password_add_getting_config);
            showLoading();
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/pwd/config.api")).getPasswordConfig(new LockNoReq(lockAddress), new HttpCallback<PwdConfigResp>() {
            @Override
            public void onSuccess(PwdConfigResp o) {
                onPwdConfigReceived(o);

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failed fetch clears configList, so the next add or modify tap retries with a
                // visible spinner instead of using an old list.
                configList = null;
                if (showProgress) {
                    hideLoading();
                    ToastUtils.show(errMsg);
                } else {
                    // On a silent failure the add button is still shown, so a tap reaches
                    // clickRight, finds configList null and retries the fetch.
                    getRightView().setVisibility(View.VISIBLE);
                }
            }

            public void onPwdConfigReceived(PwdConfigResp resp) {

                configList = resp.getData().getConfigList();
                // An empty config list hides the add button because there is no type to add; a
                // non-empty one shows it.
                getRightView().setVisibility(configList.isEmpty() ? View.GONE : View.VISIBLE);
                if (showProgress) {
                    hideLoading();
                }
            }
        });
    }

    private View lockInfoHeader;

    /**
     * Inflates the header only once and reuses it on later calls, but rewrites the room line,
     * house name and guide dot on every call.
     */
    private void addLockInfoHeader() {
        if (lockInfoHeader == null) {
            lockInfoHeader = LayoutInflater.from(this).inflate(R.layout.pwd_manage_header, null, false);
            //noinspection ConstantConditions
            pwdAdapter.addHeaderView(lockInfoHeader);
            // Read after addHeaderView because a view inflated with a null parent has no layout
            // params until it is attached; the cast expects the adapter's header container to be a
            // LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lockInfoHeader.getLayoutParams();
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.view_size_12dp);
            lockInfoHeader.setLayoutParams(params);
        }
        TextView roomNoView = (TextView) lockInfoHeader.findViewById(R.id.tv_lock_info);
        TextView houseNameView = (TextView) lockInfoHeader.findViewById(R.id.tv_house_name);

        // Builds one line: the room number in bold, a space, a small triangle icon, then " ID:"
        // and the lock address at font size 12 in grey. For example, room "302" and lock "A1" give
        // 302, the icon, then " ID:A1".
        roomNoView.setText(new SpanUtils()
                .append(roomNo)
                .setBold()
                .append(" ")
                .appendImage(R.drawable.triangle_blod_down, 1)
                .append(" ID:" + lockAddress)
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.font_color_999999))
                .create());
        houseNameView.setText(houseName);

        // The dot stays visible until the fill-guide click stores this user-scoped flag.
        boolean hasCheckInClicked = UserSession.hasUserScopedFlag("PassWordManagerActivity");

        checkInGuideDot = (ImageView) lockInfoHeader.findViewById(R.id.view_dot);
        checkInGuideDot.setVisibility(hasCheckInClicked ? View.GONE : View.VISIBLE);
        checkInGuideLayout = (LinearLayout) lockInfoHeader.findViewById(R.id.ll_check_in_guide);
        checkInGuidePreviewView = (TextView) lockInfoHeader.findViewById(R.id.tv_check_in_guide_preview);
        checkInGuideFillView = (TextView) lockInfoHeader.findViewById(R.id.tv_check_in_guide_fill);

    }

    /**
     * Pull-to-refresh reloads the list without the blocking spinner, since the swipe indicator is
     * already showing, and re-fetches the advert and the config silently.
     */
    @Override
    public void onRefresh() {
        loadPwdList(false);
        requestLockAd();
        requestPwdConfig(false);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void clickRight() {
        // Repeated fast taps are dropped; when the config is missing, a visible fetch runs instead
        // of opening the add page, and the user taps again once it has loaded.
        if (AppHelper.isFastClick()) {
            return;
        }
        if (configList == null) {
            requestPwdConfig(true);
            return;
        }
        UmengBasicBean umengBasicBean = new UmengBasicBean();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        umengBasicBean.eventPage = CLASSNAME;
        UmengAnalytics.getInstance().trackBasic("roomPSWAdd", umengBasicBean);
        PwdAddActivity.startAddForResult(this, roomNo, (int) roomId, lockAddress, configList, REQUEST_CODE_ADD_PWD);
    }


//--------------------------------------------------数据处理区域------------------------------------------------------------>>>

    /**
     * 读取传递过来的参数
     */
    private void readIntent() {
        Intent intentFromOtherPage = getIntent();
        // Missing extras give roomId 0 and null strings; roomId is later narrowed to int when
        // passed to other screens.
        this.roomId = intentFromOtherPage.getLongExtra("room_id", 0);
        this.roomNo = intentFromOtherPage.getStringExtra("room_no");
        this.lockAddress = intentFromOtherPage.getStringExtra("lock_address");
        this.houseName = intentFromOtherPage.getStringExtra("house_name");
    }

    /**
     * 初始化密码列表
     */
    public void initRecyclerView() {

        // The adapter receives retryCounts, so rows can read the per-entry counters that
        // checkAdminPwdRequiring maintains.
        pwdAdapter = new PasswordManagerAdapter(pwdList, retryCounts);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.view_size_12dp)
                .color(Color.TRANSPARENT)
                .build());
        mRecycler.setAdapter(pwdAdapter);
        pwdAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A position at or past the list end means the list changed under the click; the
                // list is reloaded instead of acting on a stale row.
                if (position >= pwdList.size()) {
                    loadPwdList(true);
                    return;
                }
                final PasswordManagerReponseBean.PwdEntity pwdEntity = pwdList.get(position);

                // Routes by the id of the clicked child view; each handler receives either the
                // index or the entry captured here.
                switch (view.getId()) {
                    case R.id.tv_edit:
                        onPwdModifyClicked(position);
                        break;
                    case R.id.tv_qr_share:
                        onPwdSendClicked(position);
                        break;
                    // The tv_refresh_status view starts the WeChat mini-program share for this
                    // entry's id.
                    case R.id.tv_refresh_status:
                        onPwdSendWeChatClicked(pwdEntity.getId(), pwdEntity.getLockNo());
                        break;
                    case R.id.tv_delete:
                        onPwdDeleteClicked(position);
                        break;
                    case R.id.tv_refresh:
                        // Re-enabling goes to one of two endpoints by type: 9, 12 and 1 use the
                        // password endpoint, 7 and 8 use the lock-service endpoint, and any other
                        // type does nothing.
                        int pwdType = pwdEntity.getPwdType();
                        if (isPwdTenant(pwdType) || isPwdOffline(pwdType) || isPwdAdmin(pwdType)) {
                            requestEnablePwd(pwdEntity.getId());
                        } else if (isPwdIdBluetooth(pwdType)) {
                            requestEnableIdBluetooth(pwdEntity.getId());
                        }
                        break;
                    case R.id.tv_regain_key:
                        onOfflinePwdRequireClicked(pwdEntity);
                        break;
                    case R.id.tv_see_lock:
                        requestOpenDoorPhoneList(pwdEntity.getId());
                        break;

                }
            }
        });

    }

    private View adHeaderView;

    /**
     * Inflates the advert header once and inserts it at header index 0, above the lock-info
     * header; later calls only rebind the texts, colours and click target.
     */
    private void addAdHeader(final LockAdResp.LockAdBean ad) {
        if (adHeaderView == null) {
            adHeaderView = LayoutInflater.from(this).inflate(R.layout.lock_ad_header, mRecycler, false);
            pwdAdapter.addHeaderView(adHeaderView, 0);
        }
        TextView titleView = (TextView) adHeaderView.findViewById(R.id.tv_title);
        TextView subtitleView = (TextView) adHeaderView.findViewById(R.id.tv_subtitle);
        TextView guideView = (TextView) adHeaderView.findViewById(R.id.tv_guide);

        titleView.setText(ad.getTitle());
        // Without a subtitle, the title may use two lines and the subtitle view is hidden; with
        // one, the subtitle is set and shown.
        boolean hideSubtitle = TextUtils.isEmpty(ad.getSubTitle());
        if (hideSubtitle) {
            titleView.setMaxLines(2);
        } else {
            subtitleView.setText(ad.getSubTitle());
        }
        subtitleView.setVisibility(hideSubtitle ? View.GONE : View.VISIBLE);
        guideView.setText(ad.getGuide());

        // A single message colour, defaulting to white, is applied to all three texts.
        final int color = ad.getMsgColor(this, R.color.white);
        titleView.setTextColor(color);
        subtitleView.setTextColor(color);
        guideView.setTextColor(color);

        adHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump type 1 opens the URL in a ContextDialog; type 2 acts only on the order-edit
                // route, and any other URL or type does nothing.
                int type = ad.getJumpType();
                String url = ad.getJumpUrl();

                if (type == 1) {
                    new ContextDialog(context).openUrl(url);
                } else if (type == 2) {
                    if ("ab://lanvonix/lanvonix_order/edit".equals(url)) {
                        // Appends the room and the entry source as query parameters before routing
                        // and logging the analytics event. For example, roomId 42 yields
                        // "…/edit?room_id=42&edit_auth_order=" followed by
                        // EditAuthOrderActivity.ENTRY_LOCK_AD.
                        url = url
                                + "?room_id=" + roomId
                                + "&edit_auth_order=" + EditAuthOrderActivity.ENTRY_LOCK_AD;
                        RouterDiapatcher.dispatchUrl(context, url);
                        UmengAnalytics.getInstance().trackEvent("AddNewOrder4");
                    }
                }
            }
        });
    }

    private void requestLockAd() {
        // Failures are ignored, so the screen keeps whatever advert header it already had.
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/activityloc.api")).getLockAds(new LockAdReq(false), new HttpCallback<LockAdResp>() {
            @Override
            public void onSuccess(LockAdResp o) {
                onLockAdReceived(o);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }

            public void onLockAdReceived(LockAdResp resp) {
                final ArrayList<LockAdResp.LockAdBean> adList = resp.getData();

                // An empty list removes an existing advert header; a non-empty list shows only its
                // first entry.
                if (adList.size() <= 0 && adHeaderView != null) {
                    //noinspection ConstantConditions
                    pwdAdapter.removeHeaderView(adHeaderView);
                } else if (adList.size() > 0) {
                    addAdHeader(adList.get(0));
                }
            }
        });

    }

    /**
     * 加载密码列表
     *
     * @param showLoading 是否显示加载进度框
     */
    public void loadPwdList(boolean showLoading) {
        // The blocking spinner appears only when requested and no swipe refresh is running, so
        // pull-to-refresh never shows two indicators.
        if (showLoading) {
            if (mSwipeRefreshLayout != null) {
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    showLoading();
                }
            }
        }
        PwdManagerListRequest request = new PwdManagerListRequest(String.valueOf(roomId), lockAddress);
        getAPIInstance(ApiClient.getAuthUrl("/api/pwd/v2/pwdManagerList.api")).getPasswordManagerList(request, new HttpCallback<PasswordManagerReponseBean>() {
            @Override
            public void onSuccess(PasswordManagerReponseBean o) {
                onPwdListReceived(o);
            }

            public void onPwdListReceived(PasswordManagerReponseBean pwdManagerReponseBean) {
                // Indicators are hidden before the null checks, so a null response or null data
                // still ends the loading state.
                hideLoadingAndRefreshing();
                if (pwdManagerReponseBean == null) return;
                if (pwdManagerReponseBean.getData() != null) {
                    pwdDataEntity = pwdManagerReponseBean.getData();
                    // The list contents are replaced as a whole; rows are never merged with the
                    // previous load.
                    pwdList.clear();
                    pwdList.addAll(pwdDataEntity.getPwdList());
                    showDataViewAndNotifyDataSet();
                    // 处理智能入住指南相关
                    boolean checkInGuideComplete = pwdDataEntity.isCheckInGuideComplete();
                    String checkInGuideExampleUrl = pwdDataEntity.getCheckInGuideExampleUrl();
                    // The guide strip and its click listeners are rebound on every successful
                    // load, using the payload's completion state and example URL.
                    bindCheckinGuideView(checkInGuideComplete, roomId, checkInGuideExampleUrl);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideLoadingAndRefreshing();

                // Error views replace the screen only when nothing has been loaded yet; with rows
                // already on screen, only the toast appears. Error code -8008 selects the
                // network-error view and any other code the generic one.
                if (pwdList.size() <= 0 && mVaryViewHelper != null) {
                    if (errCode == -8008) {
                        mVaryViewHelper.showNetError();
                    } else {
                        mVaryViewHelper.showError();
                    }
                }
                ToastUtils.show(errMsg);
            }

        });
    }


    /**
     * Hides the guide strip when the guide is complete; otherwise shows it and binds the preview
     * and fill listeners again. The same completion flag also switches the adapter's edit mode.
     */
    private void bindCheckinGuideView(final boolean checkInGuideComplete, final long roomId, final String checkInGuideExampleUrl) {
        if (checkInGuideLayout != null) {
            if (checkInGuideComplete) {
                // 已填写 隐藏入住指南
                checkInGuideLayout.setVisibility(View.GONE);
            } else {
                // 未填写 显示入住指南
                checkInGuideLayout.setVisibility(View.VISIBLE);

                checkInGuidePreviewView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs an event with the room id and lock number, then opens the preview
                        // only when the example URL is non-empty; otherwise the click opens
                        // nothing.
                        LockParams.create().put("room_id", String.valueOf(roomId)).put("lock_no", lockAddress).send("PreviewGuideInPWDManage");

                        if (!TextUtils.isEmpty(checkInGuideExampleUrl)) {
                            Intent intent = new Intent(PassWordManagerActivity.this, CheckInGuidePreviewActivity.class);
                            if (TextUtils.isEmpty(checkInGuideExampleUrl)) {
                                return;
                            }
                            intent.putExtra("PreviewCheckInGuideActivity_Source_Path", checkInGuideExampleUrl);
                            intent.putExtra("PreviewCheckInGuideActivity_Room_Id", (int) roomId);
                            startActivity(intent);
                        }
                    }
                });
                checkInGuideFillView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LockParams.create().put("room_id", String.valueOf(roomId)).put("lock_no", lockAddress).send("FillGuideInPWDManage");
                        // Stores the user-scoped flag that addLockInfoHeader reads, so the dot
                        // stays hidden on later visits, and hides it right away.
                        UserSession.markUserScopedFlag("PassWordManagerActivity");
                        checkInGuideDot.setVisibility(View.GONE);
                        Intent intent = new Intent(context ,CheckInGuideEditActivity.class);
                        intent.putExtra("CheckInGuideEditActivity_Room_Id", (int) roomId);
                        context.startActivity(intent);
                    }
                });
            }
            if (pwdAdapter != null) {
                pwdAdapter.setEditMode(checkInGuideComplete);
            }

        }
    }


    private void hideLoadingAndRefreshing() {
        hideSwipeRefreshing();
        hideLoading();
    }

    private void showEmptyView() {
        if (mVaryViewHelper != null) {
            mVaryViewHelper.showEmpty();
        }
    }

    /**
     * Shows the data view and schedules polling from the fresh list before notifying the adapter,
     * so retryCounts are already updated when rows rebind; an empty list then switches to the
     * empty view.
     */
    private void showDataViewAndNotifyDataSet() {

        if (mVaryViewHelper != null) {
            mVaryViewHelper.showDataView();
        }

        checkAdminPwdRequiring(pwdList);
        pwdAdapter.notifyDataSetChanged();
        if (pwdList.size() <= 0) {
            showEmptyView();
        }

    }

    private void hideSwipeRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Shares a mini-program card whose path carries the entry id as serviceId; for example, id 15
     * gives "pages/verify/list/index?serviceId=15&scene=elecKey". The share always runs; the
     * analytics event after it needs the loaded payload, and its name depends on whether the
     * check-in guide is complete.
     */
    public void onPwdSendWeChatClicked(int id, String lockNo) {
        ShareHelper shareHelper = new ShareHelper(PassWordManagerActivity.this);
        UMImage umImage = new UMImage(context, R.drawable.share_weichat_mini_icon);

        shareHelper.shareMiniProgram(umImage,
                getString(R.string.share_mini_program_title_rental, roomNo),
                String.format("pages/verify/list/index?serviceId=%s&scene=elecKey", id));

        if (pwdDataEntity == null) {
            return;
        }

        LockParams params = LockParams.create().put("lock_no", lockNo).put("room_id", String.valueOf(roomId));
        if (pwdDataEntity.isCheckInGuideComplete()) {
            params.send("SendGuideIncludePWDinPWDManage");
        } else {
            params.send("SendPWDByWechat");
        }
    }

    public void onPwdSendClicked(int position) {
        // An out-of-range or null position reloads the list instead; otherwise the entry's reason
        // text is logged and the SMS send screen opens with the entry's pwdId, not its id.
        if (isPositionOutOfRange(position)) {
            loadPwdList(true);
            return;
        }
        PasswordManagerReponseBean.PwdEntity p = pwdList.get(position);
        UmengReportBean bean = new UmengReportBean();
        bean.eventType = UmengEventType.CLICKEVENT.value();
        bean.eventPage = CLASSNAME;
        bean.reasonType = p.getReasonText(context);
        UmengAnalytics.getInstance().trackBasic("roomPSWSend", bean);
        OrderSendSmsPwdActivity.startSendSmsFromPwdManage(PassWordManagerActivity.this, p.getPwdId());
    }

    public void onPwdModifyClicked(int position) {
        // Like clickRight, this needs configList and fetches it visibly when missing. It launches
        // with REQUEST_CODE_ADD_PWD, so a successful modify reloads through the same result branch
        // as an add.
        if (configList == null) {
            requestPwdConfig(true);
            return;
        }
        final PasswordManagerReponseBean.PwdEntity p = pwdList.get(position);
        UmengReportBean bean = new UmengReportBean();
        bean.eventType = UmengEventType.CLICKEVENT.value();
        bean.eventPage = CLASSNAME;
        bean.reasonType = p.getReasonText(context);
        UmengAnalytics.getInstance().trackBasic("roomPSWChange", bean);
        PwdAddActivity.startModifyForResult(PassWordManagerActivity.this, roomNo, (int) roomId,
                lockAddress, p, configList, REQUEST_CODE_ADD_PWD);
    }

    private void onPwdDeleteClicked(int position) {
        // Only logs the tap and opens the confirmation; the delete request is sent after the user
        // agrees.
        UmengReportBean bean = new UmengReportBean();
        bean.eventType = UmengEventType.CLICKEVENT.value();
        bean.eventPage = CLASSNAME;
        bean.reasonType = pwdList.get(position).getReasonText(context);
        UmengAnalytics.getInstance().trackBasic("roomPSWDelete", bean);
        showDeleteConfirmDialog(position);
    }

    public void onOfflinePwdRequireClicked(PasswordManagerReponseBean.PwdEntity p) {
        // Opens the offline-password screen seeded with the entry's validity start; request code
        // 769 is matched in onActivityResult to reload the list.
        long startMillis = p.getValidTimeStart();
        OfflinePasswordAddActivity.startForResult(PassWordManagerActivity.this, startMillis,
                roomNo, lockAddress, 769);
    }


    /**
     * 存在状态为 1 或 7 的密码时，5 秒后重新拉取列表
     */
    private void checkAdminPwdRequiring(List<PasswordManagerReponseBean.PwdEntity> desc) {
        // Scans in list order, and each entry overwrites needsAdminPwdCheck, so after the loop the
        // flag reflects the first entry with status 1 or 7, or the last entry if there is none.
        // For example, statuses [3, 1, 7] stop at the second entry with the flag true and a poll
        // posted, while [3, 4] end with the flag false and no poll. An empty list runs no
        // iteration and leaves the flag and any posted poll as they were.
        for (PasswordManagerReponseBean.PwdEntity pwd : desc) {
            int status = pwd.getPwdStatus();
            this.needsAdminPwdCheck = (status == 1 || status == 7);
            int id = pwd.getId();
            // Only status 1 increments the counter; status 7 also triggers polling but clears the
            // counter like any other status. Entries after the break keep their previous counts.
            if (status == 1) {
                retryCounts.put(id, retryCounts.get(id) + 1);
            } else {
                retryCounts.delete(id);
            }
            // Removing the same Runnable before posting keeps at most one poll pending, because
            // handler removal matches that exact instance.
            LanvoNixApplication.mainHandler.removeCallbacks(getAdminPwdRequireRunnable());
            if (this.needsAdminPwdCheck) {
                LanvoNixApplication.mainHandler.postDelayed(getAdminPwdRequireRunnable(), 5000);
                break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The pending poll is cancelled while the screen is stopped; onResume posts a fresh
        // five-second delay, so a screen returning to the front waits 5 s before the next fetch.
        if (this.needsAdminPwdCheck) {
            LanvoNixApplication.mainHandler.removeCallbacks(getAdminPwdRequireRunnable());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsAdminPwdCheck) {
            LanvoNixApplication.mainHandler.removeCallbacks(getAdminPwdRequireRunnable());
            LanvoNixApplication.mainHandler.postDelayed(getAdminPwdRequireRunnable(), 5000);
        }
    }

    /**
     * Created lazily and always returned as the same instance, because Handler.removeCallbacks
     * removes only posts of that exact object. It reloads the list without the spinner on the UI
     * thread, and that reload rescans the list and reschedules itself.
     */
    private Runnable getAdminPwdRequireRunnable() {
        if (pollRunnable == null) {
            pollRunnable = new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadPwdList(false);
                        }
                    });
                }
            };
        }
        return pollRunnable;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reload; a cancelled add, modify or offline-password screen leaves
        // the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_PWD:
                case REQUEST_CODE_CHANGE_PWD:
                    loadPwdList(true);
                    break;
                case 769:
                    loadPwdList(true);
                    break;
                case REQUEST_CODE_PWD_REFRESH:
                    loadPwdList(true);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {

        // The pending poll is removed before teardown, so it cannot start a reload into a
        // destroyed activity.
        if (pollRunnable != null) {
            LanvoNixApplication.mainHandler.removeCallbacks(pollRunnable);
        }

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View.OnClickListener getVaryRefreshListener() {
        // The error view's retry reloads the list with a spinner and re-fetches the advert; the
        // config is not re-fetched here.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPwdList(true);
                requestLockAd();
            }
        };
    }

    private boolean isPositionOutOfRange(int position) {
        // True for a negative index, an index at or past the end, or a null entry; callers reload
        // the list in each of these cases.
        return position < 0 || position >= pwdList.size() || pwdList.get(position) == null;
    }


    private void showDeleteConfirmDialog(final int position) {
        // The entry is captured when the dialog opens; any still-showing previous dialog is
        // dismissed before the new one is built.
        final PasswordManagerReponseBean.PwdEntity target = pwdList.get(position);

        if (deleteDialog != null && deleteDialog.isResumed()) {
            deleteDialog.dismiss();
        }
        deleteDialog = new DefaultTwoBtnDialog.Builder(this)
                .setTitle(getString(R.string.dialog_delete_pwd_title))
                .setButtonVisibility(View.VISIBLE)
                .setCancelText(getString(R.string.btn_cancel))
                .setAgreeText(getString(R.string.btn_delete))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                        // The entry was captured when the dialog opened. Its current position is
                        // looked up again because a poll or refresh may have replaced the list in
                        // the meantime.
                        int current = -1;
                        // Matches on both id and type; if no entry matches, current stays -1,
                        // which requestDeletePwd treats as out of range and answers with a reload
                        // instead of a delete.
                        for (int i = 0; i < pwdList.size(); i++) {
                            PasswordManagerReponseBean.PwdEntity p = pwdList.get(i);
                            if (p != null && p.getId() == target.getId() && p.getPwdType() == target.getPwdType()) {
                                current = i;
                                break;
                            }
                        }
                        requestDeletePwd(current);
                    }
                })
                .build();
        deleteDialog.showSafely(getSupportFragmentManager(), "DeletePwd");

    }

    /**
     * 启用门锁服务
     */
    public void requestEnableIdBluetooth(int id) {
        // Sends enable type 1 to the lock-service endpoint. A response whose data reports failure
        // shows a fixed toast; otherwise the list reloads with a spinner.
        EnableLockServRequest request = new EnableLockServRequest();
        request.setId(id);
        request.setEnableType(1);

        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/lockserv/enable.api")).enableLockServ(request, new HttpCallback<ServPermissionEnableResponse>() {
            @Override
            public void onSuccess(ServPermissionEnableResponse o) {
                onEnableResponse(o);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideLoading();
                ToastUtils.show(errMsg);
            }

            public void onEnableResponse(ServPermissionEnableResponse resp) {
                hideLoading();
                if (resp.data.isFailed()) {
                    ToastUtils.show(R.string.lock_enable_failed);
                } else {
                    loadPwdList(true);
                }
            }
        });
    }

    private void requestEnablePwd(int id) {
        showLoading();
        // Sends the entry id with flag 1 to the password endpoint; on success the spinner stays up
        // and the loadPwdList(true) that follows hides it when the list arrives.
        ManagerForbidRequest req = new ManagerForbidRequest(id, 1);

        getAPIInstance(ApiClient.getAuthUrl("/api/pwd/managerforbid.api")).forbidManagerPassword(req, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean o) {
                onEnablePwdResponse(o);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideLoading();
                ToastUtils.show(errMsg);
            }

            public void onEnablePwdResponse(ResponseBaseBean response) {
                if (response.ret) {
                    loadPwdList(true);
                } else {
                    hideLoading();
                    ToastUtils.show(response.errmsg);
                }
            }
        });
    }

    private void requestDeletePwd(int position) {
        // Re-checks the position because the list may have been replaced. Types 9, 12, 1 and 16
        // are deleted through the password endpoint, and 7 and 8 through the lock-service
        // endpoint; any other type, such as 2, sends nothing.
        if (isPositionOutOfRange(position)) {
            loadPwdList(true);
            return;
        }

        PasswordManagerReponseBean.PwdEntity entity = pwdList.get(position);

        int pwdType = entity.getPwdType();

        if (isPwdTenant(pwdType) || isPwdOffline(pwdType) || isPwdAdmin(pwdType) || isPwdApplet(pwdType)) {
            requestDeleteTenantPwd(entity.getId());
        } else if (isPwdIdBluetooth(pwdType)) {
            requestDeleteIdBluetoothPwd(entity.getId());
        }
    }

    private void requestDeleteIdBluetoothPwd(int id) {
        // On a failed or rejected delete, the spinner is hidden and the server message shown; on
        // success, the spinner stays up through the toast and the reload.
        showLoading();

        DeleteLockServRequest req = new DeleteLockServRequest(id);

        getAPIInstance(ApiClient.getAuthUrl("/api/lockserv/delete.api")).deleteLockServ(req, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean o) {
                onDeleteIdBluetoothResponse(o);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideLoading();
                ToastUtils.show(errMsg);
            }

            public void onDeleteIdBluetoothResponse(ResponseBaseBean resp) {

                if (!resp.ret) {
                    hideLoading();
                    ToastUtils.show(resp.errmsg);
                    return;
                }

                ToastUtils.show(R.string.lock_pwd_delete_ok);
                loadPwdList(true);
            }
        });
    }

    private void requestDeleteTenantPwd(int id) {
        // Both outcomes first hide the spinner and the swipe indicator; a success then toasts and
        // reloads with a new spinner.
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/pwd/managerdelete.api")).deleteManagerPassword(new IdRequest(id), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean o) {
                onDeleteTenantResponse(o);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideLoadingAndRefreshing();
                ToastUtils.show(errMsg);
            }

            public void onDeleteTenantResponse(ResponseBaseBean response) {

                hideLoadingAndRefreshing();
                if (!response.ret) {
                    ToastUtils.show(response.errmsg);
                    return;
                }

                ToastUtils.show(R.string.lock_pwd_delete_ok);
                loadPwdList(true);
            }
        });
    }

    private void requestOpenDoorPhoneList(int id) {
        // The dialog opens only when the response, its data and its phone list are all non-null;
        // on failure, a toast appears only for a non-empty message.
        showLoading();
        ABOpenDoorPhoneListRequest req = new ABOpenDoorPhoneListRequest(id);
        getAPIInstance(ApiClient.getAuthUrl("/api/pwd/listphone.api")).listOpenDoorPhones(req, new HttpCallback<ABOpenDoorPhoneListResponse>() {
            @Override
            public void onSuccess(ABOpenDoorPhoneListResponse o) {
                onPhoneListReceived(o);
            }

            public void onPhoneListReceived(ABOpenDoorPhoneListResponse resp) {
                hideLoading();
                if (resp != null && resp.getData() != null && resp.getData().getPhoneList() != null) {
                    showOpenDoorPhoneListDialog(resp.getData().getPhoneList());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.show(errMsg);
                }
            }

        });
    }

    private void showOpenDoorPhoneListDialog(ArrayList<String> phones) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.pwd_manager_open_door_phone_dialog, null, false);
        // The dialog can be closed only through its OK button: touches outside are ignored, and a
        // back press with repeat count 0 is consumed.
        final Dialog dialog = DialogHelper.showCenterDialog(this, contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });

        TextView titleView = (TextView) contentView.findViewById(R.id.tv_dialog_title);
        TextView buttonView = (TextView) contentView.findViewById(R.id.tv_dialog_confirm);
        RecyclerView listView = (RecyclerView) contentView.findViewById(R.id.list);
        // A non-empty list gets the list title and button texts and a vertical list of numbers; an
        // empty one gets the empty-state texts and hides the list.
        if (phones.size() > 0) {
            titleView.setText(ResourceHelper.getString(R.string.open_door_phone_list_dialog_title));
            buttonView.setText(ResourceHelper.getString(R.string.open_door_phone_list_dialog_confirm));

            listView.setVisibility(View.VISIBLE);
            listView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                    .sizeResId(R.dimen.view_size_4dp)
                    .color(Color.TRANSPARENT)
                    .build());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listView.setLayoutManager(layoutManager);
            listView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.pwd_manager_phone_item, phones) {
                @Override
                public void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_phone, item);
                }
            });

        } else {
            titleView.setText(ResourceHelper.getString(R.string.open_door_phone_list_empty_title));
            buttonView.setText(ResourceHelper.getString(R.string.open_door_phone_list_empty_confirm));

            listView.setVisibility(View.GONE);
        }


        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationOrder(EventHouseStatusLocationOrder event) {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the guide-edit-success message triggers a full refresh; other messages are ignored.
        if ("message_event_for_check_in_guide_edit_success".equals(event.message)) {
            onRefresh();
        }
    }

    /**
     * Type codes used by the enable and delete routing: 7 and 8 are handled as ID/Bluetooth
     * entries, 1 as admin, 2 as SOS, 12 as offline, 9 as tenant and 16 as applet.
     */
    private boolean isPwdIdBluetooth(int pwdType) {
        return pwdType == 7 || pwdType == 8;
    }

    private boolean isPwdAdmin(int pwdType) {
        return pwdType == 1;
    }

    private boolean isPwdSOS(int pwdType) {
        return pwdType == 2;
    }

    private boolean isPwdOffline(int pwdType) {
        return pwdType == 12;
    }

    private boolean isPwdTenant(int pwdType) {
        return pwdType == 9;
    }

    private boolean isPwdApplet(int pwdType) {
        return pwdType == 16;
    }


}
