package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;

import com.jallenex.basic.event.bean.Event;

public class EventBusHelper {

    /**
     * watch an activity,receive event
     *
     * @param activity
     */
    public static void watchActivity(Activity activity) {

        EventBus.getDefault().register(activity);
    }

    /**
     * unwatch an activity,no receive event
     *
     * @param activity
     */
    public static void unwatchActivity(Activity activity) {

        EventBus.getDefault().unregister(activity);
    }

    /**
     * post an object
     *
     * @param obj
     */
    public static void post(Object obj) {
        // Only Event subclasses may be posted; any other object, including null, fails with
        // IllegalArgumentException before EventBus is called.
        if (!(obj instanceof Event)) {
            throw new IllegalArgumentException("must extends com.jallenex.basic.event.bean.Event");
        }
        EventBus.getDefault().post(obj);
    }

    /**
     * post an object sticky
     *
     * @param obj
     */
    public static void postSticky(Object obj) {
        // The same Event-only rule applies to sticky posts.
        if (!(obj instanceof Event)) {
            throw new IllegalArgumentException("must extends com.jallenex.basic.event.bean.Event");
        }
        EventBus.getDefault().postSticky(obj);
    }
}
