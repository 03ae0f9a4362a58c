/*
 * Singleton that lists the platform names accepted by "share.shareToPlatform" and passes share
 * requests to ShareManager's handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分享平台定义
 * */
public class SharePlatforms {
    private static final SharePlatforms instance = new SharePlatforms();
    public static final String WECHAT_FRIENDS = "WechatFriends";
    public static final String WECHAT_TIMELINE = "WechatTimeline";
    public static final String WECHAT_SMALL_APP = "WechatSmallApp" ;
    public static final String SINA_WEIBO = "SinaWeibo";
    public static final String TENCENT_WEIBO = "tencentWeibo";
    public static final String QQ = "QQ" ;
    public static final String QQ_ZONE = "QQZone";
    public static final String SMS = "SMS";
    public static final String EMAIL = "Email";
    public static final String DEFAULT = "Default";

    /**
     * Eight names; TENCENT_WEIBO and DEFAULT are not added, so contains() rejects them.
     */
    private static final List<String> platformList = new ArrayList<>();
    static {
        platformList.add(WECHAT_FRIENDS);
        platformList.add(WECHAT_TIMELINE);
        platformList.add(SINA_WEIBO);
        platformList.add(QQ);
        platformList.add(QQ_ZONE);
        platformList.add(SMS);
        platformList.add(EMAIL);
        platformList.add(WECHAT_SMALL_APP);
    }

    public static SharePlatforms getInstance(){
        return instance;
    }

    private SharePlatforms(){

    }

    public List<String> getPlatforms(){
        // Read-only view; add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableList(platformList);
    }

    public void share(Context context ,
                      String shareType,
                      Bitmap imageThumb ,
                      String shareJs,
                      ShareCallback callback){
        // With no handler the callback is never called, so "share.share" gets no reply.
        if (ShareManager.getInstance().getHandler()==null){
            return;
        }
        // Every request goes to shareImage, with shareJs as the content argument.
        ShareManager.getInstance().getHandler().shareImage(context,shareType,imageThumb,shareJs,callback);
    }
}
