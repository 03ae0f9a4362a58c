/*
 * City node of the address tree, extending the shared address base and holding its district
 * children in a public list with plain accessors.
 */
package com.lanvonix.manage.bean.response;

import com.jallenex.common.appcommon.model.response.AddressBaseBean;

import java.util.List;

public class AddressCityBean extends AddressBaseBean {
    public List<AddressDistrictBean> children;

    public List<AddressDistrictBean> getChildren() {
        return children;
    }

    public void setChildren(List<AddressDistrictBean> children) {
        this.children = children;
    }
}
