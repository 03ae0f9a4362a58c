/*
 * Drives the landlord's smart-lock list screen. It loads lock records from the server page by page
 * into a RecyclerView adapter, adds an optional ad header plus search section and add rows, and
 * answers adapter callbacks and EventBus events by opening room editing, password, open-record and
 * web pages. Each lock is unlocked by one of two paths. The location path takes a single position
 * fix and asks the server for a remote open. The Bluetooth path gets a key from the server, scans
 * for the lock whose broadcast contains its number, connects, writes the key and reports the
 * outcome. Fields such as pendingLockNo, bluetoothLockNo, isScanning and bluetoothConnected carry
 * state between these asynchronous steps.
 */
package com.lanvonix.home.landlord;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.adapter.LockAdapter;
import com.lanvonix.base.BaseFragment;
import com.lanvonix.manage.activity.RoomCreatActivity;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.ui.landlord.LockOpenRecordActivty;
import com.lanvonix.ui.landlord.PassWordManagerActivity;
import com.lanvonix.util.ConstantUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.hybrid.bean.BindLockBean;
import com.jallenex.common.appcommon.hybrid.bean.HotelAccountHyBean;
import com.jallenex.common.appcommon.hybrid.bean.OperateLockLogBean;
import com.jallenex.common.appcommon.hybrid.bean.UnbindLockBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.event.EventHideLockTop;
import com.jallenex.common.appcommon.model.event.EventHomeRoomCreate;
import com.jallenex.common.appcommon.model.event.EventLockRefresh;
import com.jallenex.common.appcommon.model.event.EventLockRefreshFromWeb;
import com.jallenex.common.appcommon.model.event.EventRoomChange;
import com.jallenex.common.appcommon.model.event.EventRoomSearch;
import com.jallenex.common.appcommon.model.event.EventRoomSort;
import com.jallenex.common.appcommon.model.event.EventRoomSortSuccess;
import com.jallenex.common.appcommon.model.request.BLEOPenRequest;
import com.jallenex.common.appcommon.model.request.BluetoothLockReporRequest;
import com.jallenex.common.appcommon.model.request.LockAdReq;
import com.jallenex.common.appcommon.model.request.LockNoReq;
import com.jallenex.common.appcommon.model.request.LockNoticeCloseReq;
import com.jallenex.common.appcommon.model.request.LockOrderLayerRequestBean;
import com.jallenex.common.appcommon.model.request.LockRemindReq;
import com.jallenex.common.appcommon.model.request.LockRemoteOpenRequest;
import com.jallenex.common.appcommon.model.request.PageNumSizeReq;
import com.jallenex.common.appcommon.model.request.QueryRoomByIdRequestBean;
import com.jallenex.common.appcommon.model.request.RoomIdReq;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.BalanceCheckResponse;
import com.jallenex.common.appcommon.model.response.BleOpenResponse;
import com.jallenex.common.appcommon.model.response.BleTempPwdResponse;
import com.jallenex.common.appcommon.model.response.LockAdResp;
import com.jallenex.common.appcommon.model.response.LockDetalResp;
import com.jallenex.common.appcommon.model.response.LockDiagnoseResp;
import com.jallenex.common.appcommon.model.response.LockListBean;
import com.jallenex.common.appcommon.model.response.LockOrderLayerResponseBean;
import com.jallenex.common.appcommon.model.response.LockRemoteOpenResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomEditResponseBean;
import com.jallenex.common.appcommon.model.response.RoomResponseBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.jallenex.common.appcommon.router.RouterDiapatcher;
import com.jallenex.basic.umeng.bean.UmengBasic;
import com.jallenex.common.appcommon.view.decoration.HorizontalDividerItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.jallenex.network.interfaces.IRequestCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.UmengAnalytics;
import unnamed.ApiClient;
import unnamed.BluetoothLoadingDialog;
import unnamed.BluetoothLockManager;
import unnamed.UserSession;
import unnamed.ConfigUtils;
import unnamed.ContextDialog;
import unnamed.DeviceUtils;
import unnamed.DialogFactory;
import unnamed.DialogUtils;
import unnamed.AppHelper;
import unnamed.HexUtils;
import unnamed.ImageLoaderUtils;
import unnamed.LockDiagnoseDialog;
import unnamed.LockParams;
import unnamed.Logger;
import unnamed.ResourceUtils;
import unnamed.RoomSearchDialog;
import unnamed.ScreenUtils;
import unnamed.ShopService;
import unnamed.TempPwdDialog;
import unnamed.DateUtils;
import unnamed.ToastUtils;
import unnamed.VaryViewHelper;

/**
 * 电子锁
 */
