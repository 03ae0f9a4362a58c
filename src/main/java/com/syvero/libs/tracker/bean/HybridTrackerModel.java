/*
 * Serializable record of one hybrid page load. startLoadTime is transient, so Java serialization
 * drops it while finishLoadTime is kept.
 */
package com.syvero.libs.tracker.bean;

import java.io.Serializable;

/**
 * 混合页面加载统计
 */

public class HybridTrackerModel implements Serializable {

    public String url;
    public transient long startLoadTime;
    public long finishLoadTime;
    /**
     * The error fields default to "" rather than null.
     */
    public String errorDescription = "";
    public String errorCode = "";
    public boolean bridgeInject; //桥是否成功 插入
    public int injectCount;  //插入次数
}
