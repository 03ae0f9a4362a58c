package unnamed;

import android.support.v4.content.ContextCompat;

import com.jallenex.common.appbase.CommonApplication;

/**
 * The application's resources by id: com.lanvonix.util.ResourceUtils under the name most
 * callers use, with the other names they call for the same lookups.
 */
public class ResourceHelper extends com.lanvonix.util.ResourceUtils {

    public static int getColorCompat(int resId) {
        return ContextCompat.getColor(CommonApplication.getAppContext(), resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getDimens(resId);
    }
}
