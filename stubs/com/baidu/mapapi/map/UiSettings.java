// Stand-in for the Baidu map SDK, which no registry serves: whether gestures move the map.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean gesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

}
