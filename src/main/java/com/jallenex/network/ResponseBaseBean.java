/*
 * Common response envelope holding a version, a success flag, an error code and an error message.
 */
package com.jallenex.network;

import java.io.Serializable;

/**
 * 定义Response响应基类
 * 
 * 设计说明：定义Response请求响应返回基类
 *
 */
public class ResponseBaseBean implements Serializable{
		public static final long serialVersionUID = -6533105922551960256L;
		public String ver;
		public Boolean ret;
		public Integer errcode;
		public String errmsg;
}
