/*
 * Wraps Baidu location and map calls behind one shared instance that is created on first use.
 * startLocation and getBaiduMapLocation share a single LocationHelper: each stops it, installs its
 * own callback and starts it again, so the call made last decides where results go. startLocation
 * writes each fix into CommonApplication fields and Prefs. startLocationClient and
 * getBaiduMapLocation hand results to a caller's LocationCallback, and the remaining methods drive
 * a map directly. Every method with a body first checks $flashChange and, when it is set, passes
 * the call to it instead of running the body.
 */
package unnamed;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.jallenex.common.appbase.CommonApplication;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * BaiduLocationHelper
 */
public class BaiduLocationHelper {
    /**
     * Static, so one value serves every instance; when it is non-null each method forwards its
     * arguments to _access$dispatch and returns that result unchanged.
     */
    public static transient volatile FlashChange $flashChange;
    public static final float DEFAULT_ZOOM = 18.0f;

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static BaiduLocationHelper instance;

    public static final long serialVersionUID = -185315283563396731L;

    private LocationHelper locationHelper;

    /**
     * Keys are held weakly, so an entry can disappear once nothing else refers to its
     * LocationClient; the map only lets startLocationClient find and unregister the listener it
     * added earlier.
     */
    private final Map<LocationClient, BDAbstractLocationListener> registeredListeners = new WeakHashMap<>();

    public static BaiduLocationHelper getInstance() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (BaiduLocationHelper) change._access$dispatch("a.()Lbmg;");
        }
        if (instance == null) {
            instance = new BaiduLocationHelper();
        }
        return instance;
    }

    public LocationHelper getLocationHelper() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (LocationHelper) change._access$dispatch("b.()Lbme;", this);
        }
        // Lazily created, so both location methods below work on this same helper object.
        if (locationHelper == null) {
            locationHelper = new LocationHelper();
        }
        return locationHelper;
    }

    public void startLocation() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
            return;
        }

        // getLocationHelper creates the helper when needed, so the field is non-null from here on.
        if (locationHelper == null) {
            locationHelper = getLocationHelper();
        }
        LocationHelper locationHelper = this.locationHelper;
        // The helper is stopped before its callback is swapped and started again afterwards, so
        // the new callback is in place before the next request begins.
        locationHelper.stop();
        locationHelper.setCallback(new LocationHelper.LocationCallback() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = 3836100552131745155L;

            @Override
            public void onLocationReceived(BDLocation location) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Lcom/baidu/location/BDLocation;)V", this, location);
                    return;
                }
                // A null fix is ignored, and the application fields and stored preferences keep
                // their previous values.
                if (location != null) {
                    //纬度
                    CommonApplication.getInstance().locationLatitude = location.getLatitude() + "";
                    //经度
                    CommonApplication.getInstance().locationLongitude = location.getLongitude() + "";
                    CommonApplication.getInstance().locationCity = location.getCity();
                    // The same strings just assigned are stored, so the in-memory fields and Prefs
                    // hold identical text.
                    Prefs.putString("latitude", CommonApplication.getInstance().locationLatitude);
                    Prefs.putString("longitude", CommonApplication.getInstance().locationLongitude);
                    Prefs.putString("cityName", CommonApplication.getInstance().locationCity);
                }
            }

            // Apart from the dispatch check this does nothing, so a failed request leaves the
            // earlier location in place.
            @Override
            public void onLocationFailed() {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.()V", this);
                    return;
                }
            }
        });
        locationHelper.start();
    }

    /**
     * callback is invoked without a null check, so it must be non-null; both success and failure
     * are forwarded to it as they arrive.
     */
    public void getBaiduMapLocation(final LocationCallback callback) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("getBaiduMapLocation.(Lbmg$a;)V", this, callback);
            return;
        }
        if (locationHelper == null) {
            locationHelper = getLocationHelper();
        }
        LocationHelper locationHelper = this.locationHelper;
        locationHelper.stop();
        locationHelper.setCallback(new LocationHelper.LocationCallback() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -2980537061846591250L;

            @Override
            public void onLocationReceived(BDLocation location) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Lcom/baidu/location/BDLocation;)V", this, location);
                    return;
                }
                callback.onLocationReceived(location);
            }

            @Override
            public void onLocationFailed() {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.()V", this);
                    return;
                }
                callback.onLocationFailed();
            }
        });

        locationHelper.start();
    }

    public void setGesturesEnabled(UiSettings uiSettings, boolean bEnabled) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The flag is boxed because the dispatch takes its arguments as objects.
            change._access$dispatch("a.(Lcom/baidu/mapapi/map/UiSettings;Z)V", this, uiSettings, new Boolean(bEnabled));
            return;
        }
        //设置是否允许所有手势操作，包括旋转，缩放，平移和倾斜
        uiSettings.setAllGesturesEnabled(bEnabled);
    }

    /**
     * Registers a new listener on every call, replacing the one registered earlier by this helper on
     * the same client; bStart true calls start, false calls restart.
     * callback may be null, in which case results are dropped.
     */
    public void startLocationClient(LocationClient locationClient, boolean bStart, final LocationCallback callback) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/baidu/location/LocationClient;ZLbmg$a;)V", this, locationClient, new Boolean(bStart), callback);
            return;
        }
        // Removing and unregistering the earlier listener means repeated calls never leave two of
        // this helper's listeners on one client.
        BDAbstractLocationListener previous = registeredListeners.remove(locationClient);
        if (previous != null) {
            locationClient.unRegisterLocationListener(previous);
        }
        BDAbstractLocationListener listener = new BDAbstractLocationListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -3554433610671570488L;

            @Override
            public void onReceiveLocation(BDLocation location) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onReceiveLocation.(Lcom/baidu/location/BDLocation;)V", this, location);
                    return;
                }
                //非空判断
                if (location == null) {
                    if (callback != null) {
                        callback.onLocationFailed();
                    }
                    return;
                }
                if (callback != null) {
                    callback.onLocationReceived(location);
                }
            }
        };
        // The new listener is recorded before it is registered, so the next call for this client
        // can find and remove it.
        registeredListeners.put(locationClient, listener);
        locationClient.registerLocationListener(listener);
        if (bStart) {
            locationClient.start();
        } else {
            locationClient.restart();
        }
    }

    public LatLng animateMapTo(BaiduMap baiduMap, double lat, double lng, float zoomLevel) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (LatLng) change._access$dispatch("a.(Lcom/baidu/mapapi/map/BaiduMap;DDF)Lcom/baidu/mapapi/model/LatLng;",
                    this, baiduMap, new Double(lat), new Double(lng), new Float(zoomLevel));
        }
        // The LatLng built here is returned, so a caller can reuse the exact point the map was
        // centred on.
        LatLng latLng = new LatLng(lat, lng);

        MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
        //设置中心点
        mapStatusBuilder.target(latLng);

        //设置地图缩放级别
        mapStatusBuilder.zoom(zoomLevel);

        //地图状态更新工厂类就是构造地图状态更新相关的对象
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build());
        // Animates from the current view to the new centre and zoom rather than jumping straight
        // there.
        baiduMap.animateMapStatus(mapStatusUpdate);

        return latLng;
    }

    /**
     * Implemented by callers of getBaiduMapLocation and startLocationClient; through
     * startLocationClient, onLocationReceived only ever gets a non-null location.
     */
    public interface LocationCallback {
        void onLocationReceived(BDLocation bdLocation);

        void onLocationFailed();
    }
}