public class SmartLockFragment extends BaseFragment implements LockAdapter.OrderListener,
    LockAdapter.RoomListener,
    LockAdapter.BindLockClickListener,
    LockAdapter.RemindInstallationListener, LockAdapter.RoomAddressListener,
    LockAdapter.RemindListener, LockAdapter.GuideListener, LockAdapter.SettingListener,
    BaseQuickAdapter.RequestLoadMoreListener, RoomSearchDialog.OnSearchListener {

  /**
   * Length of one Bluetooth scan. If the countdown built in scanLeDevice runs out with no
   * connection, the attempt is reported as a timeout with code 10008 and the distance dialog is
   * shown.
   */
  private static final long SCAN_DURATION_MS = 15000L;

  private final String TAG = "SmartLockFragment";

  /**
   * Set in createView by casting getActivity(), so the host must be a LandlordHomeActivity or that
   * cast throws.
   */
  private LandlordHomeActivity landlordHome;

  /**
   * Request code for the system prompt that turns Bluetooth on; onActivityResult resumes the scan
   * when it returns RESULT_OK.
   */
  public final int REQUEST_ENABLE_BLUETOOTH = 1011;

  /**
   * onActivityResult handles this code by copying the returned house and room names into the
   * matching lock row.
   */
  public final int REQUEST_ROOM_EDIT = 1012;

  /**
   * Passed to DeviceUtils.openPermissionSettings by the distance and permission dialogs;
   * onActivityResult has no branch for it.
   */
  public final int REQUEST_OPEN_SETTINGS = 1001;

  @BindView(R.id.swipe_refresh)
  public SwipeRefreshLayout swipeRefresh;

  /**
   * Shows lock rows together with the section and add entries; initRecycler installs the adapter
   * and listeners.
   */
  @BindView(2131297648)
  public RecyclerView recyclerViewLock;

  /**
   * Empty-state view, inflated once in initVaryViewHelper; its text view and action button below
   * are reused by showEmptyAndCreateRoom and by the list failure handler, which toggles the
   * button.
   */
  public View emptyView;

  public TextView emptyTextView;

  public Button emptyActionButton;

  /**
   * The same list instance is handed to the LockAdapter constructor, so changing it and then
   * notifying the adapter redraws rows. It holds LockBean rows and, while a search keyword is
   * active, a section entry first and an add entry last.
   */
  private List<MultiItemEntity> lockItems = new ArrayList<>();

  private LockAdapter lockAdapter;

  /**
   * Read by the scan timeout and by the scan callback to tell whether a lock connection exists;
   * bluetoothOpenResult clears it when it ends a connection.
   */
  private boolean bluetoothConnected = false;

  private Dialog installRemindDialog;

  /**
   * Longitude and latitude of the last location fix, filled by the listener in getMyLocation and
   * sent by lockRemoteOpen.
   */
  private double longitude;

  private double latitude;

  //标志定位模块是否需要重启
  private boolean locationRestartNeeded = true;

  /**
   * True selects the location-based open and false the Bluetooth open. onGuideClick sets it, and
   * onRequestPermissionsResult reads it to resume the path that was waiting for permissions.
   */
  private boolean blueOpenMode = false;

  /**
   * Holds the returnKey from the server's Bluetooth open response. It is appended to a fixed
   * prefix to form the command written to the lock, and it is reported as the password text.
   */
  private String bluetoothLockNo = "";

  /**
   * Obtained in createView from the manager's getInstance with the application context.
   */
  private BluetoothLockManager bluetoothLockManager;

  /**
   * Stub that is inflated on demand into adView when the list is empty, so the ad can appear
   * without a list header to hold it.
   */
  @BindView(2131296955)
  public ViewStub mViewStubAd;

  public View adView;

  /**
   * Ad view added as a list header. It is created once and reused by later ad loads, and it is
   * removed from the adapter when the server returns no ads.
   */
  private View adHeaderView;

  /**
   * Last ad shown in the header, kept so showTopLockAdWhenSizeEmpty can fill the top ad view when
   * the list turns empty.
   */
  private LockAdResp.LockAdBean lockAd;

  private DefaultTwoBtnDialog bindDialog;

  /**
   * Keyword behind the current list. checkRoomSearchEmpty commits it after a first page arrives,
   * and requestLockList reuses it for refresh and paging. A shop change, a sort, a room create and
   * the add row each clear it.
   */
  private String searchKeyword = "";

  @BindView(R.id.operate_lock_log)
  public TextView operateLockLog;

  /**
   * Last page that loaded. It is set to 1 before each full reload and advanced only when a later
   * page succeeds; load-more asks for currentPage + 1.
   */
  private int currentPage = 1;

  /**
   * Set when an event reloads the list while the lock tab is not current, so the next refreshUI
   * fetches the order-layer prompt and clears the flag.
   */
  private boolean needRefreshOnResume;

  /**
   * Lock number of the unlock in progress. It is matched against scan broadcasts, used to build
   * the expected lock reply, passed to the temporary password fallback and included in result
   * reports.
   */
  private String pendingLockNo;

  /**
   * Created on first use in doLocation and stopped in onStop.
   */
  private LocationClient mLocationClient;

  /**
   * True from the start of a scan until it is stopped or times out; getBluetoothDevice starts a
   * connect thread only while it is true.
   */
  private boolean isScanning;

  private Dialog orderLayerDialog;

  private RoomSearchDialog roomSearchDialog;

  private BluetoothLoadingDialog unlockLoadingView;

  private LockDiagnoseDialog diagnoseDialog;

  @BindView(R.id.arrears_dialog_bg)
  public RelativeLayout arrearsDialogBg;

  private DefaultTwoBtnDialog chargeDialog;

  private DefaultTwoBtnDialog permissionDialog;

  private DefaultTwoBtnDialog outDistanceDialog;

  /**
   * Countdown for the current scan, cancelled when the scan is stopped and after each result.
   */
  private CountDownTimer scanTimer;

  /**
   * Kept so onStop can unregister the same listener that getMyLocation registered.
   */
  private BDAbstractLocationListener mListener;

  @Override
  public void createView(Bundle savedInstanceState) {
    // Paired with the unregister in onDestroy; registering before the first request lets events
    // that arrive during loading reach this fragment.
    EventBus.getDefault().register(this);
    initVaryViewHelper();
    initRecycler();

    swipeRefresh.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            // When the first row is a disabled lock, pull-to-refresh is refused and the spinner is
            // stopped at once, so it does not spin with no request behind it.
            if (lockItems != null
                && lockItems.size() > 0
                && lockItems.get(0) instanceof LockListBean.LockBean
                && ((LockListBean.LockBean) lockItems.get(0)).isDisable()) {

              if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
              }
              return;
            }

            currentPage = 1;
            requestLockList(currentPage);
          }
        });

    // Uses the application context, so the manager does not hold this fragment's activity.
    bluetoothLockManager = BluetoothLockManager.getInstance(LanvoNixApplication.getInstance());
    landlordHome = (LandlordHomeActivity) getActivity();
    // Asks once on creation whether to show the create-order prompt; later checks come from
    // refreshUI and the message events.
    requestLockOrderLayer();
  }

  /**
   * Builds the adapter over lockItems and registers this fragment for every adapter callback and
   * for load-more. Child clicks are dispatched by view id. The room name and info icon open room
   * editing, the diagnose icon runs the diagnose flow, the open icon loads the lock's page, the
   * close icon dismisses the notice, and the add row clears the keyword and reloads page 1.
   */
  private void initRecycler() {
    lockAdapter = new LockAdapter(getActivity(), lockItems);
    // A transparent divider sized by a 12dp dimension leaves a gap between rows without a visible
    // line.
    recyclerViewLock
        .addItemDecoration(
            new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.view_size_12dp).color(Color.TRANSPARENT).build());
    recyclerViewLock.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerViewLock.setAdapter(lockAdapter);
    lockAdapter.setRoomListener(this);
    lockAdapter.setOrderListener(this);
    lockAdapter.setRoomAddressListener(this);
    lockAdapter.setRemindListener(this);
    lockAdapter.setGuideListener(this);
    lockAdapter.setOnRemindInstallationListener(this);
    lockAdapter.setSettingListener(this);
    lockAdapter.setOnBindLockClickListener(this);
    lockAdapter.setOnLoadMoreListener(this, recyclerViewLock);
    lockAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
          case R.id.tv_roomName:
          case R.id.iv_info:
            // Section and add entries share the list with locks, so each position is type-checked
            // before the cast.
            if (lockItems.get(position) instanceof LockListBean.LockBean) {
              LockListBean.LockBean lockBean = (LockListBean.LockBean) lockItems.get(position);
              queryRoomByHotelId(lockBean, true);
            }
            break;
          case R.id.iv_diagnose:
            requestLockDiagnose(position);
            break;
          case R.id.iv_open:
            if (lockItems.get(position) instanceof LockListBean.LockBean) {
              LockListBean.LockBean lockBean = (LockListBean.LockBean) lockItems.get(position);

              new ContextDialog(getActivity()).setRightMenu(0).openUrl(lockBean.getLockUrl());
            }

            break;
          case R.id.iv_close_notice:
            requestCloseLockNotice(position);
            break;

          case R.id.ll_lock_add_root:
            // Clearing the keyword first means the reloaded page 1 has no section or add entries.
            searchKeyword = "";
            requestLockList(1);
            break;

          default:
            break;
        }
      }
    });
  }

  /**
   * For notice type 1 it opens a fixed help page and makes no API call. Other notice types open a
   * diagnose dialog and fill it from the server's diagnose response for the lock number. Type 5
   * also sends an analytics event before the request.
   */
  private void requestLockDiagnose(int position) {
    final FragmentActivity activity = getActivity();

    if (activity == null) {
      return;
    }

    if (!(lockItems.get(position) instanceof LockListBean.LockBean)) {
      return;
    }

    LockListBean.LockBean lockBean = (LockListBean.LockBean) lockItems.get(position);

    if (lockBean.getNoticeType() == 1) {
      ContextDialog dialog = new ContextDialog(activity);
      dialog.openUrl(ApiClient.getLockOrderUrl("/h5/appw/functionDetail?title=%E9%97%A8%E9%94%81%E4%BF"
          + "%A1%E5%8F%B7%E5%BC%B1%E6%88%96%E9%97%A8%E9%94%81%E7%A6%BB%E7%BA%BF&type=3&imageUrl"
          + "=https%3A%2F%2Fimg.example%2Fupload%2Fday_190402%2F201904021205111362.jpg"
          + "&videoUrl=&desp="));
      return;
    }

    if (lockBean.getNoticeType() == 5) {
      UmengAnalytics.getInstance().trackEvent("ClickLockDiagnosis");
    }

    // The dialog is created before the request so both callbacks can reach it; a failure dismisses
    // it and toasts the server message.
    diagnoseDialog = new LockDiagnoseDialog(activity);

    getAPIInstance(ApiClient.getAuthUrl("/api/lock/diagnose")).diagnoseLock(
        new LockNoReq(lockBean.getLockNo()),
        new HttpCallback<LockDiagnoseResp>() {
          @Override
          public void onSuccess(LockDiagnoseResp data) {
            // If the fragment has lost its activity by the time the reply arrives, the dialog is
            // dismissed instead of filled.
            if (getActivity() == null) {
              diagnoseDialog.dismiss();
              return;
            }
            diagnoseDialog.showDiagnose(data.getData());
          }

          @Override
          public void onFailure(int statusCode, String errorMsg) {
            diagnoseDialog.dismiss();
            ToastUtils.show(errorMsg);
          }
        });
  }

  /**
   * Sends the lock number with its current notice type. On success the row's notice type is set to
   * 0 locally and only that position is redrawn, so the whole list is not reloaded.
   */
  private void requestCloseLockNotice(final int position) {
    if (getActivity() == null) {
      return;
    }

    if (!(lockItems.get(position) instanceof LockListBean.LockBean)) {
      return;
    }

    showLoading();

    final LockListBean.LockBean lockBean = (LockListBean.LockBean) lockItems.get(position);
    LockNoticeCloseReq req =
        new LockNoticeCloseReq(lockBean.getLockNo(), lockBean.getNoticeType());
    getAPIInstance(ApiClient.getAuthUrl("/api/lock/notice/close"))
        .closeLockNotice(
            req,
            new HttpCallback<ResponseBaseBean>() {
              @Override
              public void onSuccess(ResponseBaseBean data) {
                // A detached fragment returns here without hiding the loading view or touching the
                // row.
                if (getActivity() == null) {
                  return;
                }
                hideLoading();
                lockBean.setNoticeType(0);
                lockAdapter.refreshNotifyItemChanged(position);
              }

              @Override
              public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                ToastUtils.show(errorMsg);
              }
            });
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // First load when the view exists: show the loading state, then fetch page 1.
    showLoading();
    currentPage = 1;
    requestLockList(currentPage);
  }

  @Override
  public int getContentView() {
    return 2131427512;
  }

  /**
   * Builds the helper that switches among content, loading, empty, error and network-error views,
   * once per fragment instance. Retry, a tap on the empty view and the create button all restart
   * from page 1 or open room creation. The create button passes the hotel id stored in
   * ConfigUtils.
   */
  public void initVaryViewHelper() {
    if (mVaryViewHelper == null) {
      emptyView = mInflater.inflate(2131427498, null);
      emptyTextView = emptyView.findViewById(R.id.tv_result_empty);
      emptyActionButton = emptyView.findViewById(R.id.btn_to_operate);
      mVaryViewHelper = new VaryViewHelper.Builder()
          .setContentView(swipeRefresh)
          .setLoadingView(mInflater.inflate(2131427447, null))
          .setEmptyView(emptyView)
          .setErrorView(getNetErrView())
          .setNetErrorView(mInflater.inflate(2131427446, null))
          .setEmptyInfo(getDefaultEmptyBg(), getDefaultEmptyText())
          .setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              showLoading();

              currentPage = 1;
              requestLockList(currentPage);
            }
          })
          .build();
      // Tapping anywhere on the empty view reloads page 1 behind the loading view.
      emptyView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (mVaryViewHelper != null) {
            mVaryViewHelper.showLoadingView();
          }

          currentPage = 1;
          requestLockList(currentPage);
        }
      });
      emptyActionButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          UmengAnalytics.getInstance().trackEvent("CreateRoomEmpty2");
          // Opens room creation for the stored hotel id, with the remaining arguments fixed at 0.
          RoomCreatActivity
              .startCreateNew(context, 0, ConfigUtils.getLong("hotelId"), 0L);
        }
      });
    }
  }

  /**
   * First step of the Bluetooth path. It asks the server, with business type 7, for the key for
   * this lock. A non-empty returnKey is stored in bluetoothLockNo and starts initBLEBluetooth. A
   * success with no key only hides the loading view. A request failure falls back to the temporary
   * password for pendingLockNo.
   */
  public void requestBleOpen(String lockNo) {
    showLoading();

    BLEOPenRequest req = new BLEOPenRequest();
    req.businessType = 7;
    req.lockNo = lockNo;

    getAPIInstance(ApiClient.getAuthUrl("/api/lockBle/appblue_open.api"))
        .bluetoothOpen(req, new HttpCallback<BleOpenResponse>() {
          @Override
          public void onSuccess(BleOpenResponse data) {
            // 请求成功
            hideLoading();

            if (data != null && data.ret
                && !TextUtils
                .isEmpty(data.data.returnKey)) {
              bluetoothLockNo = data.data.returnKey;
              initBLEBluetooth();
            }
          }

          @Override
          public void onFailure(int statusCode, String errorMsg) {
            // 请求失败
            hideLoading();

            if (!TextUtils.isEmpty(errorMsg)) {
            }

            // Uses pendingLockNo, which doBluetoothUnlock and onRequestPermissionsResult set or
            // pass as the same lock number given to this call.
            requestTempPwd(pendingLockNo);
          }
        });


  }

  /**
   * Registers the scan callback before checking the adapter, so the callback is in place however
   * scanning later starts. If Bluetooth is off, it asks the system to enable it and stops;
   * onActivityResult shows the loading dialog and scans once the user accepts.
   */
  private void initBLEBluetooth() {
    bluetoothLockManager.registerScanCallback(leScanCallback);

    if (!bluetoothLockManager.isEnabled()) {
      Intent intentBle = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      startActivityForResult(intentBle, REQUEST_ENABLE_BLUETOOTH);
      return;
    }

    showUnlockLoadingView();

    // 开启蓝牙设备搜索
    scanLeDevice(true);
  }

  /**
   * With true, it starts a countdown of SCAN_DURATION_MS that ticks every 1000 ms and then begins
   * scanning. With false, it marks scanning over, stops the scan and cancels the timer. On timeout
   * without a connection it reports result type 3 with code 10008 and shows the distance dialog.
   * For example, with 15000 ms the timeout fires about 15 seconds after the start.
   */
  private void scanLeDevice(final boolean enable) {
    if (enable) {
      scanTimer = new CountDownTimer(SCAN_DURATION_MS, 1000L) {

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
          // 搜索超时
          isScanning = false;
          bluetoothLockManager.stopScan();

          if (!bluetoothConnected) {
            bluetoothOpenResult(3, "", true, false, 10008);
            showOutDisDialog();
          }
        }
      };

      scanTimer.start();
      // isScanning is set before startScan so broadcasts that arrive immediately pass the check in
      // getBluetoothDevice.
      isScanning = true;
      bluetoothLockManager.startScan();

    } else {
      isScanning = false;
      bluetoothLockManager.stopScan();

      if (scanTimer != null) {
        scanTimer.cancel();
      }
    }
  }

  /**
   * Runs on a Bluetooth callback thread. It drops records that the manager filters, logs the
   * device name, address and record in hex, then hands matching to the UI thread. A match while
   * still scanning stops the scan there.
   */
  private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
    @Override
    public void onLeScan(final BluetoothDevice device, int rssi, final byte[] scanRecord) {
      final String deviceName = device.getName();
      final byte[] brocastBytes = scanRecord;
      String deviceText = null;

      // The name only feeds the log line; devices without one are logged under a fixed label.
      if (deviceName != null && deviceName.length() > 0) {
        deviceText = deviceName;
      } else {
        deviceText = "unknow device";
      }

      // Filtered records are neither logged nor matched against the lock number.
      if (bluetoothLockManager.isFiltered(brocastBytes)) {
        return;
      }

      Logger.info(TAG, "deviceName = " + deviceText + ",deviceAddress = " + device
          .getAddress() + ",brocast = " + HexUtils.bytesToHex(brocastBytes, false));

      FragmentActivity activity = getActivity();
      if (activity != null) {
        // Matching moves to the UI thread because it reads and changes isScanning, the timer and
        // other shared fields that UI-thread code also touches.
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            boolean connected = getBluetoothDevice(scanRecord, device);
            // Stopping the scan clears isScanning, so later broadcasts from the same lock still
            // match but start no second connect thread.
            if (connected && isScanning && !bluetoothConnected) {
              // 找到目标门锁后停止搜索
              scanLeDevice(false);
            }
          }
        });

      }
    }
  };

  /**
   * Listener passed to connect. Bluetooth state 3 is only logged. Received data counts as success
   * only when its hex equals a string built from pendingLockNo; any other reply and any error
   * report a failure that falls back to the temporary password.
   */
  public BluetoothLockManager.BluetoothStateListener bluetoothStateListener =
      new BluetoothLockManager.BluetoothStateListener() {
    @Override
    public void OnHolloBluetoothState(int bluetoothState) {
      if (bluetoothState == 3) {
        Logger.info(TAG, "蓝牙已断开");
      }
    }

    @Override
    public void OnReceiveData(byte[] datas) {
      Logger.info(TAG, "接收到消息");
      String result = HexUtils.bytesToHex(datas, false);
      final String ipResult = HexUtils.dotDecimalToHex(getBluetoothResult(pendingLockNo)) + "0900005000";

      if (result.equals(ipResult)) {
        // Result 1 with code 0 counts as success; the loading dialog stays for three seconds and
        // the connection is closed.
        bluetoothOpenResult(1, "", true, false, 0);
      } else {
        bluetoothOpenResult(2, "", true, true, 10007);
      }

      Logger.info(TAG, "result = " + result + ",ipResult = " + ipResult);
    }

    @Override
    public void OnErrorState(int proc, int errorCode, String msg) {
      // The manager's own error code is reported, and the attempt falls back to the temporary
      // password.
      bluetoothOpenResult(2, "", true, true, errorCode);

      Logger.info(TAG, msg);
    }
  };

  /**
   * Returns whether the scan record's hex contains the hex form of pendingLockNo. The result
   * reports a match, not a connection. On a match while scanning, it starts a background thread
   * that connects, pauses, enables notifications and writes the key command. Each failing step
   * reports result 2 with its own code: 10003 for connect, 10007 for notifications, 10006 for the
   * write.
   */
  public boolean getBluetoothDevice(byte[] scanRecord,
      final BluetoothDevice device) {
    String brocastField = HexUtils.bytesToHex(scanRecord, false);

    // 广播数据中包含锁编号时即为目标门锁
    if (!TextUtils.isEmpty(pendingLockNo) && brocastField.indexOf(
        HexUtils.dotDecimalToHex(pendingLockNo)) != -1) {
      if (isScanning) {
        // connect and the later writes run on their own thread so the UI thread is not blocked;
        // their results return through bluetoothOpenResult, which posts to the UI thread.
        new Thread(new Runnable() {
          @Override
          public void run() {
            boolean connected = bluetoothLockManager
                .connect(device.getAddress(), bluetoothStateListener);

            if (connected) {
              try {
                // A 200 ms pause between connecting and enabling notifications; an interrupt is
                // swallowed and the steps carry on.
                Thread.sleep(200L, 0);
              } catch (Exception e) {
              }

              Logger.info(TAG, "连接成功,正在打开通知");
              if (!bluetoothLockManager.enableNotification()) {
                Logger.info(TAG, "通知打开失败");
                bluetoothOpenResult(2, "", true, true, 10007);
                return;
              }

              Logger.info(TAG, "通知已打开");

              Logger.info(TAG, "准备写入数据");
              // The fixed prefix plus the server key form the unlock command, lower-cased before
              // hexToBytes turns it into bytes. The lock's reply then arrives in OnReceiveData.
              String command = "BABEC0DE" + bluetoothLockNo;
              byte[] data = HexUtils.hexToBytes(command.toLowerCase());

              if (!bluetoothLockManager.writeData(data)) {
                Logger.info(TAG, "写入数据失败");
                bluetoothOpenResult(2, "", true, true, 10006);
                return;
              }

            } else {
              Logger.info(TAG, "连接设备失败");
              bluetoothOpenResult(2, "", true, true, 10003);
            }
          }
        }).start();
      }

      return true;
    } else {
      return false;
    }
  }

  public String getBluetoothResult(String ipStr) {
    StringBuffer result = new StringBuffer();
    String[] tmp = ipStr.split("\\.");
    for (int i = tmp.length - 1; i >= 0; i--) {
      result.append(tmp[i]);
      result.append(".");
    }

    return result.toString()
        .substring(0, result.toString().length() - 1);
  }

  /**
   * Fallback after a failed Bluetooth open: it requests an offline temporary password with
   * business type 8. A successful reply with a non-empty pwd opens TempPwdDialog. A reply with ret
   * false shows its errmsg, and a request failure shows the failure message. If the fragment is
   * detached when the reply arrives, both callbacks return before hiding the loading view.
   */
  public void requestTempPwd(final String lockNo) {
    BLEOPenRequest req = new BLEOPenRequest();
    req.lockNo = lockNo;
    req.businessType = 8;

    showLoading();

    getAPIInstance(ApiClient.getAuthUrl("/api/pwd/app_off_line_temp.api"))
        .getOfflineTempPassword(req, new HttpCallback<BleTempPwdResponse>() {
          @Override
          public void onSuccess(BleTempPwdResponse data) {
            // 请求成功
            FragmentActivity activity = getActivity();
            if (activity == null) {
              return;
            }

            hideLoading();

            if (data != null && data.ret) {
              if (data.data != null && !TextUtils.isEmpty(data.data.pwd)) {
                new TempPwdDialog(activity, data.data);

              }
            } else if (data != null) {
              DialogUtils.showMessage(activity, Toast.LENGTH_SHORT, data.errmsg);
            }
          }

          @Override
          public void onFailure(int statusCode, String errorMsg) {
            // 请求失败
            FragmentActivity activity = getActivity();
            if (activity == null) {
              return;
            }

            hideLoading();

            DialogUtils.showMessage(activity, Toast.LENGTH_SHORT, errorMsg);
          }
        });
  }

  /**
   * Reports an unlock attempt with business type 7, the lock number, the key as password text and
   * a result code: 0 for success or one of the error codes above. Both callbacks are empty, so a
   * failed report has no visible effect.
   */
  public void reportBluetoothResult(String lockNo, String pwdTxt,
      int result) {
    BluetoothLockReporRequest req = new BluetoothLockReporRequest();
    req.setLockNo(lockNo);
    req.setPwdText(pwdTxt);
    req.setRltCode(result);
    req.setBusinessType(7);

    getAPIInstance(ApiClient.getAuthUrl("/api/lockBle/appreport.api"))
        .reportBluetoothLock(req,
            new HttpCallback<ResponseBaseBean>() {
              @Override
              public void onSuccess(
                  ResponseBaseBean data) {
              }

              @Override
              public void onFailure(int statusCode,
                  String errorMsg) {
              }
            });
  }

  /**
   * Common end point for a Bluetooth attempt, safe to call from any thread because the work is
   * posted to the UI thread. continueType 1 means success, 2 failure and 3 timeout; isNeedLogout
   * ends the connection, and is404 requests the temporary password fallback. If the activity is
   * gone or finishing, or the fragment is hidden, no UI work and no report happen.
   */
  public void bluetoothOpenResult(final int continueType, String msg,
      final boolean isNeedLogout,
      final boolean is404,
      final int errorCode) {
    if (getActivity() == null || getActivity().isFinishing() || isHidden()) {
      // 如果activity已结束，后续操作取消
    } else {
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (unlockLoadingView != null) {
            unlockLoadingView.setState(continueType);
          }

          // Stops any scan still running so a late broadcast cannot start another connection after
          // a result.
          scanLeDevice(false); // 关闭搜索

          if (isNeedLogout) {
            bluetoothConnected = false;
            // Disconnect comes before release, and bluetoothConnected is cleared so the next
            // timeout check sees no connection.
            bluetoothLockManager.disconnect(); // 动作完成，结束连接
            bluetoothLockManager.release();
          }

          if (continueType == 1) {
            // 3秒后关闭加载中对话框
            new Handler()
                .postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    if (unlockLoadingView != null) {
                      unlockLoadingView.dismiss();
                    }

                    if (scanTimer != null) {
                      scanTimer.cancel();
                    }

                  }
                }, 3000L);
          } else {
            if (unlockLoadingView != null) {
              unlockLoadingView.dismiss();
            }

            if (is404) {
              requestTempPwd(pendingLockNo);
            }

            if (scanTimer != null) {
              scanTimer.cancel();
            }
          }

          // 上报开锁结果
          reportBluetoothResult(pendingLockNo, bluetoothLockNo,
              errorCode);
        }
      });
    }

    // Runs on the calling thread outside the runnable. The callers in this class pass an empty
    // msg, so none of them reaches this branch.
    if (!TextUtils.isEmpty(msg)) {
      DialogUtils.showMessage(getActivity(), Toast.LENGTH_SHORT, msg);
    }
  }

  /**
   * Runs with every page-1 load. An empty ad list removes an existing header. A non-empty list
   * uses only its first ad. Failures are ignored, so any existing header stays as it was.
   */
  private void requestLockAd() {
    LockAdReq req = new LockAdReq(true);
    getAPIInstance(ApiClient.getAuthUrl("/api/hotel/activityloc.api"))
        .getLockAds(req, new HttpCallback<LockAdResp>() {
          @Override
          public void onSuccess(LockAdResp data) {
            // 请求成功
            if (getActivity() == null) {
              return;
            }

            ArrayList<LockAdResp.LockAdBean> adList = data.getData();
            if (adList.size() <= 0 && adHeaderView != null) {
              lockAdapter.removeHeaderView(adHeaderView);
            } else if (adList.size() > 0) {
              addAdHeader(getActivity(), adList.get(0));
            }
          }

          @Override
          public void onFailure(int statusCode, String errorMsg) {
          }
        });
  }

  /**
   * Inflates the header once, and removes all headers before adding it so the adapter has just
   * this one. Later calls only store the ad and rebind its content to the same view.
   */
  private void addAdHeader(FragmentActivity activity, LockAdResp.LockAdBean lockAd) {
    if (adHeaderView == null) {
      adHeaderView = LayoutInflater.from(activity).inflate(2131427640,
          recyclerViewLock, false);

      lockAdapter.removeAllHeaderView();
      lockAdapter.addHeaderView(adHeaderView);
    }

    this.lockAd = lockAd;
    setHeaderLockAdDataAndClick(activity, adHeaderView, this.lockAd);
  }

  /**
   * Fills either the list header or the top ad view with the icon, title, subtitle and guide text.
   * The subtitle is hidden when it is empty, and all three texts share the ad's color with a
   * default resource. On click, jump type 1 opens the URL in a web dialog and type 2 routes it
   * through the dispatcher; other types only send the analytics event.
   */
  private void setHeaderLockAdDataAndClick(FragmentActivity activity, View headerView,
      final LockAdResp.LockAdBean lockAd) {
    ImageView ivAdIcon = headerView.findViewById(R.id.iv_ad_icon);
    TextView tvAdTitle = headerView.findViewById(R.id.tv_ad_title);
    TextView tvAdMsg = headerView.findViewById(R.id.tv_ad_msg);
    TextView tvAdContent = headerView.findViewById(R.id.tv_ad_content);

    ImageLoaderUtils.loadRoundedImage(activity, lockAd.getIconUrl(), 6,
        ivAdIcon, 2131230936, 2131230936);
    tvAdTitle.setText(lockAd.getTitle());
    tvAdMsg.setText(lockAd.getSubTitle());

    int visible = TextUtils.isEmpty(lockAd.getSubTitle()) ? View.GONE : View.VISIBLE;
    tvAdMsg.setVisibility(visible);
    tvAdContent.setText(lockAd.getGuide());

    int msgColor = lockAd.getMsgColor(activity, 2131099706);
    tvAdTitle.setTextColor(msgColor);
    tvAdMsg.setTextColor(msgColor);
    tvAdContent.setTextColor(msgColor);

    headerView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int jumpType = lockAd.getJumpType();
        String jumpUrl = lockAd.getJumpUrl();
        UmengAnalytics.getInstance().trackEvent("ClickLockBanner");

        if (jumpType == 1) {
          new ContextDialog(context).openUrl(jumpUrl);

        } else if (jumpType == 2) {
          RouterDiapatcher.dispatchUrl(context, jumpUrl);
        }
      }
    });
  }

  /**
   * 请求门锁列表
   *
   * @param page 当前页
   */
  private void requestLockList(final int page) {
    requestLockListSearch(page, searchKeyword, "");
  }

  /**
   * Page 1 also refreshes the ad. A non-empty roomNo means a room was picked in the search dialog;
   * the keyword is then sent empty and roomNo is the filter. On a page-1 success the list is
   * replaced, unless the search dialog shows its empty hint. Later pages are appended before the
   * add row when there is one. The view state, the top-controls event and the top ad all follow
   * whether any rows exist.
   */
  private void requestLockListSearch(final int page, final String keyword,
      final String roomNo) {
    if (page == 1) {
      requestLockAd();
    }

    PageNumSizeReq req = new PageNumSizeReq(page, TextUtils.isEmpty(roomNo) ? keyword : "",
        roomNo);
    getAPIInstance(ApiClient.getAuthUrl("/api/lock/list.api"))
        .getLockList(
            req, new HttpCallback<LockListBean>() {
              @Override
              public void onSuccess(LockListBean data) {
                // 请求成功
                if (isFragmentShouldNotOperate()) {
                  return;
                }
                hideRefreshAndLoading();

                List<LockListBean.LockBean> lockList = data.getData();
                if (page == 1) {
                  // Returns without touching the list when an open search dialog got no results.
                  // In every other case searchKeyword now holds this request's keyword, which the
                  // section and add check below relies on.
                  if (checkRoomSearchEmpty(lockList.size(), keyword)) {
                    return;
                  }

                  lockItems.clear();
                  lockItems.addAll(lockList);

                  if (!TextUtils.isEmpty(searchKeyword)) {
                    // While searching, a section entry goes first and an add entry last; the
                    // adapter draws them by item type.
                    lockItems.add(0, new MultiItemEntity() {
                      @Override
                      public int getItemType() {
                        return LockAdapter.TYPE_SECTION;
                      }
                    });
                    lockItems.add(new MultiItemEntity() {
                      @Override
                      public int getItemType() {
                        return LockAdapter.TYPE_ADD;
                      }
                    });
                  }
                } else {
                  lockAdapter.loadMoreComplete();
                  // currentPage advances only after a later page succeeds, so a failed load-more
                  // asks for the same page again.
                  currentPage = page;

                  // Keeps the add row last. With [section, A, B, add] and a new page [C], addAll
                  // at index 3 gives [section, A, B, C, add].
                  MultiItemEntity itemEntity = lockItems.get(lockItems.size() - 1);
                  if (itemEntity.getItemType() == LockAdapter.TYPE_ADD) {
                    lockItems.addAll(lockItems.size() - 1, lockList);
                  } else {
                    lockItems.addAll(lockList);
                  }
                }

                if (lockItems.size() > 0) {
                  // With data, the top-controls event is posted with all three flags true; with no
                  // rows, all three are false.
                  EventBus.getDefault().post(new EventHideLockTop(true, true, true));

                  getShowGuideView(lockItems);

                  mVaryViewHelper.showDataView();
                  lockAdapter.notifyDataSetChanged();
                  showTopLockAdWhenSizeEmpty(false);
                } else {
                  showEmptyAndCreateRoom();
                  EventBus.getDefault().post(new EventHideLockTop(false, false, false));
                  showTopLockAdWhenSizeEmpty(true);
                }

                // A page shorter than 15 rows is treated as the last. A page of 15 leaves
                // load-more on, while a page of 7 ends it.
                if (lockList.size() < 15) {
                  lockAdapter.loadMoreEnd();
                } else {
                  lockAdapter.loadMoreComplete();
                }
              }

              @Override
              public void onFailure(int statusCode, String errorMsg) {
                // 请求失败
                if (isFragmentShouldNotOperate()) {
                  return;
                }
                // Any open search dialog is closed. Codes -100, -101 and 2100 show their own empty
                // messages without the create button. Other codes keep existing rows and toast the
                // error, or, when there are no rows, show the network error view for -8008 and the
                // generic error view otherwise.
                dismissRoomSearchDialog();
                hideRefreshAndLoading();
                lockAdapter.notifyDataSetChanged();

                if (statusCode == -100) {
                  mVaryViewHelper.showEmptyView(2131558471, getString(2131689885));
                  emptyActionButton.setVisibility(View.GONE);
                } else if (statusCode == -101) {
                  mVaryViewHelper.showEmptyView(2131558471, getString(2131689886));
                  emptyActionButton.setVisibility(View.GONE);
                } else if (statusCode == 2100) {
                  mVaryViewHelper.showEmptyView(2131558471, getString(2131689883));
                  emptyActionButton.setVisibility(View.GONE);
                } else {
                  emptyActionButton.setVisibility(View.VISIBLE);

                  if (lockItems != null && lockItems.size() > 0) {
                    mVaryViewHelper.showDataView();
                    ToastUtils.show(errorMsg);
                  } else {
                    if (statusCode == -8008) {
                      mVaryViewHelper.showNetErrorView();
                    } else {
                      mVaryViewHelper.showErrorView();
                    }
                  }
                }
              }
            });
  }

  /**
   * The field is nulled so the next search event creates a new dialog.
   */
  private void dismissRoomSearchDialog() {
    if (roomSearchDialog != null && roomSearchDialog.isShowing()) {
      roomSearchDialog.dismiss();
      roomSearchDialog = null;
    }
  }

  /**
   * Acts only when a keyword search comes from an open search dialog. With zero results it shows
   * the empty hint, leaves the list and searchKeyword as they are, and returns true. With results
   * it closes the dialog. For example, keyword "301" with the dialog open and size 0 keeps the old
   * list on screen.
   */
  private boolean checkRoomSearchEmpty(int size, String keyword) {
    if (!TextUtils.isEmpty(keyword) && roomSearchDialog != null
        && roomSearchDialog.isShowing()) {
      if (size <= 0) {
        roomSearchDialog.showEmptyHint(keyword);
        return true;
      } else {
        dismissRoomSearchDialog();
      }
    }

    // Commits the keyword even when no dialog is open, so paging and refresh keep the current
    // filter.
    searchKeyword = keyword;
    return false;
  }

  /**
   * Shows the empty view with the create button and a two-line text: a first line, then the second
   * line at 14sp in its own color.
   */
  private void showEmptyAndCreateRoom() {
    emptyActionButton.setVisibility(View.VISIBLE);
    emptyActionButton.setText(2131690041);
    mVaryViewHelper.showEmptyView(2131558404, getString(2131690761));
    SpannableStringBuilder builder =
        new SpanUtils().append(getString(2131690259))
            .appendLine()
            .append(getString(2131690761)).setFontSize(14, true)
            .setForegroundColor(ContextCompat.getColor(getActivity(), 2131099769))
            .create();

    emptyTextView.setGravity(Gravity.CENTER);
    emptyTextView.setText(builder);
  }

  /**
   * A ViewStub can be inflated only once, so the result is cached in adView and just made visible
   * again later. It is refilled with the last ad when one is known. Passing false hides it only if
   * it is showing.
   */
  private void showTopLockAdWhenSizeEmpty(boolean visible) {
    if (visible) {
      if (adView == null) {
        adView = mViewStubAd.inflate();
      }
      adView.setVisibility(View.VISIBLE);

      FragmentActivity activity = getActivity();
      if (lockAd != null && activity != null) {
        setHeaderLockAdDataAndClick(activity, adView, lockAd);
      }
    } else {
      if (adView != null && adView.getVisibility() == View.VISIBLE) {
        adView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Marks the first lock that has a room address for the guide, as long as the user has not yet
   * been marked in UserSession. At most one row is marked; onRemindClick clears the flag.
   */
  private void getShowGuideView(List<MultiItemEntity> items) {
    for (int i = 0; i < items.size(); i++) {
      MultiItemEntity item = items.get(i);

      if (item instanceof LockListBean.LockBean) {
        LockListBean.LockBean lockBean = (LockListBean.LockBean) item;

        if (lockBean.isHasRoomAddress() && !UserSession.hasUserLock()) {
          lockBean.setShowGuide(true);
          return;
        }
      }
    }
  }

  /**
   * True when the activity is null, finishing or destroyed, or the fragment is not added; list
   * callbacks use it to skip UI work.
   */
  private boolean isFragmentShouldNotOperate() {
    final FragmentActivity activity = getActivity();
    if (activity == null || activity.isFinishing()) {
      return true;
    } else if (activity.isDestroyed() || !isAdded()) {
      return true;
    }

    return false;
  }

  private void hideRefreshAndLoading() {
    if (swipeRefresh != null) {
      swipeRefresh.setRefreshing(false);
    }

    hideLoading();
  }

  /**
   * Called when the screen needs fresh data. It rechecks the balance, reloads page 1, and fetches
   * a deferred order-layer prompt if an event set needRefreshOnResume while the tab was not shown.
   */
  @Override
  public void refreshUI() {
    if (getActivity() == null || !isAdded()) {
      return;
    }

    requestBalanceCheck();
    currentPage = 1;
    requestLockList(currentPage);

    if (needRefreshOnResume) {
      requestLockOrderLayer();
      needRefreshOnResume = false;
    }
  }

  /**
   * Asks the server, using the stored hotel id, whether to show the create-order prompt; the
   * dialog appears only when isShowPop is set. Failures are ignored.
   */
  public void requestLockOrderLayer() {
    LockOrderLayerRequestBean requestBean = new LockOrderLayerRequestBean();
    requestBean.setHotelId(ConfigUtils.getLong("hotelId"));
    getAPIInstance(ApiClient.getAuthUrl("/api/lock/orderLayer.api"))
        .getLockOrderLayer(requestBean,
            new HttpCallback<LockOrderLayerResponseBean>() {
              @Override
              public void onSuccess(
                  LockOrderLayerResponseBean lockOrderLayerResponseBean) {
                if (lockOrderLayerResponseBean == null
                    || lockOrderLayerResponseBean.getData() == null) {
                  return;
                }

                if (lockOrderLayerResponseBean.getData().isShowPop()) {
                  String content = lockOrderLayerResponseBean.getData().getContent();
                  showOrderLayerDialog(content);
                }
              }

              @Override
              public void onFailure(int statusCode, String errorMsg) {

              }
            });
  }

  /**
   * The host activity builds and returns the dialog from this builder, so nothing is shown unless
   * the host is a LandlordHomeActivity. Confirm closes the dialog, opens a new authorization order
   * form and sends an event.
   */
  public void showOrderLayerDialog(String content) {
    DialogFactory.DialogBuilder dialogBuilder = new DialogFactory.DialogBuilder(getActivity())
        .setTitle(ResourceUtils.getString(2131689515))
        .setContent(content)
        .setConfirmText(ResourceUtils.getString(2131689514))
        .setGravity(Gravity.CENTER).setCloseable(true)
        .setConfirmListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (orderLayerDialog != null) {
              orderLayerDialog.dismiss();
            }

            addAddAuthOrder();
            LockParams.create().send("CreateOrderPopup");
          }
        });

    if (getActivity() != null && getActivity() instanceof LandlordHomeActivity) {
      orderLayerDialog = ((LandlordHomeActivity) getActivity())
          .showCreateOrderTipDialog(dialogBuilder);

      if (orderLayerDialog != null) {
        orderLayerDialog.show();
      }
    }
  }

  /**
   * Prefills a new authorization order with one guest using the ID card type, the consumer reason,
   * order channel 0 and pay type 1. Check-in is 14:00:00.000 today when the current hour is before
   * 14; otherwise it is the current minute. For example, at 09:30 it is 14:00 today, and at 15:10
   * it is 15:10.
   */
  public void addAddAuthOrder() {
    List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> authOrderGuestList = new ArrayList<>();
    AuthOrderDetailResponseBean authOrderBean = new AuthOrderDetailResponseBean();
    AuthOrderDetailResponseBean.DataEntity authOrder =
        new AuthOrderDetailResponseBean.DataEntity();
    authOrder.setReason(ConstantUtils.ReasonType.CONSUMER_TYPE);
    AuthOrderDetailResponseBean.DataEntity.GuestEntity guest =
        new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
    guest.setIdType(ConstantUtils.IdType.ID_CARD_TYPE);
    authOrderGuestList.add(guest);
    authOrder.setGuest(authOrderGuestList);
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    if (calendar.get(Calendar.HOUR_OF_DAY) < 14) {
      calendar.set(Calendar.HOUR_OF_DAY, 14);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      authOrder.setCheckIn(calendar.getTimeInMillis());
    } else {
      authOrder.setCheckIn(DateUtils.getCurrentMinuteMillis());
    }

    authOrder.setOrderChannelSourceStr(getString(2131690283));
    authOrder.setOrderChannelSource(0);
    authOrder.setPayType(1);
    authOrderBean.setData(authOrder);
    jumpToEditAuthOrderPage(authOrderBean, ConstantUtils.EditAuthOrderType.ADD_AUTH_ORDER_TYPE);
  }

  private void jumpToEditAuthOrderPage(AuthOrderDetailResponseBean authOrder, int type) {
    Intent intent = new Intent(getActivity(), EditAuthOrderActivity.class);
    intent.putExtra("auth_order_action_state", type);
    intent.putExtra("edit_auth_order_bean", authOrder);
    startActivity(intent);
  }

  /**
   * Stores the result in the static ShopService.balance, where checkBalance and other screens read
   * it, then applies it to this screen.
   */
  public void requestBalanceCheck() {
    ShopService
        .fetchBalance(
            new ShopService.ResultCallback<BalanceCheckResponse>() {
              @Override
              public void onSuccess(
                  BalanceCheckResponse response) {
                // 请求成功
                ShopService.balance = response;
                handleBalanceCheck();
              }

              @Override
              public void onFailure(int statusCode,
                  String errorMsg) {
              }
            });
  }

  /**
   * Returns true when the balance is unknown, or at level 1, where the overlay and any charge
   * dialog are closed. Level 2 closes only the overlay and returns false. Level 3 closes the
   * charge dialog, shows the overlay with the server prompt and returns false. Other levels return
   * true without changes.
   */
  public boolean handleBalanceCheck() {
    if (ShopService.balance == null || ShopService.balance.data == null) {
      return true;
    } else if (ShopService.balance.data.privilegeLevel == 1) {
      dismissArrearsDialog();
      if (chargeDialog != null && chargeDialog.getDialog().isShowing()) {
        chargeDialog.setInterceptBack(true);
        chargeDialog.dismiss();
      }
    } else if (ShopService.balance.data.privilegeLevel == 2) {
      dismissArrearsDialog();
      return false;
    } else if (ShopService.balance.data.privilegeLevel == 3) {
      if (chargeDialog != null && chargeDialog.getDialog().isShowing()) {
        chargeDialog.setInterceptBack(true);
        chargeDialog.dismiss();
      }

      showArrearsDialog(ShopService.balance.data.prompt);
      return false;
    }

    return true;
  }

  /**
   * The arrears notice is a panel in the layout, not a dialog. It disables pull-to-refresh and
   * swallows touches so the list beneath cannot be used. The inner panel is centered at 75% of the
   * screen width; on a 1080 px wide screen that is 810 px. Only the recharge button is shown, and
   * it opens the wallet page with the access token.
   */
  private void showArrearsDialog(String content) {
    if (arrearsDialogBg != null) {
      if (swipeRefresh != null) {
        swipeRefresh.setEnabled(false);
      }
      arrearsDialogBg.setVisibility(View.VISIBLE);
      // 拦截触摸事件，欠费提示显示时下层不可操作
      arrearsDialogBg.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          return true;
        }
      });

      View arrearsDialog = arrearsDialogBg.findViewById(R.id.rl_cancel_order);
      double screenWidth = ScreenUtils.getScreenWidth(getActivity());
      RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
          (int) (screenWidth * 0.75), RelativeLayout.LayoutParams.WRAP_CONTENT);
      mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      arrearsDialog.setLayoutParams(mParams);

      TextView dialogTitle = arrearsDialogBg
          .findViewById(R.id.dialog_title);
      TextView dialogContent = arrearsDialogBg
          .findViewById(R.id.dialog_content);
      Button cancelBtn = arrearsDialogBg.findViewById(R.id.btn_cancel);
      Button agreeBtn = arrearsDialogBg.findViewById(R.id.btn_agree);

      dialogTitle.setVisibility(View.VISIBLE);
      dialogTitle.setText("提示");
      dialogContent.setText(content);
      agreeBtn.setText("立即充值");

      cancelBtn.setVisibility(View.GONE);
      cancelBtn.setText("");
      agreeBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          HotelAccountHyBean hotel = new HotelAccountHyBean(
              ConfigUtils.getString("accessToken"),
              "hotelId", AppHelper.hotelAccountExtra);
          new ContextDialog(getActivity())
              .setNavigationStyle(0)
              .setRightMenu(0)
              .setRequestCode(-1)
              .openPage(ApiClient.H5Url.WALLET_URL, hotel);
        }
      });
    }
  }

  /**
   * Re-enables pull-to-refresh, which showArrearsDialog turned off.
   */
  private void dismissArrearsDialog() {
    if (swipeRefresh != null) {
      swipeRefresh.setEnabled(true);
    }
    if (arrearsDialogBg != null) {
      arrearsDialogBg.setVisibility(View.GONE);
    }
  }

  /**
   * Reports whether the arrears overlay is showing.
   */
  public boolean isArrearsDialogShow() {
    if (arrearsDialogBg != null && arrearsDialogBg.getVisibility() == View.VISIBLE) {
      return true;
    }

    return false;
  }

  /**
   * Gate for features that need a paid account. Levels 2 and 3 show a charge dialog that ignores
   * back and outside taps, then return false. Any other level, or an unknown balance, returns
   * true.
   */
  public boolean checkBalance() {
    if (ShopService.balance == null || ShopService.balance.data == null) {
      return true;
    } else if (ShopService.balance.data.privilegeLevel == 2
        || ShopService.balance.data.privilegeLevel == 3) {

      chargeDialog = new DefaultTwoBtnDialog.Builder(getActivity())
          .setTitle("提示")
          .setContent("由于您的门店已欠费，本功能暂停使用，请尽快充值。")
          .setAgreeText("立即充值")
          .setCancelText("确定")
          .setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              chargeDialog.dismiss();
            }
          }).setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              chargeDialog.dismiss();

              HotelAccountHyBean hotel = new HotelAccountHyBean(
                  ConfigUtils.getString("accessToken"),
                  "hotelId", AppHelper.hotelAccountExtra);
              new ContextDialog(getActivity())
                  .setNavigationStyle(0)
                  .setRightMenu(0)
                  .setRequestCode(-1)
                  .openPage(ApiClient.H5Url.WALLET_URL, hotel);
            }
          }).build();
      chargeDialog.setInterceptBack(true);
      chargeDialog.setCancelOnTouchOutside(false);

      chargeDialog.showSafely(getActivity().getSupportFragmentManager(),
          "SmartLockFragment_chargeDialog");
      return false;
    } else {
      return true;
    }
  }

  /**
   * Opens the lock operation log web page with the access token and the hotel id as a string.
   */
  @OnClick(R.id.operate_lock_log)
  public void onClickOperateLockLog() {
    OperateLockLogBean operateBean =
        new OperateLockLogBean(ConfigUtils.getString("accessToken"),
            "" + ConfigUtils.getLong("hotelId"));
    new ContextDialog(getActivity()).openPage(ApiClient.H5Url.LOCK_LOG_URL,
        operateBean);
  }

  /**********************************************************************
   * eventbus start
   **********************************************************************/
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // The shop change, house edit and lock-list refresh messages reload page 1. The order-layer
    // prompt is fetched at once when the lock tab is current; otherwise needRefreshOnResume defers
    // it to refreshUI. The balance message triggers only a balance check.
    if (event.message.equals("message_event_for_changeshop")
        || event.message.equals("message_event_for_edithousemsg")
        || event.message.equals("message_event_for_reflocklist")) {
      currentPage = 1;
      requestLockList(1);
      needRefreshOnResume = true;

      if (getActivity() != null && getActivity() instanceof LandlordHomeActivity
          && ((LandlordHomeActivity) getActivity()).getCurrentTabIndex() == LandlordHomeActivity.TAB_SMART_LOCK) {
        requestLockOrderLayer();
        needRefreshOnResume = false;
      }
    } else if (event.message.equals("message_event_for_balancecheck")) {
      requestBalanceCheck();
    }
  }

  /**
   * EventBus delivers to higher-priority subscribers first, so on a shop change this clears the
   * keyword before onMessageEvent handles the same message.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
  public void onEventChangeShop(MessageEvent event) {
    if (event.message.equals("message_event_for_changeshop")) {
      searchKeyword = "";
      currentPage = 1;
      requestLockList(1);
      needRefreshOnResume = true;

      if (getActivity() != null && getActivity() instanceof LandlordHomeActivity
          && ((LandlordHomeActivity) getActivity()).getCurrentTabIndex() == LandlordHomeActivity.TAB_SMART_LOCK) {
        requestLockOrderLayer();
        needRefreshOnResume = false;
      }
    }
  }

  /**
   * A room id of 0 or less reloads the whole list; a positive id refreshes only the matching rows.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLockNeedRefresh(EventLockRefresh eventLockRefresh) {
    long roomId = eventLockRefresh.getRoomId();

    checkAndRefresh(roomId);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onWebTurnBack(EventLockRefreshFromWeb roomRefresh) {
    // Uses the room id that the adapter recorded.
    checkAndRefresh(lockAdapter.getRoomId());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRoomSortSuccess(EventRoomSortSuccess eventRoomSortSuccess) {
    currentPage = 1;
    requestLockList(1);
  }

  /**
   * Without a threadMode, this runs on the posting thread. The sort screen opens only when the
   * list has entries, and the keyword is cleared so the reload after EventRoomSortSuccess is
   * unfiltered.
   */
  @Subscribe
  public void roomSort(EventRoomSort sort) {
    if (lockItems != null && lockItems.size() > 0) {
      DispatcherUtils.startHouseSortActivity(getActivity());

      searchKeyword = "";
      UmengBasic b = new UmengBasic();
      b.eventPage = SmartLockFragment.class.getName();
      b.eventType = UmengEventType.CLICKEVENT.value();
      UmengAnalytics.getInstance().trackBasic("ManualOrder", b);
    }
  }

  /**
   * Handles search events for page 3 only and ignores fast repeat taps. The dialog is reused while
   * it exists and starts with the current keyword filled in.
   */
  @Subscribe
  public void roomSearch(EventRoomSearch event) {
    if (event == null) {
      return;
    }

    if (event.getPage() == 3) {
      if (DialogUtils.isFastDoubleClick()) {
        return;
      }

      FragmentActivity activity = getActivity();
      if (activity == null) {
        return;
      }

      if (roomSearchDialog == null) {
        roomSearchDialog = RoomSearchDialog.create();
      }

      if (!roomSearchDialog.isShowing()) {
        roomSearchDialog.showSearchDialog(activity, searchKeyword, this);
        LockParams.create().send("SearchRoomInLockManage");
      }
    }
  }

  @Subscribe
  public void homeRoomCreate(EventHomeRoomCreate create) {
    searchKeyword = "";
  }

  /**
   * A typed search loads page 1 for the keyword; it becomes searchKeyword only once results
   * arrive.
   */
  @Override
  public void onSearchSubmitted(String keyword) {
    requestLockListSearch(1, keyword, "");
  }

  @Override
  public void onRoomSelected(String roomNo, String roomName) {
    // The room name acts as the keyword that is committed and shown, while the room number is the
    // filter actually sent.
    requestLockListSearch(1, roomName, roomNo);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLockNeedRefresh(EventRoomChange eventRoomChange) {
    long roomId = eventRoomChange.getRoomId();

    checkAndRefresh(roomId);
  }

  /**
   * For a positive room id, each row with that room id gets its own detail request, so duplicate
   * rooms are all refreshed.
   */
  private void checkAndRefresh(long roomId) {
    if (roomId <= 0L) {
      currentPage = 1;
      requestLockList(currentPage);
    } else {
      for (int i = 0; i < lockItems.size(); i++) {
        MultiItemEntity multiItemEntity = lockItems.get(i);
        if (multiItemEntity instanceof LockListBean.LockBean) {
          LockListBean.LockBean lockBean = (LockListBean.LockBean) multiItemEntity;

          if (lockBean.getRoomId() == roomId) {
            requestLockDetail(roomId, i);
          }
        }
      }
    }
  }

  /**
   * Replaces the row at the given position with the server's current record and redraws only that
   * position. An empty error message produces no toast.
   */
  private void requestLockDetail(final long roomId, final int position) {
    showLoading();

    RoomIdReq req = new RoomIdReq(roomId);
    getAPIInstance("/api/lock/entryScreen.api")
        .getLockEntryScreen(req, (IRequestCallback) new HttpCallback<LockDetalResp>() {
          @Override
          public void onSuccess(LockDetalResp data) {
            // 请求成功
            hideLoading();

            LockListBean.LockBean lockBean = data.getData();
            if (lockBean != null) {
              lockItems.set(position, lockBean);
              lockAdapter.refreshNotifyItemChanged(position);
            }
          }

          @Override
          public void onFailure(int statusCode, String errorMsg) {
            // 请求失败
            hideLoading();

            if (!TextUtils.isEmpty(errorMsg)) {
              ToastUtils.show(errorMsg);
            }
          }
        });

  }

  /****************************************************************************************
   *
   *                               adapter item event
   *
   ***************************************************************************************/

  @Override
  public void onSetting(LockListBean.LockBean lockBean) {
    // Sends the access token, hotel id, room and lock to the unbind web page.
    UnbindLockBean bindLockBean = new UnbindLockBean(
        ConfigUtils.getString("accessToken"), "" + ConfigUtils.getLong("hotelId"));
    bindLockBean.setRoomId(lockBean.getRoomId());
    bindLockBean.setRoomName(lockBean.getRoomName());
    bindLockBean.setLockNo(lockBean.getLockNo());
    new ContextDialog(getActivity()).setRightMenu(0).openPage(ApiClient.H5Url.UNBIND_URL, bindLockBean);
  }

  @Override
  public void onBindLock() {
    // Opens the bind-lock web page with the access token and hotel id.
    BindLockBean bindLockBean = new BindLockBean(
        ConfigUtils.getString("accessToken"),
        "" + ConfigUtils.getLong("hotelId"));
    new ContextDialog(getActivity()).setRightMenu(0).openPage(ApiClient.H5Url.BINDING_DOOR_LOCK_URL,
        bindLockBean);
  }

  @Override
  public void onRoomAction(int position) {
    // Same as tapping the room name: loads the room and opens its editor.
    if (!(lockItems.get(position) instanceof LockListBean.LockBean)) {
      return;
    }

    LockListBean.LockBean lockBean = (LockListBean.LockBean) lockItems.get(position);
    queryRoomByHotelId(lockBean, true);
  }

  @Override
  public void onOrderAction(int position) {
    // A lock with a room address opens its lock URL with the REQUEST_OPERATION code, when there is
    // one, and sends an event. A lock without an address gets a prompt whose agree button opens
    // room editing.
    MultiItemEntity multiItemEntity = lockItems.get(position);
    if (!(multiItemEntity instanceof LockListBean.LockBean)) {
      return;
    }

    LockListBean.LockBean lockBean = (LockListBean.LockBean) multiItemEntity;
    if (lockBean.isHasRoomAddress()) {
      if (!TextUtils.isEmpty(lockBean.getLockUrl())) {
        new ContextDialog(getActivity()).setRightMenu(0)
            .setRequestCode(LockAdapter.REQUEST_OPERATION)
            .openUrl(lockBean.getLockUrl());

        UmengBasic b = new UmengBasic();
        b.eventPage = OrderManageFragment.class.getName();
        b.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance().trackBasic("AllocateLock", b);
      }
    } else {
      initDialog(getString(2131690383), lockBean);
      bindDialog.showSafely(getActivity().getSupportFragmentManager(), "SmartLockFragment");
    }
  }

  public void initDialog(String msg, final LockListBean.LockBean lockBean) {
    // Only builds bindDialog; callers show it themselves. Agree opens room editing for this lock
    // with editing enabled.
    bindDialog = new DefaultTwoBtnDialog.Builder(getActivity())
        .setContent(msg)
        .setAgreeText(getString(2131690045))
        .setCancelText(getString(2131689799))
        .setCancelListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            bindDialog.dismiss();
          }
        }).setAgreeListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            bindDialog.dismiss();

            queryRoomByHotelId(lockBean, true);
          }
        }).build();
  }

  /**
   * Shown after a scan timeout. Its settings button opens the permission settings, and it is shown
   * only while the activity is alive and not finishing.
   */
  public void showOutDisDialog() {
    outDistanceDialog = new DefaultTwoBtnDialog.Builder(getActivity())
        .setContent("请确保您距门锁2米以内，并打开或重启蓝牙和定位服务")
        .setRedVisibility(View.GONE)
        .setTitle("无法连接")
        .setButtonVisibility(View.VISIBLE)
        .setCancelText("取消")
        .setAgreeText("设置")
        .setCancelListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            outDistanceDialog.dismiss();
          }
        })
        .setAgreeListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            outDistanceDialog.dismiss();
            DeviceUtils.openPermissionSettings(getActivity(), REQUEST_OPEN_SETTINGS);
          }
        })
        .build();
    if (getActivity() != null && !getActivity().isFinishing()
        && getActivity().getFragmentManager() != null) {
      outDistanceDialog.showSafely(getActivity().getSupportFragmentManager(),
          "smareLockFragment_outdis");
    }
  }

  /**
   * Single-button notice that sends the user to the permission settings.
   */
  public void showPerDialog() {
    permissionDialog = new DefaultTwoBtnDialog.Builder(getActivity())
        .setTitle("提示")
        .setContent("蓝牙开锁需要蓝牙和定位权限才能正常使用," + "请点击确定去设置中开启")
        .setAgreeText("确定")
        .setButtonVisibility(View.GONE)
        .setAgreeListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            permissionDialog.dismiss();
            DeviceUtils.openPermissionSettings(getActivity(), REQUEST_OPEN_SETTINGS);
          }
        })
        .build();
    permissionDialog.showSafely(getActivity().getSupportFragmentManager(),
        "smareLockFragment_per");
  }

  private boolean isGrantedPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission)
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Collects whichever of the coarse location, fine location and Bluetooth permissions are
   * missing. If any are missing, it requests them with code 1 and returns false, and the answer
   * arrives in onRequestPermissionsResult. Any throwable is swallowed and it returns true, so the
   * flow carries on as if granted.
   */
  private boolean isGranterPermissionForApp() {
    try {
      ArrayList<String> unGrantedPermissions = new ArrayList<>();
      if (!isGrantedPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
        unGrantedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
      }

      if (!isGrantedPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
        unGrantedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
      }

      if (!isGrantedPermission(getActivity(), Manifest.permission.BLUETOOTH)) {
        unGrantedPermissions.add(Manifest.permission.BLUETOOTH);
      }

      if (unGrantedPermissions.size() > 0) {
        ActivityCompat
            .requestPermissions(getActivity(),
                unGrantedPermissions.toArray(
                    new String[unGrantedPermissions.size()]), 1);
        return false;
      }
    } catch (Throwable e) {
    }

    return true;
  }

  /**
   * The request code is ignored. When every permission in the result was granted, either the
   * location-based open or the Bluetooth open resumes.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // A null or empty result, as from a cancelled request, starts as not granted, so it leads to
    // the permission dialog.
    boolean allGranted = grantResults != null && grantResults.length > 0;
    if (grantResults != null) {
      for (int result : grantResults) {
        if (result != PackageManager.PERMISSION_GRANTED) {
          allGranted = false;
        }
      }
    }
    if (allGranted) {
      // Resumes whichever path was waiting: the Bluetooth key request when blueOpenMode is false,
      // the location fix when it is true.
      if (!blueOpenMode) {
        requestBleOpen(pendingLockNo);
      } else {
        getMyLocation();
      }
    } else {
      showPerDialog();
    }
  }

  /**
   * Loads the room by id and copies its fields into a RoomBean; the room model is copied only when
   * present. It then opens the room editor with needEdit and the lock's address flag. Without a
   * network it returns without a request. A reply with ret false shows errmsg, and a reply without
   * data still opens the editor with an empty bean.
   */
  public void queryRoomByHotelId(final LockListBean.LockBean lockBean,
      final boolean needEdit) {
    if (!isNetworkAvailable()) {
      return;
    }

    showLoading();

    QueryRoomByIdRequestBean requestBean = new QueryRoomByIdRequestBean();
    requestBean.roomId = lockBean.getRoomId();

    getAPIInstance(ApiClient.getAuthUrl("/api/room/query.api"))
        .queryRoom(requestBean,
            new HttpCallback<RoomResponseBean>() {
              @Override
              public void onSuccess(RoomResponseBean responseBean) {
                hideLoading();

                if (!responseBean.ret) {
                  DialogUtils.showMessage(getActivity(), Toast.LENGTH_SHORT, responseBean.errmsg);

                  return;
                }

                RoomTypeListRespseBean.RoomBean bean = new RoomTypeListRespseBean.RoomBean();
                RoomResponseBean.DataBean dataBean = responseBean.getData();
                if (dataBean != null) {
                  bean.setBuilding(dataBean.getBuilding());
                  bean.setCity(dataBean.getCity());
                  bean.setCityCn(dataBean.getCityCn());
                  bean.setCountry(dataBean.getCountry());
                  bean.setDeleted(dataBean.getDeleted());
                  bean.setCountryCn(dataBean.getCountryCn());

                  bean.setDistrict(dataBean.getDistrict());
                  bean.setDistrictCn(dataBean.getDistrictCn());
                  bean.setFloor(dataBean.getFloor());
                  bean.setHotelId(dataBean.getHotelId());
                  bean.setLandlord(dataBean.getLandlord());
                  bean.setLatitude(dataBean.getLatitude());
                  bean.setLockNo(dataBean.getLockNo());
                  bean.setLongitude(dataBean.getLongitude());
                  bean.setOccupancy(dataBean.getOccupancy());
                  bean.setOnline(dataBean.getOnline());
                  bean.setProvince(dataBean.getProvince());
                  bean.setProvinceCn(dataBean.getProvinceCn());
                  bean.setRoomAddress(dataBean.getRoomAddress());
                  bean.setRoomCode(dataBean.getRoomCode());
                  bean.setRoomId(dataBean.getRoomId());
                  bean.setRoomMapAddress(dataBean.getRoomMapAddress());
                  bean.setAreaInBlackList(dataBean.isAreaInBlackList());

                  bean.setImageList(dataBean.getImageList());
                  if (dataBean.getRoomModel() != null) {
                    RoomEditResponseBean.HouseModel model =
                        new RoomEditResponseBean.HouseModel();
                    model.setBalcony(dataBean.getRoomModel().getBalcony());
                    model.setBedNumber(dataBean.getRoomModel().getBedNumber());
                    model.setBedroom(dataBean.getRoomModel().getBedroom());

                    model.setKitchen(dataBean.getRoomModel().getKitchen());
                    model.setParlour(dataBean.getRoomModel().getParlour());
                    model.setStudy(dataBean.getRoomModel().getStudy());
                    model.setToilet(dataBean.getRoomModel().getToilet());
                    bean.setRoomModel(model);
                  }

                  bean.setRoomName(dataBean.getRoomName());
                  bean.setRoomNum(dataBean.getRoomNum());
                  bean.setRoomType(dataBean.getRoomType());
                  bean.setSyveroRoomId(dataBean.getSyveroRoomId());
                  bean.setUnit(dataBean.getUnit());

                  bean.setHouseId(dataBean.getHouseId());
                  bean.setHouseName(dataBean.getHouseName());
                }

                RoomCreatActivity
                    .startWithEntity(context, 0, false, true,
                        needEdit, lockBean.isHasRoomAddress(), bean);
              }

              @Override
              public void onFailure(int statusCode, String errorMsg) {
                hideLoading();

                DialogUtils.showMessage(getActivity(), Toast.LENGTH_SHORT, errorMsg);
              }
            });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than RESULT_OK are ignored for every request code.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
      // The user turned Bluetooth on, so the scan skipped in initBLEBluetooth starts now.
      showUnlockLoadingView();
      scanLeDevice(true);
    } else if (requestCode == REQUEST_ROOM_EDIT) {
      if (data != null) {
        String houseName = data.getStringExtra("house_name");
        int houseId = data.getIntExtra("house_id", 0);
        int roomId = data.getIntExtra("room_id", 0);
        String roomName = data.getStringExtra("room_name");

        // The search stops at the first entry that is not a LockBean. When no row matches, index
        // stays 0 and position 0 is redrawn.
        int index = 0;
        for (int i = 0; i < lockItems.size(); i++) {
          MultiItemEntity multiItemEntity = lockItems.get(i);
          if (!(multiItemEntity instanceof LockListBean.LockBean)) {
            break;
          }
          LockListBean.LockBean lockBean = (LockListBean.LockBean) multiItemEntity;

          if (lockBean.getRoomId() == roomId) {
            index = i;
            lockBean.setHouseId(houseId);
            lockBean.setHouseName(houseName);
            lockBean.setRoomName(roomName);
            break;
          }
        }

        lockAdapter.refreshNotifyItemChanged(index);
      }
    } else if (requestCode == LockAdapter.REQUEST_OPERATION) {
      ToastUtils.show("FRAGMENT REQ_GO_WEB");
    }
  }

  public void doBluetoothUnlock(String lockNo) {
    // Needs the manager to report both supported and ready. pendingLockNo is set before the
    // permission check so onRequestPermissionsResult can resume with it. From Android M on,
    // runtime permissions are checked; when some are missing, the system request and showPerDialog
    // both appear.
    if (!(bluetoothLockManager.isSupported() && bluetoothLockManager.isReady())) {
      DialogUtils.showMessage(getActivity(), Toast.LENGTH_SHORT, "您的设备不支持蓝牙开锁");
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        pendingLockNo = lockNo;
        if (isGranterPermissionForApp()) {
          requestBleOpen(lockNo);
        } else {
          showPerDialog();
        }
      } else {
        pendingLockNo = lockNo;
        requestBleOpen(lockNo);
      }
    }
  }

  /**
   * Creates a new loading dialog for each attempt; bluetoothOpenResult updates its state and
   * dismisses it.
   */
  public void showUnlockLoadingView() {
    unlockLoadingView = new BluetoothLoadingDialog(getActivity());
    unlockLoadingView.show();
  }

  /****************************************************************************************
   *
   *                               adapter onclick event
   *
   ***************************************************************************************/
  @Override
  public void onGuideClick(int position) {
    // Picks the unlock path for a lock that has a number and a room address. blueOpenDoor 2, or 0
    // with openMode 8, uses the location open; any other combination uses Bluetooth. For example,
    // blueOpenDoor 0 with openMode 3 goes to Bluetooth. A lock without an address gets the
    // complete-info prompt and returns before the analytics event.
    MultiItemEntity multiItemEntity = lockItems.get(position);
    if (!(multiItemEntity instanceof LockListBean.LockBean)) {
      return;
    }

    LockListBean.LockBean lockBean = (LockListBean.LockBean) multiItemEntity;
    String lockNo = lockBean.getLockNo();
    if (!TextUtils.isEmpty(lockNo)) {
      if (!lockBean.isHasRoomAddress()) {
        initDialog("请先完善信息，再进行此操作！", lockBean);
        bindDialog.showSafely(getActivity().getSupportFragmentManager(), "SumartLockFragment");
        return;
      } else {
        // blueOpenDoor 为 2，或为 0 且 openMode 为 8 时定位开锁，否则蓝牙开锁
        if (lockBean.getBlueOpenDoor() == 0) {
          if (lockBean.getOpenMode() == 8) {
            blueOpenMode = true;
            doLocation(lockNo);
          } else {
            blueOpenMode = false;
            doBluetoothUnlock(lockNo);
          }
        } else if (lockBean.getBlueOpenDoor() == 2) {
          blueOpenMode = true;
          doLocation(lockNo);
        } else {
          blueOpenMode = false;
          doBluetoothUnlock(lockNo);
        }
      }
    }

    UmengBasic b = new UmengBasic();
    b.eventPage = SmartLockFragment.class.getName();
    b.eventType = UmengEventType.CLICKEVENT.value();
    UmengAnalytics.getInstance().trackBasic("ClickToUnlock", b);
  }

  @Override
  public void onDestroy() {
    // Pending requests are cancelled before the base teardown, then the view helper is released
    // and the EventBus registration from createView is removed.
    cancelRequest();
    super.onDestroy();

    if (mVaryViewHelper != null) {
      mVaryViewHelper.release();
    }

    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onRemindClick(int position) {
    // A lock with an address opens password management; otherwise the complete-info prompt
    // appears. The first time a guide row is used, the user is marked in UserSession and that
    // row's guide is cleared and redrawn.
    MultiItemEntity multiItemEntity = lockItems.get(position);
    if (!(multiItemEntity instanceof LockListBean.LockBean)) {
      return;
    }

    LockListBean.LockBean lockBean = (LockListBean.LockBean) multiItemEntity;
    if (!lockBean.isHasRoomAddress()) {
      initDialog("请先完善信息，再进行此操作！", lockBean);
      bindDialog.showSafely(getActivity().getSupportFragmentManager(), "SumartLockFragment");
    } else {
      PassWordManagerActivity.startPwdManageActivity(getActivity(),
          Long.parseLong("" + lockBean.getRoomId()),
          lockBean.getRoomName(),
          lockBean.getHouseName(),
          lockBean.getLockNo(), lockBean.isInBlackList(), lockBean.getBlueOpenDoor());

      if (lockBean.isShowGuide()) {
        UserSession.markUserLock();
        lockBean.setShowGuide(false);
        lockAdapter.refreshNotifyItemChanged(position);
      }
    }
  }

  @Override
  public void onRoomAddressClick(final int position) {
    // A lock with an address opens its open-record screen and sends an event; otherwise the
    // complete-info prompt appears.
    MultiItemEntity multiItemEntity = lockItems.get(position);
    if (!(multiItemEntity instanceof LockListBean.LockBean)) {
      return;
    }

    LockListBean.LockBean lockBean = (LockListBean.LockBean) multiItemEntity;
    if (!lockBean.isHasRoomAddress()) {
      initDialog("请先完善信息，再进行此操作！", lockBean);
      bindDialog.showSafely(getActivity().getSupportFragmentManager(), "SumartLockFragment");
    } else {
      LockOpenRecordActivty.startLockOpenRecordActivity(getActivity(), lockBean.getRoomName(),
          lockBean.getHouseName(),
          lockBean.getLockNo());
      UmengBasic b = new UmengBasic();
      b.eventPage = SmartLockFragment.class.getName();
      b.eventType = UmengEventType.CLICKEVENT.value();
      UmengAnalytics.getInstance(getContext())
          .trackBasic("UnlockRecords",
              b);
    }
  }

  @Override
  public void onLoadMoreRequested() {
    // Requests the page after the last one that loaded; the keyword is kept through
    // requestLockList.
    requestLockList(currentPage + 1);
  }

  @Override
  public void onRemindInstallation(final LockListBean.LockBean lockBean) {
    // Asks the user to confirm the lock has arrived. Confirm sends the reminder, and the dialog is
    // closed only when the reminder succeeds.
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }

    installRemindDialog = DialogFactory
        .showTwoButtonCloseDialog(activity, "请确认已经收到门锁", null, false,
            activity.getString(2131689799),
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                installRemindDialog.dismiss();
              }
            }, activity.getString(2131689673),
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                requestRemind(lockBean);
              }
            });
  }

  /**
   * Sends the lock order id and reminder type. On success it marks the row as reminded and finds
   * its current position with indexOf, so the correct row is redrawn even if the list moved while
   * the request ran.
   */
  private void requestRemind(final LockListBean.LockBean lockBean) {
    showLoading();

    LockRemindReq req = new LockRemindReq(lockBean.getLockOrderId(), lockBean.getRemindType());
    getAPIInstance(ApiClient.getAuthUrl("/api/lock/remind")).remindLock(req,
        new HttpCallback<ResponseBaseBean>() {
          @Override
          public void onSuccess(ResponseBaseBean data) {
            // 请求成功
            if (getActivity() == null) {
              return;
            }
            hideLoading();

            ToastUtils.show("提醒成功");
            if (installRemindDialog != null) {
              installRemindDialog.dismiss();
            }

            lockBean.setHasReminded(true);

            int index = lockItems.indexOf(lockBean);
            if (index >= 0 && index < lockItems.size()) {
              lockAdapter.refreshNotifyItemChanged(index);
            }
          }

          @Override
          public void onFailure(int statusCode, String errorMsg) {
            // 请求失败
            hideLoading();

            ToastUtils.show(errorMsg);
          }
        });
  }

  /**
   * Stores the lock number, then creates the location client once with high accuracy, bd09ll
   * coordinates, a scan span of 0 for a single fix, address and description, and GPS. From Android
   * M on, the fix waits for runtime permissions, and onRequestPermissionsResult resumes it through
   * getMyLocation.
   */
  public void doLocation(String lockNo) {
    pendingLockNo = lockNo;

    if (mLocationClient == null) {
      mLocationClient = new LocationClient(context);

      LocationClientOption option = new LocationClientOption();
      option.setLocationMode(
          LocationClientOption.LocationMode.Hight_Accuracy
      );

      option.setCoorType("bd09ll");

      option.setScanSpan(0);

      option.setIsNeedAddress(true);

      option.setIsNeedLocationDescribe(
          true
      );

      option.setOpenGps(true);

      mLocationClient.setLocOption(option);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (isGranterPermissionForApp()) {
        getMyLocation();
      }
    } else {
      getMyLocation();
    }
  }

  public void getMyLocation() {
    // After creation or after onStop, it registers a new listener and starts the client. Otherwise
    // it restarts the running client to get a fresh fix. Each fix stores its coordinates and calls
    // lockRemoteOpen for pendingLockNo.
    if (locationRestartNeeded) {
      mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
          latitude = bdLocation.getLatitude(); // 获取纬度信息
          longitude = bdLocation.getLongitude(); // 获取经度信息
          locationRestartNeeded = false;
          lockRemoteOpen(pendingLockNo);
        }
      };

      mLocationClient.registerLocationListener(mListener); // 注册监听函数

      mLocationClient.start();
    } else {
      mLocationClient.restart();
    }
  }

  /**
   * Sends the lock number, the last coordinates and a fixed type of 12. It toasts success only
   * when ret is true and the unlock flag is set. A reply with ret false shows its errmsg when
   * present, and a request failure is logged and shown.
   */
  private void lockRemoteOpen(String lockNo) {
    showLoading();

    LockRemoteOpenRequest req = new LockRemoteOpenRequest(lockNo, longitude, latitude, 12);

    getAPIInstance(ApiClient.getAuthUrl("/api/lockBle/lockRemoteOpen.api"))
        .remoteOpenLock(req,
            new HttpCallback<LockRemoteOpenResponseBean>() {
              @Override
              public void onSuccess(
                  LockRemoteOpenResponseBean lockRemoteOpenResponseBean) {
                hideLoading();

                if (lockRemoteOpenResponseBean.ret) {
                  if (lockRemoteOpenResponseBean.getData().isUnlockFlag()) {
                    ToastUtils.show(getString(2131690298));
                  }
                } else {
                  if (!TextUtils.isEmpty(lockRemoteOpenResponseBean.errmsg))

                  {
                    ToastUtils.show(lockRemoteOpenResponseBean.errmsg);
                  }
                }

              }

              @Override
              public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                Logger.debug("123",
                    "错误信息statusCode" + statusCode + "  " + " errorMsg是:" + errorMsg);
                DialogUtils.showMessage(context, Toast.LENGTH_SHORT, errorMsg);
              }
            });
  }

  @Override
  public void onStop() {
    super.onStop();
    // Stops location updates while the screen is not visible and sets locationRestartNeeded, so
    // the next getMyLocation registers a new listener and starts the client again instead of
    // restarting it.
    if (mLocationClient != null && mListener != null) {
      mLocationClient.unRegisterLocationListener(mListener);
      mLocationClient.stop();
      locationRestartNeeded = true;
    }
  }
}
