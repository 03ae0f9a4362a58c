package com.syvero.libs.tracker.bean;

import java.io.Serializable;

/**
 * 界面性能统计
 */
public class PageTrackerModel implements Serializable {

    //发生页面名称
    public String pageName;
    //页面加载时间
    public long loadingTime;
}
