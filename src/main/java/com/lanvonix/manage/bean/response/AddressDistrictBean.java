package com.lanvonix.manage.bean.response;

/**
 * Leaf of the address tree, with no children list of its own.
 */
public class AddressDistrictBean extends AddressBaseBean {
}
