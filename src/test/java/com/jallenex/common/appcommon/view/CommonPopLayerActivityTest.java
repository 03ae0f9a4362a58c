/*
 * Starts CommonPopLayerActivity with an image address and an optional link, then checks the
 * picture's proportions and its two click paths. The start helper puts the imgUrl and linkUrl
 * extras on the intent and runs the activity through setup. Clicking the picture opens a page that
 * carries the link in its params extra, and finishes the screen. With no link, and for the close
 * button, the screen only finishes.
 */
package com.jallenex.common.appcommon.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvonix.R;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pop-up layer: a 7:10 picture that opens its link, and a close button. */
@RunWith(RobolectricTestRunner.class)
public class CommonPopLayerActivityTest {

    private CommonPopLayerActivity start(String linkUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonPopLayerActivity.class)
                .putExtra("imgUrl", "http://127.0.0.1:9/ad.png")
                .putExtra("linkUrl", linkUrl);
        return Robolectric.buildActivity(CommonPopLayerActivity.class, intent).setup().get();
    }

    @Test
    public void pictureOpensItsLinkAndCloses() throws Exception {
        CommonPopLayerActivity activity = start("https://example.com/promo");
        // The height is the width times 10 over 7 in integer arithmetic; for a width of 700 that
        // is 1000.
        assertEquals(activity.picView.getLayoutParams().width * 10 / 7, activity.picView.getLayoutParams().height);

        activity.findViewById(R.id.iv_pic).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The link reaches the next screen URL-encoded inside params, so it is decoded before
        // searching.
        String params = URLDecoder.decode(page.getExtras().getString("params"), "UTF-8");
        // params doubles as the failure message, showing the whole decoded value when the link is
        // missing from it.
        assertTrue(params, params.contains("https://example.com/promo"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeAndALinklessPictureOnlyClose() {
        // A null link: tapping the picture starts nothing but still finishes the screen.
        CommonPopLayerActivity activity = start(null);
        activity.findViewById(R.id.iv_pic).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());

        activity = start("https://example.com/promo");
        // The close button finishes without starting anything, even when a link is set.
        activity.findViewById(R.id.ll_close).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
