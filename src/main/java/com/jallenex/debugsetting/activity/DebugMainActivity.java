/*
 * Debug settings screen that shows the current server and H5 environments, several debug switches
 * and the device details, and saves changes to static fields and Prefs. init fills a DebugBean
 * from the UiHelper statics, then binds the views from that bean. The list labels open
 * SelectEnvActivity for a result, and onActivityResult writes the picked value into both the bean
 * and the edit box. The confirm button either saves at once or, if an environment changed, asks
 * about logging in again first. Every path that saves goes through saveEnvConfig, which updates
 * UiHelper, BasicBrowserHelper, the VolleyManager indexes and Prefs.
 */
package com.jallenex.debugsetting.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appbase.base.CommonBaseActivity;
import com.jallenex.debugsetting.bean.DebugBean;
import com.jallenex.debugsetting.bean.DebugDeviceInfoBean;

import unnamed.BasicBrowserHelper;
import unnamed.ActivityStack;
import unnamed.DeviceUtils;
import unnamed.Prefs;
import unnamed.VolleyManager;
import unnamed.ResourceIds3;
import unnamed.LoginCacheUtil;
import unnamed.UiHelper;

public class DebugMainActivity extends CommonBaseActivity {

    EditText serverEnvEditText;         //服务器环境
    EditText hybridEnvEditText;         //H5环境
    private DebugBean debugBean;        //调式信息
    CheckBox vConsoleCheckBox;          //vconsole
    CheckBox mockCheckBox;              //Mock数据输出
    CheckBox crashLogCheckBox;          //crash日志
    CheckBox payAmountCheckBox;         //交易金额
    EditText payAmountEditText;         //金额值
    TextView phoneMsgTextView;          //手机信息
    TextView serverChooseTextView;      //服务器环境选择列表
    TextView hybridChooseTextView;      //hybrid环境选择列表
    Button okButton;                    //确定按钮

    /**
     * The request codes tell onActivityResult which list answered: 0x110 (272) is the server list
     * and 0x111 (273) is the H5 list.
     */
    public final int REQUEST_SERVER_ENV = 0x110;
    public final int REQUEST_HYBRID_ENV = 0x111;

    @Override
    public int getContentView() {
        return ResourceIds3.LayoutIds.activity_debugmain;
    }

    @Override
    public void init() {
        // The order matters because initViews reads debugBean; if the two calls were swapped,
        // setText would hit a null bean.
        initDebugBean();
        initViews();
    }

    /**
     * 初始化调试信息
     */
    public void initDebugBean() {
        // The bean is a working copy, so UiHelper keeps the last saved values until saveEnvConfig
        // runs, and the confirm listener compares against those.
        debugBean = new DebugBean();
        debugBean.setServerEnv(UiHelper.serverEnv);
        debugBean.setHybridEnv(UiHelper.hybridEnv);
        debugBean.setNeedCrash(UiHelper.isInterceptCrashLog);
        debugBean.setVConsole(UiHelper.isVConsole);
        debugBean.setPayAmount(UiHelper.isPayAmount);
    }

