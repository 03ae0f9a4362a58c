// Stand-in for GSYVideoPlayer, which no registry serves: the player's event callbacks. The app only
// clears them (setVideoAllCallBack(null)), so the stand-in declares none.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
