// Stand-in for the Baidu map SDK, which no registry serves: a change of MapStatus to apply to a map.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
