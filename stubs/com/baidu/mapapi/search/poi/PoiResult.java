// Stand-in for the Baidu map SDK, which no registry serves: the places found by a PoiSearch.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    List<PoiInfo> allPoi;

    /** The places found, or null when none were. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
