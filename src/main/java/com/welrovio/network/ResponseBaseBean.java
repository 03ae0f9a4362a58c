/*
 * Common fields of a server response envelope, held as public nullable wrappers.
 */
package com.welrovio.network;

import java.io.Serializable;

public class ResponseBaseBean implements Serializable {
    public Integer errcode;
    public String  errmsg;
    public Boolean ret;
    public String  ver;
}
