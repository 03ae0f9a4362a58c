/*
 * Runs the screen where a host edits a room's check-in guide: door lock type and opening method,
 * entrance guard, Wi-Fi, contact person, a map location and an ordered list of title, text and
 * media tips. init wires the views and the map, then requests the saved guide by room id. A
 * successful reply fills guideData, which refreshUI copies into the form and the map. Pickers, the
 * location screen and the media picker write their choices back into the fields, guideData or
 * mRequestBean. Save copies the form into mRequestBean, posts it, broadcasts an EventBus message
 * and closes on success. Every method first checks $flashChange and, when it is set, hands the
 * call to it and skips its own body.
 */
package com.lanvonix.ui.checkinguide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.WarmTipItemQuickAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.manage.activity.RoomCreateLocationActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldadex.library.uploadphoto.activity.PickerWithTakePhotoActivity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.CheckInGuideReqBean;
import com.jallenex.common.appcommon.model.response.CheckInGuideEditBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.BaiduLocationHelper;
import unnamed.CheckInGuideHelper;
import unnamed.CommonConfig;
import unnamed.DeviceUtils;
import unnamed.DialogFactory;
import unnamed.DialogUtils;
import unnamed.ImageUtils2;
import unnamed.LengthLimitWatcher;
import unnamed.Logger3;
import unnamed.PickerDialog;
import unnamed.ResourceUtils;
import unnamed.ThreadGuard;
import unnamed.ToastUtils;
import unnamed.TraceInfo;
import unnamed.VaryViewHelper;
import unnamed.WarmTipListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Listens for child-view clicks on tip rows (delete, preview) and, as a WarmTipListener, receives
 * finished tip rows from CheckInGuideHelper to append to the list.
 */
public class CheckInGuideEditActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        WarmTipListener {

    /**
     * Read once at the top of every method; when non-null, the call goes to _access$dispatch with
     * a signature string and the receiver, plus boxed arguments, and the method returns without
     * running its own body.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long SERIAL_VERSION_ID = 8426020381866044044L;
    public static final long serialVersionUID = 4800138729796899059L;
    /**
     * Intent extra holding the room id; init reads it with a default of 0 when the extra is
     * absent.
     */
    public static final String ROOM_ID_EXTRA = "CheckInGuideEditActivity_Room_Id";
    /**
     * Request code for the media picker; onActivityResult matches it to turn the chosen paths into
     * tip rows.
     */
    private static final int REQUEST_PICK_MEDIA = 200;

    @BindView(R.id.act_check_in_guide_root)  public CoordinatorLayout           actCheckInGuideRoot;
    @BindView(R.id.toolbar)                  public Toolbar                      mToolbar;
    @BindView(R.id.appbar)                   public AppBarLayout                 mAppbar;
    @BindView(R.id.collapsing_toolbar_layout)public CollapsingToolbarLayout      mCollapsingToolbarLayout;
    @BindView(R.id.et_room_address)          public EditText                     edtAddress;
    @BindView(R.id.et_room_open_door_way)    public EditText                     edtOpenDoorWay;
    @BindView(R.id.et_room_entrance_guard_way)    public EditText             edtEntranceGuardWay;
    /**
     * Holds the guard-way input; it is shown only while the guard code is 1, and hiding it also
     * clears that input.
     */
    @BindView(R.id.ll_settings_guard)        public LinearLayout                 mGuardContainer;
    @BindView(R.id.et_room_wifi_name)        public EditText                     edtWifiName;
    @BindView(R.id.et_room_wifi_pwd)         public EditText                     edtWifiPwd;
    @BindView(R.id.et_room_host_name)        public EditText                     edtHostName;
    @BindView(R.id.et_room_host_phone)       public EditText                     edtHostPhone;
    @BindView(R.id.recycler_warm_tips)       public RecyclerView                 recyclerWarmTips;
    @BindView(R.id.btn_save)                 public Button                       btnSave;
    @BindView(R.id.tv_lock_type)             public TextView                     tvLockType;
    @BindView(R.id.tv_room_guard)            public TextView                     tvEntranceGuard;
    /**
     * Opens the saved Wi-Fi picker; refreshUI hides it when the server returned no Wi-Fi entries.
     */
    @BindView(R.id.iv_wifi_select)           public ImageView                    ivWifiSelect;
    @BindView(R.id.iv_host_name_select)      public ImageView                    ivHostNameSelect;
    @BindView(R.id.tv_insert_title)          public TextView                     tvInsertTitle;
    @BindView(R.id.tv_insert_content)        public TextView                     tvInsertContent;
    @BindView(R.id.tv_insert_media)          public TextView                     tvInsertMedia;
    /**
     * Tapping this frame opens the location screen, because the map view itself has gestures and
     * controls switched off.
     */
    @BindView(R.id.frame_map_container)      public View                         frameMapContainer;

