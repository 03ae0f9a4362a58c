/*
 * Models the top level of the address tree: a province extends AddressBaseBean with a list of
 * AddressCityBean children, each of which holds AddressDistrictBean children, giving province,
 * city and district nesting.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public class AddressProvinceBean extends AddressBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = 6954987868858018476L;

    /**
     * Stays null until set, and getChildren returns it as is, so callers must handle null as well
     * as an empty list.
     */
    public List<AddressCityBean> children;

    public List<AddressCityBean> getChildren() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (List<AddressCityBean>) change._access$dispatch("getChildren.()Ljava/util/List;", this);
        }
        return children;
    }

    public void setChildren(List<AddressCityBean> children) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setChildren.(Ljava/util/List;)V", this, children);
            return;
        }
        this.children = children;
    }
}
