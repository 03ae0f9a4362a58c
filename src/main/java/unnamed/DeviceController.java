/*
 * Central singleton that turns connect, send and verify requests into work on a
 * BluetoothDispatcher and reports every outcome through listener events. A connect tries the
 * cached connection, then an address saved in the default SharedPreferences under deviceNo, and
 * otherwise a BLE scan. Commands are checked here before they reach the dispatcher, and
 * authentication callbacks are posted to the main thread. Device verification goes out as an HTTP
 * request through BleNetRequest, and its answer comes back as onVerifySuccess or onVerifyFailed.
 * Timeouts and signing values come from the host ConnectConfig, with fixed defaults when no host
 * is set.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.hh.NetRequestCBean;
import com.hh.NetRequestCSBean;
import com.hh.NetRequestLBean;
import com.hh.NetRequestLSBean;
import com.hh.NetResponseBean;
import com.hh.open.BluetoothResponse;
import com.hh.open.Command;
import com.hh.open.ErrorCode;
import com.hh.open.HHDevice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DeviceController implements ConnectConfig.ConfigProvider, BleAuthListener,
        BleConnectListener, BleEventListener, BleCallbackListener, BleStatusListener, BleScanner.ScanListener {
    /**
     * Bound to the main looper; authenticate and onAuthComplete post their work here.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BluetoothAdapter adapter;
    private BluetoothDispatcher dispatcher;
    private ConnectConfig host;
    private SharedPreferences prefs;


    /**
     * Needs ConnectConfig.getContext() to be non-null on the first getInstance call, because both
     * the adapter and the preferences are read from it.
     */
    private DeviceController() {
        adapter = ((BluetoothManager) ConnectConfig.getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        dispatcher = new BluetoothDispatcher();
        prefs = PreferenceManager.getDefaultSharedPreferences(ConnectConfig.getContext());

    }

    /**
     * The holder class is initialised on first use, so the instance is built lazily once, under
     * the JVM's class-initialisation lock.
     */
    static DeviceController getInstance() {
        return DeviceController.InstanceHolder.instance;
    }


    void setHost(ConnectConfig hostInfo) {
        host = hostInfo;
    }

    void setListener(BleCallbackListener listener) {
        dispatcher.setListener(listener);
    }

    @Override
    public boolean connect(HHDevice hhDevice) {
        // With Bluetooth off or a null device, the listener hears onConnectFailed straight away.
        boolean handled = isBluetoothEnabled() && hhDevice != null;
        if (handled) {
            // Connect order: a cached connection is reused, then an address saved under deviceNo,
            // and only then a scan, which resumes in onDeviceFound.
            if (dispatcher.isContainDevice(hhDevice)) {
                connectDevice(hhDevice, null);
            } else {
                if (!TextUtils.isEmpty(getSavedAddress(hhDevice))) {
                    connectDevice(hhDevice, getSavedAddress(hhDevice));
                } else {
                    BleScanner.getInstance().startScan(hhDevice, this);
                }
            }
        } else {
            onConnectFailed(hhDevice);
        }

        // Always false; the result of the connect reaches the caller only through the callbacks.
        return false;
    }

    @Override
    public void onDeviceFound(HHDevice hhDevice, BluetoothDevice bluetoothDevice) {
        BleLog.d("onScan");
        // If the device or the platform device is null, the scan counts as failed; otherwise the
        // platform device is bound to the HHDevice before the connect so it can be looked up
        // later.
        if (hhDevice != null && bluetoothDevice != null) {
            dispatcher.bindBluetoothDevice(hhDevice, bluetoothDevice);
            connectDevice(hhDevice, bluetoothDevice.getAddress());
        } else {
            onConnectFailed(hhDevice);
        }
    }

    @Override
    public void onScanStopped() {
        BleLog.d("onScanFinished");
    }

    @Override
    public void disconnect(HHDevice hhDevice) {
        if (dispatcher != null) {
            dispatcher.disconnect(hhDevice);
        }
    }

    @Override
    public boolean isDeviceConnected(HHDevice hhDevice) {
        return dispatcher != null && dispatcher.isDeviceConnected(hhDevice);
    }

    @Override
    public boolean isBleSupported() {
        // True only with a context, the BLE system feature and a Bluetooth adapter.
        return ConnectConfig.getContext() != null &&
                ConnectConfig.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
                adapter != null;
    }

    @Override
    public <T> void sendCommand(Command command, HHDevice hhDevice, T content) {
        BleLog.d("sendOrder");
        if (!isBluetoothEnabled()) {
            // Each failure is reported against content when content is an HHDevice, else against
            // hhDevice; for example, a command whose content is a child device fails under the
            // child. Bluetooth off gives COMMAND_BLUETOOTH_DISABLE.
            dispatcher.onSendFailed(command, content instanceof HHDevice ? (HHDevice) content : hhDevice,
                    BluetoothResponse.Error(ErrorCode.COMMAND_BLUETOOTH_DISABLE.getCode()));
        } else if (command != null && !TextUtils.isEmpty(command.toString()) && hhDevice != null) {
            // A valid command for a device with no cached connection fails with COMMAND_ERROR, as
            // do a null command, an empty command name and a null device.
            if (dispatcher.isContainDevice(hhDevice)) {
                dispatcher.sendCommand(command, hhDevice, content);
            } else {
                dispatcher.onSendFailed(command, content instanceof HHDevice ? (HHDevice) content : hhDevice,
                        BluetoothResponse.Error(ErrorCode.COMMAND_ERROR.getCode()));
            }
        } else {
            dispatcher.onSendFailed(command, content instanceof HHDevice ? (HHDevice) content : hhDevice,
                    BluetoothResponse.Error(ErrorCode.COMMAND_ERROR.getCode()));
        }
    }

    @Override
    public void authenticate(final HHDevice hhDevice, final byte[] challenge, final byte[] resp) {
        // Posted to the main thread, so the call returns before authentication starts; the
        // arguments are passed on in the same order.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dispatcher.authenticate(hhDevice, challenge, resp);
            }
        });
    }

    @Override
    public void onAuthComplete(final HHDevice hhDevice, final int code) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dispatcher.onAuthComplete(hhDevice, code);
            }
        });
    }

    @Override
    public void requestRandom(final HHDevice hhDevice) {
        // Unlike authenticate, this runs on the caller's thread.
        dispatcher.requestRandom(hhDevice);
    }

    BluetoothAdapter getAdapter() {
        return adapter;
    }

    boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    boolean enableBluetooth(){
        // Returns false when there is no adapter or Bluetooth is already on; otherwise returns
        // whatever adapter.enable reports.
        if(adapter != null && !adapter.isEnabled()){
            return adapter.enable();
        }

        return false;
    }

    private void connectDevice(HHDevice hhDevice, String address) {
        BleLog.d("rawConnect");
        // A cached device that is still linked is reported as connected at once; a cached but
        // dropped one reconnects to its connection's own address, and the address argument is
        // ignored.
        if (dispatcher.isContainDevice(hhDevice)) {
            BleLog.d("mBluetoothDispatcher.isContainDevice(hhDevice)");
            if (dispatcher.isConnected(hhDevice)) {
                onConnected(hhDevice);
            } else {
                dispatcher.reconnect(hhDevice);
            }
        } else {
            BleLog.d("bleBluetooth.connect(device);");
            // The new connection is not put into the dispatcher here; attachConnection is the
            // method in this class that caches it.
            new BleGattConnection(hhDevice).connect(address);
        }
    }

    void attachConnection(final HHDevice hhDevice, BleGattConnection connection, boolean isConnected) {
        // A live connection already cached for the device is not replaced. When a connection is
        // cached, the platform-device binding made during the scan is dropped.
        if (!dispatcher.isConnected(hhDevice)) {
            dispatcher.addConnection(hhDevice, connection);
            dispatcher.removeBluetoothDevice(connection.bluetoothDevice);
        }

        if (isConnected)
            onConnected(hhDevice);
    }

    /**
     * Sends the device's type, number, check code, address, house code and room number; only a
     * response with code "200" counts as verified.
     */
    @Override
    public void verifyDevice(final HHDevice hhDevice) {
        NetRequestCBean netBean = new NetRequestCBean();
        netBean.setDevType(hhDevice.deviceType);
        netBean.setMdevid(hhDevice.deviceNo);
        netBean.setCheckCode(hhDevice.checkNo);
        netBean.setAddress(hhDevice.address);
        netBean.setHouseCode(hhDevice.houseCode);
        netBean.setRoomNo(hhDevice.roomNo);

        BleNetRequest.request(netBean, new NetCallback<NetResponseBean>() {
            @Override
            public void onSuccess(NetResponseBean bean) {
                if (bean != null && bean.code.equals("200")) {
                    onVerifySuccess(hhDevice, bean);
                } else {
                    onVerifyFailed(hhDevice, bean);
                }
            }

            @Override
            public void onFailure(String error) {
                // A transport failure is wrapped in a response with code "-1" and the error text,
                // so listeners always get a NetResponseBean.
                onVerifyFailed(hhDevice, new NetResponseBean("-1", error));
            }
        });
    }

    @Override
    public void verifySubDevice(final HHDevice parentDevice, final HHDevice childDevice) {
        NetRequestCSBean netBean = new NetRequestCSBean();
        // The request carries the parent's id and type and a one-element list describing the
        // child; the result is reported against the child.
        netBean.setMdevid(parentDevice.deviceNo);
        netBean.setDevType(parentDevice.getDeviceType());

        List<NetRequestCSBean.SonDevice> dataArr = new ArrayList<>();

        NetRequestCSBean.SonDevice subDevice = new NetRequestCSBean.SonDevice();
        subDevice.sdevid = childDevice.deviceNo;
        subDevice.devType = childDevice.deviceType;
        subDevice.checkCode = childDevice.checkNo;
        subDevice.address = childDevice.address;
        subDevice.roomNo = childDevice.roomNo;
        subDevice.houseCode = childDevice.houseCode;
        dataArr.add(subDevice);

        netBean.setSdata(dataArr);

        BleNetRequest.request(netBean, new NetCallback<NetResponseBean>() {
            @Override
            public void onSuccess(NetResponseBean bean) {
                // Success needs both code "200" and a first "succ" entry in the data.
                if (bean != null && bean.code.equals("200") && isSuccess(bean)) {
                    onVerifySuccess(childDevice, bean);
                } else {
                    onVerifyFailed(childDevice, bean);
                }
            }

            // the first entry of "succ" must carry the sub device id
            private boolean isSuccess(NetResponseBean bean) {
                boolean isSuccess = false;
                // Empty data, a missing or empty "succ" array and malformed JSON all give false;
                // for example, {"succ":[{"sdevid":"a"}]} gives true and {"succ":[]} gives false.
                if (bean != null && !ByteUtils.isEmpty(bean.data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.data);
                        JSONArray array = jsonObject.optJSONArray("succ");
                        if (array != null && array.length() > 0) {
                            JSONObject object = array.getJSONObject(0);
                            isSuccess = object.has("sdevid");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                return isSuccess;
            }

            @Override
            public void onFailure(String error) {
                onVerifyFailed(childDevice, new NetResponseBean("-1", error));
            }
        });
    }


    /**
     * These one-argument overloads send the request and ignore its result.
     */
    void sendRequest(NetRequestLBean requestLBean) {
        sendRequest(requestLBean, new NetCallback<NetResponseBean>() {
            @Override
            public void onSuccess(NetResponseBean bean) {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    void sendRequest(NetRequestLSBean requestLSBean) {
        sendRequest(requestLSBean, new NetCallback<NetResponseBean>() {
            @Override
            public void onSuccess(NetResponseBean bean) {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    void sendRequest(NetRequestLBean requestLBean, NetCallback<NetResponseBean> callback) {
        BleNetRequest.request(requestLBean, callback);
    }

    void sendRequest(NetRequestLSBean requestLSBean, NetCallback<NetResponseBean> callback) {
        BleNetRequest.request(requestLSBean, callback);
    }


    @Override
    public String getSign() {
        // This and the next three getters return "" when no host or no host callback is set.
        if (host != null && host.getCallback() != null)
            return host.getCallback().getSign();

        return "";
    }

    @Override
    public String getAppKey() {
        if (host != null && host.getCallback() != null)
            return host.getCallback().getAppKey();

        return "";
    }

    @Override
    public String getTimestamp() {
        if (host != null && host.getCallback() != null)
            return host.getCallback().getTimestamp();

        return "";
    }

    @Override
    public void onError(int code, String msg) {
        // The error is always logged, whether or not a host callback heard it.
        if (host != null && host.getCallback() != null)
            host.getCallback().onError(code, msg);

        BleLog.d("onNetError code : " + code);
    }

    @Override
    public String getBusinessId() {
        if (host != null && host.getCallback() != null)
            return host.getCallback().getBusinessId();

        return "";
    }

    /**
     * Defaults with no host: 30000 ms for commands, 120000 ms for scans, 5 retries and 20000 ms
     * for sends. Scan and send timeouts both read the host's session timeout and differ only in
     * these defaults.
     */
    long getCommandTimeout() {
        if (host != null) {
            return host.getCommandTimeout();
        }
        return 30000L;
    }

    long getScanTimeout() {
        if (host != null)
            return host.getSessionTimeout();
        return 120000L;
    }

    int getRetryCount() {
        if (host != null)
            return host.getMaxRetries();
        return 5;
    }

    long getSendTimeout() {
        if (host != null)
            return host.getSessionTimeout();
        return 20000L;
    }


    boolean isDebug() {
        if (host != null)
            return host.isDebug();
        return false;
    }

    @Override
    public void onSendSuccess(Command command, HHDevice hhDevice) {
        if (dispatcher != null)
            dispatcher.onSendSuccess(command, hhDevice);
    }

    @Override
    public void onSendFailed(Command command, HHDevice hhDevice, BluetoothResponse result) {
        // Logs the command and deviceNo before forwarding.
        BleLog.d("onSendFailed : " + command.toString() + "  {" + hhDevice.deviceNo + "}");
        if (dispatcher != null)
            dispatcher.onSendFailed(command, hhDevice, result);
    }

    @Override
    public void onConnected(HHDevice hhDevice) {
        if (dispatcher != null)
            dispatcher.onConnected(hhDevice);
    }

    @Override
    public void onConnectFailed(HHDevice hhDevice) {
        // The stack trace is logged to show which path reported the failure.
        BleLog.d("onConnectFailed ~~~ " + Log.getStackTraceString(new Throwable()));
        if (dispatcher != null)
            dispatcher.onConnectFailed(hhDevice);
    }

    @Override
    public void onDisconnected(HHDevice hhDevice) {
        if (dispatcher != null)
            dispatcher.onDisconnected(hhDevice);
    }

    @Override
    public void onConnectionClosed(HHDevice hhDevice) {
        if (dispatcher != null)
            dispatcher.onConnectionClosed(hhDevice);
    }

    @Override
    public void onVerifySuccess(HHDevice hhDevice, NetResponseBean responseBean) {
        if (dispatcher != null)
            dispatcher.onVerifySuccess(hhDevice, responseBean);
    }

    @Override
    public void onVerifyFailed(HHDevice hhDevice, NetResponseBean response) {
        if (dispatcher != null)
            dispatcher.onVerifyFailed(hhDevice, response);
    }

    @Override
    public void onMessage(String deviceNo) {
        if (dispatcher != null)
            dispatcher.onMessage(deviceNo);
    }

    @Override
    public void onDeviceEvent(HHDevice hhDevice) {
        if (dispatcher != null)
            dispatcher.onDeviceEvent(hhDevice);
    }

    /**
     * The reports of the command and result handlers, the retry handler and the HTTP client, as
     * they reach the listener events above.
     */
    void reportResult(Command command, HHDevice hhDevice) {
        onSendSuccess(command, hhDevice);
    }

    void reportResult(Command command, HHDevice hhDevice, BluetoothResponse result) {
        onSendFailed(command, hhDevice, result);
    }

    void reportSuccess(Command command, HHDevice hhDevice) {
        onSendSuccess(command, hhDevice);
    }

    void reportRand(HHDevice hhDevice, byte[] authRand, byte[] sRand) {
        // Goes through authenticate, so the work is posted to the main thread.
        authenticate(hhDevice, authRand, sRand);
    }

    void reportStatus(HHDevice hhDevice, int status) {
        onAuthComplete(hhDevice, status);
    }

    <T> void dispatchCommand(Command command, HHDevice hhDevice, T content) {
        sendCommand(command, hhDevice, content);
    }

    /**
     * Reports connected without caching anything, unlike attachConnection.
     */
    void markConnected(HHDevice hhDevice) {
        onConnected(hhDevice);
    }

    void reportError(int code, String msg) {
        onError(code, msg);
    }

    /**
     * A connection to the device could not be made or kept: the listener hears that the connect
     * failed. The connection stays cached, so the next connect reuses it.
     */
    void removeDevice(HHDevice hhDevice) {
        onConnectFailed(hhDevice);
    }

    /**
     * Forgets the saved address of the device, so the next connect scans for it again. A device
     * that never got a connection was not found by the scan, and the listener hears that.
     */
    void resetDevice(HHDevice hhDevice) {
        // A null device is ignored. Storing "" makes getSavedAddress return empty, so connect
        // falls back to a scan.
        if (hhDevice == null) {
            return;
        }
        if (!ByteUtils.isEmpty(hhDevice.deviceNo)) {
            savePref(hhDevice.deviceNo, "");
        }
        if (!dispatcher.isContainDevice(hhDevice)) {
            onDeviceEvent(hhDevice);
        }
    }

    /**
     * The dispatcher drops its listener and resets its connections, and the host callback is
     * cleared afterwards.
     */
    void release() {
        if (dispatcher != null)
            dispatcher.release();

        if (host != null)
            host.clearCallback();
    }

    void savePref(String key, String value) {
        if (prefs != null) {
            // commit writes synchronously, blocking the calling thread until the value is stored.
            prefs.edit().putString(key, value).commit();
        }
    }

    String getSavedAddress(HHDevice hhDevice) {
        // Returns "" for a null device, missing prefs or an empty deviceNo; the key is the
        // deviceNo.
        if (hhDevice != null) {
            if (prefs != null && !ByteUtils.isEmpty(hhDevice.deviceNo))
                return prefs.getString(hhDevice.deviceNo, "");
        }

        return "";
    }

    static class InstanceHolder {
        private static DeviceController instance = new DeviceController();

        private InstanceHolder() {}
    }
}
