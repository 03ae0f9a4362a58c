/*
 * Keeps one shared VolleyManager together with a static application context, and hands out the
 * Volley request queue owned by the HttpHelper singleton. Each getInstance call overwrites
 * appContext: the no-argument form takes CommonApplication's context, the other takes the
 * caller's.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.network.HttpHelper;
import com.syvero.flash.core.runtime.FlashChange;

public class VolleyManager {
    public static transient volatile FlashChange $flashChange;
    public static VolleyManager instance;
    public static Context appContext;

    public static int envIndex = 0;

    public static int orderEnvIndex = 0;

    public static final long serialVersionUID = -8523930599076735053L;

    /**
     * Empty constructor
     */
    public VolleyManager() {

    }

    /**
     * Get single instance of volley Manager
     *
     * @return instance
     */
    public static VolleyManager getInstance() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VolleyManager) change._access$dispatch("a.()Lbmf;");
        }
        if (instance == null) {
            instance = new VolleyManager();
        }
        // Set on every call, not only when the instance is created, so the most recent call
        // decides the context.
        appContext = CommonApplication.getAppContext();
        return instance;
    }

    public static VolleyManager getInstance(Context context) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VolleyManager) change._access$dispatch("a.(Landroid/content/Context;)Lbmf;", context);
        }
        if (instance == null) {
            instance = new VolleyManager();
        }
        // Replaces whatever context an earlier call stored, including the application one.
        appContext = context;
        return instance;
    }

    /**
     * Get request queue from HttpHelper
     *
     * @return request queue
     */
    public static RequestQueue getRequestQueue() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (RequestQueue) change._access$dispatch("b.()Lcom/android/volley/RequestQueue;");
        }
        // Static and independent of the instance, so callers need not call getInstance first.
        return HttpHelper.getInstance().getRequestQueue();
    }

}
