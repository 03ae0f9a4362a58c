/*
 * Shows a bottom-anchored list of nearby Wi-Fi networks and returns the network the user taps to
 * the calling screen. init gets the WifiManager, checks location permission and that Wi-Fi is on,
 * then builds the list or asks for permission. Any failure ends the screen through setErrorResult
 * with code 201. Scan results reach the shared wifiList only through sortScanResult, which is
 * driven by the first scan, a 2.5 s retry runnable on the application's main handler, and a
 * broadcast receiver that is live between onResume and onPause. Success and error are both
 * returned with RESULT_OK, so callers tell them apart by the extras.
 */
package com.lanvonix.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.R;
import com.lanvonix.adapter.WifiListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.Logger;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ToastUtils;
import unnamed.UserSession;
import unnamed.WifiSecurityUtil;
import unnamed.WifiSecurityUtil.WifiBean;

/**
 * Registered with ARouter under this path, so other modules open the screen by path and read its
 * result in their activity-result callback.
 */
@Route(path = "/lanvonix_func/wifi_ssid")
public class WifiListActivity extends AppCompatActivity {

    private static final String TAG = "WifiListActivity";

    /**
     * 权限申请要用的到权限
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 权限申请回调码
     */
    private static final int permissionRequestCode = 257;

    /**
     * 用来搜索 Wifi
     */
    private WifiManager wifiManager;

    /**
     * 经过整理得到的 可以用来连接的 wifi 的列表
     */
    private ArrayList<WifiBean> wifiList = new ArrayList<>();

    /**
     * 当前页面是否拥有权限
     */
    private boolean hasPermission;

    /**
     * A new instance is created on every onResume and unregistered in onPause, so broadcasts are
     * handled only while the screen is in the foreground.
     */
    private WifiBroadcastReceiver wifiReceiver;

    /**
     * Stays null until initRecycler runs; sortScanResult and markConnectedWifi call
     * notifyDataSetChanged on it, so they expect it to exist by then.
     */
    private WifiListAdapter wifiListAdapter;

    /**
     * Retry step that sortScanResult posts 2500 ms after a read leaves wifiList empty; because it
     * calls sortScanResult again, an empty list keeps reposting it every 2.5 s until results
     * arrive, and onDestroy removes it from the handler.
     */
    private final Runnable rescanRunnable = new Runnable() {
        @Override
        public void run() {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.WifiListActivity$4.run(),return->void " + DateUtil.currentDateTime());
            // startScan only starts an asynchronous scan, so the read just after it returns the
            // results the system already holds; fresh ones arrive later through
            // SCAN_RESULTS_AVAILABLE_ACTION.
            wifiManager.startScan();
            sortScanResult();
        }
    };


