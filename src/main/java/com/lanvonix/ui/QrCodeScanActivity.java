/*
 * Scans a barcode with the camera and turns a recognised QR URL into a result Bundle for the
 * calling screen. BarcodeScanHelper drives the scanner view, and the activity forwards its
 * lifecycle, saved-state, permission and key events to it. A scan is accepted only if its text
 * parses as a URL whose host equals allowedHost and whose query names check_no, device_type,
 * device_kind and device_no. The query parameters are then renamed to camelCase keys, returned as
 * RESULT_OK extras, and the activity finishes. A rejected scan shows a toast and restarts scanning
 * one second later. The manual-input button opens another screen, and its OK extras are returned
 * the same way. Every method first refreshes the account id and writes a verbose trace line.
 */
package com.lanvonix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jallenex.common.appcommon.base.BaseFragmentActivity;
import com.jallenex.common.appcommon.model.EnergyDeviceType;
import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.jallenex.network.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.BarcodeScanHelper;
import unnamed.DateUtil;
import unnamed.Logger;
import unnamed.StatusBarUtil;
import unnamed.ToastUtils;
import unnamed.UserSession;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered with ARouter under the route path, so other modules can open it by that path instead
 * of by class.
 */
@Route(path = "/lanvonix_func/qr_scan")
public class QrCodeScanActivity extends BaseFragmentActivity {

    /**
     * Request code for the manual-input screen; onActivityResult matches it to forward that
     * screen's extras.
     */
    private static final int manualInputRequestCode = 102;

    /**
     * Each parameter name is searched for as a plain substring of the raw query and then replaced
     * with its camelCase key.
     */
    private static final String deviceKindParam = "device_kind";

    private static final String deviceTypeParam = "device_type";

    private static final String deviceNoParam = "device_no";

    private static final String checkNoParam = "check_no";

    /**
     * device_sn is renamed when present but is not required by the validity check.
     */
    private static final String deviceSnParam = "device_sn";

    /**
     * Exact host compared with URL.getHost(), so any other host, including a subdomain, is
     * rejected.
     */
    private static final String allowedHost = "lockorder.example";

    /**
     * Created in onCreate; every lifecycle override below assumes it is non-null.
     */
    private BarcodeScanHelper scanHelper;

    /**
     * Latest pending scanner restart, kept so onPause can cancel it; each rejected scan replaces
     * it.
     */
    private Runnable resumeScanRunnable;

    @BindView(R.id.zxingBarcodeScanner)
    public DecoratedBarcodeView mBarcodeScannerView;

    @BindView(R.id.tv_hint)
    public TextView mHint;

    /**
     * Device type list from the launching intent, passed on unchanged to the manual-input screen;
     * null if the extra was absent.
     */
    private ArrayList<EnergyDeviceType> deviceTypes;

    /**
     * The helper receives mBarcodeScannerView, so it must be built after super.onCreate, which is
     * expected to bind that view; the result listener is attached after start().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.onCreate(android.os.Bundle),return->void {,}" + DateUtil.currentDateTime());
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        scanHelper = new BarcodeScanHelper(this, mBarcodeScannerView);
        scanHelper.initFromIntent(getIntent(), savedInstanceState);
        scanHelper.start();
        scanHelper.setScanResultListener(new BarcodeScanHelper.ScanResultListener() {
            @Override
            public void onSuccess(Intent result) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity$1.onSuccess(android.content.Intent),return->void {,}" + DateUtil.currentDateTime());
                // The decoded text arrives in the SCAN_RESULT extra of the helper's result intent.
                String qrCode = result.getStringExtra("SCAN_RESULT");
                handleQrCode(qrCode);
            }
        });
    }

    private void handleIntent(Intent intent) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.handleIntent(android.content.Intent),return->void {,}" + DateUtil.currentDateTime());
        // Raw, unchecked cast of the serialized extra; elements are assumed to be
        // EnergyDeviceType.
        deviceTypes = (ArrayList) intent.getSerializableExtra("LIST");
    }

    /*电子锁二维码格式：allowedHost 上的 URL，query 中含 device_type、check_no、device_no、device_kind*/
    private void handleQrCode(String qrCode) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.handleQrCode(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        // A string that is not a URL throws MalformedURLException and is handled as an invalid
        // code below.
        try {
            URL url = new URL(qrCode);
            String host = url.getHost();
            String query = url.getQuery();
            // contains() only checks that each name occurs somewhere in the query, not that it has
            // a value; empty values are filtered out later when the pairs are split.
            if (!allowedHost.equals(host) ||
                    TextUtils.isEmpty(query) ||
                    !query.contains(checkNoParam) ||
                    !query.contains(deviceTypeParam) ||
                    !query.contains(deviceKindParam) ||
                    !query.contains(deviceNoParam)) {
                showIllegalQrCode();
                return;
            }

            // Example: "device_type=1&check_no=ab&device_no=7&device_kind=2" becomes
            // "deviceType=1&checkNo=ab&deviceNo=7&deviceKind=2"; values stay as raw, undecoded
            // query text.
            query = query.replace(checkNoParam, "checkNo")
                    .replace(deviceKindParam, "deviceKind")
                    .replace(deviceNoParam, "deviceNo")
                    .replace(deviceSnParam, "deviceSn")
                    .replace(deviceTypeParam, "deviceType");
            String[] args = query.split("&");
            Bundle bundle = new Bundle();
            for (String s : args) {
                // Only exact key=value pairs are kept: "a=" splits to ["a"] and "a=b=c" to three
                // parts, so both are dropped; on a repeated key, the later pair overwrites the
                // earlier one.
                String[] p = s.split("=");
                String key = p[0];
                if (!TextUtils.isEmpty(key) && p.length == 2) {
                    bundle.putString(key, p[1]);
                }
            }
            returnResult(bundle);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            showIllegalQrCode();
        }
    }

