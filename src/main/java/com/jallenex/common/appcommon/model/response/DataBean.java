/*
 * Serializable holder for a list of AddressProvinceBean entries in children, with a getter and
 * setter that defer to the static $flashChange hook when it is set.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7034564870808121141L;
    /**
     * Public and null until set. getChildren returns it unchanged, so an absent list stays null.
     */
    public List<AddressProvinceBean> children;

    public List<AddressProvinceBean> getChildren() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (List<AddressProvinceBean>) change._access$dispatch("getChildren.()Ljava/util/List;", this);
        }
        return children;
    }

    public void setChildren(List<AddressProvinceBean> children) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setChildren.(Ljava/util/List;)V", this, children);
            return;
        }
        this.children = children;
    }

}
