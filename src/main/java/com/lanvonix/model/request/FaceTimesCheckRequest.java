package com.lanvonix.model.request;

import java.io.Serializable;

/**
 * FaceCompare 接口 请求体
 */
public class FaceTimesCheckRequest implements Serializable {

    /**
     * Both fields are Strings and stay null unless set.
     */
    public String verifyType; //认证类型
    public String authId; //授权id 可选参数
}
