/*
 * Tests the image preview screen, which is built from an intent carrying a current url and a url
 * list. The pager opens on the current url's index. The indicator shows position over count and
 * follows page changes. An unmatched current url falls back to the first page, and a null list
 * finishes the screen. setUp builds Prefs before any screen is created, since the screen's image
 * loading reads from it.
 */
package com.syvero.hy.plugin.photo.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Prefs;
import unnamed.Resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Previewing a page's images (the image.preview message of the hybrid pages).
 */
@RunWith(RobolectricTestRunner.class)
public class ImgPreviewTest {
    @Before
    public void setUp() {
        // The app's start builds Prefs; the image loader reads the session from it.
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).build();
    }

    /**
     * Packs the two extras the activity reads, "current" and "urls", into one bundle; a null list
     * is stored as null.
     */
    private static Intent preview(String current, ArrayList<String> urls) {
        Bundle bundle = new Bundle();
        bundle.putString("current", current);
        bundle.putStringArrayList("urls", urls);
        return new Intent().putExtras(bundle);
    }

    @Test
    public void opensOnTheCurrentImageAndCountsThePages() {
        // Only the order of the urls matters here: b.jpg sits at index 1, so the pager should
        // start there.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://127.0.0.1:1/a.jpg", "http://127.0.0.1:1/b.jpg",
                "http://127.0.0.1:1/c.jpg"));
        ImgPreviewActivity activity = Robolectric.buildActivity(ImgPreviewActivity.class,
                preview("http://127.0.0.1:1/b.jpg", urls)).setup().get();

        ViewPager pager = activity.findViewById(Resources2.Id.browser_web_image_pager);
        TextView indicator = activity.findViewById(Resources2.Id.browser_txIndicator);
        assertEquals(1, pager.getCurrentItem());
        // The indicator is one-based: item 1 of 3 items reads 2/3.
        assertEquals("2/3", indicator.getText().toString());

        // The page change updates the indicator at once to 3/3, with no looper idling in between.
        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
    }

    @Test
    public void anUnknownCurrentImageStartsAtTheFirstAndNoListClosesThePreview() {
        // x.jpg is not in the one-item list, so the pager stays at index 0 and the indicator reads
        // 1/1.
        ImgPreviewActivity first = Robolectric.buildActivity(ImgPreviewActivity.class,
                preview("http://127.0.0.1:1/x.jpg", new ArrayList<>(Arrays.asList("http://127.0.0.1:1/a.jpg")))).setup().get();
        assertEquals("1/1", ((TextView) first.findViewById(Resources2.Id.browser_txIndicator)).getText().toString());

        // A null url list makes the activity finish during setup instead of showing an empty
        // pager.
        ImgPreviewActivity none = Robolectric.buildActivity(ImgPreviewActivity.class, preview("a", null)).setup().get();
        assertTrue(none.isFinishing());
    }
}
