// Stand-in for the Baidu map SDK, which no registry serves: makes MapStatusUpdate values.
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
