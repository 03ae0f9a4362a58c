package unnamed;

import android.app.Activity;

/** Holds the screen that a face liveness session runs on. */
public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
