/*
 * Turns a page's share request into Umeng ShareAction calls. shareWebPage sends a link straight to
 * one platform and reports nothing back. shareImage parses the page's JSON into a list of infos,
 * then shares the single info or builds a board with one button per info. share builds the link
 * from one info and reports the outcome through result, which writes the JSON the page gets back.
 * platform maps a share name to the SDK's platform.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's share handler (ShareManager's, handed to the browser bootstrap by BaseBrowserInit): shares
 * the pages' share infos through the Umeng share SDK. One share info goes straight to its platform
 * (SharePlatforms' names); several open the share board, and the tapped one is shared. The outcome goes
 * back to the page's callback as JSON: {"shareType": name} on success, with "message" on failure.
 */
public class UmengShareHandler implements ShareHandler2 {

    @Override
    public void shareWebPage(Context context, String shareType, String url, String title, String content, Bitmap thumb) {
        // The context must be an Activity, as the cast requires; no listener is set, so the page
        // hears nothing about this share.
        new ShareAction((Activity) context).withMedia(web(context, url, title, content, thumb)).setPlatform(platform(shareType)).share();
    }

    /** content is the page's JSON: {"shareInfos": [info...]} (share.share) or one info (share.shareToPlatform). */
    @Override
    public void shareImage(final Context context, String shareType, final Bitmap image, String content, final ShareCallback callback) {
        final JSONArray infos;
        try {
            JSONObject data = new JSONObject(content);
            // A page that sends one bare info without the shareInfos wrapper gets it wrapped in a
            // one-element array, so both forms take the same path below.
            infos = data.has("shareInfos") ? data.getJSONArray("shareInfos") : new JSONArray().put(data);
        } catch (JSONException e) {
            // Bad JSON is reported with no share type: result(null, msg) writes only {"message":
            // msg}.
            callback.onFailure(result(null, e.getMessage()));
            return;
        }
        if (infos.length() == 1) {
            share(context, infos.optJSONObject(0), image, callback);
            return;
        }
        ShareAction board = new ShareAction((Activity) context);
        for (int i = 0; i < infos.length(); i++) {
            String name = infos.optJSONObject(i).optString("shareType");
            // Each button's keyword is its index as a string, for example "2" for the third info,
            // which onclick parses back to find the tapped info.
            board.addButton(name, String.valueOf(i), null, null);
        }
        board.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform entry, SHARE_MEDIA media) {
                share(context, infos.optJSONObject(Integer.parseInt(entry.mKeyword)), image, callback);
            }
        }).open();
    }

    private void share(Context context, JSONObject info, Bitmap image, final ShareCallback callback) {
        // The info's linkUrl, title and text become the link; the bitmap is only its thumbnail.
        // Fields that are missing come back from optString as empty strings.
        final String name = info.optString("shareType");
        UMWeb web = web(context, info.optString("linkUrl"), info.optString("title"), info.optString("text"), image);
        new ShareAction((Activity) context).withMedia(web).setPlatform(platform(name)).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                callback.onSuccess(result(name, null));
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                callback.onFailure(result(name, t == null ? null : t.getMessage()));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // A cancel counts as a failure, with the message "cancel".
                callback.onFailure(result(name, "cancel"));
            }
        }).share();
    }

    /** The web page to share, with the thumbnail when there is one. */
    private static UMWeb web(Context context, String url, String title, String text, Bitmap thumb) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(text);
        if (thumb != null) {
            web.setThumb(new UMImage(context, thumb));
        }
        return web;
    }

    private static String result(String shareType, String message) {
        JSONObject result = new JSONObject();
        try {
            // org.json's put removes a key given null, which is how one helper writes both shapes:
            // result(name, null) leaves out "message", and result(null, msg) leaves out
            // "shareType".
            result.put("shareType", shareType).put("message", message);
        } catch (JSONException e) {
            Logger2.error(e);
        }
        return result.toString();
    }

    private static SHARE_MEDIA platform(String shareType) {
        // The WeChat friends name and the WeChat small-app name both go to the WeChat chat
        // platform. Any name not listed here, null included, falls back to MORE.
        if (SharePlatforms.WECHAT_FRIENDS.equals(shareType) || SharePlatforms.WECHAT_SMALL_APP.equals(shareType)) {
            return SHARE_MEDIA.WEIXIN;
        } else if (SharePlatforms.WECHAT_TIMELINE.equals(shareType)) {
            return SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (SharePlatforms.SINA_WEIBO.equals(shareType)) {
            return SHARE_MEDIA.SINA;
        } else if (SharePlatforms.QQ.equals(shareType)) {
            return SHARE_MEDIA.QQ;
        } else if (SharePlatforms.QQ_ZONE.equals(shareType)) {
            return SHARE_MEDIA.QZONE;
        } else if (SharePlatforms.SMS.equals(shareType)) {
            return SHARE_MEDIA.SMS;
        } else if (SharePlatforms.EMAIL.equals(shareType)) {
            return SHARE_MEDIA.EMAIL;
        }
        return SHARE_MEDIA.MORE;
    }
}
