/*
 * Bridges web page calls to a Bluetooth device SDK: handle receives a named action with JSON
 * arguments, checks that Bluetooth is on and location permission is granted, and then dispatches
 * to helpers for scanning, Wi-Fi selection, binding, connecting or sending device commands. When a
 * check fails, the action and its arguments are parked and later replayed through handle, once an
 * activity result, a permission result or a resume shows that everything is in place. parseDevice
 * turns device JSON into HHDevice objects, and the SDK's asynchronous outcomes come back through
 * the inner BluetoothCallback, which the init action registers. Every reply to the page goes
 * through the PluginContext last stored in the context field.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.hh.NetResponseBean;
import com.hh.open.BluetoothResponse;
import com.hh.open.CallTime;
import com.hh.open.Command;
import com.hh.open.ErrorCode;
import com.hh.open.HHDevice;
import com.hh.open.WifiPassword;
import com.jallenex.common.appcommon.model.EnergyDeviceType;
import com.jallenex.common.appcommon.router.DispatcherUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电住--蓝牙---插件
 */

public class EnergyBluetoothPlugin extends BridgePlugin implements PageStatusListener {


    /**
     * Keys shared by the QR-scan result extras, the JSON sent back to the page and the device JSON
     * read by parseDevice; deviceSn is only copied from scan results.
     */
    public static final String KEY_CHECK_NO = "checkNo";
    public static final String KEY_DEVICE_TYPE = "deviceType";
    public static final String KEY_DEVICE_KIND = "deviceKind";
    public static final String KEY_DEVICE_NO = "deviceNo";
    public static final String KEY_DEVICE_SN = "deviceSn";

    /**
     * 测试工装协议
     */
    private static final String CMD_POWER_OFF_TEST = "C_P2M_POWER_OFF_TEST";
    /**
     * Like the power-off test name above, this is matched against the name field in
     * handleDeviceCommand and passed to the SDK together with the optional sub-device.
     */
    private static final String CMD_REPORT_DOOR_CONTACT_TEST = "C_M2P_REPORT_DOOR_CONTACT_TEST";

    private static final String TAG2 = "EnergyPluginBluetooth";
    /**
     * Request codes tell apart the results routed back into onActivityResult; the location code
     * also tags the runtime permission request checked in onRequestPermissionsResult.
     */
    private static final int REQUEST_QR_SCAN = 101;
    private static final int REQUEST_WIFI_SSID = 102;
    private static final int REQUEST_LOCATION_PERMISSION = 103;
    private static final int REQUEST_BLUETOOTH_ENABLE = 104;

    /**
     * Key under which a sub-device object is nested, either at the top level of the bind arguments
     * or inside the device object of a command.
     */
    private static final String KEY_SUB_DEVICE = "sdata";

    /**
     * 请求WIFI列表
     */
    private static final String ACTION_SHOW_WIFI_LIST = "ab.showWifiList";
    /**
     * 扫码
     */
    private static final String ACTION_SCAN_DEVICE = "ab.scanDevice";
    /**
     * 单设备绑定/解绑
     */
    private static final String ACTION_CHECK_BIND_DEVICE = "ab.checkBindDevice";
    /**
     * SDK初始化
     */
    private static final String ACTION_INIT_DEVICE_SDK = "ab.initDeviceSDK";
    /**
     * 多设备绑定/解绑
     */
    private static final String ACTION_CHECK_BIND_SDEVICE = "ab.checkBindSDevice";
    /**
     * 连接蓝牙
     */
    private static final String ACTION_CONNECT_BLUE = "ab.connectBlue";
    /**
     * 断开蓝牙连接
     */
    private static final String ACTION_DISCONNECT_BLUE = "ab.disconnectBlue";
    /**
     * 调用SDK
     */
    private static final String ACTION_INVOKE_DEVICE_SDK = "ab.invokeDeviceSDK";

    /**
     * 所有指令
     */
    private static final String ACTION_ALL = ACTION_SHOW_WIFI_LIST + "|" + ACTION_SCAN_DEVICE + "|" + ACTION_CHECK_BIND_DEVICE + "|" + ACTION_INIT_DEVICE_SDK + "|" + ACTION_CONNECT_BLUE + "|" + ACTION_DISCONNECT_BLUE + "|" + ACTION_INVOKE_DEVICE_SDK
            + "|" + ACTION_CHECK_BIND_SDEVICE;