    /**
     * Null until ButterKnife.bind in onCreate fills these fields from the layout.
     */
    @BindView(R.id.wifi_ssid_RecyclerView)
    public RecyclerView mRecycler;

    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.onCreate(android.os.Bundle),return->void {,}" + DateUtil.currentDateTime());
        // Order matters: bind needs the views from setContentView, and init needs the bound
        // mProgressBar and mRecycler.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Zero for both animations makes the screen appear and leave without a transition.
        overridePendingTransition(0, 0);
        ButterKnife.bind(this);
        init();

    }

    /**
     * Also used as the retry action of the empty view, so it can run more than once on the same
     * activity, each time creating a new adapter through initRecycler.
     */
    public void init() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.init(),return->void " + DateUtil.currentDateTime());
        showProgressBar();

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // 获取界面是否拥有获取 WiFi 的权限
        if (wifiManager != null) {
            hasPermission = checkPermission();
        } else {
            setErrorResult(201, "Wifi 服务获取失败");
            return;
        }

        // Wi-Fi state is checked before permission, so a disabled radio ends the screen even when
        // permission is also missing.
        if (!wifiManager.isWifiEnabled()) {
            // 设备版本大于等于 29 时不调用 setWifiEnabled(bool)，直接返回错误
            // Build.VERSION_CODES.Q = 29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setErrorResult(201, "WiFi 未打开，请先打开 WiFi");
                return;
            }
            // 如果设备版本小于 29
            if (!wifiManager.setWifiEnabled(true)) {
                setErrorResult(201, "WiFi 未打开，请先打开 WiFi");
                return;
            }
        }

        // 如果界面拥有权限，则初始化，否则申请权限
        if (hasPermission) {
            initRecycler();
        } else {
            // The answer arrives in onRequestPermissionsResult, which calls initRecycler on
            // success; until then the progress bar stays visible.
            ActivityCompat.requestPermissions(this, PERMISSIONS, permissionRequestCode);
        }
    }

    @Override
    public void onAttachedToWindow() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.onAttachedToWindow(),return->void " + DateUtil.currentDateTime());
        // Runs after super so the decor view is attached and already carries
        // WindowManager.LayoutParams; updateViewLayout then pushes the bottom gravity and full
        // width to the live window.
        super.onAttachedToWindow();
        //设置窗口显示在底部并占满宽度
        View dialogWindow = getWindow().getDecorView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) dialogWindow.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        // RecyclerView.LayoutParams inherits MATCH_PARENT from ViewGroup.LayoutParams, so this is
        // the usual full-width value.
        lp.width = RecyclerView.LayoutParams.MATCH_PARENT;
        getWindowManager().updateViewLayout(dialogWindow, lp);
    }

    /**
     * Hands wifiList itself to the adapter, so later in-place edits of the list only need
     * notifyDataSetChanged to show.
     */
    private void initRecycler() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.initRecycler(),return->void " + DateUtil.currentDateTime());

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(wifiListAdapter = new WifiListAdapter(wifiList));
        wifiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.WifiListActivity$1.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + DateUtil.currentDateTime());
                // position indexes wifiList directly, which holds because the adapter shows that
                // same list.
                setSuccessResult(wifiList.get(position));
            }
        });

        // Checked again because the permission path also reaches here.
        if (hasPermission) {
            // 立即搜索 WIFI 列表
            wifiManager.startScan();
            // Main Thread 延时 15s 后检查是否搜索到了设备，15s 后还没搜索到设备则显示替代的 emptyView
            LanvoNixApplication.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.WifiListActivity$2.run(),return->void " + DateUtil.currentDateTime());
                    if (wifiList.isEmpty()) {
                        showError();
                    }
                }
            }, 15 * 1000);
            // Reads what the system already holds; an empty read starts the retry loop.
            sortScanResult();
        } else {
            setErrorResult(201, "WIFI处于关闭状态或权限获取失败");
        }

    }

    /**
     * The empty view is inflated with mRecycler as parent only to get layout params, without being
     * attached; the adapter displays it when its data list is empty.
     */
    private void showError() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.showError(),return->void " + DateUtil.currentDateTime());
        hideProgressBar();

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_setting_wifi_empty_view, mRecycler, false);
        emptyView.findViewById(R.id.wifi_empty_view_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.WifiListActivity$3.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Retry reruns the whole sequence, including the Wi-Fi and permission checks and a
                // new adapter.
                init();
            }
        });
        wifiListAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.onResume(),return->void " + DateUtil.currentDateTime());
        super.onResume();
        wifiReceiver = new WifiBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // WIFI_STATE_CHANGED_ACTION and NETWORK_STATE_CHANGED_ACTION are sticky broadcasts, so
        // onReceive usually fires right after registration with the current state, which re-reads
        // the scan list when Wi-Fi is on.
        registerReceiver(wifiReceiver, intentFilter);

    }

    @Override
    public void onPause() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.onPause(),return->void " + DateUtil.currentDateTime());
        super.onPause();
        // Pairs with the registration in onResume; the two must stay balanced, because
        // unregistering a receiver that is not registered throws.
        unregisterReceiver(wifiReceiver);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending rescan so it does not start another scan after the screen is gone.
        LanvoNixApplication.mainHandler.removeCallbacks(rescanRunnable);
        super.onDestroy();
    }

    /**
     * 整理获取到的列表并排序
     */
    private void sortScanResult() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.sortScanResult(),return->void " + DateUtil.currentDateTime());
        // Example: the first read is empty, so the list stays empty and rescans follow at 2.5 s, 5
        // s and so on; once a read returns entries the list is rebuilt and the progress bar
        // hidden.
        List<ScanResult> scanResults = WifiSecurityUtil.removeDuplicateSsids(wifiManager.getScanResults());
        // An empty read leaves the previous wifiList as it was, so a momentarily empty scan does
        // not blank a list already on screen.
        if (!scanResults.isEmpty()) {
            wifiList.clear();
            for (int i = 0; i < scanResults.size(); i++) {
                WifiBean wifiBean = new WifiBean();
                wifiBean.setWifiName(scanResults.get(i).SSID);
                wifiBean.setCapabilities(WifiSecurityUtil.getEncryptionType(scanResults.get(i).capabilities));
                wifiBean.setLevel(scanResults.get(i).level);
                wifiList.add(wifiBean);
            }
            // Sorting uses WifiBean's own compareTo, so the display order is defined there.
            Collections.sort(wifiList);
            wifiListAdapter.notifyDataSetChanged();
        }
        // Tests wifiList, not this read: an empty read with old entries still counts as loaded and
        // hides the progress bar.
        if (wifiList.isEmpty()) {
            showProgressBar();
            LanvoNixApplication.mainHandler.postDelayed(rescanRunnable, 2500);
        } else {
            hideProgressBar();
        }
        Logger.info(TAG, "sortScanResult >>>> " + wifiList.size());
    }


    /**
     * 检查权限
     */
    private boolean checkPermission() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.checkPermission(),return->boolean " + DateUtil.currentDateTime());
        for (String permission : PERMISSIONS) {
            // Both permissions must be granted; the first denied one returns false at once.
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.onRequestPermissionsResult(int,java.lang.String[],int[]),return->void {" + requestCode + ",,,}" + DateUtil.currentDateTime());
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // 返回权限申请结果
            boolean result = true;
            // Any single denial makes result false; an empty grantResults array leaves result
            // true.
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                }
            }
            if (result) {
                hasPermission = true;

                // Wi-Fi is checked again because it may have been turned off while the permission
                // dialog was open.
                if (wifiManager.isWifiEnabled() && hasPermission) {
                    initRecycler();
                } else {
                    setErrorResult(201, "WIFI处于关闭状态或权限获取失败");
                }
            } else {
                hasPermission = false;
                setErrorResult(201, "权限申请失败");
            }
        }
    }

    /**
     * 设置错误结果,
     *
     * @param errorCode 错误码
     * @param errMsg    错误信息
     */
    private void setErrorResult(int errorCode, String errMsg) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.setErrorResult(int,java.lang.String),return->void {" + errorCode + ",,}" + DateUtil.currentDateTime());
        Logger.info(TAG, "errMsg = " + errMsg + ", errorCode = " + errorCode);
        // finish ends the screen, so a caller such as init must return right after this call
        // instead of going on with setup.
        Intent intent = new Intent();
        intent.putExtra("CODE", errorCode);
        intent.putExtra("MSG", errMsg);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setSuccessResult(WifiSecurityUtil.WifiBean wifiBean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.setSuccessResult(com.jallenex.common.appcommon.utils.WifiSupportUtil$WifiBean),return->void {,}" + DateUtil.currentDateTime());
        Intent intent = new Intent();
        // The name is the bare SSID from ScanResult, without the quotes that WifiInfo adds.
        intent.putExtra("SSID", wifiBean.getWifiName());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.wifi_ssid_left})
    public void onViewClicked() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.onViewClicked(),return->void " + DateUtil.currentDateTime());
        finish();
    }

    /**
     * Inner, not static, so it can reach wifiManager and the list methods of the activity.
     */
    public class WifiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.WifiListActivity$WifiBroadcastReceiver.onReceive(android.content.Context,android.content.Intent),return->void {,,}" + DateUtil.currentDateTime());
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // A missing extra falls back to 0, which is WIFI_STATE_DISABLING, so it is only
                // logged.
                switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                    case WifiManager.WIFI_STATE_DISABLED:
                        Logger.debug(TAG, "WIFI处于关闭状态");
                        ToastUtils.show(R.string.wifi_not_open_error);
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        Logger.debug(TAG, "正在关闭");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        Logger.debug(TAG, "已经打开");
                        // Wi-Fi has just come on, so the cached results are read again.
                        sortScanResult();
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        Logger.debug(TAG, "正在打开");
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        Logger.debug(TAG, "未知状态");
                        break;
                    default:
                        break;
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                /*
                * 除了连接成功，其他状态都不处理。
                * */
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                Logger.debug(TAG, "--NetworkInfo--" + networkInfo.toString());
                if (NetworkInfo.State.CONNECTED == networkInfo.getState()) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    // WifiInfo.getSSID returns the name wrapped in double quotes for normal SSIDs,
                    // which markConnectedWifi matches by adding quotes to each list name.
                    markConnectedWifi(wifiInfo.getSSID());
                }
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                Logger.debug(TAG, "网络列表变化了");
                wifiListChange();
            }
        }
    }

    /**
     * 当网络列表变化的时候处理
     * 重新获取网络列表，并将已连接的网络提到首位
     */
    public void wifiListChange() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.wifiListChange(),return->void " + DateUtil.currentDateTime());
        // Rebuilds the sorted list first, then moves the connected network to the top.
        sortScanResult();
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (null != wifiInfo) {
            // 获取连接的网络名字
            String netWorkName = wifiInfo.getSSID();
            markConnectedWifi(netWorkName);
        }
    }

    /**
     * 传入一个 ssid，与网络列表进行对比，如果其中一个网络名字相同（连接上的），就将其提到第一个。
     *
     * @param ssid 已连接的 ssid，可为空
     */
    public void markConnectedWifi(String ssid) {
        // Example: if the connection reports "\"Home\"" and Home sits at index 3 after sorting,
        // its fields are copied, index 3 is removed and the copy is inserted at 0, shifting the
        // others down. With duplicate names only the first match moves. An empty list triggers a
        // fresh read instead and marks nothing.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.wifiListSet(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        // 标记位。用于标记当前连接的 Wifi 的位置，如果不存在 则置 -1
        WifiBean wifiBean = new WifiBean();
        int j = -1;
        if (wifiList.isEmpty()) {
            sortScanResult();
            return;
        }
        // Re-sorting first puts a network promoted earlier that is no longer connected back into
        // its sorted slot.
        Collections.sort(wifiList);
        for (int i = 0; i < wifiList.size(); i++) {
            WifiBean wifiBean_item = wifiList.get(i);
            if (("\"" + wifiBean_item.getWifiName() + "\"").equals(ssid)) {
                j = i;
                // 将符合的项记录，并提出
                wifiBean.setLevel(wifiList.get(i).getLevel());
                wifiBean.setWifiName(wifiList.get(i).getWifiName());
                wifiBean.setCapabilities(wifiList.get(i).getCapabilities());
                break;
            }
        }
        // With no match, for example when not connected, nothing is moved.
        if (j != -1) {
            wifiList.remove(j);
            wifiList.add(0, wifiBean);
            wifiListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示加载进度条
     */
    public void showProgressBar() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.showProgressBar(),return->void " + DateUtil.currentDateTime());
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏加载进度条
     */
    public void hideProgressBar() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.WifiListActivity.hidingProgressBar(),return->void " + DateUtil.currentDateTime());
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Read by onCreate for setContentView.
     */
    public int getLayoutId() {
        return R.layout.activity_wifi_ssid;
    }

}
