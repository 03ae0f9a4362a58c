// Stand-in for the Baidu map SDK, which no registry serves and whose map is drawn by a native
// renderer: this map draws no tiles. It keeps its MapStatus, and animateMapStatus moves it there
// and tells the OnMapStatusChangeListener (start, change, finish) as a finished animation would.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

/**
 * Map type, location layer and compass settings are only stored here, unlike the SDK, which
 * redraws the map with them.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean compassEnabled;
    private OnMapStatusChangeListener statusListener;
    private OnMapTouchListener touchListener;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setCompassEnable(boolean enabled) {
        compassEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    /**
     * Every callback fires within this call, while the SDK reports them as its animation runs.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) {
            return;
        }
        MapStatus target = update.status.target != null ? update.status
                : new MapStatus(mapStatus.target, update.status.zoom);
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(mapStatus);
            statusListener.onMapStatusChangeStart(mapStatus, 3);
        }
        mapStatus = target;
        if (statusListener != null) {
            statusListener.onMapStatusChange(mapStatus);
            statusListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    void dispatchTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }
}
