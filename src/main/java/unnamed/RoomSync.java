package unnamed;

import com.jallenex.common.appcommon.model.response.ThirdUsersResponseBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the signed-in user's linked third-party accounts on over the EventBus while the home
 * screen is up: registerBus opens it (LandlordHomeActivity.init), unregisterBus closes it (the
 * home screen's onDestroy and every sign-out), and dispatchUsers posts only while it is open.
 */
public class RoomSync {

    private static boolean registered;

    private RoomSync() {
    }

    public static void registerBus() {
        registered = true;
    }

    public static void unregisterBus() {
        registered = false;
    }

    public static void dispatchUsers(ThirdUsersResponseBean bean) {
        if (registered && bean != null) {
            EventBus.getDefault().post(bean);
        }
    }
}
