// Stand-in for GSYVideoPlayer's shot listener (GSYVideoShotListener), which no registry serves:
// receives a frame taken from the video.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
