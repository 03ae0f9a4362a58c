/*
 * Wraps the Baidu location SDK: it requests a high-accuracy location with address details and
 * forwards the result to one LocationCallback. start creates a LocationClient if needed, registers
 * this object as its listener, applies the options and starts it. onReceiveLocation reports null
 * as a failure and any other location as a success. stop shuts the client down and drops both the
 * client and the callback, so setCallback must be called again before the next start.
 */
package unnamed;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jallenex.common.appbase.CommonApplication;
import com.syvero.flash.core.runtime.FlashChange;

/**
 * 百度定位辅助类
 */
public class LocationHelper extends BDAbstractLocationListener {
    public static transient volatile FlashChange $flashChange;

    /**
     * Created on demand by start or restart and set back to null by stop, so either method can be
     * called after stop.
     */
    private LocationClient client;

    @SuppressWarnings("unused")
    private static final int defaultMode = 0;
    /**
     * Receives each result; until setCallback is called it stays null and results are dropped.
     */
    private LocationCallback callback;
    public static final long serialVersionUID = 316096315753486964L;

    public static interface LocationCallback {
        public void onLocationReceived(BDLocation location);

        public void onLocationFailed();
    }

    public void setCallback(LocationCallback callback) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lbme$a;)V", this, callback);
            return;
        }
        this.callback = callback;
    }

    public void start() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        // An existing client is reused, but the listener is registered again on every call.
        if (client == null) {
            client = new LocationClient(CommonApplication.getAppContext());
        }
        client.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Coordinates are requested in the bd09ll system, with a scan span of 0 and GPS allowed.
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setOpenGps(true);// 使用gps
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // 5 * 60 * 1000 = 300000 ms, which is five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        client.setLocOption(option);

        client.start();
    }

    public void stop() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        // Before any start the client is null and nothing is stopped, but the callback is still
        // cleared.
        if (client != null) {
            client.stop();
            client.unRegisterLocationListener(this);
        }
        client = null;
        callback = null;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onReceiveLocation.(Lcom/baidu/location/BDLocation;)V", this, location);
            return;
        }
        // Without a callback, both outcomes are ignored.
        if (location == null) {
            if (callback != null) {
                callback.onLocationFailed();
            }
        } else {
            if (callback != null) {
                callback.onLocationReceived(location);
            }
        }
    }

    public void restart() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
            return;
        }
        // Creates a client when none exists; unlike start, this path registers no listener and
        // sets no options.
        if (client == null) {
            client = new LocationClient(CommonApplication.getAppContext());
        }
        client.restart();
    }
}
