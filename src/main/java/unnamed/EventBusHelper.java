package unnamed;

import android.app.Activity;

import com.jallenex.basic.event.bean.Event;

public class EventBusHelper {

    /**
     * watch an activity,receive event
     *
     * @param activity
     */
    public static void watchActivity(Activity activity) {

        dqs.a().a(activity);
    }

    /**
     * unwatch an activity,no receive event
     *
     * @param activity
     */
    public static void unwatchActivity(Activity activity) {

        dqs.a().c(activity);
    }

    /**
     * post an object
     *
     * @param obj
     */
    public static void post(Object obj) {
        // Only Event subclasses may be posted; any other object, including null, fails with
        // IllegalArgumentException before dqs is called.
        if (!(obj instanceof Event)) {
            throw new IllegalArgumentException("must extends com.jallenex.basic.event.bean.Event");
        }
        dqs.a().d(obj);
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
        dqs.a().f(obj);
    }
}
