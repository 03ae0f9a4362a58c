package unnamed;

import android.content.Context;

/**
 * Ends the app for the screens' double-back exit: the app's screens are finished, then the
 * process (ActivityStack.exitApp does the work).
 */
public class AppManager {

    private static AppManager instance;

    public static AppManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void killProcess() {
        ActivityStack.getInstance().exitApp();
    }
}
