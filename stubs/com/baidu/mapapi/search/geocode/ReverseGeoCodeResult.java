// Stand-in for the Baidu map SDK, which no registry serves: the address found for a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    LatLng location;
    String address = "";
    final AddressComponent addressDetail = new AddressComponent();

    public static class AddressComponent {
        public String province = "";
        public String city = "";
        public String district = "";
        public int adcode;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
