/*
 * Activity without a layout of its own that gets one device location and posts it through EventBus
 * as an EventThirdLocationBean, then finishes. onCreate reads the "type" extra and starts locating
 * at once when both coarse and fine location are already granted. Otherwise
 * checkLocationPermissions asks for the missing ones, and onRequestPermissionsResult either
 * locates or posts a failed event. getMyLocation builds a LocationClient and attaches a listener
 * that reports the first result and calls finish; onDestroy detaches the listener and stops the
 * client. Each method, except the super$ entry points, first hands the call to $flashChange when
 * that field is set and skips its own body.
 */
package com.lanvonix.manage.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.event.EventThirdLocationBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.UserSession;

@Route(path = "/lanvonix_mine/ThirdPermissionActivity")
public class ThirdPermissionActivity extends Activity {
    /**
     * Static hook shared by all instances; while it is non-null, each method below passes its
     * arguments and a signature string to it and returns instead of running its own code.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long FLASH_CHANGE_ID = 7608891606424175795L;
    public static final long serialVersionUID = -4953349363466854126L;
    /**
     * Created on the first getMyLocation call and reused after that; it stays null if location is
     * never requested, which onDestroy checks for.
     */
    private LocationClient locationClient;
    private BDAbstractLocationListener locationListener;
    /**
     * True until a location callback arrives; it decides whether getMyLocation attaches a listener
     * and starts the client or restarts the client it already has. onDestroy sets it back to true.
     */
    private boolean firstLocate = true;
    /**
     * Copied from the "type" intent extra, 0 when the extra is absent, and passed unchanged into
     * every posted event.
     */
    private int locationType;
    private DefaultTwoBtnDialog permissionDialog;

    /**
     * Request code given to requestPermissions; onRequestPermissionsResult does not compare it,
     * and this is the only request the class makes.
     */
    private static final int REQUEST_LOCATION_PERMISSIONS = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", this, savedInstanceState);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ThirdPermissionActivity.onCreate(android.os.Bundle),return->void {" + "," + "}" + DateUtil.currentDateTime());
        super.onCreate(savedInstanceState);

        // When a permission is missing, checkLocationPermissions has already shown the system
        // request and returned false, so locating waits for onRequestPermissionsResult.
        locationType = getIntent().getIntExtra("type", 0);
        if (checkLocationPermissions()) {
            getMyLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onRequestPermissionsResult.(I[Ljava/lang/String;[I)V", this, new Integer(requestCode), permissions, grantResults);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ThirdPermissionActivity.onRequestPermissionsResult(int,java.lang.String[],int[]),return->void {" + requestCode + "," + "," + "," + "}" + DateUtil.currentDateTime());
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permissions are checked again rather than read from grantResults. If they are still
        // missing, a failure event is posted here and the activity closes.
        if (isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                && isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            getMyLocation();
        } else {
            // Zero coordinates with the false flag mark a failed attempt, and finish follows so
            // the activity does not stay open without a result.
            EventBus.getDefault().post(new EventThirdLocationBean(0, 0, locationType, false));
            finish();
        }
    }

    /**
     * 检查APP是否已经获取或询问了定位权限
     * 如果没有权限则弹窗申请权限
     *
     * @return 是否已经拥有权限
     */
    private boolean checkLocationPermissions() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Boolean) change._access$dispatch("b.()Z", this)).booleanValue();
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ThirdPermissionActivity.isGranterPermissionForApp(),return->boolean " + DateUtil.currentDateTime());
        // Example: coarse granted and fine denied gives a list holding only ACCESS_FINE_LOCATION,
        // a one-element request array, and a false return.
        try {
            List<String> permissions = new ArrayList<>();
            if (!isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (!isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            // An empty list means both permissions are held, so the method falls through to true.
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), REQUEST_LOCATION_PERMISSIONS);
                return false;
            }
        } catch (Throwable e) {
            return true;
        }
        return true;
    }

    /**
     * 检查某个权限是否拥有
     */
    private boolean isPermissionGranted(Context context, String permission) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Boolean) change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;)Z", this, context, permission)).booleanValue();
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ThirdPermissionActivity.isGrantedPermission(android.content.Context,java.lang.String),return->boolean {" + "," + "," + "}" + DateUtil.currentDateTime());
        // Compares the platform check for the given context with PERMISSION_GRANTED, so a denied
        // permission gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 根据类型获取手机当前定位
     */
    public void getMyLocation() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ThirdPermissionActivity.getMyLocation(),return->void " + DateUtil.currentDateTime());
        // The client and its options are built only once, and later calls reuse the same client
        // and settings.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            //设置定位模式
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回经纬度坐标类型
            option.setCoorType("bd09ll");
            //设置发起定位请求的间隔时间为0ms，单次定位
            option.setScanSpan(0);
            //设置定位结果包含地址信息
            option.setIsNeedAddress(true);
            //设置定位结果包含位置语义化信息
            option.setIsNeedLocationDescribe(true);
            //设置使用卫星定位
            option.setOpenGps(true);
            locationClient.setLocOption(option);
        }
        // On the first pass a listener is attached and the client started. Once a result has
        // arrived, a later call restarts the existing client and adds no second listener.
        if (firstLocate) {
            locationListener = new BDAbstractLocationListener()
            {
                public static final long FLASH_CHANGE_ID = -7513505009127194573L;
                public static final long serialVersionUID = 6017460024407153538L;

                @Override
                public void onReceiveLocation(BDLocation location)
                {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("onReceiveLocation.(Lcom/baidu/location/BDLocation;)V", this, location);
                        return;
                    }
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose(
                        "method->com.lanvonix.manage.activity.ThirdPermissionActivity$1.onReceiveLocation(com.baidu.location.BDLocation),return->void {"
                            + "," + "}" + DateUtil.currentDateTime());
                    // Cleared before reporting so that a later getMyLocation call restarts the
                    // client instead of attaching another listener.
                    firstLocate = false;
                    // A null location or a latitude of exactly 0 is reported as failure with zero
                    // coordinates; otherwise the real latitude and longitude go out with the
                    // success flag.
                    if (location == null || location.getLatitude() == 0 || location.getLatitude() == 0) {
                        EventBus.getDefault().post(new EventThirdLocationBean(0, 0, locationType, false));
                    } else {
                        EventBus.getDefault()
                            .post(new EventThirdLocationBean(location.getLatitude(), location.getLongitude(), locationType, true));
                    }
                    // The activity closes after one event, which fits the single-shot scan span of
                    // 0 set above.
                    finish();
                }
            };
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        } else {
            locationClient.restart();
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
        AppLog.verbose("method->com.lanvonix.manage.activity.ThirdPermissionActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        super.onDestroy();
        // Both checks are needed because onDestroy can run before getMyLocation ever built the
        // client, for example after the permission request was denied.
        if (locationClient != null && locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            firstLocate = true;
        }
    }

    // Entry points that let FlashChange patches reach the super implementations
    public void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void super$onDestroy() {
        super.onDestroy();
    }

    public void super$onRequestPermissionsResult(int requestCode, String[] permissions, int... grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
