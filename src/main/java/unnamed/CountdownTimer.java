/*
 * Extends Android's CountDownTimer to report each tick as a whole-second string, and the finish
 * event, to one optional TickListener. The listener is set through setListener and may stay null,
 * in which case ticks and finish are ignored. Exceptions thrown by the listener are swallowed, so
 * they never escape the timer callbacks.
 */
package unnamed;

import android.os.CountDownTimer;

import com.syvero.flash.core.runtime.FlashChange;

public class CountdownTimer extends CountDownTimer {
    /**
     * When set, each overridden or public method hands its call and arguments to this object and
     * returns without running its own body.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 4787335865419232155L;

    private TickListener listener;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }


    @Override
    public void onFinish() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onFinish.()V", this);
            return;
        }
        try {
            if (listener != null) {
                listener.onCountdownFinished();
            }
        } catch (Exception e) {
        }
    }

    public void setListener(TickListener listener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lblu$a;)V", this, listener);
            return;
        }
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onTick.(J)V", this, new Long(millisUntilFinished));
            return;
        }
        try {
            // Adding 15 ms before the integer division lets a value a few ms under a whole second
            // count as that second: 2990 ms gives 3005 / 1000 = "3", while 2980 ms gives 2995 /
            // 1000 = "2".
            String timeLeft = "" + ((millisUntilFinished + 15) / 1000);
            if (listener != null) {
                listener.onCountdownTick(timeLeft);
            }
        } catch (Exception e) {
        }

    }

    public interface TickListener {
        void onCountdownFinished();

        void onCountdownTick(String time);
    }
}
