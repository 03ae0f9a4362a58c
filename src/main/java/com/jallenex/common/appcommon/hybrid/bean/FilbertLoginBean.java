/*
 * Holds the URLs, title and type of a login callback; the intercept and load URLs have setters,
 * while the other fields are only read here.
 */
package com.jallenex.common.appcommon.hybrid.bean;

/**
 * @Description 花生壳登录回调bean
 */

public class FilbertLoginBean {
    public static final long serialVersionUID = -496756586334942101L;
    private String interceptUrl;  //花生壳拦截url
    private String loadUrl;      //花生壳加载url
    /**
     * hotelUrl, title and type have no setters, so unless written by reflection they keep their
     * defaults, null and 0.
     */
    private String hotelUrl;    //绑定以后，进入系统的地址
    private String title;      //花生壳对接标题
    private int type; //花生壳对接类型

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setInterceptUrl(String interceptUrl) {
        this.interceptUrl = interceptUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public String getHotelUrl() {
        return hotelUrl;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public String getInterceptUrl() {
        return interceptUrl;
    }
}
