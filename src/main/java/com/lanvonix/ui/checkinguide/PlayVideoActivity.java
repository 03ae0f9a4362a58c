/*
 * Plays the video at the path passed in the intent, with the title bar hidden. init configures the
 * player, installs a cover image filled from a captured frame, turns the back button into a close
 * control routed to onBackPressed, hides the fullscreen button and starts playback. onPause and
 * onResume forward to the player, and onDestroy releases playback and the orientation listener.
 * Back first returns from landscape and only then clears callbacks and closes. The lifecycle
 * methods use videoPlayer and orientationUtils, which init assigns.
 */
package com.lanvonix.ui.checkinguide;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PlayVideoActivity extends BaseActivity {


    public static final String sourcePathExtra="PlayVideoActivity_Source_Path";


    private StandardGSYVideoPlayer videoPlayer;


    private OrientationUtils orientationUtils;


    @Override
    public void init() {

        hideTitleView();
        String sourcePath = getIntent().getStringExtra(sourcePathExtra);
        videoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.video_view);

        // The source set here is what startPlayLogic at the end of init plays.
        videoPlayer.setUp(sourcePath,true,"");
        //增加封面
        final ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(imageView);
        // The cover starts empty and is filled when getBitmap delivers the captured frame. imageView
        // is final so this callback can reach it.
        videoPlayer.taskShotPic(new GSYVideoShotListener() {
            @Override
            public void getBitmap(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        });

        //设置返回按键功能
        videoPlayer.getBackButton().setImageResource(R.drawable.ui_video_ic_close);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this,videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.setIsTouchWiget(true);

        // Routing the on-screen button through onBackPressed makes it obey the same landscape
        // check as the system back key.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                onBackPressed();
            }
        });

        //开始播放
        videoPlayer.startPlayLogic();
    }




    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps playback from continuing while the activity
        // is not in the foreground.
        videoPlayer.onVideoPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }


    @Override
    public int getContentView() {
        return R.layout.activity_play_video;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by GSYVideoManager, not only this player.
        GSYVideoManager.releaseAllVideos();
        // orientationUtils is non-null only once init has run past its creation.
        if (orientationUtils!=null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed(){
        //先返回正常状态
        if(orientationUtils.getScreenType()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            // performClick still fires although the button was set GONE in init; returning keeps
            // the activity open so only the orientation changes.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        videoPlayer.setVideoAllCallBack(null);
        // Reached only in the normal orientation, after the callbacks are cleared.
        super.onBackPressed();
    }


}
