/*
 * Splash screen that decides where the app goes next: the user guide on first launch, sign-in when
 * logged out, or the landlord home for a logged-in landlord. When logged in, it first checks the
 * user with the server, then fetches home banner data and the menu list and caches both in
 * preferences as JSON. A countdown starts only once notifications are enabled or their prompt is
 * closed. When it ends, it routes after the requests succeed or falls back to the cache. The load
 * flags, timerFinished and the shared timer field tie the network callbacks to the countdown, and
 * every route runs dispatchSplashIntent through SplashTask.
 */
package com.lanvonix.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.lanvonix.util.ConstantUtils;
import com.jallenex.common.appcommon.model.request.HotelIdReq;
import com.jallenex.common.appcommon.model.response.HomeResponse;
import com.jallenex.common.appcommon.model.response.PermissionListResponseBean;
import com.jallenex.common.appcommon.model.response.RegisterResponseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.interfaces.IRequestCallback;

import unnamed.AppSettingUtils;
import unnamed.ApiClient;
import unnamed.CommonConfig;
import unnamed.DialogFactory;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.PrefUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.StatusBarUtil;

@Route(path = "/lanvonix_common/SplashActivity")
public class SplashActivity extends BaseActivity {

    /**
     * Snapshots read once in init; dispatchSplashIntent routes from these values rather than from
     * fresh preference reads.
     */
    private boolean isFirstEnterApp;
    private boolean isLogin;
    private boolean isLoginData;
    private int role;
    private boolean hasHouse = false; // 默认没有房屋

    private CountDownTimer timer;
    /**
     * True only after checkUser succeeds; a failure of the user, home or menu request sets it back
     * to false, which decides in dispatchSplashIntent whether a landlord without a house is sent
     * back to sign-in.
     */
    private boolean userSynced = false;
    /**
     * Each load flag is set only by a success in this session, or for home also when no hotel id
     * is set; checkSaveData needs both.
     */
    private boolean menuLoaded = false;
    private boolean homeLoaded = false;
    private boolean timerFinished = false;


    /**
     * Kept so the confirm handler and onResume can close it; its dismiss listener starts the
     * countdown.
     */
    private Dialog notificationDialog;

    @Override public int getContentView() {
        return R.layout.activity_splash;
    }

    @Override public void init() {
        hideTitleView();
        rlBaseWholeContainer.setBackgroundColor(Color.TRANSPARENT);
        StatusBarUtil.setLightStatusBar(getWindow(), this, true);
        isFirstEnterApp = PrefUtils.getBoolean("is_first_enter_app", true);
        // Defaults when nothing is stored: first launch true, landlord role, logged out, no house.
        role = PrefUtils.getInt("role", ConstantUtils.RoleType.LANDLORD_TYPE);
        isLogin = PrefUtils.getBoolean("isLogin", false);
        hasHouse = PrefUtils.getBoolean("hasHouse", false);
        isLoginData = PrefUtils.getBoolean("isLoginData", false);

        if (isLogin) {
            PrefUtils.putBoolean("isLoginData", true);
            // The sync starts before the countdown, so the requests get the whole wait to finish.
            syncUserData();
        }
        // Waits 3 s before routing. A logged-in user whose fresh data has not arrived falls back
        // to the cached copies. With no cache either, it sets timerFinished and waits another 3 s,
        // then routes all the same.
        timer = new CountDownTimer(3000L, 1000L) {
            @Override public void onTick(long l) {
            }

            @Override public void onFinish() {
                // Without a login there is nothing to wait for, and with both loads done routing
                // is immediate; only a logged-in user with loads pending reaches the cache check.
                // Example: logged out, the screen routes at 3 s.
                if(isLogin && !checkSaveData()){
                    if(getSaveData()){
                        runOnUiThread(new SplashTask());
                    }else{
                        // Until the second timer runs out, checkSaveData routes as soon as both
                        // requests have succeeded, without waiting for it.
                        timerFinished = true;
                        newTimer();
                    }
                }else{
                    runOnUiThread(new SplashTask());
                }



            }
        };

        // With notifications off, checkNotificationEnable returns false and the dialog's dismiss
        // listener starts the timer instead, so routing waits for the prompt to close.
        if (checkNotificationEnable() && timer != null) {
            timer.start();
        }
    }

