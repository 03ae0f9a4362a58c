package unnamed;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Whether the app holds a runtime permission (the hybrid pages' photo and camera choosers ask
 * before they start).
 */
public class PermissionUtils {

    public static boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(HybridManager.getInstance().getContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(String permission) {
        return checkPermission(permission);
    }
}
