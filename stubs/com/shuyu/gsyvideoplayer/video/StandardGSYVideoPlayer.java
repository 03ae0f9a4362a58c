// Stand-in for GSYVideoPlayer, which no registry serves and which plays through its own native
// player: this player hands the video to the platform's VideoView. It shows the subclass's layout
// (getLayoutId) with a start button, back and fullscreen buttons and a bottom progress bar over
// the video, keeps the play state in mCurrentState, and calls the hooks (updateStartImage,
// changeUiTo...Clear, onAutoCompletion) that subclasses override. taskShotPic takes the first
// frame with MediaMetadataRetriever.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.HashMap;

/**
 * The library's player plays through its own player core with a full control layout; this one
 * hands the video to VideoView, builds its buttons in code, and drops the gesture, caching, title
 * and callback settings.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected VideoView mVideoView;
    protected FrameLayout mThumbImageViewLayout;
    protected String mUrl;
    protected boolean mIsTouchWiget;
    protected VideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    /**
     * fullFlag is ignored, while the library uses it to mark the fullscreen copy of the player.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout shown over the video; 0 for none. */
    public int getLayoutId() {
        // The library returns its standard control layout here; 0 adds no layout.
        return 0;
    }

    public void init(Context context) {
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        mBackButton = new ImageView(context);
        mBackButton.setVisibility(GONE);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        mStartButton = start;
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Nothing moves this bar with playback progress, unlike the library.
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, size / 8, Gravity.BOTTOM));
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
                changeUiToCompleteClear();
                onAutoCompletion();
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mCurrentState = CURRENT_STATE_ERROR;
                updateStartImage();
                return true;
            }
        });
    }

    /**
     * cacheWithPlay and title are ignored; the library caches while playing and shows the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCurrentState = CURRENT_STATE_NORMAL;
        GSYVideoManager.register(this);
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Nothing reads this flag; in the library it turns the swipe gestures for seeking, volume and
     * brightness on or off.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * The callback is stored but never called, unlike the library, which reports player events
     * through it.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        mVideoView.setVideoPath(mUrl);
        mVideoView.start();
        mThumbImageViewLayout.setVisibility(GONE);
        mCurrentState = CURRENT_STATE_PLAYING;
        changeUiToPlayingClear();
        updateStartImage();
    }

    /** Plays from the start, pauses while playing, and resumes while paused. */
    public void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mVideoView.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
            changeUiToPauseClear();
            updateStartImage();
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mVideoView.start();
            mCurrentState = CURRENT_STATE_PLAYING;
            changeUiToPlayingClear();
            updateStartImage();
        }
    }

    public void release() {
        mVideoView.stopPlayback();
        mCurrentState = CURRENT_STATE_NORMAL;
        updateStartImage();
    }

    /** Takes the video's first frame off the main thread and hands it to listener on the main thread. */
    public void taskShotPic(final GSYVideoShotListener listener) {
        // Unlike the library, which copies the picture on screen, this reads a frame from the
        // source; if reading fails, listener is never called.
        final String url = mUrl;
        if (url == null || listener == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                Bitmap frame = null;
                try {
                    if (url.startsWith("http")) {
                        retriever.setDataSource(url, new HashMap<String, String>());
                    } else {
                        retriever.setDataSource(url);
                    }
                    frame = retriever.getFrameAtTime();
                } catch (RuntimeException e) {
                    frame = null;
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                final Bitmap shot = frame;
                if (shot != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.getBitmap(shot);
                        }
                    });
                }
            }
        }).start();
    }

    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    public void hideAllWidget() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    public void changeUiToPlayingClear() {
        hideAllWidget();
    }

    public void changeUiToPauseClear() {
        hideAllWidget();
        setViewShowState(mStartButton, VISIBLE);
    }

    public void changeUiToPlayingBufferingClear() {
        hideAllWidget();
    }

    public void changeUiToCompleteClear() {
        hideAllWidget();
        setViewShowState(mStartButton, VISIBLE);
    }

    public void onAutoCompletion() {
        updateStartImage();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
