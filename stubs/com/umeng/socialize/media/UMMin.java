// Stand-in for the Umeng share SDK, which no registry serves: a WeChat mini program page to share.
package com.umeng.socialize.media;

public class UMMin {
    public final String webpageUrl;
    String title;
    String path;
    String userName;
    UMImage thumb;

    public UMMin(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
