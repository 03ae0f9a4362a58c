// Stand-in for the Baidu map SDK, which no registry serves: a result type of OnGetPoiSearchResultListener
// that PoiSearch never produces (the app searches places by city only).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
