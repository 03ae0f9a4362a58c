/*
 * Root of the address tree, holding a serializable list of provinces in which each province holds
 * cities and each city holds districts.
 */
package com.lanvonix.manage.bean.response;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {
    public List<AddressProvinceBean> children;

    public List<AddressProvinceBean> getChildren() {
        return children;
    }

    public void setChildren(List<AddressProvinceBean> children) {
        this.children = children;
    }
}
