/*
 * Builds an identifying key and a text summary for an Android View. Construction computes the
 * view's xPath via PathUtil, collects text from the view's subtree, and joins page name, xPath,
 * custom key and fixed key into key. Each text piece is normalized with TAVLog.replace, and pieces
 * over 32 characters may be shortened to a prefix plus part of an MD5 hex digest. An unhashed
 * variant for PM, optionally extended with dialog title and message, is built on first request and
 * cached.
 */
package com.syvero.tav;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvero.tav.module.logger.Timber;
import com.syvero.tav.protocol.ProtocolGenerator;
import com.syvero.tav.uelog.TAVLog;
import com.syvero.tav.uelog.TAVOpenApi;
import com.syvero.tav.utils.Path;
import com.syvero.tav.utils.PathUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 根据 view 获取 key
 */
public class Keygen {

    /**
     * Appended to the texts of a CompoundButton that is checked; STATE_UNCHECKED is appended when
     * it is not checked.
     */
    public static final String STATE_CHECKED = "选中";

    public static final String STATE_UNCHECKED = "取消";

    /**
     * Computed once during construction. setIdx changes the path index but does not rebuild key or
     * texts.
     */
    public String key;

    /**
     * Hashed text summary. The one-argument constructor skips clickable descendants, and the
     * two-argument one includes them when isFirst is true.
     */
    public String texts;

    /**
     * Unhashed text, built on first request by getTextsForPM or getTextsByDialogForPM.
     */
    private String textsForPM;

    private Path mPath;

    /**
     * gen key 的拦截器
     */
    public interface KeygenInterceptor {

        /**
         * 在 gen key 之前调用，如动态修改path
         */
        void beforeInterceptor(Keygen keygen);
    }

    private View view;
    /**
     * -1000 marks an index that has not been set.
     */
    private int idx = -1000;


    /**
     * Keeps the field and the path index in step when a path exists.
     */
    public void setIdx(int idx) {
        this.idx = idx;
        if (mPath !=null){
            mPath.idx = idx;
        }
    }

    public Keygen(View view) {
        initWithView(view);
    }

    public Keygen(View view, boolean isFirst) {
        initWithView(view, isFirst);
    }

    /**
     * The path is built before key because getViewKey reads mPath.xPath.
     */
    private void initWithView(View view) {
        this.view = view;
        mPath = PathUtil.builderViewXPatah(view);
        if (mPath != null && idx != -1000)
            mPath.idx = idx;

        texts = initText(view);
        key = generateKey(TAVLog.getPageName(view), getViewKey(), TAVOpenApi.getCustomKey(view), TAVOpenApi.getFixedKey(view));
    }

    /**
     * isFirst is passed as skipClickable, so true also gathers text from clickable descendants.
     */
    private void initWithView(View view, boolean isFirst) {
        this.view = view;
        mPath = PathUtil.builderViewXPatah(view);
        if (mPath != null && idx != -1000)
            mPath.idx = idx;
        texts = initText(view, isFirst, true);
        key = generateKey(TAVLog.getPageName(view), getViewKey(), TAVOpenApi.getCustomKey(view), TAVOpenApi.getFixedKey(view));
    }

    /**
     * 获取原始的xPath数据
     */
    public Path getPath() {
        return mPath;
    }

    public String getXPath() {
        return mPath == null ? "" : mPath.xPath;
    }

    /**
     * Returns -1 when no path could be built, not the -1000 sentinel.
     */
    public int getIdx() {
        return mPath == null ? -1 : mPath.idx;
    }

    public String getPageName() {
        return TAVLog.getPageName(view);
    }

    public String getViewKey() {
        return mPath != null ? mPath.xPath : "";
    }

    public String getCustomKey() {
        return TAVOpenApi.getCustomKey(view);
    }

    public String getFixedKey() {
        return TAVOpenApi.getFixedKey(view);
    }

    /**
     * 本地日志统计文案替换规则
     *
     * @param pageName   页面名
     * @param viewKey    控件KEY（原始xpath）
     * @param customKey  控件动态更新KEY
     * @param constKey   常量KEY
     */
    private String generateKey(String pageName, String viewKey, String customKey, String constKey) {
        //本地日志统计文案替换规则
        String keyStr = TAVLog.replace(pageName) + ":" + viewKey;
        //存在动态KEY，则拼接到正常KEY后面
        if (!TextUtils.isEmpty(customKey)) keyStr += "^" + TAVLog.replace(customKey);
        //存在常量KEY
        if (!TextUtils.isEmpty(constKey)) keyStr += "#＆#" + TAVLog.replace(constKey);
        // For example, page "Home", xPath "/a/b", custom key "x" and constant key "y" give
        // "Home:/a/b^x#＆#y" when replace leaves them unchanged. Empty custom or constant keys add
        // nothing.
        return keyStr;
    }

