// Stand-in for RxFFmpeg, which no registry serves and which runs a native ffmpeg build: no ffmpeg
// is in this build, so every command ends, on the main thread, in its subscriber's onError.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    /** A command waiting for its subscriber. */
    public Command runCommandRxJava(String[] command) {
        return new Command(command);
    }

    /** Stops the running command; none runs here. */
    public void exit() {
        handler.removeCallbacksAndMessages(null);
    }

    public class Command {
        private final String[] command;

        Command(String[] command) {
            this.command = command;
        }

        /** Runs the command for subscriber (RxJava's subscribe). */
        public void subscribe(final RxFFmpegSubscriber subscriber) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    subscriber.onError("ffmpeg is not available in this build: " + TextUtils.join(" ", command));
                }
            });
        }
    }
}
