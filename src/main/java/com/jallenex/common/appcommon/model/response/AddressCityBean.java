/*
 * Models one city in an address tree: it extends AddressBaseBean with the list of districts under
 * it. That list is read and written through getChildren and setChildren, which defer to this
 * class's own static $flashChange hook when it is set.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public class AddressCityBean extends AddressBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = 7867796066921515578L;

    public List<AddressDistrictBean> children;

    public List<AddressDistrictBean> getChildren() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The dispatch result is cast to the list type without a generic check, so a wrong
            // element type only fails later, when an element is used.
            return (List<AddressDistrictBean>) change._access$dispatch("getChildren.()Ljava/util/List;", this);
        }
        return children;
    }

    public void setChildren(List<AddressDistrictBean> children) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setChildren.(Ljava/util/List;)V", this, children);
            return;
        }
        this.children = children;
    }
}
