/*
 * Runs the settings screen: it shows the app version and current cache size, clears the cache on a
 * background thread, opens the about page, closes on back, and logs out after a confirmation
 * dialog. Every method first reads its class's static $flashChange and, when it is set, hands the
 * call to it and skips its own body; otherwise most methods record the current user id with
 * MethodMonitor and write a trace line before their real work. Cache clearing runs in
 * ClearCacheRunnable, which reports back through cacheHandler with message 0, so the toast and the
 * refreshed tv_cache text are produced on the handler side. Logout is reached from the exit
 * dialog's agree button or from the environment switch, and it ends on SignInActivity in a new
 * task whether the server call succeeds or fails.
 */
package com.lanvonix.ui;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.interfaces.IRequestCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.ApiClient;
import com.lanvonix.util.CacheDataManager;
import unnamed.CookieSync;
import unnamed.DateRange;
import unnamed.DeviceUtils;
import unnamed.MethodMonitor;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.RoomSync;
import unnamed.ShopService;
import unnamed.TraceContext;
import unnamed.TraceInfo;
import unnamed.UmengAnalytics;

/**
 * Function: 设置
 */
@Route(path = "/lanvonix_mine/SettingActivity")
public class SettingActivity extends BaseActivity {
    /**
     * When non-null, each method of this class forwards its call to this object through
     * _access$dispatch and returns without running its own body; the nested classes each keep
     * their own field of the same kind.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long classHash = 8992033246654349007L;
    public static final long serialVersionUID = -690802295316678098L;
    /**
     * Filled by SettingActivity_ViewBinding through an optional lookup, so it is null if the
     * layout has no such view; init() writes to it without a check.
     */
    @BindView(2131298103)
    public TextView tv_version;
    @BindView(2131297928)
    public TextView tv_cache;
    // Message 0 is sent once the cache has been cleared
    private Handler cacheHandler = new Handler() {
        // Separate from the activity's own field, so forwarding for the handler is switched on
        // independently of the outer class.
        public static transient volatile FlashChange $flashChange;
        public static final long classHash = 3415722871738695995L;
        public static final long serialVersionUID = 893273510244067734L;

        @Override
        public void handleMessage(Message msg) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("handleMessage.(Landroid/os/Message;)V", this, msg);
                return;
            }
            MethodMonitor.setAccountId(TraceContext.getUserId());
            AppLog.trace("method->com.lanvonix.ui.SettingActivity$1.handleMessage(android.os.Message),return->void {,}"
                    + TraceInfo.currentDateTime());
            // Only ClearCacheRunnable posts here, and only with code 0; any other code is ignored.
            if (msg.what == 0) {
                Toast.makeText(SettingActivity.this, getString(2131689842), Toast.LENGTH_SHORT)
                        .show();
                try {
                    // The size is read again after clearing so the label shows what is left; if
                    // the lookup throws, the trace is printed and the old text stays.
                    tv_cache.setText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };
    /**
     * Rebuilt on every clickExit; both button listeners dismiss through this field, so it must
     * refer to the dialog that is currently shown.
     */
    private DefaultTwoBtnDialog exitDialog;

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        MethodMonitor.setAccountId(TraceContext.getUserId());
        AppLog.trace("method->com.lanvonix.ui.SettingActivity.init(),return->void " + TraceInfo.currentDateTime());
        // The version label is a resource prefix with the app version string appended directly
        // after it.
        setTitle(ResourceHelper.getString(2131690696));
        setLeftDrawable(2131558530);
        tv_version.setText(ResourceHelper.getString(2131690923) + DeviceUtils.getAppVersion(
                SettingActivity.this));
        try {
            // A failing size lookup only prints its trace, leaving tv_cache with whatever text the
            // layout gave it.
            tv_cache.setText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // On debuggable builds shows the environment switch; picking another environment logs out
    private void initEnvSwitch() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        MethodMonitor.setAccountId(TraceContext.getUserId());
        AppLog.trace("method->com.lanvonix.ui.SettingActivity.initEnvSwitch(),return->void " + TraceInfo.currentDateTime());
        // On non-debuggable builds ll_envs keeps its layout visibility and no listeners are
        // attached.
        if (DeviceUtils.isDebuggable(getApplicationContext())) {
            findViewById(R.id.ll_envs).setVisibility(View.VISIBLE);
            RadioButton radio_env1 = (RadioButton) findViewById(R.id.radio_env1);
            RadioButton radio_env2 = (RadioButton) findViewById(R.id.radio_env2);
            RadioButton radio_env3 = (RadioButton) findViewById(R.id.radio_env3);
            RadioButton radio_env0 = (RadioButton) findViewById(R.id.radio_env0);

            // Exactly one radio is checked when envIndex is 0, 1, 2 or 3; with any other value
            // none starts checked.
            radio_env1.setChecked(ApiClient.envIndex == 1);
            radio_env2.setChecked(ApiClient.envIndex == 2);
            radio_env3.setChecked(ApiClient.envIndex == 3);
            radio_env0.setChecked(ApiClient.envIndex == 0);

            View.OnClickListener envListener = new View.OnClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long classHash = 242861033724905878L;
                public static final long serialVersionUID = 2887894332640744592L;

                @Override
                public void onClick(View v) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                        return;
                    }
                    MethodMonitor.setAccountId(TraceContext.getUserId());
                    AppLog.trace("method->com.lanvonix.ui.SettingActivity$2.onClick(android.view.View),return->void {,}"
                            + TraceInfo.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    // A view id outside the four radios leaves envIndex unchanged but still falls
                    // through to logout.
                    switch (v.getId()) {
                        case R.id.radio_env1:
                            ApiClient.envIndex = 1;
                            break;
                        case R.id.radio_env2:
                            ApiClient.envIndex = 2;
                            break;
                        case R.id.radio_env3:
                            ApiClient.envIndex = 3;
                            break;
                        case R.id.radio_env0:
                            ApiClient.envIndex = 0;
                            break;
                    }
                    // Any environment change ends the current session, so the user must sign in
                    // again after the index changes.
                    logout();
                }
            };

            // The currently checked radio gets no listener, so tapping the active environment
            // neither changes the index nor logs out; for example with envIndex 2, only env0, env1
            // and env3 trigger a switch.
            radio_env1.setOnClickListener(radio_env1.isChecked() ? null : envListener);
            radio_env2.setOnClickListener(radio_env2.isChecked() ? null : envListener);
            radio_env3.setOnClickListener(radio_env3.isChecked() ? null : envListener);
            radio_env0.setOnClickListener(radio_env0.isChecked() ? null : envListener);
        }
    }

    @OnClick(2131297684)
    public void clickAboutLanvonix() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickAboutLanvonix.()V", this);
            return;
        }
        MethodMonitor.setAccountId(TraceContext.getUserId());
        AppLog.trace("method->com.lanvonix.ui.SettingActivity.clickAboutLanvonix(),return->void " + TraceInfo.currentDateTime());
        // context is not declared in this class, so it comes from BaseActivity.
        DispatcherUtils.startAboutActivity(context);
    }

    @OnClick(2131297660)
    public void clickCleanCache() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickCleanCache.()V", this);
            return;
        }
        MethodMonitor.setAccountId(TraceContext.getUserId());
        AppLog.trace("method->com.lanvonix.ui.SettingActivity.clickCleanCache(),return->void " + TraceInfo.currentDateTime());
        // Each tap starts a new thread; the screen is updated later, only when the runnable posts
        // to cacheHandler.
        new Thread(new ClearCacheRunnable()).start();
    }

    @OnClick(2131296982)
    public void clickExit() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickExit.()V", this);
            return;
        }
        MethodMonitor.setAccountId(TraceContext.getUserId());
        AppLog.trace("method->com.lanvonix.ui.SettingActivity.clickExit(),return->void " + TraceInfo.currentDateTime());
        // Content, agree and cancel labels all come from string resources; building does not show
        // the dialog, which happens at showSafely below.
        exitDialog = new DefaultTwoBtnDialog.Builder(this).setContent(ResourceHelper.getString(2131689862))
                .setAgreeText(getString(2131689854)).setCancelText(getString(2131689799))
                .setCancelListener(new View.OnClickListener() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long classHash = 3341987942474486247L;
                    public static final long serialVersionUID = -4572138558631483077L;

                    @Override public void onClick(View v) {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                            return;
                        }
                        MethodMonitor.setAccountId(TraceContext.getUserId());
                        AppLog.trace("method->com.lanvonix.ui.SettingActivity$4.onClick(android.view.View),return->void {,}"
                                + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // Cancel only closes the dialog and leaves the session untouched.
                        exitDialog.dismiss();
                    }
                }).setAgreeListener(new View.OnClickListener() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long classHash = -1623728249831590813L;
                    public static final long serialVersionUID = -4199996178889995348L;

                    @Override public void onClick(View v) {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                            return;
                        }
                        MethodMonitor.setAccountId(TraceContext.getUserId());
                        AppLog.trace("method->com.lanvonix.ui.SettingActivity$3.onClick(android.view.View),return->void {,}"
                                + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // The dialog is dismissed before logout so that logout's loading indicator
                        // is not shown under it.
                        exitDialog.dismiss();
                        logout();
                    }
                }).build();
        // Shown through the support fragment manager under the tag "SettingActivity".
        exitDialog.showSafely(getSupportFragmentManager(), "SettingActivity");
    }

    /**
     * Shows loading, signs the analytics profile off and clears cookies before the logout request,
     * then runs the same local sign-out in both callbacks, so the user leaves this screen whatever
     * the server answers.
     */
    private void logout() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        MethodMonitor.setAccountId(TraceContext.getUserId());
        AppLog.trace("method->com.lanvonix.ui.SettingActivity.logout(),return->void " + TraceInfo.currentDateTime());
        showLoading();

        ShopService.fetchBindDeviceInfo();
        // Blocks the calling thread for 200 ms between the device-info fetch and the sign-off
        // steps.
        SystemClock.sleep(200);

        UmengAnalytics.profileSignOff();
        CookieSync.clearCookies();
        // The request goes to the auth URL built from the path, and the callback is cast to the
        // IRequestCallback type the API method takes.
        getAPIInstance(ApiClient.getAuthUrl("/api/user/logout.api")).logout((IRequestCallback) new HttpCallback<ResponseBaseBean>() {
            public static transient volatile FlashChange $flashChange;
            public static final long classHash = 8937200641986622007L;
            public static final long serialVersionUID = 4769080063318014572L;

            @Override public void onSuccess(ResponseBaseBean o) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, o);
                    return;
                }
                // The response body is not inspected; any success result leads to the full local
                // sign-out.
                onLogoutSuccess(o);
            }

            public void onLogoutSuccess(ResponseBaseBean response) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/ResponseBaseBean;)V", this,
                            response);
                    return;
                }
                MethodMonitor.setAccountId(TraceContext.getUserId());
                AppLog.trace("method->com.lanvonix.ui.SettingActivity$5.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}"
                        + TraceInfo.currentDateTime());
                hideLoading();
                // The shared DateRange is reset to null on both ends so a date selection does not
                // carry over to the next sign-in.
                DateRange.getInstance().setStartDate(null);
                DateRange.getInstance().setEndDate(null);
                // Login info is cleared and the bus unregistered before SignInActivity starts, so
                // the new task begins without the old account's state.
                AppHelper.clearLoginInfo();
                RoomSync.unregisterBus();
                AppHelper.startActivityNewTask(SettingActivity.this, SignInActivity.class);
            }

            @Override public void onFailure(int statusCode, String responseString) {
                FlashChange change = $flashChange;
                if (change != null) {
                    // The primitive status code is boxed because _access$dispatch takes its
                    // arguments as objects.
                    change._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(statusCode),
                            responseString);
                    return;
                }
                MethodMonitor.setAccountId(TraceContext.getUserId());
                // The status code is written into the trace line; the response string is not.
                AppLog.trace("method->com.lanvonix.ui.SettingActivity$5.onFailure(int,java.lang.String),return->void {"
                        + statusCode + ",,}" + TraceInfo.currentDateTime());
                // Same steps as onLogoutSuccess, so a failed server logout still signs the user
                // out locally.
                hideLoading();
                DateRange.getInstance().setStartDate(null);
                DateRange.getInstance().setEndDate(null);
                AppHelper.clearLoginInfo();
                RoomSync.unregisterBus();
                AppHelper.startActivityNewTask(SettingActivity.this, SignInActivity.class);

                // Unlike the success path, the failure path fetches bound-device info once more,
                // after SignInActivity has been started.
                ShopService.fetchBindDeviceInfo();
            }
        });
    }

    @OnClick(2131296418)
    public void clickBack() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickBack.()V", this);
            return;
        }
        MethodMonitor.setAccountId(TraceContext.getUserId());
        AppLog.trace("method->com.lanvonix.ui.SettingActivity.clickBack(),return->void " + TraceInfo.currentDateTime());
        finish();
    }

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The forwarded result comes back as an object and is unboxed through Number to the
            // layout id.
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return 2131427419;
    }

    /**
     * An inner class rather than a static one, so it reaches the activity for the cache calls and
     * for cacheHandler.
     */
    public class ClearCacheRunnable implements Runnable {
        public static transient volatile FlashChange $flashChange;
        public static final long classHash = 1256728810237010956L;
        public static final long serialVersionUID = 2649727644406887272L;

        @Override
        public void run() {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("run.()V", this);
                return;
            }
            MethodMonitor.setAccountId(TraceContext.getUserId());
            AppLog.trace("method->com.lanvonix.ui.SettingActivity$ClearCacheRunable.run(),return->void "
                    + TraceInfo.currentDateTime());
            try {
                // When the size string is exactly "0" nothing is cleared and no message is sent,
                // so no toast appears; any exception also ends the run without a message.
                if (!CacheDataManager.getTotalCacheSize(SettingActivity.this).equals("0")) {
                    CacheDataManager.clearAllCache(SettingActivity.this);
                    // The two-second wait means the toast and the new size appear no sooner than
                    // two seconds after clearing finishes.
                    Thread.sleep(2000);
                    cacheHandler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }
    }
}
