/*
 * Leaf of the address tree that adds nothing to the shared address base.
 */
package com.lanvonix.manage.bean.response;

import com.jallenex.common.appcommon.model.response.AddressBaseBean;

public class AddressDistrictBean extends AddressBaseBean {
}
