/*
 * Identifies a room by its String id, lock number and display name.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

/**
 * 管家 请求体
 */
public class PwdManagerListRequest implements Serializable {

    /**
     * 请求房间密码列表接口
     */
    public String roomId;
    public String lockNo;//房锁号
    public String roomName;
}