    public String getTextsForPM() {
        // Built with skipClickable false and hashText false. An empty result is rebuilt on every
        // call, because only a non-empty value counts as cached.
        if (TextUtils.isEmpty(textsForPM)) {
            textsForPM = initText(view, false, false);
        }
        return textsForPM;
    }

    /**
     * 根据 Dialog 获取 Texts 用于PM库
     */
    public String getTextsByDialogForPM(ProtocolGenerator.AlertDialogFinder finder) {
        // Dialog title and message are appended only when this call does the first build. If
        // getTextsForPM ran first, the cached value is returned without them. The title and
        // message are hashed, but the base text is not.
        if (TextUtils.isEmpty(textsForPM)) {
            textsForPM = initText(view, false, false);
            String title = null, message = null;
            View tv1 = finder.getTitleView();
            View tv2 = finder.getMessageView();
            if (tv1 != null)
                title = Keygen.getTextByView(tv1, true);

            if (tv2 != null)
                message = Keygen.getTextByView(tv2, true);

            if (!TextUtils.isEmpty(title))
                textsForPM += ":" + title;

            if (!TextUtils.isEmpty(message))
                textsForPM += ":" + message;
        }
        return textsForPM;
    }

    private String initText(View view) {
        return initText(view, false, true);
    }

    /**
     * Pieces are joined with ":" in this order: subtree texts, then custom text, then checked
     * state. For example, a checked CheckBox with text "Agree" gives "Agree:选中". The timing is
     * logged only in debug builds.
     */
    private String initText(View view, boolean skipClickable, boolean hashText) {
        StringBuilder builder = new StringBuilder("");
        long ct = System.currentTimeMillis();
        deepText(view, builder, false, skipClickable, hashText);
        String customText = TAVOpenApi.getCustomText(view);
        if (!TextUtils.isEmpty(customText)) {
            if (builder.length() != 0) builder.append(":");
            // The view passed here is null, so long custom text is hashed with the no-view rule:
            // first 8 characters plus the first 8 MD5 hex characters.
            builder.append(getTextByRules(null, customText, hashText));
        }
        if (view instanceof CompoundButton) {
            boolean isChecked = ((CompoundButton) view).isChecked();
            if (builder.length() != 0) builder.append(":");
            builder.append(isChecked ? STATE_CHECKED : STATE_UNCHECKED);
        } else {
            String checkedViewState = TAVOpenApi.getCheckedViewState(view);
            if (!TextUtils.isEmpty(checkedViewState)) {
                if (builder.length() != 0) builder.append(":");
                builder.append(checkedViewState);
            }
        }
        long et = System.currentTimeMillis();
        if (TAV.isDebug())
            Timber.d("initText waste %d", et - ct);
        return builder.toString();
    }

