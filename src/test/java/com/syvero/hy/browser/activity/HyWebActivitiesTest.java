package com.syvero.hy.browser.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.lanvonix.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BrowserRouter;
import unnamed.WebViewManager;

/**
 * Pages opened one from another (BrowserRouter, as the app opens its hybrid pages): each runs in the next free
 * screen of the pool, HyWebActivity01 to HyWebActivity10, and loads its url there.
 */
@RunWith(RobolectricTestRunner.class)
public class HyWebActivitiesTest {
    private static final String PAGE = "https://h5.exampletravel.com/h5/appw/wallet?step=";

    @Test
    @SuppressWarnings("unchecked")
    public void eachPageOpensInTheNextFreeScreenOfThePool() throws Exception {
        // Pages of earlier tests were never closed: their screens are still marked in use.
        for (WebViewManager.ActivityRecord record : new ArrayList<>(WebViewManager.getInstance().getRecords())) {
            WebViewManager.getInstance().removeRecord(record);
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 1; i <= 10; i++) {
            BrowserRouter.builder(from).openUrl(PAGE + i);
            Intent next = shadowOf(from).getNextStartedActivity();
            assertEquals(String.format("%s.HyWebActivity%02d", getClass().getPackage().getName(), i), next.getComponent().getClassName());
            from = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            assertEquals(PAGE + i, ((WebView) from.findViewById(R.id.webView)).getOriginalUrl());
        }
    }
}