    private void newTimer() {
        // The 2 s tick interval has no effect because onTick does nothing; only the 3 s end
        // matters.
        timer = new CountDownTimer(3000L, 2000L) {
            @Override public void onTick(long l) {
            }
            @Override public void onFinish() {
                if (!checkSaveData()) {
                    if(getSaveData()){
                        runOnUiThread(new SplashTask());
                    }else{
                        // With neither fresh nor cached data (the requests failed or are still
                        // out), it routes as with cached data; a late answer then only fills the
                        // cache, as checkSaveData no longer routes.
                        timerFinished = false;
                        runOnUiThread(new SplashTask());
                    }
                }else{
                    runOnUiThread(new SplashTask());
                }


            }
        };
        timer.start();
    }

    private boolean getSaveData(){
        // A null result from either parse, or null data inside it, counts as no cache. The JSON
        // may come from an earlier session, since it is written only on a successful request.
        HomeResponse homeResponseBean = JsonUtils.fromJson(PrefUtils.getString("homeResponseBean"), HomeResponse.class);
        PermissionListResponseBean menulist = JsonUtils.fromJson(PrefUtils.getString("menulist"), PermissionListResponseBean.class);
        return homeResponseBean != null && homeResponseBean.getData() != null && menulist != null && menulist.getData() != null;
    }