    /**
     * 获取 view 下的所有文子 用 ：分隔
     */
    private void deepText(View view, StringBuilder builder, boolean isChild, boolean skipClickable, boolean hashText) {
        // The root is never skipped. A clickable descendant and its subtree are skipped unless
        // skipClickable is set, so text from nested buttons is left out.
        if (isChild && !skipClickable && view.isClickable())
            return;
        // Only leaf views contribute text; a ViewGroup's own content description is not read.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                deepText(((ViewGroup) view).getChildAt(i), builder, true, skipClickable, hashText);
            }
            return;
        }
        String text = getTextByView(view, hashText);
        if (!TextUtils.isEmpty(text)) {
            if (builder.length() != 0) builder.append(":");
            builder.append(text);
        }
    }

    /**
     * 获取 view 下的所有文子 用 ：分隔
     */
    public void getAllTextByView(View view, StringBuilder builder, boolean hashText) {
        // Same walk as deepText, but no view is skipped and no custom text or checked state is
        // added.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                getAllTextByView(((ViewGroup) view).getChildAt(i), builder, hashText);
            }
            return;
        }
        String text = getTextByView(view, hashText);
        if (!TextUtils.isEmpty(text)) {
            if (builder.length() != 0) builder.append(":");
            builder.append(text);
        }
    }

    /**
     * 针对弹窗文案进行加密处理规则
     */
    public static String getHashWithDialogRules(String text) {
        // Null or empty input is returned unchanged. Normalized text over 100 characters becomes
        // its first 100 characters plus the first 8 MD5 hex characters of those 100, giving 108
        // characters, with "error" as the suffix if the digest is missing.
        if (TextUtils.isEmpty(text)) return text;
        String hashMd5 = TAVLog.replace(text);
        if (!TextUtils.isEmpty(hashMd5) && hashMd5.length() > 100) {
            String str = hashMd5.substring(0, 100);
            String md5 = getMD5(str);
            return str + (!TextUtils.isEmpty(md5) && md5.length() >= 8 ? md5.substring(0, 8) : "error");
        } else
            return hashMd5;
    }

    public static String getTextByView(View view, boolean hashText) {
        return getTextByRules(view, getTextImmediate(view), hashText);
    }

    /**
     * Returns null for empty input. Hashing applies only when hashText is set and the normalized
     * text exceeds 32 characters; for example, a 40-character text becomes 8 characters plus 8 hex
     * characters, 16 in all.
     */
    public static String getTextByRules(View view, String immediateText, boolean hashText) {
        if (TextUtils.isEmpty(immediateText)) return null;
        String text = TAVLog.replace(immediateText);
        if (hashText && text.length() > 32) {
            String md5 = getMD5(text);
            return getHashWithRules(view, text, md5);
        } else {
            return text;
        }
    }

    /**
     * 默认规则：
     * 1、无 view：前8位+MD5值前8位
     * 2、图片：MD5值前16位
     * 3、正常文本：8位+MD5值前8位
     */
    public static String getHashWithRules(View view, String text, String md5) {
        if (TAV.isDebug())
            Timber.d("view(%s) desc before hash (%s) , md5 (%s)", view == null ? "null" : view.getClass().getSimpleName(), text, md5);

        // substring(0, 8) needs at least 8 characters. The call path from getTextByRules
        // guarantees more than 32.
        if (view == null) {
            return text.substring(0, 8) + (!TextUtils.isEmpty(md5) && md5.length() >= 8 ? md5.substring(0, 8) : "error");
        }
        String hashMd5;
        // An ImageView gets the first 16 hex characters of the digest with no text prefix.
        if (view instanceof ImageView) {
            hashMd5 = !TextUtils.isEmpty(md5) && md5.length() >= 16 ? md5.substring(0, 16) : "error";
        } else {
            hashMd5 = getHashWithRules(text, md5);
        }
        return hashMd5;
    }

    public static String getHashWithRules(String text, String md5) {
        // Text of 8 characters or fewer is kept whole before the hex suffix is added.
        String firstWord = (!TextUtils.isEmpty(text) && text.length() > 8 ? text.substring(0, 8) : text);
        return firstWord + (!TextUtils.isEmpty(md5) && md5.length() >= 8 ? md5.substring(0, 8) : "error");
    }

    /**
     * Tries in order: TextView text, then TextView hint, then the ImageView URL from PreloadClass,
     * then the content description. The first non-empty value wins.
     */
    public static String getTextImmediate(View view) {
        CharSequence text = null;
        if (TextUtils.isEmpty(text) && view instanceof TextView) {
            text = ((TextView) view).getText();
            if (TextUtils.isEmpty(text)) {
                text = ((TextView) view).getHint();
            }
        }

        if (TextUtils.isEmpty(text) && view instanceof ImageView) {
            text = PreloadClass.getImageUrl(view);
        }

        if (TextUtils.isEmpty(text)) {
            text = view.getContentDescription();
        }
        return text != null ? text.toString() : null;
    }

    /**
     * Hashes the string's bytes in the platform default charset. A null return, when MD5 is
     * unavailable, makes the callers append "error".
     */
    public static String getMD5(String str) {
        try {
            // 生成一个MD5加密计算摘要
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            //计算md5函数
            md5.update(str.getBytes());
            return byteToHexString(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Expects at least 16 bytes, which is the MD5 digest length, and writes 32 lowercase hex
     * characters with the high nibble first. Masking with 0xf after >>> removes the sign extension
     * of negative bytes.
     */
    private static String byteToHexString(byte[] bytes) {
        char str[] = new char[16 * 2];
        int k = 0;
        for (int i = 0; i < 16; i++) {
            byte byte0 = bytes[i];
            str[k++] = hexDigits[byte0 >>> 4 & 0xf];
            str[k++] = hexDigits[byte0 & 0xf];
        }
        return new String(str);
    }

    /**
     * Lowercase digits indexed by nibble value 0 to 15.
     */
    static char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

}
