/*
 * A video player view built on GSYVideoPlayer's standard player that uses its own layout and adds
 * a separate play/pause image wired to the library's start action. It keeps the bottom progress
 * bar hidden in every clear UI state and starts playback again whenever a video finishes. Each
 * override first checks the static $flashChange field; when it is set, the override hands the call
 * to it and returns. Otherwise the override stores the user id as the account id, logs a trace
 * line and runs its own logic, usually after the superclass version. The super$ methods give
 * direct access to the superclass implementations that these overrides replace.
 */
package com.lanvonix.ui.checkinguide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lanvonix.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;

public class ABVideoPlayer extends StandardGSYVideoPlayer {
    public static transient volatile FlashChange $flashChange;
    public static final long PATCH_ID = 719756979154530393L;
    public static final long serialVersionUID = -5429847967855671122L;

    /**
     * Set in init once the layout has been inflated; updateStartImage switches its icon whenever
     * the player's state changes.
     */
    private ImageView startImage;

    /**
     * Static entry used by startImage's click listener to trigger the superclass start-icon
     * handling on the given player, sent to $flashChange instead when that field is set.
     */
    public static void performClickStartIcon(ABVideoPlayer player) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/ui/checkinguide/ABVideoPlayer;)V", player);
            return;
        }
        player.clickStartIcon();
    }

    /**
     * Each of the three constructors only defers to the matching superclass constructor.
     */
    public ABVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
    public ABVideoPlayer(Context context) {
        super(context);
    }

    public ABVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void init(Context context) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.(Landroid/content/Context;)V", this, context);
            return;
        }
        // Every override starts with these two steps: the user id read from AppConfig is stored as
        // the account id, then a trace line with the method signature and the current time is
        // logged.
        AppConfig.setAccountId(AppConfig.getUserId());
        AppLog.trace("method->com.lanvonix.ui.checkinguide.ABVideoPlayer.init(android.content.Context),return->void {,}" + DateUtil.currentDateTime());
        // The superclass init inflates the layout from getLayoutId, so the imgStart lookup must
        // come after this call; run earlier, it would not find the view.
        super.init(context);
        startImage = (ImageView)findViewById(R.id.imgStart);
        startImage.setOnClickListener(new OnClickListener() {
            public static final long PATCH_ID = 4815702144855113056L;
            public static final long serialVersionUID = -2678197422171684784L;

            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(AppConfig.getUserId());
                AppLog.trace("method->com.lanvonix.ui.checkinguide.ABVideoPlayer$1.onClick(android.view.View),return->void {,}"
                        + DateUtil.currentDateTime());
                // The listener itself, the clicked view and a descriptor of onClick are passed to
                // TASMDispatcher before the real action runs.
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // ABVideoPlayer.this is the outer player; inside the anonymous listener, plain
                // this refers to the listener.
                ABVideoPlayer.performClickStartIcon(ABVideoPlayer.this);
            }
        });
    }

    @Override
    public void updateStartImage() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("updateStartImage.()V", this);
            return;
        }
        AppConfig.setAccountId(AppConfig.getUserId());
        AppLog.trace("method->com.lanvonix.ui.checkinguide.ABVideoPlayer.updateStartImage(),return->void " + DateUtil.currentDateTime());
        // Only the playing state shows the pause icon; the error state and every other state show
        // play, so the same tap on startImage reads as pause or play depending on the current
        // state.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startImage.setImageResource(R.drawable.icon_online_pause);

        } else if (mCurrentState == CURRENT_STATE_ERROR) {

            startImage.setImageResource(R.drawable.icon_online_play);

        } else {

            startImage.setImageResource(R.drawable.icon_online_play);

        }

        // mStartButton is changed only when it is an ImageView. While playing, its image is
        // cleared (resource 0), which leaves the start button blank. In any other state it shows
        // the demo play icon.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {

                imageView.setImageResource(0);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.demo_video_play);
            } else {
                imageView.setImageResource(R.drawable.demo_video_play);
            }
        }
    }

    @Override
    public void hideAllWidget() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("hideAllWidget.()V", this);
            return;
        }
        AppConfig.setAccountId(AppConfig.getUserId());
        AppLog.trace("method->com.lanvonix.ui.checkinguide.ABVideoPlayer.hideAllWidget(),return->void " + DateUtil.currentDateTime());
        super.hideAllWidget();
        // The bottom progress bar is hidden after the superclass call so that this setting is the
        // last one applied; each clear-state override below follows the same pattern.
        setViewShowState(mBottomProgressBar, GONE);
    }
    @Override
    public void changeUiToPlayingClear() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("changeUiToPlayingClear.()V", this);
            return;
        }
        AppConfig.setAccountId(AppConfig.getUserId());
        AppLog.trace("method->com.lanvonix.ui.checkinguide.ABVideoPlayer.changeUiToPlayingClear(),return->void " + DateUtil.currentDateTime());
        super.changeUiToPlayingClear();
        setViewShowState(mBottomProgressBar, GONE);
    }

    @Override
    public void changeUiToPauseClear() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("changeUiToPauseClear.()V", this);
            return;
        }
        AppConfig.setAccountId(AppConfig.getUserId());
        AppLog.trace("method->com.lanvonix.ui.checkinguide.ABVideoPlayer.changeUiToPauseClear(),return->void " + DateUtil.currentDateTime());
        super.changeUiToPauseClear();
        setViewShowState(mBottomProgressBar, GONE);

    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("changeUiToPlayingBufferingClear.()V", this);
            return;
        }
        AppConfig.setAccountId(AppConfig.getUserId());
        AppLog.trace("method->com.lanvonix.ui.checkinguide.ABVideoPlayer.changeUiToPlayingBufferingClear(),return->void " + DateUtil.currentDateTime());
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mBottomProgressBar, GONE);
    }



    @Override
    public void changeUiToCompleteClear() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("changeUiToCompleteClear.()V", this);
            return;
        }
        AppConfig.setAccountId(AppConfig.getUserId());
        AppLog.trace("method->com.lanvonix.ui.checkinguide.ABVideoPlayer.changeUiToCompleteClear(),return->void " + DateUtil.currentDateTime());
        super.changeUiToCompleteClear();
        setViewShowState(mBottomProgressBar, GONE);

    }
    @Override
    public void onAutoCompletion() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onAutoCompletion.()V", this);
            return;
        }
        AppConfig.setAccountId(AppConfig.getUserId());
        AppLog.trace("method->com.lanvonix.ui.checkinguide.ABVideoPlayer.onAutoCompletion(),return->void " + DateUtil.currentDateTime());
        super.onAutoCompletion();

        //播放完毕了，继续播放
        startPlayLogic();
    }
    @Override
    public int getLayoutId() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The dispatched result comes back boxed, hence the Number cast before returning an
            // int.
            return ((Number) change._access$dispatch("getLayoutId.()I", this)).intValue();
        }
        AppConfig.setAccountId(AppConfig.getUserId());
        AppLog.trace("method->com.lanvonix.ui.checkinguide.ABVideoPlayer.getLayoutId(),return->int " + DateUtil.currentDateTime());
        // This layout must contain the imgStart view that init looks up, or init cannot wire
        // startImage.
        return R.layout.guide_online_video_layout;
    }

    /**
     * Each super$ method runs the superclass version directly, bypassing this class's override
     * together with its $flashChange check and its tracing.
     */
    public void super$changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
    }

    public void super$changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    public void super$changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
    }

    public void super$changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    public void super$hideAllWidget() {
        super.hideAllWidget();
    }

    public void super$init(Context context) {
        super.init(context);
    }

    public void super$onAutoCompletion() {
        super.onAutoCompletion();
    }

}
