/*
 * Models the leaf level of the address tree: a district adds nothing to AddressBaseBean beyond its
 * own hook and serialVersionUID.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class AddressDistrictBean extends AddressBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = -986584345465493835L;

}
