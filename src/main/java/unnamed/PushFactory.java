package unnamed;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Makes the app's push registration; push is unavailable while the user has turned the app's
 * notifications off.
 */
public class PushFactory {

    public static boolean isPushUnavailable(Context context) {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static PushRegistrar createRegistrar(Context context) {
        return new PushRegistrar(context);
    }
}