    private Context                                mContext;
    private GeoCoder                               mGeoCoder;
    /**
     * Copies of guideData's coordinates taken in setMapCenterPoint, passed to the location screen
     * by goMap.
     */
    private double                                 roomLongitude;
    private double                                 roomLatitude;
    /**
     * Street address taken from guideData in refreshUI and replaced by the "streetName" extra from
     * the location screen.
     */
    private String                                 roomAddress;
    /**
     * Room id from the intent, sent as "roomId" when loading the guide; the save request instead
     * takes the room id from guideData.
     */
    private int                                    roomId;
    /**
     * Region names and codes copied from guideData in refreshUI and passed to the location screen;
     * cityName and districtName also feed the geocode used when coordinates are zero.
     */
    private String                                 provinceName;
    private String                                 cityName;
    private String                                 districtName;
    private int                                    mProvinceCode;
    private int                                    mCityCode;
    private int                                    mDistrictCode;
    /**
     * Guide loaded from the server; it stays null until a load succeeds, and save returns at once
     * while it is null.
     */
    private CheckInGuideEditBean.DataBean          guideData;
    /**
     * Maps code to display text for lock type and entrance guard; filled once in initStaticOpts
     * and searched by value when a picker item is tapped.
     */
    private Map<Integer, String>                   mLockTypeNames;
    private Map<Integer, String>                   mGuardNames;
    /**
     * Each entry is "name\npassword", built from the server data in initDynamicOpts and split
     * again when picked.
     */
    private ArrayList<String>                      mWifiList;
    private ArrayList<String>                      mContacterList;
    private WarmTipItemQuickAdapter                mWarmTipAdapter;
    private DefaultTwoBtnDialog                    mCameraDialog;
    private DefaultTwoBtnDialog                    mExitDialog;
    /**
     * The picker shown most recently; the lazily built listeners dismiss it through this field, so
     * it is always the one open when they run.
     */
    private PickerDialog                           mBottomPicker;
    /**
     * Shares mediaPaths with this screen and receives the activity as its WarmTipListener, so
     * processed media comes back through onWarmTipSelected.
     */
    private CheckInGuideHelper                     mFormHelper;
    /**
     * Built on first use and then reused, so repeat taps open a new picker but keep the same
     * listener.
     */
    private BaseQuickAdapter.OnItemClickListener   mLockTypeListener;
    private BaseQuickAdapter.OnItemClickListener   mGuardListener;
    private BaseQuickAdapter.OnItemClickListener   mWifiListener;
    public  MapView                                mapView;
    private BaiduMap                               mBaiduMap;
    /**
     * One request object reused for every save; lockType and guard are seeded by refreshUI and
     * changed by the pickers, and the other fields are overwritten by getFormData.
     */
    private CheckInGuideReqBean                    mRequestBean        = new CheckInGuideReqBean();
    private BaseQuickAdapter.OnItemClickListener   mWarmTipListener;
    /**
     * List the tip adapter is built from; refreshUI clears and refills it from the server data.
     */
    private List<CheckInGuideEditBean.DataBean.WarmTipBean> warmTipList = new ArrayList<>();
    private List<String>                                    mediaPaths  = new ArrayList<>();


    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return R.layout.act_check_in_guide_edit;
    }

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        // Like every method below, records the current user id with ThreadGuard and logs a verbose
        // trace naming the method with the current time.
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.init(),return->void " + TraceInfo.currentDateTime());
        mContext = this;
        // Missing extra gives 0, which is still sent as the room id.
        roomId = getIntent().getIntExtra(ROOM_ID_EXTRA, 0);
        // The activity is passed twice: once as the host screen and once as the WarmTipListener
        // whose onWarmTipSelected adds finished media rows.
        mFormHelper = new CheckInGuideHelper(this, this, mediaPaths);
        // Lock and guard names must exist before refreshUI looks up the loaded codes in them.
        hideTitleView();
        initStaticOpts();
        initVaryViewHelper();
        initEditTextListener();
        // Starts the asynchronous load; its reply drives initDynamicOpts and refreshUI.
        getGuideEdit();
        // The toolbar arrow goes through the same leave-confirmation as the hardware back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      ThreadGuard.setAccountId(CommonConfig.getUserId());
                                                      Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$1.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                                                      // Passes the listener, the clicked view and the
                                                      // listener method signature to TASMDispatcher before
                                                      // the real handling runs.
                                                      TASMDispatcher.dispatchVirtualMethod(this, v,
                                                              "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                                      checkBack();
                                                  }
                                              }
        );
        mCollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        mCollapsingToolbarLayout.setTitle(ResourceUtils.getString(R.string.check_in_guide_title));
        // Row child clicks (delete and preview buttons) come back to onItemChildClick on this
        // activity.
        mWarmTipAdapter = new WarmTipItemQuickAdapter(warmTipList);
        mWarmTipAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerWarmTips.setLayoutManager(mLayoutManager);
        recyclerWarmTips.setItemAnimator(new DefaultItemAnimator());
        recyclerWarmTips.setAdapter(mWarmTipAdapter);
        // Must run before refreshUI, which reads mBaiduMap and mapView.
        initBaiduMap();
    }

    @Override
    public void onResume() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onResume.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onResume(),return->void " + TraceInfo.currentDateTime());
        super.onResume();
        // mapView is nulled in onDestroy, so the check guards a call after teardown.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onPause.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onPause(),return->void " + TraceInfo.currentDateTime());
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onDestroy.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onDestroy(),return->void " + TraceInfo.currentDateTime());
        super.onDestroy();
        mBaiduMap.setMyLocationEnabled(false);
        RxFFmpegInvoke.getInstance().exit();
        ImageUtils2.clearTempDir(this);
        if (mapView != null) {
            mapView.onDestroy();
            // Nulled so the lifecycle forwards in onResume and onPause skip the map.
            mapView = null;
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            // With mGeoCoder null, getLatLngByAddress stops issuing lookups.
            mGeoCoder = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onRequestPermissionsResult.(I[Ljava/lang/String;[I)V", this,
                    Integer.valueOf(requestCode), permissions, grantResults);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onRequestPermissionsResult(int,java.lang.String[],int[]),return->void {" + requestCode + ",,,}" + TraceInfo.currentDateTime());
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty grant array is treated the same as denial.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意申请权限时的操作
                    selectMedia();
                } else {
                    showCameraPermissionDialog();
                }
            } else {
                showCameraPermissionDialog();
            }
        }

    }

    @OnClick(R.id.tv_lock_type)
    public void onTvTravelerGuideLockTypeClicked() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onTvTravelerGuideLockTypeClicked.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onTvTravelerGuideLockTypeClicked(),return->void " + TraceInfo.currentDateTime());

        // Matches refreshUI, which also removes the arrow icon and disables the opening-method
        // field when a lock number exists.
        if (guideData != null && !TextUtils.isEmpty(guideData.getLockNo())) {
            return;
        }

        if (mLockTypeListener == null) {
            mLockTypeListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ThreadGuard.setAccountId(CommonConfig.getUserId());
                    Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$2.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + TraceInfo.currentDateTime());
                    mBottomPicker.dismiss();
                    // Finds the code by matching the tapped text against the map values; for
                    // example tapping the text of R.string.old_lock sets lockType to 2. Text
                    // matching no value leaves both the request and the label unchanged.
                    for (Map.Entry<Integer, String> entry : mLockTypeNames.entrySet()) {
                        if (TextUtils.equals(entry.getValue(), (CharSequence) adapter.getItem(position))) {
                            mRequestBean.lockType = entry.getKey();
                            tvLockType.setText(entry.getValue());
                            break;
                        }
                    }
                }
            };
        }

        // Passes the current label as the selected value so the picker can mark it; an empty item
        // list opens nothing.
        showBottomPicker(mLockTypeListener,
                ResourceUtils.getString(R.string.lock_type),
                mFormHelper.getValues(mLockTypeNames),
                tvLockType.getText().toString().trim());
    }

    @OnClick(R.id.tv_room_guard)
    public void onTvTravelerGuideEntranceGuardClicked() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onTvTravelerGuideEntranceGuardClicked.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onTvTravelerGuideEntranceGuardClicked(),return->void " + TraceInfo.currentDateTime());

        if (mGuardListener == null) {
            mGuardListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ThreadGuard.setAccountId(CommonConfig.getUserId());
                    Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$3.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + TraceInfo.currentDateTime());
                    mBottomPicker.dismiss();
                    for (Map.Entry<Integer, String> entry : mGuardNames.entrySet()) {
                        if (TextUtils.equals(entry.getValue(), (CharSequence) adapter.getItem(position))) {
                            mRequestBean.guard = entry.getKey();
                            tvEntranceGuard.setText(entry.getValue());
                            break;
                        }
                    }
                    // Runs even when no entry matched, so the container follows whatever guard
                    // code the request already holds.
                    if (mRequestBean.guard == 1) {
                        mGuardContainer.setVisibility(View.VISIBLE);
                    } else {
                        mGuardContainer.setVisibility(View.GONE);
                        // Clears the text so getFormData sends an empty guard way when no guard
                        // needs opening.
                        edtEntranceGuardWay.setText("");
                    }
                }
            };
        }

        showBottomPicker(mGuardListener,
                ResourceUtils.getString(R.string.entrance_guard),
                mFormHelper.getValues(mGuardNames),
                tvEntranceGuard.getText().toString().trim());
    }

    @OnClick(R.id.iv_wifi_select)
    public void onIvTravelerGuideWifiSelectClicked() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onIvTravelerGuideWifiSelectClicked.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onIvTravelerGuideWifiSelectClicked(),return->void " + TraceInfo.currentDateTime());

        if (mWifiListener == null) {
            mWifiListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ThreadGuard.setAccountId(CommonConfig.getUserId());
                    Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$4.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + TraceInfo.currentDateTime());
                    mBottomPicker.dismiss();
                    String wifiContent = (String) adapter.getItem(position);
                    if (wifiContent != null) {
                        // "HomeNet\nabc123" splits into name "HomeNet" and password "abc123"; an
                        // entry with no newline fills only the name.
                        String[] split = wifiContent.split("\n");
                        // Both fields are cleared first so a previous password does not stay
                        // beside a newly picked name.
                        edtWifiName.setText("");
                        edtWifiPwd.setText("");
                        if (split.length > 0) {
                            edtWifiName.setText(split[0]);
                        }
                        if (split.length > 1) {
                            edtWifiPwd.setText(split[1]);
                        }
                    }
                }
            };
        }

        // Selected value is built in the same "name\npassword" form as the list entries so the
        // current pair can be matched.
        showBottomPicker(mWifiListener,
                ResourceUtils.getString(R.string.wifi_account),
                mWifiList,
                edtWifiName.getText().toString().trim() + "\n"
                        + edtWifiPwd.getText().toString().trim());


    }

    @OnClick(R.id.tv_insert_title)
    public void onTvTravelerGuideInsertTitleClicked() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onTvTravelerGuideInsertTitleClicked.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onTvTravelerGuideInsertTitleClicked(),return->void " + TraceInfo.currentDateTime());

        // The toast message is formatted with 20; the actual check is done by overLimitByType.
        if (mFormHelper.overLimitByType(3, mWarmTipAdapter.getData())) {
            ToastUtils.show(MessageFormat.format(ResourceUtils
                    .getString(R.string.over_limit_by_title), 20));
            return;
        }

        CheckInGuideEditBean.DataBean.WarmTipBean warmTipBean = new CheckInGuideEditBean.DataBean.WarmTipBean();
        warmTipBean.setType(3);
        mWarmTipAdapter.addData(warmTipBean);
    }

    @OnClick(R.id.tv_insert_content)
    public void onTvTravelerGuideInsertContentClicked() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onTvTravelerGuideInsertContentClicked.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onTvTravelerGuideInsertContentClicked(),return->void " + TraceInfo.currentDateTime());

        if (mFormHelper.overLimitByType(4, mWarmTipAdapter.getData())) {
            ToastUtils.show(MessageFormat.format(ResourceUtils
                    .getString(R.string.over_limit_by_content), 20));
            return;
        }

        CheckInGuideEditBean.DataBean.WarmTipBean warmTipBean = new CheckInGuideEditBean.DataBean.WarmTipBean();
        warmTipBean.setType(4);
        mWarmTipAdapter.addData(warmTipBean);
    }

    @OnClick(R.id.tv_insert_media)
    public void onTvTravelerGuideInsertImageVideoClicked() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onTvTravelerGuideInsertImageVideoClicked.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onTvTravelerGuideInsertImageVideoClicked(),return->void " + TraceInfo.currentDateTime());

        // Drops a second tap that arrives too soon after the first, so only one picker opens.
        if (DialogUtils.isFastDoubleClick()) {
            return;
        }
        // Goes straight to the picker only when checkCameraPermission returns true.
        if (mFormHelper.checkCameraPermission()) {
            selectMedia();
        }
    }

    @OnClick(R.id.frame_map_container)
    public void onViewClicked() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onViewClicked.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onViewClicked(),return->void " + TraceInfo.currentDateTime());
        goMap();
    }

    @OnClick(R.id.btn_save)
    public void onSaveClicked() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onSaveClicked.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onSaveClicked(),return->void " + TraceInfo.currentDateTime());
        if (guideData == null) {
            return;
        }
        // Loading is shown before getFormData so the spinner covers the whole save.
        showLoading();
        getFormData();
        getAPIInstance(ApiClient.getAuthUrl("/api/checkinGuide/save.api")).saveCheckInGuide(mRequestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean object) {
                onSaveSuccess(object);
            }

            // Hides loading in every case; the screen closes and broadcasts only when ret is true
            // and errcode is 0, otherwise it stays open with no message.
            public void onSaveSuccess(ResponseBaseBean responseBean) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$5.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + TraceInfo.currentDateTime());
                hideLoading();
                if (responseBean.ret && responseBean.errcode == 0) {
                    ToastUtils.show(ResourceUtils.getString(R.string.operate_success));
                    // Other screens subscribed to EventBus can react to this string to refresh
                    // their copy of the guide.
                    EventBus.getDefault().post(new MessageEvent("message_event_for_check_in_guide_edit_success"));
                    finish();
                }
            }

            @Override
            public void onFailure(int i, final String s) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$5.onFailure(int,java.lang.String),return->void {" + i + ",,}" + TraceInfo.currentDateTime());
                hideLoading();
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                // Inflated with a null parent and handed to DialogFactory, which shows it in a
                // dialog centered over this activity.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_room_closed, null);
                final Dialog dialog = DialogFactory.showCenterDialog((Activity) mContext, inflate);
                ((TextView) inflate.findViewById(R.id.tv_room_tip)).setText(s);
                inflate.findViewById(R.id.btn_know).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$5$1.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onItemChildClick.(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V",
                    this, adapter, view, Integer.valueOf(position));
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + TraceInfo.currentDateTime());
        switch (view.getId()) {
            case R.id.upload_pic_btn_imageview:
            case R.id.iv_delete_item_gray:
            case R.id.iv_delete_item_red:
            case R.id.vedio_delect:
                mWarmTipAdapter.remove(position);
                break;
            // Position is the adapter position of the row, used to read its content path.
            case R.id.upload_pic_imageview:
                goPreviewImage(position);
                break;
            case R.id.lin_vedio:
                goPreviewVideo(position);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onBackPressed.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onBackPressed(),return->void " + TraceInfo.currentDateTime());
        checkBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onActivityResult.(IILandroid/content/Intent;)V", this,
                    Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onActivityResult(int,int,android.content.Intent),return->void {" + requestCode + "," + resultCode + ",,}" + TraceInfo.currentDateTime());
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_MEDIA:
                    // Reads the list under "selectedPhotos"; a null or empty list adds nothing.
                    ArrayList<String> paths = data.getStringArrayListExtra("selectedPhotos");
                    if (paths != null && paths.size() > 0) {
                        for (int i = 0; i < paths.size(); i++) {
                            // The second argument is true only for the last path; with three paths
                            // the calls get false, false, true.
                            mFormHelper.handleWithType(paths.get(i),
                                    i == paths.size() - 1,
                                    mWarmTipAdapter.getData());
                        }
                    }
                    break;
                // Result from the location screen started in goMap with request code 274.
                case 274:
                    // Missing coordinates default to 0.0, which setMapCenterPoint treats as
                    // unknown and answers with a geocode lookup.
                    double lon = data.getDoubleExtra("longitude", 0.0);
                    double lat = data.getDoubleExtra("latitude", 0.0);
                    roomAddress = data.getStringExtra("streetName");
                    // Written into guideData rather than fields so getFormData sends the new point
                    // on save.
                    guideData.setRoomLongitude(lon);
                    guideData.setRoomLatitude(lat);
                    setMapCenterPoint();
                    break;
            }
        }
    }

    @Override
    public void onWarmTipSelected(CheckInGuideEditBean.DataBean.WarmTipBean warmTipInfo) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/CheckInGuideEditBean$DataBean$WarmTipBean;)V",
                    this, warmTipInfo);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.onUploadSuccess(com.jallenex.common.appcommon.model.response.CheckInGuideEditBean$DataBean$WarmTipBean),return->void {,}" + TraceInfo.currentDateTime());
        mWarmTipAdapter.addData(warmTipInfo);
    }

    /**
     * Builds the state-view helper once: loading, empty, error and network-error views over the
     * root layout; the refresh button shows loading and requests the guide again.
     */
    private void initVaryViewHelper() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.initVaryViewHelper(),return->void " + TraceInfo.currentDateTime());
        // Built only once, so a retry reuses the same helper.
        if (mVaryViewHelper == null) {
            mVaryViewHelper = new VaryViewHelper.VaryViewHelperBuilder().
                    setDataView(actCheckInGuideRoot).
                    setLoadingView(mInflater.inflate(R.layout.loading_layout, null)).
                    setEmptyView(mInflater.inflate(R.layout.view_empty_layout, null)).
                    setErrorView(mInflater.inflate(R.layout.loading_error_layout, null)).
                    setNetErrorView(getNetErrView()).
                    setEmptyInfo(getDefaultEmptyBg(), getDefaultEmptyText()).
                    setRefreshListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ThreadGuard.setAccountId(CommonConfig.getUserId());
                            Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$6.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            mVaryViewHelper.showLoadingView();
                            getGuideEdit();
                        }
                    }).
                    build();
        }
    }

    /**
     * Starts the picker for a single item with video allowed; the result returns under
     * REQUEST_PICK_MEDIA.
     */
    private void selectMedia() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.selectMedia(),return->void " + TraceInfo.currentDateTime());
        Intent intent = new Intent(context, PickerWithTakePhotoActivity.class);
        intent.putExtra("max_select_num", 1);
        intent.putExtra("can_select_video", true);
        startActivityForResult(intent, REQUEST_PICK_MEDIA);
    }

    /**
     * Copies the form into mRequestBean; guideData must be non-null, which onSaveClicked checks
     * before calling.
     */
    private void getFormData() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.getFormData(),return->void " + TraceInfo.currentDateTime());
        // Room id and coordinates come from guideData, which the location screen and geocoder may
        // have changed since loading.
        mRequestBean.roomId = guideData.getRoomId();
        mRequestBean.roomDetailAddress = edtAddress.getText().toString().trim();
        mRequestBean.roomLongitude = guideData.getRoomLongitude();
        mRequestBean.roomLatitude = guideData.getRoomLatitude();
        // Each text field is trimmed, so input of spaces only is sent as an empty string.
        mRequestBean.openWay = edtOpenDoorWay.getText().toString().trim();
        mRequestBean.guardWay = edtEntranceGuardWay.getText().toString().trim();
        mRequestBean.roomWifiName = edtWifiName.getText().toString().trim();
        mRequestBean.roomWifiPwd = edtWifiPwd.getText().toString().trim();
        mRequestBean.roomContacterName = edtHostName.getText().toString().trim();
        mRequestBean.roomContacterMobile = edtHostPhone.getText().toString().trim();
        // Tips are cleared before refilling so repeated saves do not duplicate them; the helper
        // builds them from the recycler and adapter.
        mRequestBean.warmTip.clear();
        mRequestBean.warmTip.addAll(mFormHelper.convertWarmTipsData(
                recyclerWarmTips, mWarmTipAdapter));
    }

    /**
     * Loads the guide for roomId; on success with data it shows the form and runs initDynamicOpts
     * and refreshUI, on failure it shows the error view and any message as a toast.
     */
    private void getGuideEdit() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("d.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.getGuideEdit(),return->void " + TraceInfo.currentDateTime());
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // Sends 0 when the intent carried no room id.
        map.put("roomId", roomId);
        getAPIInstance(ApiClient.getAuthUrl("/api/checkinGuide/edit.api")).editCheckInGuide(map, new HttpCallback<CheckInGuideEditBean>() {
            @Override
            public void onSuccess(CheckInGuideEditBean object) {
                onGuideEditSuccess(object);
            }

            public void onGuideEditSuccess(CheckInGuideEditBean bean) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$7.onSuccess(com.jallenex.common.appcommon.model.response.CheckInGuideEditBean),return->void {,}" + TraceInfo.currentDateTime());
                hideLoading();
                // A reply whose data is null leaves guideData null: loading is hidden but the data
                // view is not shown, and save stays inert.
                guideData = bean.getData();
                if (guideData != null) {
                    mVaryViewHelper.showDataView();
                    // initDynamicOpts must come first because refreshUI reads mWifiList's size.
                    initDynamicOpts();
                    refreshUI();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$7.onFailure(int,java.lang.String),return->void {" + i + ",,}" + TraceInfo.currentDateTime());
                showGuideEditFailed();
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.show(s);
                }
            }
        });
    }

    /**
     * Binds the map from the layout, sets the normal map type, enables the own-location layer and
     * creates the geocoder with its result listener.
     */
    private void initBaiduMap() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("e.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.initBaiduMap(),return->void " + TraceInfo.currentDateTime());
        mapView = (MapView) findViewById(R.id.edit_limit_map);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // Forward geocoding is used only when the guide has no coordinates; the listener below
        // consumes its result.
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$8.onGetGeoCodeResult(com.baidu.mapapi.search.geocode.GeoCodeResult),return->void {,}" + TraceInfo.currentDateTime());
                // A null result, an error code or a missing map shows a failure toast and leaves
                // guideData's coordinates unchanged.
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR
                        || mBaiduMap == null) {
                    ToastUtils.show(
                            ResourceUtils.getString(R.string.get_location_by_street_failed));
                } else {
                    // A found point is stored in guideData so it is saved, then the map moves to
                    // it keeping the current zoom, or 18 when there is no map status.
                    MapStatus status = mBaiduMap.getMapStatus();
                    guideData.setRoomLatitude(geoCodeResult.getLocation().latitude);
                    guideData.setRoomLongitude(geoCodeResult.getLocation().longitude);
                    BaiduLocationHelper.getInstance().animateMapTo(mBaiduMap,
                            geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude,
                            status == null ? 18.0f : status.zoom);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // reverse geocoding is not used here
            }
        });
    }

    /**
     * Starts an asynchronous geocode of address within city; nothing is sent when the geocoder is
     * gone or either string is empty.
     */
    private void getLatLngByAddress(String city, String address) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;)V", this, city, address);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.getLanLngByAddress(java.lang.String,java.lang.String),return->void {,,}" + TraceInfo.currentDateTime());
        if (mGeoCoder != null && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(address)) {
            mGeoCoder.geocode(new GeoCodeOption().city(city).address(address));
        }
    }

    /**
     * Attaches a LengthLimitWatcher to each input, with 100 for the address, 50 for the door and
     * guard methods, 11 for the phone and 20 for the name and Wi-Fi fields.
     */
    private void initEditTextListener() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("f.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.initEditTextListener(),return->void " + TraceInfo.currentDateTime());
        //详细地址
        edtAddress.addTextChangedListener(new LengthLimitWatcher(100, edtAddress));
        //门锁怎么开
        edtOpenDoorWay.addTextChangedListener(new LengthLimitWatcher(50, edtOpenDoorWay));
        //门禁怎么开
        edtEntranceGuardWay.addTextChangedListener(new LengthLimitWatcher(50, edtEntranceGuardWay));
        // 房主姓名
        edtHostName.addTextChangedListener(new LengthLimitWatcher(20, edtHostName));
        // 房主电话
        edtHostPhone.addTextChangedListener(new LengthLimitWatcher(11, edtHostPhone));
        // wifi用户名
        edtWifiName.addTextChangedListener(new LengthLimitWatcher(20, edtWifiName));
        // wifi密码
        edtWifiPwd.addTextChangedListener(new LengthLimitWatcher(20, edtWifiPwd));
    }

    /**
     * Builds the picker lists from the loaded guide, skipping null entries; must follow a
     * successful load because it reads guideData.
     */
    private void initDynamicOpts() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("g.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.initDynamicOpts(),return->void " + TraceInfo.currentDateTime());
        mWifiList = new ArrayList<>();
        for (CheckInGuideEditBean.DataBean.WifiListBean bean : guideData.getWifiList()) {
            if (bean == null) {
                continue;
            }
            // A Wi-Fi entry named "Guest" with password "1234" becomes "Guest\n1234", the form the
            // Wi-Fi picker later splits.
            mWifiList.add(bean.getWifiName()
                    + "\n" + bean.getWifiPwd());
        }
        mContacterList = new ArrayList<>();
        for (CheckInGuideEditBean.DataBean.ContacterListBean bean : guideData.getContacterList()) {
            if (bean == null) {
                continue;
            }
            // Contacts use the same "name\nmobile" form.
            mContacterList.add(bean.getContacterName()
                    + "\n" + bean.getContacterMobile());
        }
    }

    /**
     * Fixed code-to-text maps for the two pickers: lock type 1 and 2, guard 1 (must open) and 2
     * (no need).
     */
    private void initStaticOpts() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("h.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.initStaticOpts(),return->void " + TraceInfo.currentDateTime());
        mLockTypeNames = new HashMap<>();
        mLockTypeNames.put(1, ResourceUtils.getString(R.string.new_lock));
        mLockTypeNames.put(2, ResourceUtils.getString(R.string.old_lock));

        mGuardNames = new HashMap<>();
        mGuardNames.put(1, ResourceUtils.getString(R.string.needed_open));
        mGuardNames.put(2, ResourceUtils.getString(R.string.no_need_to_open));
    }

    /**
     * Copies the loaded guide into fields and views, locks the map for display only, seeds
     * lockType and guard in the request, and reloads the tip list.
     */
    private void refreshUI() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("i.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.refreshUI(),return->void " + TraceInfo.currentDateTime());
        //region Baidu map relative
        mProvinceCode = guideData.getProvince();
        provinceName = guideData.getProvinceCn();
        mCityCode = guideData.getCity();
        cityName = guideData.getCityCn();
        mDistrictCode = guideData.getDistrict();
        districtName = guideData.getDistrictCn();
        roomAddress = guideData.getRoomAddress();
        //endregion

        edtAddress.setText(guideData.getRoomDetailAddress());
        // A code other than 1 or 2 finds no name, so the label gets null.
        tvLockType.setText(mLockTypeNames.get(guideData.getLockType()));
        edtOpenDoorWay.setText(guideData.getOpenWay());
