package com.lanvonix.model.request;

import java.io.Serializable;

/**
 * app 升级检查 接口 请求体
 */
public class AppUpdateRequest implements Serializable {
}
