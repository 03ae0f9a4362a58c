/*
 * Stores an access token in Prefs, then opens NoticeWebViewActivity with url and title extras. It
 * checks the web view's original address, the centre title text and the cookie held for that
 * address. The token is stored before the activity is built, so the screen can find it while it is
 * set up.
 */
package com.jallenex.common.appcommon.web;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.lanvonix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Prefs;

/** A notice page: the screen opens its url with the session's token as a cookie, under the notice's title. */
@RunWith(RobolectricTestRunner.class)
public class NoticeWebViewActivityTest {
    private static final String PAGE = "https://h5.exampletravel.com/notice/7";

    @Test
    public void opensTheNoticeWithTheSessionCookieUnderItsTitle() {
        Prefs.putString("accessToken", "t0k3n");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeWebViewActivity.class)
                .putExtra("url", PAGE).putExtra("title", "停电通知");
        NoticeWebViewActivity activity = Robolectric.buildActivity(NoticeWebViewActivity.class, intent).setup().get();

        // getOriginalUrl shows that the url extra reached the web view unchanged.
        assertEquals(PAGE, activity.getWebView().getOriginalUrl());
        assertEquals("停电通知", ((TextView) activity.findViewById(R.id.activity_base_tv_center)).getText().toString());
        // The cookie string must be exactly accessToken=t0k3n, so no other cookie may be held for
        // this address.
        assertEquals("accessToken=t0k3n", CookieManager.getInstance().getCookie(PAGE));
    }
}
