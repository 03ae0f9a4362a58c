package unnamed;

import android.content.Context;

import com.jallenex.common.appcommon.model.response.RegisterResponseBean;

/**
 * AppHelper (toasts, quick-tap guard, login info) under the name some callers use, with the
 * other names they call for the same things.
 */
public class DialogUtils extends AppHelper {

    /** A short message to the user, as a toast. */
    public static void showMessage(Context context, int flag, String message) {
        showToast(context, flag, message);
    }

    public static void showErrorMessage(Context context, int flag, String message) {
        showToast(context, flag, message);
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    /** Stores the signed-in user's details from a user-info answer, as saveLoginInfo does. */
    public static void saveUserInfo(RegisterResponseBean response) {
        saveLoginInfo(response);
    }
}
