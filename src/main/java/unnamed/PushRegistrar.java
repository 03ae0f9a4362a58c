package unnamed;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * The device's registration with the push service (JPush): its registration id.
 */
public class PushRegistrar {

    private final Context context;

    public PushRegistrar(Context context) {
        this.context = context;
    }

    public String getRegistrationId() {
        return JPushInterface.getRegistrationID(context);
    }
}
