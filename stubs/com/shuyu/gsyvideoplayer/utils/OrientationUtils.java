// Stand-in for GSYVideoPlayer, which no registry serves: turns the screen with the device while a
// video plays. The stand-in follows no orientation sensor, so the screen stays in portrait.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    }

    public int getScreenType() {
        return screenType;
    }

    public void releaseListener() {
    }
}
