/*
 * Caches per-user upload tokens in Prefs and hands a usable one to an ITokenCallback. saveTokens
 * stores each account's token as token/deadline under a key made of the account plus the current
 * user id, where the deadline is an elapsedRealtime value in milliseconds. getTokenByCount reads a
 * token back and drops it once it is out of range. getToken serves a cached token at once;
 * otherwise it fetches the token list from ApiClient, saves it and answers from the cache, so the
 * callback gets an empty token on failure or when no token came back for that account. When
 * $flashChange is set, each method passes its call to it and returns its result instead of running
 * its own body.
 */
package com.jallenex.common.appcommon.upload;

import android.os.SystemClock;
import android.text.TextUtils;

import com.jallenex.common.appcommon.hybrid.bean.UploadImageBean;
import com.jallenex.common.appcommon.model.response.UploadTokenBean;
import com.jallenex.network.HttpCallback;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.Prefs;
import unnamed.UserSession;

/**
 * 上传 前
 * 管理 lanvonix token
 */
public class TokenManager {

    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -8572375913925069691L;
    /**
     * Account names whose stored entries saveTokens blanks when the server sends no data.
     */
    public static final String ACCOUNT_LANVONIX = "lanvonix";
    public static final String ACCOUNT_LANVONIX_AUTH_IMG = "anbanauthimg";
    public static final String ACCOUNT_LANVONIX_FILE = "abfile";
    public static final String ACCOUNT_LANVONIX_AUTH_VIDEO = "abauthvideo";
    public static final String ACCOUNT_LANVONIX_AUTH_FILE = "abauthfile";


    public static void saveTokens(UploadTokenBean uploadTokenBean) {

        if ($flashChange != null) {
            $flashChange._access$dispatch("saveTokens.(Lcom/jallenex/common/appcommon/model/response/UploadTokenBean;)V", uploadTokenBean);
            return;
        }
        // A null bean, null data or an empty list all count as no tokens, and then each listed
        // account's entry for this user is set to empty, which getTokenByCount reads as no token.
        if (isTokenNull(uploadTokenBean)) {
            Prefs.putString(generateKey(ACCOUNT_LANVONIX), "");
            Prefs.putString(generateKey(ACCOUNT_LANVONIX_AUTH_IMG), "");
            Prefs.putString(generateKey(ACCOUNT_LANVONIX_FILE), "");
            Prefs.putString(generateKey(ACCOUNT_LANVONIX_AUTH_VIDEO), "");
            Prefs.putString(generateKey(ACCOUNT_LANVONIX_AUTH_FILE), "");
            return;
        }
        // Only accounts present in the reply are overwritten; any other stored entry keeps its old
        // value.
        for (UploadTokenBean.DataBean dataBean : uploadTokenBean.data) {
            Prefs.putString(generateKey(dataBean.account), generateValue(dataBean.token, dataBean.expireTime));
        }
    }


    private static boolean isTokenNull(UploadTokenBean uploadTokenBean) {
        if ($flashChange != null) {
            return (boolean) $flashChange._access$dispatch("isTokenNull.(Lcom/jallenex/common/appcommon/model/response/UploadTokenBean;)Z", uploadTokenBean);
        }
        if (uploadTokenBean == null || uploadTokenBean.data == null || uploadTokenBean.data.size() == 0) {
            return true;
        }
        return false;
    }

    private static String generateKey(String account) {
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("generateKey.(Ljava/lang/String;)Ljava/lang/String;", account);
        }
        // Appending the user id keeps each user's tokens apart; e.g. account lanvonix and user id
        // 42 give the key lanvonix42.
        return account + UserSession.getUserId();
    }

    private static String generateValue(String token, int expireTime) {
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("generateValue.(Ljava/lang/String;I)Ljava/lang/String;", token, expireTime);
        }
        // expireTime is in seconds; e.g. token abc with expireTime 3600, saved at elapsedRealtime
        // 10,000 ms, is stored as abc/3610000.
        return token + "/" + (SystemClock.elapsedRealtime() + expireTime * 1000);
    }

    private static String getTokenByCount(String account) {
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("getTokenByCount.(Ljava/lang/String;)Ljava/lang/String;", account);
        }
        String tokensStr = Prefs.getString(generateKey(account), "");
        // With no stored entry the empty string is returned, and callers treat it as no token.
        if (TextUtils.isEmpty(tokensStr)) return tokensStr;

        String[] tokens = tokensStr.split("/");
        // A value without the slash separator, such as a blanked entry, yields no token.
        if (tokens.length <= 1) return "";

        /**
         * 判断 token 是否过期
         */
        long expireTime = Long.parseLong(tokens[1]);
        // The token is rejected once its deadline has passed, or when the deadline lies more than
        // 7,200,000 ms (two hours) ahead; continuing the example, a read at 20,000 ms leaves
        // 3,590,000 ms, so abc is returned.
        if ((expireTime - SystemClock.elapsedRealtime() < 0) || (expireTime - SystemClock.elapsedRealtime() > 7200000)) {
            return "";
        }
        return tokens[0];
    }

    /**
     * @param callback :获得 token 的回调
     */
    public static void getToken(String account, final List<UploadImageBean.Data> list, final String mediaType, final ITokenCallback callback) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("getToken.(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Lcom/jallenex/common/appcommon/upload/ITokenCallback;)V", account, list, mediaType, callback);
            return;
        }
        // A cached, unexpired token skips the network request, and the callback then runs
        // synchronously on the caller's thread.
        final String tokenByCount = getTokenByCount(account);
        if (TextUtils.isEmpty((tokenByCount))) {
            ApiClient.getInstance().listUploadTokens(new HttpCallback<UploadTokenBean>() {
                public static transient volatile FlashChange $flashChange;
                public static final long serialVersionUID = 7860324544343076384L;

                @Override
                public void onSuccess(UploadTokenBean uploadTokenBean) {
                    if ($flashChange != null) {
                        $flashChange._access$dispatch("onSuccess.(Lcom/jallenex/common/appcommon/model/response/UploadTokenBean;)V", this, uploadTokenBean);
                        return;
                    }
                    AppLog.errorWithTag("getUploadToken", "onSuccess : uploadTokenBean->" + uploadTokenBean.toString());

                    /**
                     * save upload tokens to Prefs
                     */
                    saveTokens(uploadTokenBean);
                    // The reply is saved first and then read back through the cache, so the same
                    // expiry rules apply and an account missing from the reply yields an empty
                    // token.
                    callback.onReceived(getTokenByCount(account), list, mediaType);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    if ($flashChange != null) {
                        $flashChange._access$dispatch("onFailure.(ILjava/lang/String;)V", this, errorCode, errorMsg);
                        return;
                    }
                    AppLog.errorWithTag("getUploadToken", "onFailure : statusCode->" + errorCode + "  errorMsg->" + errorMsg);
                    // A failed request is passed on as an empty token, so the caller can end its
                    // batch without uploading.
                    callback.onReceived("", list, mediaType);
                }
            });
        } else {
            callback.onReceived(tokenByCount, list, mediaType);
        }
    }
}