//        如果已绑定lockNo则禁止修改
        edtOpenDoorWay.setEnabled(TextUtils.isEmpty(guideData.getLockNo()));
        tvEntranceGuard.setText(mGuardNames.get(guideData.getGuard()));
        edtEntranceGuardWay.setText(guideData.getGuardWay());
        edtWifiName.setText(guideData.getRoomWifiName());
        edtWifiPwd.setText(guideData.getRoomWifiPwd());
        // Depends on mWifiList from initDynamicOpts; with no entries the icon is hidden.
        ivWifiSelect.setVisibility(mWifiList.size() > 0 ? View.VISIBLE : View.GONE);
        edtHostName.setText(guideData.getRoomContacterName());
        edtHostPhone.setText(guideData.getRoomContacterMobile());

        // Uses cityName and districtName set just above when the guide has no coordinates.
        setMapCenterPoint();

        // Gestures, zoom and scale controls are off and the view disabled, so taps land on the
        // frame container and open the location screen.
        BaiduLocationHelper.getInstance().setGesturesEnabled(mBaiduMap.getUiSettings(), false);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        mapView.setEnabled(false);

        //region default value and hint
        if (!TextUtils.isEmpty(guideData.getLockNo())) {
            tvLockType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            tvLockType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.ic_choose_arrow), null);
            tvLockType.setCompoundDrawablePadding(10);
        }
        mGuardContainer.setVisibility(guideData.getGuard() == 1 ? View.VISIBLE : View.GONE);
        // Seeds the request with the loaded codes so a save without touching the pickers keeps
        // them.
        mRequestBean.lockType = guideData.getLockType();
        mRequestBean.guard = guideData.getGuard();
        //endregion

        //region data relative
        warmTipList.clear();
        warmTipList.addAll(guideData.getWarmTip());
        mWarmTipAdapter.notifyDataSetChanged();
        //endregion
    }

    /**
     * Centers the map on guideData's point at zoom 18, or geocodes when either coordinate is 0.
     */
    private void setMapCenterPoint() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("j.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.setMapCenterPoint(),return->void " + TraceInfo.currentDateTime());
        roomLatitude = guideData.getRoomLatitude();
        roomLongitude = guideData.getRoomLongitude();
        // Latitude 30.5 with longitude 0 still counts as unknown; the lookup then passes cityName
        // as city and districtName as address.
        if (roomLongitude == 0 || roomLatitude == 0) {
            getLatLngByAddress(cityName, districtName);
        } else {
            float zoom = 18.0f;
            BaiduLocationHelper.getInstance().animateMapTo(mBaiduMap,
                    roomLatitude, roomLongitude, zoom);
        }
    }

    /**
     * Hides loading and shows the error view when the helper exists.
     */
    private void showGuideEditFailed() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("k.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.showGuideEditFailed(),return->void " + TraceInfo.currentDateTime());
        hideLoading();
        if (mVaryViewHelper != null) {
            mVaryViewHelper.showErrorView();
        }
    }

    /**
     * Opens the video player with the row's content as source path; a position with no item opens
     * nothing.
     */
    private void goPreviewVideo(int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(I)V", this, Integer.valueOf(position));
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.goPreviewVideo(int),return->void {" + position + ",}" + TraceInfo.currentDateTime());
        Intent intent = new Intent(this, PlayVideoActivity.class);
        CheckInGuideEditBean.DataBean.WarmTipBean bean = mWarmTipAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        intent.putExtra("PlayVideoActivity_Source_Path", bean.getContent());
        startActivity(intent);
    }

    /**
     * Opens the image preview with the row's content as source path; a position with no item opens
     * nothing.
     */
    private void goPreviewImage(int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.(I)V", this, Integer.valueOf(position));
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.goPreviewImage(int),return->void {" + position + ",}" + TraceInfo.currentDateTime());
        Intent intent = new Intent(this, PreviewImageActivity.class);
        CheckInGuideEditBean.DataBean.WarmTipBean bean = mWarmTipAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        intent.putExtra("PreviewImageActivity_Source_Path", bean.getContent());
        startActivity(intent);
    }

    /**
     * Builds and shows a new picker per call; a null or empty item list returns without showing
     * anything, which leaves mBottomPicker as before.
     */
    private void showBottomPicker(BaseQuickAdapter.OnItemClickListener listener,
                                  String title,
                                  List<String> items,
                                  String selectedValue) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/chad/library/adapter/base/BaseQuickAdapter$OnItemClickListener;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)V",
                    this, listener, title, items, selectedValue);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.showBottomPicker(com.chad.library.adapter.base.BaseQuickAdapter$OnItemClickListener,java.lang.String,java.util.List,java.lang.String),return->void {,,,,}" + TraceInfo.currentDateTime());
        if (items == null || items.size() <= 0) {
            return;
        }
        // A new dialog is built each time so the title, items and listener always match the
        // current call.
        mBottomPicker = new PickerDialog.PickerDialogBuilder(this)
                .setTitle(title)
                .setTitleRes(300)
                .setItemClickListener(listener)
                .setItems(items)
                .build();
        // Marks the item equal to the current value as selected before showing.
        mBottomPicker.setSelectedValue(selectedValue);
        mBottomPicker.show();
    }

    /**
     * 检查按键操作
     */
    private void checkBack() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("l.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.checkBack(),return->void " + TraceInfo.currentDateTime());
        // Asks whether to leave; cancel only closes the dialog and confirm closes it and finishes,
        // discarding unsaved edits.
        mExitDialog = new DefaultTwoBtnDialog.Builder(this)
                .setTitle(getString(R.string.is_to_go_back))
                .setCancelText(getString(R.string.cancel))
                .setAgreeText(getString(R.string.sure))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$10.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        mExitDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$9.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        mExitDialog.dismiss();
                        // Finishes without saving, so nothing typed since loading is kept.
                        finish();
                    }
                })
                .build();
        mExitDialog.showSafely(getSupportFragmentManager(), TAG);
    }

    /**
     * 去地图
     */
    private void goMap() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("m.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.goMap(),return->void " + TraceInfo.currentDateTime());
        // Ignores a second tap too soon after the first so only one location screen opens.
        if (DialogUtils.isFastDoubleClick()) {
            return;
        }
        // Hotel id is taken from CommonConfig and sent both under "hotelId" and through
        // putAddressInfo.
        long hotelId = CommonConfig.getHotelId();

        Intent intent = new Intent(this, RoomCreateLocationActivity.class);
        Bundle bundle = new Bundle();
        // Current address, region names, codes and coordinates go to the location screen so it
        // opens at the present choice.
        bundle.putString("K_R_Address", roomAddress);
        bundle.putLong("hotelId", hotelId);
        RoomCreateLocationActivity.putAddressInfo(bundle, provinceName, cityName, districtName,
                roomLatitude, roomLongitude, hotelId, mProvinceCode, mCityCode, mDistrictCode);
        intent.putExtras(bundle);
        // Result returns under 274 with longitude, latitude and streetName extras.
        startActivityForResult(intent, 274);
    }

    //忽略权限跳转到 相机权限设置界面
    private void showCameraPermissionDialog() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("n.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity.showCameraPermissionDialog(),return->void " + TraceInfo.currentDateTime());
        // Explains that camera permission is needed; the set button opens the app's permission
        // settings with request code 1001, and cancel just closes.
        mCameraDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(getString(R.string.need_camera_permission))
                .setAgreeText(getString(R.string.set))
                .setCancelText(getString(R.string.cancel))
                .setRedVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$12.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        mCameraDialog.dismiss();
                        // mContext is this activity, so the cast holds.
                        DeviceUtils.openPermissionSettings((Activity) mContext, 1001);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideEditActivity$11.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        mCameraDialog.dismiss();
                    }
                })
                .build();
        mCameraDialog.showSafely(getSupportFragmentManager(), "CheckInGuideEditActivity");
    }

    /**
     * Each super$ method calls the matching superclass method directly, giving outside code a way
     * to reach the base behaviour without the overrides above.
     */
    public void super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void super$onDestroy() {
        super.onDestroy();
    }

    public void super$onPause() {
        super.onPause();
    }

    public void super$onRequestPermissionsResult(int requestCode, String[] permissions, int... grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void super$onResume() {
        super.onResume();
    }

}