    /**
     * The five named values are read only for logging; the whole bundle, including any other keys,
     * goes back to the caller.
     */
    private void returnResult(Bundle bundle) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.setResult(android.os.Bundle),return->void {,}" + DateUtil.currentDateTime());
        String checkNo = bundle.getString("checkNo");
        String deviceKind = bundle.getString("deviceKind");
        String deviceNo = bundle.getString("deviceNo");
        String deviceSn = bundle.getString("deviceSn");
        String deviceType = bundle.getString("deviceType");
        Logger.info(TAG, "handleQrCode checkNo = " + checkNo + ", deviceKind = " + deviceKind + ", deviceNo = " + deviceNo + ", deviceSn = " + deviceSn + ", deviceType = " + deviceType);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The result must be set before finish() for the caller to receive it.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Scanning is resumed 1000 ms later on the application's main handler, so the user is not
     * shown the same invalid code again straight away.
     */
    private void showIllegalQrCode() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.qrCodeIllegal(),return->void " + DateUtil.currentDateTime());
        ToastUtils.show(R.string.illegal_barcode);
        resumeScanRunnable = new Runnable() {
            @Override
            public void run() {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity$2.run(),return->void " + DateUtil.currentDateTime());
                scanHelper.resume();
            }
        };
        LanvoNixApplication.mainHandler.postDelayed(resumeScanRunnable, 1000);
    }

    /**
     * Startup hook overridden from BaseFragmentActivity; hides the base title bar and gives the
     * status bar a translucent black colour.
     */
    @Override
    public void init() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.init(),return->void " + DateUtil.currentDateTime());
        hideTitleView();
        StatusBarUtil.setStatusBarColorAndIcons(this,
                ContextCompat.getColor(QrCodeScanActivity.this, R.color.transparent50_black));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_scan_qrcode;
    }

    @OnClick(R.id.ll_back_lock_scan)
    public void clickBack() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        finish();
    }

    /**
     * Also restarts scanning after each return to the foreground, including after the manual-input
     * screen closes.
     */
    @Override
    public void onResume() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.onResume(),return->void " + DateUtil.currentDateTime());
        super.onResume();
        scanHelper.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.onSaveInstanceState(android.os.Bundle),return->void {,}" + DateUtil.currentDateTime());
        super.onSaveInstanceState(outState);
        scanHelper.saveState(outState);
    }

    /**
     * Camera permission results go to the helper, which is what can start the camera once access
     * is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.onRequestPermissionsResult(int,java.lang.String[],int[]),return->void {" + requestCode + ",,,}" + DateUtil.currentDateTime());
        scanHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.onKeyDown(int,android.view.KeyEvent),return->boolean {" + keyCode + ",,}" + DateUtil.currentDateTime());
        // The scanner view gets the key first; the default handling runs only when it returns
        // false.
        return mBarcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.onPause(),return->void " + DateUtil.currentDateTime());
        super.onPause();
        // Cancels any pending restart so the scanner is not resumed while the activity is paused.
        LanvoNixApplication.mainHandler.removeCallbacks(resumeScanRunnable);
        scanHelper.pause();
    }

    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        super.onDestroy();
        scanHelper.destroy();
    }

    @OnClick(R.id.btn_user_input)
    public void onUserInput() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.onUserInput(),return->void " + DateUtil.currentDateTime());
        // A rapid second tap is ignored, so the manual screen is not launched twice.
        if (AppHelper.isFastClick()) return;
        DispatcherUtils.startQRManualForResult(this, deviceTypes, manualInputRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.QrCodeScanActivity.onActivityResult(int,int,android.content.Intent),return->void {" + requestCode + "," + resultCode + ",,}" + DateUtil.currentDateTime());
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, and scanning continues.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case manualInputRequestCode:
                    // The manual screen's extras are returned as if they came from a scan, so they
                    // should use the same camelCase keys.
                    returnResult(data.getExtras());
                    break;
            }
        }
    }
}