    /**
     * 初始化控件
     */
    public void initViews() {
        serverEnvEditText = (EditText) findViewById(ResourceIds3.IdIds.main_et_serverenv);
        hybridEnvEditText = (EditText) findViewById(ResourceIds3.IdIds.main_et_hyenv);
        vConsoleCheckBox = (CheckBox) findViewById(ResourceIds3.IdIds.main_cb_vc);
        crashLogCheckBox = (CheckBox) findViewById(ResourceIds3.IdIds.main_cb_log);
        payAmountCheckBox = (CheckBox) findViewById(ResourceIds3.IdIds.main_cb_amount);
        payAmountEditText = (EditText) findViewById(ResourceIds3.IdIds.main_et_pay);
        phoneMsgTextView = (TextView) findViewById(ResourceIds3.IdIds.main_tv_phonemsg);
        okButton = (Button) findViewById(ResourceIds3.IdIds.main_btn_ok);
        serverChooseTextView = (TextView) findViewById(ResourceIds3.IdIds.main_tv_server_chooselist);
        hybridChooseTextView = (TextView) findViewById(ResourceIds3.IdIds.main_tv_hy_chooselist);
        mockCheckBox = (CheckBox) findViewById(ResourceIds3.IdIds.main_cb_mock);

        // Text typed into these boxes reaches the bean only when the confirm listener copies it.
        serverEnvEditText.setText(debugBean.getServerEnv());
        hybridEnvEditText.setText(debugBean.getHybridEnv());
        vConsoleCheckBox.setChecked(debugBean.isVConsole());
        crashLogCheckBox.setChecked(debugBean.isNeedCrash());
        payAmountCheckBox.setChecked(debugBean.isPayAmount());
        phoneMsgTextView.setText(getDeviceInfo());
        // Unlike the other switches, the mock state comes from Prefs and not from UiHelper, and it
        // reads as checked when the key has never been written.
        mockCheckBox.setChecked(isMockOpen());

        serverChooseTextView.setOnClickListener(new ServerEnvClickListener());
        hybridChooseTextView.setOnClickListener(new HybridEnvClickListener());
        okButton.setOnClickListener(new ConfirmClickListener());
    }

    /**
     * 获取手机信息
     */
    public String getDeviceInfo() {
        // The returned text is whatever DebugDeviceInfoBean.toString builds from these Build
        // fields plus the device id.
        DebugDeviceInfoBean debugDeviceInfoBean = new DebugDeviceInfoBean();
        debugDeviceInfoBean.setCputype(android.os.Build.CPU_ABI);
        debugDeviceInfoBean.setTags(android.os.Build.TAGS);
        debugDeviceInfoBean.setModel(android.os.Build.MODEL);
        debugDeviceInfoBean.setSdk(android.os.Build.VERSION.SDK);
        debugDeviceInfoBean.setEdition(android.os.Build.VERSION.RELEASE);
        debugDeviceInfoBean.setDevice(android.os.Build.DEVICE);
        debugDeviceInfoBean.setDisplay(android.os.Build.DISPLAY);
        debugDeviceInfoBean.setBrand(android.os.Build.BRAND);
        debugDeviceInfoBean.setBoard(android.os.Build.BOARD);
        debugDeviceInfoBean.setSn(android.os.Build.SERIAL);
        debugDeviceInfoBean.setManufacturer(android.os.Build.MANUFACTURER);
        debugDeviceInfoBean.setDevicesId(DeviceUtils.getDeviceUniqueId(context));
        return debugDeviceInfoBean.toString();
    }

