/*
 * Shared header for the response classes that extend it; boxed fields stay null when a value is
 * absent.
 */
package com.lanvonix.model.response;

import java.io.Serializable;

public class ResponseBaseBean implements Serializable {
    public Boolean ret;          //返回值
    public String ver;           //版本号
    public String errmsg;        //错误消息
    public Integer errcode;      //错误码
}
