package com.syvero.libs.tracker.bean;

import java.io.Serializable;

/**
 * 应用冷热启动统计
 */
public class AppTrackerModel implements Serializable {
    //启动时间
    public long appLoadTime;
    //冷启动 第一个Activity 耗时
    public long firstActivityLoadTime;
    //是否热启动
    public boolean isWarm;
}
