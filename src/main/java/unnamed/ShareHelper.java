/*
 * Builds share boards and direct share actions on the Umeng share SDK for one Activity. The two
 * board methods open a board whose click callback opens shareUrl in a browser, copies it to the
 * clipboard, or shares it as a web card to the chosen platform, with ShareResultListener turning
 * the outcome into toasts and LockStepListener calls. The two mini-program methods share a UMMin
 * card to WEIXIN with their own anonymous listeners. The fields shareUrl, callback and
 * shareListener are overwritten by the board calls and read later by the asynchronous callbacks,
 * so the most recent call's values win. onActivityResult and release only forward to UMShareAPI,
 * so the host activity has to call them from its own lifecycle for the SDK to receive them.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.jallenex.common.appcommon.hybrid.bean.LanvoNixShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareHelper {
    /**
     * Mini-program user name used when Prefs holds no non-empty applet id.
     */
    private final String appId = "YOUR_WX_MINI_PROGRAM_ORIGINAL_ID"; // 原始的appId
    /**
     * Action of the most recent board call; it only opens the board, while actual shares use fresh
     * ShareAction instances.
     */
    private ShareAction shareAction;
    /**
     * Rebuilt on each board call and attached to every platform share that the board starts.
     */
    private UMShareListener shareListener;
    private LockStepListener callback;

    /**
     * Link used by every share path; a board call replaces it only with a non-empty URL, so an
     * empty argument keeps the value left by an earlier call, or this initial one.
     */
    private String shareUrl = "http://www.share.example";
    public static final String VERIFY_LIST_PATH = "pages/verify/list/index";
    /**
     * Takes one string argument: String.format(ELEC_KEY_PATH_FORMAT, "S1") gives
     * pages/verify/list/index?serviceId=S1&scene=elecKey.
     */
    public static final String ELEC_KEY_PATH_FORMAT = VERIFY_LIST_PATH + "?serviceId=%s&scene=elecKey";
    /**
     * String.format(ORDER_PATH_FORMAT, "A7") gives pages/verify/list/index?orderNo=A7&scene=order.
     */
    public static final String ORDER_PATH_FORMAT = VERIFY_LIST_PATH + "?orderNo=%s&scene=order";

    private Activity activity;

    /**
     * The activity is used for every ShareAction, UMImage, toast, clipboard lookup and SDK call,
     * so one helper serves one activity.
     */
    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows five built-in platforms plus browser and copy-link buttons; title and content are set
     * on the web card without an empty check, unlike showShareBoardFromBean.
     */
    public void showShareBoard(String url, final String title, final String content, final String thumbUrl, LockStepListener callback) {
        // Kept in a field rather than captured, because ShareResultListener reads it when the SDK
        // reports back; a later call replaces it for a share still in progress.
        this.callback = callback;
        shareListener = new ShareResultListener();
        if (!TextUtils.isEmpty(url)) shareUrl = url;
        shareAction = new ShareAction(activity);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
        shareAction.addButton("浏览器", "浏览器", "umeng_socialize_browser", "umeng_socialize_browser");
        shareAction.addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl");
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Custom buttons are told apart by their display word, so these labels must match
                // the addButton calls above character for character.
                if (snsPlatform.mShowWord.equals("浏览器")) {
                    // ACTION_VIEW with no app to handle it throws; the catch shows a toast only
                    // for links starting with http, so a failure with any other scheme is silent.
                    try {
                        Uri uri = Uri.parse(shareUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        if (shareUrl.startsWith("http")) {
                            ToastUtils.show("请检查手机上是否有浏览器");
                        }
                    }
                } else if (snsPlatform.mShowWord.equals("复制链接")) {
                    // shareUrl is read at click time, so the copied text is the latest non-empty
                    // URL set by any board call.
                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(shareUrl);
                    ToastUtils.show("已复制到剪切板");
                } else {
                    // Built-in platforms get a fresh ShareAction carrying a web card; the
                    // thumbnail falls back to the launcher icon when thumbUrl is null or empty.
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(title);
                    web.setDescription(content);
                    if (!TextUtils.isEmpty(thumbUrl)) {
                        web.setThumb(new UMImage(activity, thumbUrl));
                    } else {
                        web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
                    }
                    new ShareAction(activity).withMedia(web)
                            .setPlatform(share_media)
                            .setCallback(shareListener)
                            .share();
                }
            }
        });
        // The board appears only after the click callback is set, so every click goes through the
        // branches above.
        shareAction.open();
    }

    /**
     * The callback and listener are replaced before the null checks, so a null bean or a null type
     * array shows nothing yet still drops the previous callback.
     */
    public void showShareBoardFromBean(LanvoNixShareBean shareBean, LockStepListener callback) {
        this.callback = callback;
        shareListener = new ShareResultListener();
        if (shareBean != null) {
            if (!TextUtils.isEmpty(shareBean.getLinkurl()))
                shareUrl = shareBean.getLinkurl();
            final String title = shareBean.getSharetitle();
            final String content = shareBean.getSharecontent();
            final String thumbUrl = shareBean.getShareiconurl();
            Integer[] shareTypes = shareBean.getSharetypes();
            if (shareTypes != null) {
                shareAction = new ShareAction(activity);
                // Codes 1000 to 1006 map in order to WeChat, WeChat moments, QQ, QQ zone, Sina,
                // browser and copy link; any other code adds nothing, a repeated code calls
                // addButton again, and a null element throws NullPointerException when unboxed for
                // the comparison.
                for (Integer i : shareTypes) {
                    if (i == 1000) {
                        shareAction.addButton("微信", "微信", "umeng_socialize_wechat", "umeng_socialize_wechat");
                    } else if (i == 1001) {
                        shareAction.addButton("微信朋友圈", "微信朋友圈", "umeng_socialize_wxcircle", "umeng_socialize_wxcircle");
                    } else if (i == 1002) {
                        shareAction.addButton("QQ", "QQ", "umeng_socialize_qq", "umeng_socialize_qq");
                    } else if (i == 1003) {
                        shareAction.addButton("QQ空间", "QQ空间", "umeng_socialize_qzone", "umeng_socialize_qzone");
                    } else if (i == 1004) {
                        shareAction.addButton("新浪", "新浪", "umeng_socialize_sina", "umeng_socialize_sina");
                    } else if (i == 1005) {
                        shareAction.addButton("浏览器", "浏览器", "umeng_socialize_browser", "umeng_socialize_browser");
                    } else if (i == 1006) {
                        shareAction.addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl");
                    }
                }
                // Every button in this board is custom, so the listener maps labels back to
                // platforms itself.
                shareAction.setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (snsPlatform.mShowWord.equals("浏览器")) {
                            try {
                                Uri uri = Uri.parse(shareUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                if (shareUrl.startsWith("http")) {
                                    ToastUtils.show("请检查手机上是否有浏览器");
                                }
                            }
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(shareUrl);
                            ToastUtils.show("已复制到剪切板");
                        } else {
                            UMWeb web = new UMWeb(shareUrl);
                            // Empty title or content is skipped rather than set, unlike
                            // showShareBoard.
                            if (!TextUtils.isEmpty(title)) {
                                web.setTitle(title);
                            }
                            if (!TextUtils.isEmpty(content)) {
                                web.setDescription(content);
                            }
                            if (!TextUtils.isEmpty(thumbUrl)) {
                                web.setThumb(new UMImage(activity, thumbUrl));
                            } else {
                                web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
                            }
                            // The platform is derived from the label: a click on QQ sets
                            // share_media to SHARE_MEDIA.QQ before sharing, and a label outside
                            // these five leaves the value the SDK passed in.
                            if (snsPlatform.mShowWord.equals("微信")) {
                                share_media = SHARE_MEDIA.WEIXIN;
                            } else if (snsPlatform.mShowWord.equals("微信朋友圈")) {
                                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                            } else if (snsPlatform.mShowWord.equals("QQ")) {
                                share_media = SHARE_MEDIA.QQ;
                            } else if (snsPlatform.mShowWord.equals("QQ空间")) {
                                share_media = SHARE_MEDIA.QZONE;
                            } else if (snsPlatform.mShowWord.equals("新浪")) {
                                share_media = SHARE_MEDIA.SINA;
                            }
                            new ShareAction(activity).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(shareListener)
                                    .share();
                        }
                    }
                });
                shareAction.open();
            }
        }
    }

    /**
     * Passes the activity result to UMShareAPI for this activity; it needs to be called from the
     * host's onActivityResult for results to come back from other apps.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Calls UMShareAPI release for this activity; the host calls it when it is done with sharing.
     */
    public void release() {
        UMShareAPI.get(activity).release();
    }

    /**
     * Non-static, so it reads the outer activity and callback fields when each result arrives; the
     * private constructor leaves creation to ShareHelper.
     */
    public class ShareResultListener implements UMShareListener {
        private ShareResultListener() {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is matched by enum name and calls prepare with no toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                if (callback != null) {
                    callback.prepare();
                }
            } else {
                // The success toast and prepare happen only for platforms outside this list;
                // WEIXIN is in it, so a WEIXIN result gives neither, while a WEIXIN_CIRCLE or QQ
                // result gives both.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM

                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.WEIXIN
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    if (callback != null) {
                        callback.prepare();
                    }
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Uses the same exclusion list as onResult: failure on QQ shows a toast and calls
            // execute, failure on WEIXIN does neither.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM

                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.WEIXIN
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                if (callback != null) {
                    callback.execute();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Only the toast depends on the platform; release is called on every cancel, including
            // WEIXIN.
            if (platform != SHARE_MEDIA.WEIXIN) {
                Toast.makeText(activity, "取消分享", Toast.LENGTH_SHORT).show();
            }
            if (callback != null) {
                callback.release();
            }
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    }

    /**
     * Shares a mini-program card to WEIXIN, with shareUrl as the UMMin link and path as the page
     * inside the program, such as a String.format of ORDER_PATH_FORMAT; results show only as
     * toasts and never reach callback.
     */
    public void shareMiniProgram(final UMImage image, final String title, final String path) {
        // When WeChatUtil reports WeChat missing, it shows a toast and returns without building a
        // share.
        if (!WeChatUtil.isWeChatInstalled()) {
            ToastUtils.show(ResourceHelper.getString(R.string.ab_login_wx_none_install));
            return;
        } else {
            UMMin umMin = new UMMin(shareUrl);
            umMin.setThumb(image);
            umMin.setTitle(title);
            umMin.setPath(path);
            // A non-empty stored id takes precedence over the appId field.
            String appletId = Prefs.getString("wxAppletId ");
            if (!TextUtils.isEmpty(appletId)) {
                umMin.setUserName(appletId);
            } else {
                umMin.setUserName(appId);
            }
            new ShareAction(activity)
                    .withMedia(umMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            // The platform set above is WEIXIN, so each toast here appears only if
                            // the SDK reports a different platform.
                            if (platform != SHARE_MEDIA.WEIXIN) {
                                ToastUtils.show(R.string.share_routine_success);
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            if (platform != SHARE_MEDIA.WEIXIN) {
                                ToastUtils.show(R.string.share_routine_error);
                            }

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            if (platform != SHARE_MEDIA.WEIXIN) {
                                ToastUtils.show(R.string.share_routine_cancle);
                            }
                        }

                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                        }
                    })
                    .share();
        }
    }

    /**
     * 分享微信小程序的结果回调
     */
    public interface ShareResultHandler {
        /**
         * 分享成功
         */
        public void onSuccess();

        /**
         * 分享失败
         */
        public void onFailure();

        /**
         * 分享取消
         */
        public void onCancel();
    }

    //带有回调函数的微信分享小程序
    public void shareMiniProgramWithCallback(final UMImage image, final String title, final String path, final ShareResultHandler handler) {
        // The handler is not called when WeChat is missing; only the toast reports it.
        if (!WeChatUtil.isWeChatInstalled()) {
            ToastUtils.show(ResourceHelper.getString(R.string.ab_login_wx_none_install));
            return;
        } else {
            // Builds the same card as shareMiniProgram, with the same id precedence.
            UMMin umMin = new UMMin(shareUrl);
            umMin.setThumb(image);
            umMin.setTitle(title);
            umMin.setPath(path);
            String appletId = Prefs.getString("wxAppletId ");
            if (!TextUtils.isEmpty(appletId)) {
                umMin.setUserName(appletId);
            } else {
                umMin.setUserName(appId);
            }
            new ShareAction(activity)
                    .withMedia(umMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            // The handler runs for every platform before the toast check, so a
                            // WEIXIN result, which shows no toast, still reaches onSuccess.
                            if (handler != null) {
                                handler.onSuccess();
                            }
                            if (platform != SHARE_MEDIA.WEIXIN) {
                                ToastUtils.show(R.string.share_routine_success);
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            // Failure reaches the handler whatever the platform; only the toast is
                            // filtered.
                            if (handler != null) {
                                handler.onFailure();
                            }
                            if (platform != SHARE_MEDIA.WEIXIN) {
                                ToastUtils.show(R.string.share_routine_error);
                            }

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            // Cancel reaches the handler whatever the platform, mirroring onResult
                            // and onError.
                            if (handler != null) {
                                handler.onCancel();
                            }
                            if (platform != SHARE_MEDIA.WEIXIN) {
                                ToastUtils.show(R.string.share_routine_cancle);
                            }
                        }

                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                        }
                    })
                    .share();
        }
    }

}
