/*
 * Starts the guide's video screen with a local file path and checks three things: its player was
 * handed that path, it shows a back button but no fullscreen button, and the back button finishes
 * the activity.
 */
package com.lanvonix.ui.checkinguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jallenex.common.appbase.CommonApplication;
import com.lanvonix.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Prefs;

/** The guide's video screen plays the path it is given, shows only a close button and closes on it. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {

    @Before
    public void setUp() {
        // Prefs and ARouter are set up before any activity is built; the cast requires the test
        // application to be a CommonApplication.
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setName("share_data").build();
        ARouter.init((CommonApplication) RuntimeEnvironment.getApplication());
    }

    @Test
    public void playsTheGivenVideoAndClosesOnTheBackButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra(PlayVideoActivity.sourcePathExtra, "/sdcard/guide/door.mp4");
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();

        StandardGSYVideoPlayer player = activity.findViewById(R.id.video_view);
        VideoView video = findVideoView(player);
        // The shadow records the path given to the VideoView, so this checks what was passed on
        // for playback, not what played.
        assertEquals("/sdcard/guide/door.mp4", shadowOf(video).getVideoPath());
        assertEquals(View.VISIBLE, player.getBackButton().getVisibility());
        assertEquals(View.GONE, player.getFullscreenButton().getVisibility());

        player.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Looks only at the player's direct children and returns the first VideoView. Failing with an
     * AssertionError names the missing view instead of leaving a null pointer for later.
     */
    private static VideoView findVideoView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof VideoView) {
                return (VideoView) child;
            }
        }
        throw new AssertionError("no VideoView in the player");
    }
}