    /**
     * 设置WIFI信息
     */
    private static final String CMD_SET_WIFI_PARAMS = "C_P2M_SET_WIFI_PARAMS";

    /**
     * 发送配对表
     */
    private static final String CMD_SEND_PAIR_TABLE = "C_P2M_SEND_PAIR_TABLE";

    /**
     * 学习
     */
    private static final String CMD_LEARN_SEFT = "C_P2T_LEARN_SEFT";

    /**
     * 测试红外控制指令
     */
    private static final String CMD_TEST_INFRARED_CMD = "C_P2T_TEST_INFRARED_CMD";

    /**
     * 确认红外控制指令
     */
    private static final String CMD_CONFIRM_INFRARED_CMD = "C_P2T_CONFIRM_INFRARED_CMD";

    /**
     * PluginContext of the most recent handle or onResult call; every report, including the SDK
     * callbacks, goes to whichever context is stored here, so a later call redirects later
     * replies.
     */
    private PluginContext context;

    /**
     * Both location permissions are requested together, and ensurePermissionsAndBluetooth stops at
     * the first one that is missing.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Settings-prompt dialog; it is kept so that a second prompt is not stacked on top, and so
     * that a successful check can dismiss it.
     */
    private Dialog permissionDialog;
    /**
     * Set by the dialog's confirm button when location turns out to be authorised; onResume acts
     * on it once and then clears it.
     */
    private boolean permissionGranted;
    /**
     * Holds the one action deferred while permissions or Bluetooth were missing; a later deferred
     * action replaces it, and a call that passes the checks clears it.
     */
    private String pendingAction;
    private JSONObject pendingParams;

    /**
     * Entry point for the bridge's handleData route; the data must be a JSONObject, or the cast
     * throws ClassCastException.
     */
    @Override
    @JsApiNames(names = ACTION_ALL)
    public void handleData(PluginContext contextParam, Object dataParam, String apiName) throws JSONException {
        handleJsAction(contextParam, (JSONObject) dataParam, apiName);
    }

    @JsApiNames(names = ACTION_ALL)
    public void handleJsAction(PluginContext contextParam, JSONObject dataParam, String handleNameParam) throws JSONException {
    }

    @Override
    public void handle(PluginContext contextParam, JSONObject dataParam, String apiName) {
        Logger.info(TAG2, "handleName = " + apiName + ", contextParam = " + contextParam.toString());
        // Registers this plugin for page status events such as onResume, which drives the resume
        // path after the user returns from settings.
        contextParam.webView.addHyPageStatus(this);
        // Stored before the checks, because ensurePermissionsAndBluetooth reads the web view from
        // this field.
        this.context = contextParam;
        // Initialisation is exempt from the checks so the SDK can be configured first; any other
        // action is parked when a check fails and is replayed by resumePendingAction.
        if (!ACTION_INIT_DEVICE_SDK.equals(apiName)) {
            if (!ensurePermissionsAndBluetooth()) {
                pendingAction = apiName;
                pendingParams = dataParam;
                return;
            } else {
                pendingAction = null;
                pendingParams = null;
            }
        }
        // Unknown names fall through without any reply to the page.
        switch (apiName) {
            case ACTION_INIT_DEVICE_SDK: {
                initEnergySdk(dataParam);
                // The result is ignored: the call only starts the Bluetooth-enable and permission
                // prompts early, and when nothing is pending, their success resumes nothing.
                ensurePermissionsAndBluetooth();
                break;
            }
            case ACTION_SHOW_WIFI_LIST: {
                // The picked SSID comes back through onActivityResult under REQUEST_WIFI_SSID.
                DispatcherUtils.startWifiSSIDForResult(contextParam.webView.getContext(), REQUEST_WIFI_SSID);
                break;
            }

            case ACTION_SCAN_DEVICE: {
                startQRScan(dataParam);
                break;
            }

            case ACTION_CHECK_BIND_DEVICE: {
                checkBindDevice(dataParam);
                break;
            }

            case ACTION_CHECK_BIND_SDEVICE: {
                checkBindSubDevice(dataParam);
                break;
            }
            case ACTION_CONNECT_BLUE: {
                connectDevice(dataParam);
                break;
            }
            case ACTION_DISCONNECT_BLUE: {
                disconnectDevice(dataParam);
                break;
            }
            case ACTION_INVOKE_DEVICE_SDK: {
                handleDeviceCommand(dataParam);
                break;
            }

        }
    }

