package com.syvero.libs.tracker.bean;

import java.io.Serializable;

/**
 * 埋点需要测量的 数据
 */
public class TrackerModel implements Serializable {
    //对应的会话
    public String sessionId;
    //设备端时间
    public String deviceTime;
    //经度
    public String longitude;
    //纬度
    public String latitude;
    //设备网络环境
    public String happenAtDeviceNetwork;
    //接口
    public ApiTrackerModel apiPerf;
    //图片
    public ImgTrackerModel imgPerf;
    //混合
    public HybridTrackerModel hybridPref;
    //界面耗时
    public PageTrackerModel pagePerf;
    //应用启动耗时
    public AppTrackerModel appPerf;

}
