/*
 * Holds share data in the JSON shape given in the class comment: a link, title, content text, icon
 * URL and an array of share type codes, all private with getters and setters.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

/**
 * {
 * "linkurl":"分享的链接",
 * "sharetitle":"分享的标题",
 * "sharecontent":"分享的内容",
 * "shareiconurl":"分享的icon地址",
 * "sharetypes":[0,1]
 * }
 */
public class LanvoNixShareBean extends HyParamBaseBean {
    public static final long serialVersionUID = -2486011520744349702L;
    private String linkurl;

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }

    public String getShareiconurl() {
        return shareiconurl;
    }

    public void setShareiconurl(String shareiconurl) {
        this.shareiconurl = shareiconurl;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this bean's
     * data; elements are boxed Integers and may be null.
     */
    public Integer[] getSharetypes() {
        return sharetypes;
    }

    public void setSharetypes(Integer[] sharetypes) {
        this.sharetypes = sharetypes;
    }

    /**
     * These fields sit after the accessors, which has no effect on behavior.
     */
    private String sharetitle;
    private String sharecontent;
    private String shareiconurl;
    private Integer[] sharetypes;
}
