/*
 * Wraps a list type code chosen at construction. The constructor passes any int through without
 * checking it against the listed codes.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class ListTypeReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2834672362370975071L;
    /**
     * listType列表类型 1：待入住的房客， 2已入住的房，3，全部房客， 4，已退房的房
     */
    private int listType;

    public ListTypeReq(int listType) {
        this.listType = listType;
    }
}