    /**
     * 重新登录的对话框
     */
    public void showEnvChangedDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("检测到环境发生变化，若不重新登录可能会出现问题，重新登录？");
        // The neutral button saves and closes only this screen, so the app keeps running with its
        // current login state.
        builder.setNeutralButton("不", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                saveEnvConfig();
                finish();
            }
        });
        builder.setNegativeButton("重新登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The save has to come before System.exit so that the new values are already in
                // Prefs when the process ends.
                saveEnvConfig();
                //清缓存
                LoginCacheUtil.clearLoginData();
                ActivityStack.getInstance().finishAllActivities();
                // Ending the process drops all static state, so the next launch starts without the
                // cleared login data.
                System.exit(0);
            }
        });
        builder.create().show();
    }

    /**
     * 重启应用
     */
    public void restartApp() {
        // This asks for the app's own launcher intent; FLAG_ACTIVITY_CLEAR_TOP brings back an
        // existing instance of that activity and finishes the activities above it.
        Intent intent = getPackageManager().getLaunchIntentForPackage(CommonApplication.getInstance().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void saveEnvConfig() {
        // The environment strings come from the bean, which onActivityResult or the confirm
        // listener has filled. The switch values are read straight from the checkboxes.
        UiHelper.serverEnv = debugBean.getServerEnv();
        UiHelper.hybridEnv = debugBean.getHybridEnv();
        UiHelper.isInterceptCrashLog = crashLogCheckBox.isChecked();
        UiHelper.isVConsole = vConsoleCheckBox.isChecked();
        UiHelper.isPayAmount = payAmountCheckBox.isChecked();
        BasicBrowserHelper.vconsole = UiHelper.isVConsole;

        // envIndex becomes the position of serverEnv in serverEnvs, e.g. the third entry gives 2; a
        // value typed by hand that matches no entry falls back to 4.
        boolean matched = false;
        for (int i = 0; i < UiHelper.serverEnvs.length; i++) {
            // Because of the break, the first equal entry wins if the array holds the same string
            // twice.
            if (UiHelper.serverEnv.equals(UiHelper.serverEnvs[i])) {
                VolleyManager.envIndex = i;
                matched = true;
                break;
            }
        }
        if (!matched) {
            VolleyManager.envIndex = 4;
        }

        // The flag is reset so that the hybrid fallback depends only on the hybrid lookup and not
        // on whether the server value matched.
        matched = false;

        // Same lookup for the H5 value against hybridEnvs, stored in orderEnvIndex with the same
        // fallback of 4.
        for (int j = 0; j < UiHelper.hybridEnvs.length; j++) {
            if (UiHelper.hybridEnv.equals(UiHelper.hybridEnvs[j])) {
                VolleyManager.orderEnvIndex = j;
                matched = true;
                break;
            }
        }
        if (!matched) {
            VolleyManager.orderEnvIndex = 4;
        }
        // The H5 value is stored under "h5Env", not "hybridEnv"; any reader of these values must
        // use the same keys.
        Prefs.putString("serverEnv", UiHelper.serverEnv);
        Prefs.putString("h5Env", UiHelper.hybridEnv);
        Prefs.putBoolean("isVConsole", UiHelper.isVConsole);
        Prefs.putBoolean("isInterceptCrashLog", UiHelper.isInterceptCrashLog);
        Prefs.putBoolean("payAmount", UiHelper.isPayAmount);

        setMockOpen(mockCheckBox.isChecked());
    }

    private boolean isMockOpen() {
        // With no saved value this returns true, so mock output counts as on until the checkbox is
        // saved unchecked.
        return Prefs.getBoolean("ab_openMock", true);
    }

    private void setMockOpen(boolean mockOpen) {
        Prefs.putBoolean("ab_openMock", mockOpen);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requiring RESULT_OK means a back press in the picker changes nothing. The "envNum" extra
        // that the picker also returns is not read here.
        if (requestCode == REQUEST_SERVER_ENV && resultCode == RESULT_OK) {
            String url = data.getStringExtra("urlResult");
            debugBean.setServerEnv(url);
            serverEnvEditText.setText(url);
        } else if (requestCode == REQUEST_HYBRID_ENV && resultCode == RESULT_OK) {
            String url = data.getStringExtra("urlResult");
            debugBean.setHybridEnv(url);
            hybridEnvEditText.setText(url);
        }
    }

    /**
     * 服务器选择列表
     */
    public class ServerEnvClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, SelectEnvActivity.class);
            // The array passed here is the one saveEnvConfig searches, so a picked entry always
            // gets its list position as envIndex.
            intent.putExtra("envs", UiHelper.serverEnvs);
            startActivityForResult(intent, REQUEST_SERVER_ENV);
        }
    }

    /**
     * H5选择列表
     */
    public class HybridEnvClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, SelectEnvActivity.class);
            // The H5 array goes to the same picker activity; only the request code tells the two
            // results apart.
            intent.putExtra("envs", UiHelper.hybridEnvs);
            startActivityForResult(intent, REQUEST_HYBRID_ENV);
        }
    }

    /**
     * 确定按钮监听
     */
    public class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            //如果服务器信息和H5地址没有发生变化，则直接保存退出
            if (!UiHelper.serverEnv.equals(serverEnvEditText.getText().toString())
                    || !UiHelper.hybridEnv.equals(hybridEnvEditText.getText().toString())) {
                // Both boxes are copied, not just the changed one, because saveEnvConfig takes
                // both environment strings from the bean.
                debugBean.setServerEnv(serverEnvEditText.getText().toString());
                debugBean.setHybridEnv(hybridEnvEditText.getText().toString());

                showEnvChangedDialog();
            } else {
                saveEnvConfig();
                finish();
            }
        }
    }
}
