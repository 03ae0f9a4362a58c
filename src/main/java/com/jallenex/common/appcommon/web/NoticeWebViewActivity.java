/*
 * Web page activity that opens the URL from the "url" extra under the title from the "title"
 * extra, after writing the stored access token into a cookie for that URL. setUrl must assign the
 * url field before syncCookies runs, because the cookie is scoped to it. A missing URL closes the
 * activity instead of loading anything.
 */
package com.jallenex.common.appcommon.web;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import butterknife.OnClick;

import com.jallenex.common.appcommon.base.BaseWebViewActivity;
import com.syvero.flash.core.runtime.FlashChange;

import com.lanvonix.R;
import unnamed.Prefs;

public class NoticeWebViewActivity extends BaseWebViewActivity {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8643576828290882648L;
    private String url;
    private String title;

    @Override
    public String setUrl() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("setUrl.()Ljava/lang/String;", this);
        }
        url = getIntent().getStringExtra("url");
        // A null or empty extra ends the activity and returns null instead of a URL.
        if (TextUtils.isEmpty(url)) {
            finish();
            return null;
        } else {
            syncCookies();
            return url;
        }
    }

    @Override
    public void initView() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("initView.()V", this);
            return;
        }
        title = getIntent().getStringExtra("title");
        setTitle(title);
        setLeftDrawable(R.drawable.common_top_bar_back_icon);
        setShouleLoading(true);
    }

    /**
     * Writes a cookie of the form accessToken=<stored value> for the page URL and flushes it to
     * storage before the page loads.
     */
    private void syncCookies() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        String accessToken = Prefs.getString("accessToken");
        // createInstance must come before CookieSyncManager.getInstance(), which throws
        // IllegalStateException if no instance has been created.
        CookieSyncManager.createInstance(this);
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        String cookie = String.format("accessToken=%s", accessToken);
        instance.setCookie(this.url, cookie + "");
        CookieSyncManager.getInstance().sync();
    }

    @OnClick(2131492898)
    public void clickBack() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickBack.()V", this);
            return;
        }
        // The back control closes the page outright rather than stepping back through web history.
        finish();
    }
}
