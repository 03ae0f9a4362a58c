package com.syvero.libs.tracker.bean;

import java.io.Serializable;

/**
 * Api性能统计
 */
public class ApiTrackerModel implements Serializable {
    //响应时间
    public long duration;
    //url
    public String url;
    //请求参数
    public String request;
    //请求结果码
    public int httpCode;
    //请求方法
    public String method;
    //响应數據大小
    public long size;
    //吞吐量 平均吞吐量
    public float byteRate;
    //错误日志
    public String errorMessage;
    //发生页面名称
    public String pageName;
}
