/*
 * Moves events from the tracker to the server. log posts each event to a background HandlerThread,
 * where LocalEventCache stores it, and the cache calls back upload once a limit is passed. upload
 * wraps the events with device parameters and posts the request to the main handler for
 * TrackerUploadManager. flush skips the limit and submits the cache immediately on the caller's
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.syvero.libs.tracker.bean.CParam;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackerLogController {
    public static final String TAG = "Tracker.TrackerLogController";
    private Context context;
    private LocalEventCache cache;
    private int maxCount;
    private int maxSize;
    private Handler workerHandler;
    private Handler mainHandler;
    private HandlerThread logThread;
    private TrackerUploadManager uploader;
    private CParam param;

    public TrackerLogController(Context context,CParam param, int maxCount, int maxSize) {
        this.context = context;
        this.cache = new LocalEventCache(this.context, this);
        this.maxCount = maxCount;
        this.maxSize = maxSize;
        this.param = param;
        this.logThread = TrackerThreads.createThread("TrackerLogCache");
        // If TrackerThreads gives no thread, workerHandler stays null and log drops every event.
        if (this.logThread != null) {
            if (!logThread.isAlive()) {
                this.logThread.start();
            }

            this.workerHandler = new Handler(this.logThread.getLooper());
        }

        // Bound to the Looper of the thread constructing the controller; upload requests are sent
        // from there.
        this.mainHandler = new Handler(Looper.myLooper());
        this.uploader = new TrackerUploadManager(this.context);
    }

    public synchronized void log(TrackEvent event) {
        if (this.logThread != null && this.workerHandler != null) {
            this.workerHandler.post(new CacheWriteTask(this.cache, event));
        }
    }

    public void flush() {
        this.uploader.retryFailedUploads();
        this.cache.upload();
    }

    public boolean upload(final JSONArray eventsArray) {
        if (eventsArray == null) return false;
        if (TextUtils.isEmpty(eventsArray.toString())) return false;
        // Without network it logs an error and returns false, so LocalEventCache keeps its events.
        if(NetworkUtils.isNetworkAvailable(context)){
            // The request is one object holding a cParam object of nine device and app fields
            // alongside the events array.
            final JSONObject requestData = new JSONObject();
            JSONObject cParamRequestData = new JSONObject();
            try {
                cParamRequestData.put("gid",param.getGid());
                cParamRequestData.put("model",param.getModel());
                cParamRequestData.put("cid",param.getCid());
                cParamRequestData.put("userId",param.getUserId());
                cParamRequestData.put("osVersion",param.getOsVersion());
                cParamRequestData.put("appVersion",param.getAppVersion());
                cParamRequestData.put("BUILD_TAG",param.getBUILD_TAG());
                cParamRequestData.put("UserDeviceTypeEnum",param.getUserDeviceTypeEnum());
                cParamRequestData.put("pid",param.getPid());
                requestData.put("cParam",cParamRequestData);
                requestData.put("events",eventsArray);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        TrackerLogController.this.uploader.upload(requestData.toString());
                    }
                });

                // True means only that the request was queued, not that the server received it.
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                TrackerLog.error(TAG,"uploadData Error : "+e.getMessage());
                // A JSON error aborts before anything is posted.
                return false;
            }
        }
        TrackerLog.error(TAG,"无网络");
        return false;
    }

    /**
     * Both limits are compared with the cached event count in LocalEventCache.saveJson.
     */
    public int getMaxCount() {
        return this.maxCount;
    }

    public int getMaxSize() {
        return this.maxSize;
    }
}