    private boolean checkNotificationEnable() {
        boolean enable = AppSettingUtils.isNotificationEnabled(this);
        if (!enable) {
            // Cancelable prompt whose confirm button tries to open the system notification
            // settings.
            notificationDialog = DialogFactory.showDialog(
                    new DialogFactory.Builder(SplashActivity.this)
                            .setTitle("通知权限未打开")
                            .setMessage("通知被关闭后，无法在通知栏或锁屏上显示应用的重要通知哟~")
                            .setConfirmText("前往打开")
                            .setCancelable(true)
                            .setConfirmListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    // 无法跳转到设置页时直接关闭弹框
                                    if (!AppSettingUtils.openNotificationSettings(context)) {
                                        notificationDialog.dismiss();
                                        notificationDialog = null;
                                    }
                                }
                            })

            );
            // Cancelling a dialog also dismisses it, so this listener runs however the prompt
            // closes and starts the countdown then.
            notificationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override public void onDismiss(DialogInterface dialog) {
                    if (timer != null) {
                        timer.start();
                    }
                }
            });
        }
        return enable;
    }

    @Override public void onResume() {
        super.onResume();
        // Returning from settings with notifications now allowed closes the prompt, and its
        // dismiss listener starts the countdown.
        if (notificationDialog != null && notificationDialog.isShowing() && AppSettingUtils.isNotificationEnabled(this)) {
            notificationDialog.dismiss();
        }
    }


    public void syncUserData() {

        // Home and menu requests are sent only after this check succeeds, so a failed check leaves
        // both load flags false and the countdown must fall back to the cache.
        getAPIInstance(ApiClient.getAuthUrl("/api/user/checkUser.api"))
                .checkUser(new HttpCallback<RegisterResponseBean>() {
                    @Override
                    public void onSuccess(RegisterResponseBean response) {
                        // The isDestroyed guard keeps a late answer from changing state or sending
                        // requests once the screen is gone.
                        if (!isDestroyed()) {
                            userSynced = true;
                            DialogUtils.saveUserInfo(response);
                            getHomeData();
                            getMenuList();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (!isDestroyed()) {
                            userSynced = false;
                            // Code -99 cancels the running countdown, so it does not route when it
                            // would have ended.
                            if (code == -99 && timer != null) {
                                timer.cancel();
                            }

                        }
                    }
                });

    }

    private void getMenuList(){
        getAPIInstance(ApiClient.getAuthUrl("/api/per/menulist.api")).getMenuList((IRequestCallback)new HttpCallback<PermissionListResponseBean>() {
            @Override
            public void onSuccess(PermissionListResponseBean response) {
                // Cached before the flag is set; checkSaveData then routes at once if the first
                // timer has already ended and the home data is also in.
                PrefUtils.putString("menulist",JsonUtils.toJson(response));
                menuLoaded = true;
                checkSaveData();
            }

            @Override
            public void onFailure(int code, String message) {
                if (!isDestroyed()) {
                    // A menu failure clears userSynced even though the user check succeeded, which
                    // changes the landlord branch of dispatchSplashIntent.
                    userSynced = false;
                    if (code == -99 && timer != null) {
                        timer.cancel();
                    }

                }
            }
        });
    }

    private void getHomeData() {

        // With hotel id 0, no home request is sent. There is no home data to wait for, so
        // homeLoaded is set at once.
        if(CommonConfig.getHotelId() == 0L){
            // Nothing is cached in this case, so getSaveData still needs a homeResponseBean stored
            // by an earlier run.
            homeLoaded = true;
            return;
        }
        // The request body is the current hotel id wrapped in HotelIdReq.
        getAPIInstance(ApiClient.getAuthUrl("/api/home/homeBannerUrl.api"))
                .getHomeBanner(new HotelIdReq(CommonConfig.getHotelId()),new HttpCallback<HomeResponse>() {
                    @Override
                    public void onSuccess(HomeResponse response) {
                        PrefUtils.putString("homeResponseBean",JsonUtils.toJson(response));
                        homeLoaded = true;
                        checkSaveData();
                    }

                    @Override public void onFailure(int code, String message) {
                        if (!isDestroyed()) {
                            // A home failure likewise clears userSynced after a successful user
                            // check.
                            userSynced = false;
                            if (code == -99 && timer != null) {
                                timer.cancel();
                            }

                        }
                    }
                });
    }


    /**
     * Returns true once both requests have succeeded in this session. Between the first timer's end
     * and the second's, it also routes and cancels the pending timer.
     */
    private boolean checkSaveData(){
        if(homeLoaded && menuLoaded){
            if(timerFinished){
                // Cancelling the pending second timer keeps its onFinish from routing again after
                // this route.
                hideLoading();
                runOnUiThread(new SplashTask());
                if (timer != null) {
                    timer.cancel();
                }
            }
            return true;
        }
        return false;
    }

    public void dispatchSplashIntent() {

        // First launch takes precedence over login state; the flag is cleared before opening the
        // guide so later launches skip it.
        if (!isFirstEnterApp) {
            if (!isLogin) {
                startActivity(new Intent(this, SignInActivity.class));
                finish();
            } else {
                // Only the landlord role is routed here; for any other logged-in role no activity
                // is started.
                if (ConstantUtils.RoleType.GUEST_TYPE != role && ConstantUtils.RoleType.LANDLORD_TYPE == role) {
                    // Cases: synced goes to the landlord home whatever hasHouse holds; not synced
                    // with hasHouse false goes to sign-in with a message and cleared login info;
                    // not synced with hasHouse true goes to the landlord home.
                    if (userSynced ) {//同步成功
                        PrefUtils.getBoolean("hasHouse", false);
                    } else if (!hasHouse) {
                        startActivity(new Intent(SplashActivity.this, SignInActivity.class));

                        DialogUtils.showMessage(context, Toast.LENGTH_SHORT, getString(R.string.tx_landlord_dialog));
                        DialogUtils.clearLoginInfo();
                        finish();
                        // Returning here keeps the landlord-home start below from also running.
                        return;
                    }

                    Intent intent = new Intent(SplashActivity.this, LandlordHomeActivity.class);
                    // The hotel id is read from preferences here, not from CommonConfig; when it
                    // is 0 the intent carries isregisteshop set to 1.
                    if(PrefUtils.getLong("hotelId") == 0L){
                        intent.putExtra("isregisteshop",1);
                    }

                    startActivity(intent);
                    finish();
                }
            }
        } else {
            PrefUtils.putBoolean("is_first_enter_app", false);
            startActivity(new Intent(this, UserGuideActivity.class));
            finish();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from routing a destroyed screen; nulling makes the
        // callbacks' timer checks skip their cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Runnable passed to runOnUiThread so routing runs on the main thread; the private constructor
     * leaves creation to this activity.
     */
    public class SplashTask implements Runnable {
        private SplashTask() {}

        @Override public void run() {
            dispatchSplashIntent();
        }
    }
}
