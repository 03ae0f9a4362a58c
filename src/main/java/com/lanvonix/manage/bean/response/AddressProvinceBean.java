/*
 * Province node of the address tree, extending the shared address base; its children list is
 * reachable directly or through the getter and setter.
 */
package com.lanvonix.manage.bean.response;

import com.jallenex.common.appcommon.model.response.AddressBaseBean;

import java.util.List;

public class AddressProvinceBean extends AddressBaseBean {
    // 城市列表
    public List<AddressCityBean> children;

    public List<AddressCityBean> getChildren() {
        return children;
    }

    public void setChildren(List<AddressCityBean> children) {
        this.children = children;
    }
}
