/*
 * Request body holding a single document type code, set by the constructor.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class ProtocolRequestBean implements Serializable {
    public ProtocolRequestBean(int type) {
        this.type = type;
    }

    public int type; // 1. 注册协议 2. 使用说明 3. 经营说明
}
