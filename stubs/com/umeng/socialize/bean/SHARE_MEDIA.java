// Stand-in for the Umeng share SDK, which no registry serves: the share and sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, SMS, EMAIL, EVERNOTE, FLICKR, FOURSQUARE, GOOGLEPLUS,
    INSTAGRAM, PINTEREST, POCKET, TUMBLR, YNOTE, MORE
}
