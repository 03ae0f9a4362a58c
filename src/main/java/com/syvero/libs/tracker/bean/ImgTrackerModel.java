package com.syvero.libs.tracker.bean;

import java.io.Serializable;

/**
 * 图片加载统计
 */

public class ImgTrackerModel implements Serializable {
    //请求的网络地址
    public String url;
    //请求的图片在本地的大小
    public long size;
    //图片在网络上请求时期间内的吞吐量
    public String byteRate;
    /**
     * Transient, like sourceWidth, so neither is serialized and both read back as 0.
     */
    public transient float sourceHeight;//原始数据高度
    public transient float sourceWidth;//原始数据宽度
    public long duration;//请求所用时间，ms
    /**
     * -1 means no status code was recorded.
     */
    public int httpCode = -1;//请求的图片时候所显示的状态码
    public String errorMsg;//在发生错误的时候会有错误的信息
    public String overSize = "";//"是否有超大"
    public String pageName;//发生页面名称
}
