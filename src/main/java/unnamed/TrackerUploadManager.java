/*
 * Queues tracker JSON bodies for upload on its own handler thread and keeps the ones that fail in
 * SharedPreferences so they can be sent again. upload posts a PostTask per body, and that task's
 * callback appends failed bodies to a stored string set. When a connectivity broadcast arrives
 * while a network is available, retryFailedUploads reposts every stored body and clears the set.
 * Tracker.getInstance().isEnabled() chooses the test endpoint over the production one on each
 * send.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public final class TrackerUploadManager {

    private final String TAG = "UploadManager";

    private static TrackerUploadManager instance;

    /**
     * Never written to; it only serves as the empty default when no failure set has been stored
     * yet.
     */
    private ConcurrentSkipListSet<String> failureCache = new ConcurrentSkipListSet<>();

    private static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    private static final String PROD_URL = "https://tracelog.example/appPerfLog";

    private static final String TEST_URL = "https://tracelog.fvt.example/appPerfLog";

    private static final String FAILURE_TEMP_CACHE_NAME = "tracker_failure_temp_data_cache";

    private static final String FAILURE_DATA_KEY = "tracker_failure_data";

    private static final String FAILURE_PREFS_NAME = "tracker_failure_data_name";

    private Context context;

    private Handler handler;

    private HandlerThread thread;

    private SharedPreferences prefs;

    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (CONNECTIVITY_ACTION.equalsIgnoreCase(action)) {
                // unavailable
                if (!NetworkUtils.isNetworkAvailable(TrackerUploadManager.this.context)) {
                    return;
                }

                retryFailedUploads();
            }
        }
    };

    /**
     * Kept as a field so it stays strongly reachable for the manager's lifetime, because each
     * PostTask holds it only weakly.
     */
    private UploadCallback uploadCallback = new UploadCallback() {
        @Override
        public void onSuccess(String json) {
            TrackerLog.debug(TAG, "上报成功 : " + json);
        }

        @Override
        public void onFailure(String json) {
            TrackerLog.debug(TAG, "上报失败 : " + json);

            if (TextUtils.isEmpty(json)) {
                return;
            }

            // timeKey holds the whole JSON body, so identical bodies are stored once because the
            // set drops duplicates.
            String timeKey = json;

            if (prefs != null) {
                // The set returned by getStringSet must not be modified, so it is copied before
                // the new body is added and the copy is written back.
                Set<String> cache = prefs.getStringSet(FAILURE_DATA_KEY, failureCache);
                ConcurrentSkipListSet<String> timesTmp = new ConcurrentSkipListSet<>(cache);
                timesTmp.add(timeKey);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putStringSet(FAILURE_DATA_KEY, timesTmp);
                editor.apply();
            }
        }
    };

    public TrackerUploadManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(FAILURE_PREFS_NAME, Context.MODE_PRIVATE);

        // The fixed non-empty name means createThread returns a started thread, so handler gets
        // set. The isAlive check below avoids calling start twice, which would throw.
        this.thread = TrackerThreads.createThread("TrackerLogUpload");

        if (this.thread != null) {

            if (!this.thread.isAlive()) {
                this.thread.start();
            }

            this.handler = new Handler(this.thread.getLooper());
        }

        try {
            this.context.registerReceiver(this.connectivityReceiver, new IntentFilter(CONNECTIVITY_ACTION));
        } catch (Exception e) {
            TrackerLog.error(TAG, e.getMessage());
        }
    }

    /**
     * Returns false only for a null or empty body. True means the task was queued, not that the
     * upload succeeded.
     */
    public boolean upload(String bodyParam) {
        boolean result = true;
        String formatBodyParam = bodyParam;
        String url;
        if (TextUtils.isEmpty(formatBodyParam)) {
            result = false;
        } else {
            if (Tracker.getInstance().isEnabled()) {
                url = TEST_URL;
            } else {
                url = PROD_URL;
            }
            PostTask task = new PostTask(url, formatBodyParam, uploadCallback);
            handler.post(task);
        }
        return result;
    }

    public void retryFailedUploads() {
        Set<String> cache = prefs.getStringSet(FAILURE_DATA_KEY, failureCache);
        if (cache.isEmpty()) {
            return;
        }
        // Iterating a copy keeps the loop independent of the stored set, which onFailure may
        // rewrite while tasks run.
        ConcurrentSkipListSet<String> timesTmp = new ConcurrentSkipListSet<>(cache);
        String url = PROD_URL;
        if (Tracker.getInstance().isEnabled()) {
            url = TEST_URL;
        }
        for (String timeKey : timesTmp) {
            PostTask task = new PostTask(url, timeKey, uploadCallback);
            handler.post(task);
        }

        // The key is removed right after posting, before the tasks run on the handler thread, so
        // bodies that fail again are added back by onFailure into a fresh set.
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(FAILURE_DATA_KEY);
        editor.apply();
    }


    public interface UploadCallback {
        void onSuccess(String json);

        void onFailure(String json);
    }

}
