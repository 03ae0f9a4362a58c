/*
 * Posts requests to the lock server. Each overload picks a path by its bean type, and post adds
 * headers from DeviceController and writes the bean as JSON with Gson. Both results are re-posted
 * to the main looper. A link status report picks the main or sub device bean from device.isSon.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hh.NetRequestCBean;
import com.hh.NetRequestCSBean;
import com.hh.NetRequestLBean;
import com.hh.NetRequestLSBean;
import com.hh.NetResponseBean;
import com.hh.open.HHDevice;

import java.util.HashMap;

/**
 * Requests to the lock server: the check of a device or of a sub device, and the report of a
 * device's link status. The body is the request bean as JSON; the headers carry the values that
 * the host config provides. Answers arrive on the main thread.
 */
class BleNetRequest {
    static final String PATH_CHECK_DEVICE = "/device/check";
    static final String PATH_CHECK_SUB_DEVICE = "/device/checkSub";
    static final String PATH_LINK_STATUS = "/device/linkStatus";
    static final String PATH_SUB_LINK_STATUS = "/device/subLinkStatus";

    private static final Gson gson = new Gson();

    private BleNetRequest() {
    }

    /**
     * Reports status (a LinkStatus code) for the device; a sub device is reported with its main
     * device.
     */
    static void request(HHDevice device, String status, NetCallback<NetResponseBean> callback) {
        // A sub device sends its own number as sdevid, plus the main and parent ids; a main device
        // sends its number as mdevid.
        if (device.isSon) {
            NetRequestLSBean bean = new NetRequestLSBean();
            bean.sdevid = device.deviceNo;
            bean.mdevid = device.mainDeviceId;
            bean.pdevid = device.pdevid;
            bean.devType = device.deviceType;
            bean.reportStatus = status;
            request(bean, callback);
        } else {
            NetRequestLBean bean = new NetRequestLBean();
            bean.mdevid = device.deviceNo;
            bean.devType = device.deviceType;
            bean.reportStatus = status;
            request(bean, callback);
        }
    }

    /**
     * The bean's static type picks the overload and so the path: check beans go to the check
     * paths, link beans to the status paths.
     */
    static void request(NetRequestCBean bean, NetCallback<NetResponseBean> callback) {
        post(PATH_CHECK_DEVICE, bean, callback);
    }

    static void request(NetRequestCSBean bean, NetCallback<NetResponseBean> callback) {
        post(PATH_CHECK_SUB_DEVICE, bean, callback);
    }

    static void request(NetRequestLBean bean, NetCallback<NetResponseBean> callback) {
        post(PATH_LINK_STATUS, bean, callback);
    }

    static void request(NetRequestLSBean bean, NetCallback<NetResponseBean> callback) {
        post(PATH_SUB_LINK_STATUS, bean, callback);
    }

    private static void post(String path, Object bean, final NetCallback<NetResponseBean> callback) {
        // The key, sign, timestamp and business id are read from the controller's current state on
        // every post, not cached.
        DeviceController controller = DeviceController.getInstance();
        HashMap<String, String> headers = new HashMap<>();
        // JSON, because the body is the Gson text of the bean.
        headers.put("Content-Type", HttpRequest.ContentType.JSON.toString());
        headers.put("ak", controller.getAppKey());
        headers.put("sign", controller.getSign());
        headers.put("timestamp", controller.getTimestamp());
        headers.put("businessId", controller.getBusinessId());
        // Both outcomes are re-posted to the main looper, so callback runs on the main thread
        // whatever thread HttpClient calls back on.
        final Handler main = new Handler(Looper.getMainLooper());
        HttpClient.getInstance().newRequest(new NetCallback<NetResponseBean>() {
            @Override
            public void onSuccess(final NetResponseBean result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(error);
                    }
                });
            }
        }).setPath(path).addHeaders(headers).setBody(gson.toJson(bean)).send();
    }
}