    /**
     * 发起扫码
     */
    private void startQRScan(JSONObject dataParam) {
        ArrayList<EnergyDeviceType> list = new ArrayList<>();
        // Each option needs type, kind and name; a malformed entry or a missing options array ends
        // parsing, but the scanner still opens with the entries read so far, possibly none.
        try {
            JSONArray options = dataParam.getJSONArray("options");
            int length = options.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = options.getJSONObject(i);
                String type = json.getString("type");
                String kind = json.getString("kind");
                String name = json.getString("name");
                list.add(new EnergyDeviceType(type, kind, name));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The scan result arrives in onActivityResult under REQUEST_QR_SCAN and is reported to the
        // page with the KEY_* fields.
        DispatcherUtils.startQRScanForResult(context.webView.getContext(), list, REQUEST_QR_SCAN);
    }

    /**
     * Only refreshes the stored context, so that later reports go to the page that delivered this
     * result.
     */
    @Override
    public void onResult(PluginContext pluginContext, String action, Object dataParam) {
        this.context = pluginContext;
    }

    /**
     * 连接指定设备
     */
    private void connectDevice(JSONObject dataParam) {
        HHDevice device = parseDevice(dataParam);
        // When parseDevice returns null it has already reported a parse error, so the action
        // simply stops; the connection outcome arrives later through BluetoothCallback.
        if (device != null) {
            BluetoothSdk.getInstance().connect(device);
        }
    }

    /**
     * 断开连接
     */
    private void disconnectDevice(JSONObject dataParam) {
        HHDevice device = parseDevice(dataParam);
        // A null device was already reported by parseDevice, so nothing is sent to the SDK.
        if (device != null) {
            BluetoothSdk.getInstance().disconnect(device);
        }
    }

    /**
     * 绑定/解绑-多设备
     */
    private void checkBindSubDevice(JSONObject dataParam) {
        // The parent device is read from the top level and the sub-device from the nested sdata
        // object; a missing sdata throws and is reported as a parse error.
        HHDevice device = parseDevice(dataParam);
        try {
            HHDevice sDevice = parseDevice(dataParam.getJSONObject(KEY_SUB_DEVICE));
            if (device != null && sDevice != null) {
                // Marks the nested device as the child before the SDK binds it under the parent.
                sDevice.setSon(true);
                BluetoothSdk.getInstance().bindSubDevice(device, sDevice);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            reportParseError();
        }

    }

    /**
     * 绑定/解绑-单设备
     */
    private void checkBindDevice(JSONObject dataParam) {
        HHDevice device = parseDevice(dataParam);
        // A null device was already reported by parseDevice.
        if (device != null) {
            BluetoothSdk.getInstance().checkBind(device);
        }
    }

    /**
     * 创建一个带 deviceNo 的 JSON 对象
     *
     * @param deviceNo 设备编号
     */
    private static JSONObject createDeviceJson(String deviceNo) {
        // With a null deviceNo, org.json's put removes the key, so the page receives an empty
        // object.
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_DEVICE_NO, deviceNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 处理-设备命令
     */
    private void handleDeviceCommand(JSONObject dataParam) {
        // name, params and device are all required, even for commands that ignore params; any
        // missing one is reported as a parse error.
        try {
            //命令名
            String cmdName = dataParam.getString("name");
            //命令参数
            JSONObject params = dataParam.getJSONObject("params");
            //设备信息
            JSONObject cJSON = dataParam.getJSONObject("device");
            HHDevice device = parseDevice(cJSON);
            // parseDevice has already reported the failure, so the method just returns.
            if (device == null) return;

            //子设备信息
            HHDevice sDevice = null;
            // The sub-device is optional here and stays null when device has no sdata; only the
            // pair-table command insists on having it.
            if (cJSON.has(KEY_SUB_DEVICE)) {
                sDevice = parseDevice(cJSON.getJSONObject(KEY_SUB_DEVICE));
            }
            switch (cmdName) {
                case CMD_SET_WIFI_PARAMS: {
                    String ssid = params.getString("ssid");
                    String pwd = params.getString("pwd");
                    WifiPassword pwdModel = new WifiPassword();
                    pwdModel.ssid = ssid;
                    pwdModel.password = pwd;
                    BluetoothSdk.getInstance().sendCommand(Command.SET_WIFI_PARAMS, device, pwdModel);
                    break;
                }
                case CMD_SEND_PAIR_TABLE: {
                    if (sDevice == null) {
                        reportError(context, 100, "子设备信息为 NULL", null, "");
                        return;
                    }
                    // The pair table is sent as a list that holds just the one sub-device.
                    ArrayList<HHDevice> devices = new ArrayList<>();
                    devices.add(sDevice);
                    BluetoothSdk.getInstance().sendCommand(Command.SEND_PAIR_TABLE, device, devices);
                    break;
                }
                case CMD_LEARN_SEFT: {
                    // This command and the ones below pass the sub-device as it is, so it may be
                    // null.
                    BluetoothSdk.getInstance().sendCommand(Command.LEARN_SET, device, sDevice);
                    break;
                }
                case CMD_TEST_INFRARED_CMD: {
                    BluetoothSdk.getInstance().sendCommand(Command.TEST_INFRARED_CMD, device, sDevice);
                    break;
                }
                case CMD_CONFIRM_INFRARED_CMD: {
                    BluetoothSdk.getInstance().sendCommand(Command.CONFIRM_INFRARED, device, sDevice);
                    break;
                }
                case CMD_POWER_OFF_TEST: {//工业测试-断电
                    BluetoothSdk.getInstance().sendCommand(Command.POWER_OFF_TEST, device, sDevice);
                    break;
                }
                case CMD_REPORT_DOOR_CONTACT_TEST: {//工业测试-门磁闭合状态上报
                    BluetoothSdk.getInstance().sendCommand(Command.REPORT_DOOR_CONTACT_TEST, device, sDevice);
                    break;
                }
                // Unrecognised command names are dropped with no reply to the page.
                default: {
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            reportParseError();
        }
    }

    /**
     * Generic failure with code 100, used for any malformed arguments.
     */
    private void reportParseError() {
        reportError(context, 100, "参数解析失败", null, "参数解析失败");
    }

    @Override
    public void onResume() {
        // Runs when the user returns from system settings, but only while the dialog is open and
        // its confirm button found location authorised; the flag is cleared whether or not the
        // re-check passed, so the next resume does nothing until confirm is pressed again.
        if (permissionDialog != null && permissionDialog.isShowing() && permissionGranted) {
            if (ensurePermissionsAndBluetooth()) {
                resumePendingAction();
            }
            permissionGranted = false;
        }
    }

    @Override
    public void destroy() {
        // Releases the SDK singleton together with the plugin.
        super.destroy();
        BluetoothSdk.getInstance().release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG2, "requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + (data == null ? "null" : data.toString()));
        // Only the requests that return data need RESULT_OK; permission and Bluetooth results are
        // handled further down for every result code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_WIFI_SSID: {
                    String SSID = data.getStringExtra("SSID");
                    // An empty SSID means the picker failed; its CODE extra (0 if absent) and MSG
                    // extra are forwarded as the error.
                    if (!TextUtils.isEmpty(SSID)) {
                        JSONObject json = new JSONObject();
                        try {
                            json.put("SSID", SSID);
                            reportSuccess(context, json, ">>>> Wifi SSID = " + SSID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        int CODE = data.getIntExtra("CODE", 0);
                        String MSG = data.getStringExtra("MSG");
                        reportError(context, CODE, MSG, null, "");
                        Logger.info(TAG2, "WIFI名称获取失败，请重新选择");
                    }
                    break;
                }
                case REQUEST_QR_SCAN: {
                    Bundle extras = data.getExtras();
                    // Without extras nothing can be read, so a QR parse error is reported instead.
                    if (extras != null) {
                        JSONObject json = new JSONObject();
                        try {
                            // Fields the scanner did not set come back as null, and put then drops
                            // them from the JSON.
                            json.put(KEY_CHECK_NO, extras.getString(KEY_CHECK_NO));
                            json.put(KEY_DEVICE_TYPE, extras.getString(KEY_DEVICE_TYPE));
                            json.put(KEY_DEVICE_KIND, extras.getString(KEY_DEVICE_KIND));
                            json.put(KEY_DEVICE_NO, extras.getString(KEY_DEVICE_NO));
                            json.put(KEY_DEVICE_SN, extras.getString(KEY_DEVICE_SN));
                            reportSuccess(context, json, "QRCodeScan");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        reportError(context, 100, context.webView.getContext().getString(R.string.qr_code_parse_error), null, "");
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        // The location code is also used by the routed permission request made when the web view
        // context is not an Activity, and that request reports back here with a result code.
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION: {
                switch (resultCode) {
                    // Canceled, first-user and OK report rejection, open the settings dialog, or
                    // re-check and resume.
                    case Activity.RESULT_CANCELED:
                        reportError(context, 100, context.webView.getContext().getString(R.string.location_permission_was_rejected), null, "");
                        break;
                    case Activity.RESULT_FIRST_USER:
                        showLocationPermissionDialog();
                        break;
                    case Activity.RESULT_OK:
                        if (ensurePermissionsAndBluetooth()) {
                            resumePendingAction();
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            case REQUEST_BLUETOOTH_ENABLE: {
                // The result code is ignored and the adapter state is read again: a refusal
                // reports 101, and success re-runs the checks, which may still stop on location
                // permission.
                if (!BluetoothSdk.getInstance().isBluetoothEnabled()) {
                    reportError(context, 101, context.webView.getContext().getString(R.string.bluetooth_request_open_was_rejected), null, "");
                } else if (ensurePermissionsAndBluetooth()) {
                    resumePendingAction();
                }
            }
            break;
            default:
                break;
        }
    }

    private void resumePendingAction() {
        // Replays the parked action by calling handle again, which re-runs the checks; if they
        // pass, handle clears the pending fields, so the action runs once.
        if (pendingAction == null || pendingParams == null) {
            return;
        }
        handle(context, pendingParams, pendingAction);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Stops at the first denied permission. When the system would not show a rationale, such
        // as after the user chose not to be asked again, the settings dialog is shown; otherwise
        // the rejection is reported. An empty grant array counts as granted.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            boolean granted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(WebViewManager.getInstance().getTopActivity(), permissions[i])) {
                        showLocationPermissionDialog();
                    } else {
                        reportError(context, 100, context.webView.getContext().getString(R.string.location_permission_was_rejected), null, "");
                    }
                    break;
                }
            }
            // Even with the permissions granted, ensurePermissionsAndBluetooth may still stop on
            // Bluetooth, which defers the action again.
            if (granted && ensurePermissionsAndBluetooth()) {
                resumePendingAction();
            }
        }
    }

    private void showLocationPermissionDialog() {
        // Opens at most one settings prompt at a time.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }

        // The texts come from the web view context, while the dialog itself is attached to the top
        // activity.
        final Context activityContext = context.webView.getContext();
        permissionDialog = DialogHelper.createTwoButtonCloseDialog(new DialogHelper.DialogBuilder(WebViewManager.getInstance().getTopActivity())
                .setTitle(activityContext.getString(R.string.location_permission_request))
                .setContent(activityContext.getString(R.string.next_operation_need_location_permission_u_cannot_use_it_if_permission_is_rejected_please_go_authorise))
                .setCancelText(activityContext.getString(R.string.cancel))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel reports the refusal and closes the prompt; the pending action
                        // stays parked.
                        reportError(context, 100, activityContext.getString(R.string.location_permission_is_rejected), null, "");
                        permissionDialog.dismiss();
                    }
                })
                .setCloseable(true)
                .setConfirmText(activityContext.getString(R.string.confirm))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm checks the current authorisation. If it is still missing, it
                        // shows a toast, reports the rejection and closes the prompt. If it is
                        // granted, it leaves the dialog open and sets the flag so that onResume
                        // can re-check and resume.
                        if (!AppSettingUtils.isLocationAuthorised()) {
                            ToastUtils.show(R.string.please_go_app_settings_and_authorise_location_permission);
                            reportError(context, 100, activityContext.getString(R.string.location_permission_was_rejected), null, "");
                            permissionDialog.dismiss();
                        } else {
                            permissionGranted = true;
                        }
                    }
                }));
        permissionDialog.show();
    }

    /**
     * Returns true only when Bluetooth is on and every location permission is granted. A disabled
     * adapter triggers an enable request but does not stop the permission loop, so both prompts
     * can start together, and a missing permission returns false at once. For example, with
     * Bluetooth off and permissions granted, the dialog is dismissed and the method returns false.
     */
    private boolean ensurePermissionsAndBluetooth() {
        Context activityContext = context.webView.getContext();
        boolean granted = true;
        if (!BluetoothSdk.getInstance().isBluetoothEnabled()) {
            granted = false;
            // An Activity receives the enable result under REQUEST_BLUETOOTH_ENABLE; otherwise the
            // request is left to the SDK.
            if (activityContext instanceof Activity) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                ((Activity) activityContext).startActivityForResult(intent, REQUEST_BLUETOOTH_ENABLE);
            } else {
                BluetoothSdk.getInstance().requestEnableBluetooth();
            }
        }
        for (String permission : LOCATION_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(activityContext, permission) != PackageManager.PERMISSION_GRANTED) {
                if (activityContext instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) activityContext, LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSION);
                } else {
                    DispatcherUtils.startRequestPermissionForResult(activityContext, LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSION);
                }
                return false;
            }
        }
        // Reached only once the permissions are granted, so an open settings prompt is no longer
        // needed.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        return granted;
    }

    /**
     * SDK初始化
     */
    private void initEnergySdk(JSONObject data) {
        // ak, sign, businessId and timestamp are required; a missing or mistyped value, or any
        // other exception during setup, is reported as a parse error instead of a success.
        try {
            final String ak = data.getString("ak");
            final String sign = data.getString("sign");
            final String businessId = data.getString("businessId");
            final int timestamp = data.getInt("timestamp");
            ConnectConfig config = ConfigFactory.create(context.webView.getContext().getApplicationContext())
                    .setCallback(new ConnectConfig.ConfigProvider() {
                        // The provider hands back the values captured here; the timestamp is read
                        // as an int and returned as its decimal string.
                        @Override
                        public String getSign() {
                            return sign;
                        }

                        @Override
                        public String getAppKey() {
                            return ak;
                        }

                        @Override
                        public String getTimestamp() {
                            return String.valueOf(timestamp);
                        }

                        @Override
                        public String getBusinessId() {
                            return businessId;
                        }

                        @Override
                        public void onError(int code, String errMsg) {
                            // SDK configuration errors are reported with code 1 and the SDK's
                            // message.
                            reportError(context, 1, errMsg, null, "Sign 过期");
                        }
                    });

            // Each optional setting is applied only when its key is present; the -1 defaults
            // appear only in the log line.
            int maxRetries = -1;
            if (data.has("bleRepeatTimes")) {
                maxRetries = data.getInt("bleRepeatTimes");
                config.setMaxRetries(maxRetries);
            }

            long sessionTimeout = -1;
            if (data.has("bleTimeout")) {
                int timeout = data.getInt("bleTimeout");
                // bleTimeout is multiplied by 1000 before it goes to setSessionTimeout, so 30
                // becomes 30000.
                sessionTimeout = timeout * 1000;
                config.setSessionTimeout(sessionTimeout);
            }
            long commandTimeout = -1;
            if (data.has("cmdTimeout")) {
                int timeout = data.getInt("cmdTimeout");
                // cmdTimeout is the command timeout, in milliseconds.
                commandTimeout = timeout * 1000;
                config.setCommandTimeout(commandTimeout);
            }
            long heartbeatInterval = -1;
            if (data.has("scanTimeout")) {
                int scanTimeout = data.getInt("scanTimeout");
                // The scanTimeout value, scaled the same way, sets the heartbeat interval: 5 gives
                // 5000.
                heartbeatInterval = scanTimeout * 1000;
                config.setHeartbeatInterval(heartbeatInterval);
            }
            // Debug stays on unless the caller passes debug false.
            boolean debug = true;
            if (data.has("debug")) {
                debug = data.getBoolean("debug");
            }
            config.setDebug(debug).start();
            // The credentials are masked in the log, while businessId and timestamp are written
            // out.
            Logger.info(TAG2, "Energy init >>>> \n bleTimeout = " + sessionTimeout + ", RepeatTimes = " + maxRetries + ", cmdTimeout = " + commandTimeout + ", scanTimeout = " +heartbeatInterval + ", debug = " + debug + "\n ak = ***, sign = ***, businessId = " + businessId + ", timestamp = " + timestamp);
            // The callback is registered after start. Every SDK event reports through the context
            // stored by the latest handle or onResult call.
            BluetoothSdk.getInstance().registerCallback(new BluetoothCallback());
            // The success reply carries no data; it only confirms that the SDK was configured and
            // the callback registered.
            reportSuccess(context, null, ACTION_INIT_DEVICE_SDK);
        } catch (Exception e) {
            e.printStackTrace();
            reportParseError();
        }
    }


    /**
     * 从参数中解析设备信息
     */
    private HHDevice parseDevice(JSONObject dataParam) {
        HHDevice device = null;
        try {
            // Needs deviceNo, deviceType, checkNo and deviceKind as strings; if one is missing, a
            // parse error is reported here and null is returned, so callers only need the null
            // check.
            String deviceNo = dataParam.getString(KEY_DEVICE_NO);
            String deviceType = dataParam.getString(KEY_DEVICE_TYPE);
            String checkNo = dataParam.getString(KEY_CHECK_NO);
            String kind = dataParam.getString(KEY_DEVICE_KIND);
            String sn;
            sn = "";
            device = new HHDevice(kind, deviceType, deviceNo, checkNo, sn);
        } catch (JSONException e) {
            e.printStackTrace();
            reportParseError();
        }
        return device;
    }

    /**
     * 打印并返回插件异常
     *
     * @param code    错误码
     * @param message 错误信息
     * @param data    抛错设备数据
     * @param result  附加回传
     */
    private void reportError(PluginContext context, int code, String message, JSONObject data, String result) {
        // The result argument only labels the log line; the page receives code, message and data
        // through sendError.
        Logger.info(TAG2, "Plugin error >>>> " + "command = " + result + ", code = " + code + ", message = " + message + ", data == " + (data == null ? "null" : data.toString()));
        sendError(context, code, message, data);
    }

    /**
     * 打印并返回插件成功
     */
    private void reportSuccess(PluginContext context, JSONObject data, String result) {
        // As with reportError, the result argument only reaches the log.
        Logger.info(TAG2, "Plugin success >>>> " + result + ", data == " + (data == null ? "null" : data.toString()));
        sendSuccess(context, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Turns SDK events into page replies through the stored context; each init call registers a
     * new instance.
     */
    public class BluetoothCallback implements BleCallback {

        private BluetoothCallback() {}

        @Override
        public void onSendSuccess(final Command command, final HHDevice device) {
            // CALI_TIME is the time calibration sent automatically after connecting, so its
            // outcome is only logged and the page gets no extra reply.
            if (command == Command.CALI_TIME) {
                Logger.info(TAG2, "BleCallback CALI_TIME >>>> SendSuccess , " + device.getDeviceNo());
                return;
            }
            reportSuccess(context, createDeviceJson(device.getDeviceNo()), "onSendSuccess command = " + command.toString() + ", " + device.getDeviceNo());
        }

        @Override
        public void onSendFailed(Command command, HHDevice device, BluetoothResponse error) {
            if (command == Command.CALI_TIME) {
                Logger.info(TAG2, "onSendFailed >>> CALI_TIME");
                return;
            }
            // Maps SDK error codes to the page's codes, for example a command timeout becomes 7
            // and a Bluetooth disconnection becomes 106; anything unmatched falls back to 100.
            int errorCode;
            if (error.code.intValue() == ErrorCode.COMMAND_TIMEOUT.getCode()) {
                errorCode = 7;
            } else if (error.code.intValue() == ErrorCode.COMMAND_STUDY_ERROR.getCode()) {
                errorCode = 302;
            } else if (error.code.intValue() == ErrorCode.COMMAND_STUDY_TIMEOUT.getCode()) {
                errorCode = 303;
            } else if (error.code.intValue() == ErrorCode.COMMAND_STUDY_NOT_FINISHED.getCode()) {
                errorCode = 304;
            } else if (error.code.intValue() == ErrorCode.COMMAND_NO_DEVICE.getCode()) {
                errorCode = 301;
            } else if (error.code.intValue() == ErrorCode.COMMAND_WIFI_PASSWORD_ERROR.getCode()) {
                errorCode = 201;
            } else if (error.code.intValue() == ErrorCode.COMMAND_WIFI_PIN_ERROR.getCode()) {
                errorCode = 202;
            } else if (error.code.intValue() == ErrorCode.COMMAND_BONDED_DEVICE.getCode()) {
                errorCode = 4;
            } else if (error.code.intValue() == ErrorCode.COMMAND_CHILD_ERROR.getCode()) {
                errorCode = 5;
            } else if (error.code.intValue() == ErrorCode.COMMAND_BIND_DEVICE_BUSY.getCode()) {
                errorCode = 3;
            } else if (error.code.intValue() == ErrorCode.COMMAND_BIND_DEVICE_ERROR.getCode()) {
                errorCode = 6;
            } else if (error.code.intValue() == ErrorCode.COMMAND_ERROR.getCode()) {
                errorCode = 8;
            } else if (error.code.intValue() == ErrorCode.COMMAND_BLUETOOTH_DISCONNECTION.getCode()) {
                errorCode = 106;
            } else {
                errorCode = 100;
            }
            // The command name goes only to the log.
            reportError(context, errorCode, error.message, createDeviceJson(device.getDeviceNo()), command.toString());
        }

        @Override
        public void onConnectSuccess(final HHDevice device) {

            // The time calibration is sent first; its result is swallowed by the CALI_TIME checks
            // above.
            BluetoothSdk.getInstance().sendCommand(Command.CALI_TIME, device, new CallTime());

            // The success reply is posted to the main looper with a 1000 ms delay, so it reaches
            // the page about a second after the calibration command was issued.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    reportSuccess(context, createDeviceJson(device.getDeviceNo()), "onConnectSuccess " + device.getDeviceNo());
                }
            }, 1000L);
        }

        @Override
        public void onConnectFailed(HHDevice device) {
            // Connection failures use code 104, the same code as bind failures, with the device
            // number as data.
            reportError(context, 104, context.webView.getContext().getString(R.string.bluetooth_connect_failed), createDeviceJson(device.getDeviceNo()), "");
        }

        @Override
        public void onScanFailed(HHDevice device) {
            // Scan failures use code 102, with the device number as data.
            reportError(context, 102, context.webView.getContext().getString(R.string.bluetooth_scan_failed), createDeviceJson(device.getDeviceNo()), "");
        }

        @Override
        public void onDisconnect(HHDevice device) {
            // A disconnect is delivered as a success reply, not an error, and carries the device
            // number.
            reportSuccess(context, createDeviceJson(device.getDeviceNo()), "onDisConnect：" + device.getDeviceNo());
        }

        @Override
        public void onVerifySuccess(HHDevice device, NetResponseBean response) {
            // A successful verification is reported with just the device number; the response
            // itself is not forwarded.
            reportSuccess(context, createDeviceJson(device.getDeviceNo()), "onVerifySuccess：" + device.getDeviceNo());
        }

        @Override
        public void onVerifyFailed(HHDevice device, NetResponseBean error) {
            // Verification failures use code 2 with the message from the response.
            reportError(context, 2, error.message, createDeviceJson(device.getDeviceNo()), "");
        }

        @Override
        public void onCheckNumberError(String deviceNo) {
            // The rejected device number is not passed to the page; only code 105 and the message
            // are.
            reportError(context, 105, context.webView.getContext().getString(R.string.device_check_number_error), null, "");
        }

        @Override
        public void onBindFailed(HHDevice device) {
            // A bind failure is reported without any device data.
            reportError(context, 104, context.webView.getContext().getString(R.string.bluetooth_bind_failed), null, "");
        }
    }
}
