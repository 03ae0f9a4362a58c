/*
 * Buffers tracker events as JSON strings in a private SharedPreferences string set and hands them
 * to TrackerLogController for upload. saveEvent turns a TrackEvent into JSON by its type, and
 * saveJson appends it. Once the running count passes either controller limit, upload loads every
 * stored event and clears the store only when the controller accepts the batch. The count starts
 * from the stored set size, so it carries across process restarts.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.syvero.libs.tracker.bean.ApiTrackerModel;
import com.syvero.libs.tracker.bean.AppTrackerModel;
import com.syvero.libs.tracker.bean.HybridTrackerModel;
import com.syvero.libs.tracker.bean.ImgTrackerModel;
import com.syvero.libs.tracker.bean.PageTrackerModel;
import com.syvero.libs.tracker.bean.TrackerModel;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventCache {
    private static final String PREFS_NAME = "tracker_data_cache";// SharedPreferences的name
    private static final String KEY_EVENTS = "tracker_data";// SharedPreferences的key
    private Context context;// 上下文
    private TrackerLogController controller;//Tracker日志控制器
    private final AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Stays -1 only until the constructor reads the stored set size.
     */
    private int cachedCount = -1;// 缓存的Event事件数
    private SharedPreferences prefs;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public LocalEventCache(Context context, TrackerLogController controller) {
        this.context = context;
        this.controller = controller;
        this.prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        cachedCount = prefs.getStringSet(KEY_EVENTS, new ConcurrentSkipListSet<String>()).size();
    }

    public synchronized void saveEvent(TrackEvent event) {
        // Null events and null models are ignored.
        if (event != null && event.getModel() != null) {
            TrackerModel model = event.getModel();

            JSONObject resultJson = null;
            // Each of the five known types merges its own perf section into the base JSON; any
            // other type, including the default 0 of a fresh TrackEvent, leaves resultJson null
            // and nothing is stored.
            switch (event.getType()) {
                case TrackEvent.TYPE_PAGE:
                    PageTrackerModel pagePerf = model.pagePerf;
                    JSONObject pageData = TrackerJsonMapper.toBaseJson(model);
                    resultJson = TrackerJsonMapper.addPagePerf(pageData, pagePerf);
                    break;
                case TrackEvent.TYPE_API:
                    ApiTrackerModel apiPerf = model.apiPerf;
                    JSONObject apiData = TrackerJsonMapper.toBaseJson(model);
                    resultJson = TrackerJsonMapper.addApiPerf(apiData, apiPerf);
                    break;
                case TrackEvent.TYPE_IMG:
                    ImgTrackerModel imgPerf = model.imgPerf;
                    JSONObject imgData = TrackerJsonMapper.toBaseJson(model);
                    resultJson = TrackerJsonMapper.addImgPerf(imgData, imgPerf);
                    break;
                case TrackEvent.TYPE_APP:
                    AppTrackerModel appPerf = model.appPerf;
                    JSONObject appData = TrackerJsonMapper.toBaseJson(model);
                    resultJson = TrackerJsonMapper.addAppPerf(appData, appPerf);
                    break;
                case TrackEvent.TYPE_HYBRID:
                    HybridTrackerModel hybridPref = model.hybridPref;
                    JSONObject hybridData = TrackerJsonMapper.toBaseJson(model);
                    resultJson = TrackerJsonMapper.addHybridPerf(hybridData, hybridPref);
                    break;
            }

            if (resultJson != null) {
                saveJson(resultJson);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void saveJson(JSONObject data) {
        String result = data.toString();
        SharedPreferences.Editor editor = this.prefs.edit();
        // The set returned by getStringSet must not be modified, so a copy is changed and written
        // back instead.
        Set<String> storedEvents = this.prefs.getStringSet(KEY_EVENTS, new ConcurrentSkipListSet<String>());

        // 拷贝原始数据到一个新集合
        ConcurrentSkipListSet<String> newDatas = new ConcurrentSkipListSet<>(storedEvents);
        newDatas.add(result);
        editor.putStringSet(KEY_EVENTS, newDatas);
        editor.apply();
        // Incremented even when an identical JSON string was already stored, because the set keeps
        // only one copy; the count can then exceed the real number of entries.
        this.cachedCount++;
        // With the builder defaults of 10 and 100, the eleventh saved event makes the count 11,
        // which is above 10, and triggers upload.
        if (this.getCachedCount() > this.controller.getMaxCount() || this.getCachedCount() > this.controller.getMaxSize()) {
            this.upload();
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void upload() {
        // 1. 取出所有数据
        final JSONArray data = this.loadEvents();
        // 2. 上传数据
        if (data != null) {
            // The controller returns true once the request is posted, before the network call
            // runs, so the store is cleared at that point; on false the events stay for a later
            // attempt.
            if (controller.upload(data)) {
                // 清空本地存储的数据
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.remove(KEY_EVENTS);
                editor.apply();
                this.cachedCount = 0;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public JSONArray loadEvents() {
        Set<String> storedEvents = this.prefs.getStringSet(KEY_EVENTS, new ConcurrentSkipListSet<String>());
        // The skip-list set orders entries by string value, so the array follows JSON text order,
        // not insertion order.
        ConcurrentSkipListSet<String> newDatas = new ConcurrentSkipListSet<>(storedEvents);
        if (!storedEvents.isEmpty()) {
            JSONArray array = new JSONArray();
            Iterator iterator = newDatas.iterator();

            while (iterator.hasNext()) {
                String tmp = (String) iterator.next();

                try {
                    JSONObject object = new JSONObject(tmp);
                    array.put(object);
                } catch (JSONException e) {
                    // A malformed entry is skipped, so the array can hold fewer items than the
                    // store.
                    e.printStackTrace();
                }
            }

            return array;
        } else {
            // Null when nothing is stored, which makes upload a no-op.
            return null;
        }
    }

    public synchronized int getCachedCount() {
        return cachedCount;
    }
}
