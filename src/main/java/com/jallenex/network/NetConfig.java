/*
 * Holds the request settings that CustomJsonRequest reads: headers, content type, charset and an
 * enabled flag. The defaults are an empty header map and application/json in UTF-8.
 */
package com.jallenex.network;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求配置信息
 * 
 * 设计说明：本类配置网络请求各项参数
 *
 */
public class NetConfig {
	private Map<String, String> headers = new HashMap<String, String>();
	private String contentType = "application/json";
	private String charset="UTF-8";
	private boolean enabled;
	public void setHeaders(Map<String, String> headers) {
		// Keeps the caller's map itself, so later changes to that map appear in requests.
		this.headers = headers;
	}
	

	public Map<String, String> getHeaders() {
		return headers;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	
}
