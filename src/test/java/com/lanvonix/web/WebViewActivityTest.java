package com.lanvonix.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvonix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import unnamed.Prefs;

/**
 * A message's page, opened as the message list opens it (a url extra): the X5 view loads it with the session's
 * token as a cookie, and the page's title becomes the screen's.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String PAGE = "https://h5.exampletravel.com/message/3";

    @Test
    public void loadsTheMessagesPageWithTheSessionCookieAndTakesItsTitle() {
        Prefs.putString("accessToken", "t0k3n");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", PAGE);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView page = (WebView) ((X5WebView) activity.findViewById(R.id.x5webview)).getView();
        ShadowWebView shadow = shadowOf(page);
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        assertEquals("accessToken=t0k3n", CookieManager.getInstance().getCookie(PAGE));
        shadow.getWebChromeClient().onReceivedTitle(page, "系统消息");
        assertEquals("系统消息", ((TextView) activity.findViewById(R.id.activity_base_tv_center)).getText().toString());
    }
}
