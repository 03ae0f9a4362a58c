/*
 * Tracks the browser activities as one process-wide instance. A pool of ten activity classes is
 * handed out so several browser screens can stack. Each class is marked busy when a record for it
 * is added, and free again when that record is removed. Records are kept newest first. This order
 * lets the manager find the live top activity, or close everything newer than a given record and
 * relaunch it. It can also find a URL in any page's web history and jump back to it. It also
 * stores completion listeners keyed by URL.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import com.syvero.hy.browser.HyView;
import com.syvero.hy.browser.HyWebBaseActivity;
import com.syvero.hy.browser.activity.HyWebActivity01;
import com.syvero.hy.browser.activity.HyWebActivity02;
import com.syvero.hy.browser.activity.HyWebActivity03;
import com.syvero.hy.browser.activity.HyWebActivity04;
import com.syvero.hy.browser.activity.HyWebActivity05;
import com.syvero.hy.browser.activity.HyWebActivity06;
import com.syvero.hy.browser.activity.HyWebActivity07;
import com.syvero.hy.browser.activity.HyWebActivity08;
import com.syvero.hy.browser.activity.HyWebActivity09;
import com.syvero.hy.browser.activity.HyWebActivity10;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WebViewManager {

    private static final WebViewManager instance = new WebViewManager();
    /**
     * addRecord inserts at index 0, so iterating goes from the most recent activity to the oldest.
     */
    private LinkedList<ActivityRecord> records = new LinkedList<ActivityRecord>();
    private LinkedList<ActivityEntry> entries = new LinkedList<ActivityEntry>();
    /**
     * Keys are the exact strings given to putCallback, and a later put with the same string
     * replaces the listener.
     */
    private Map<String, BrowserConfigManager.OnCompleteListener> callbacks = new HashMap<String, BrowserConfigManager.OnCompleteListener>();

    /**
     * Order matters: nextActivityClass takes the first free entry, so classes are handed out in
     * this sequence.
     */
    private WebViewManager() {
        entries.add(new ActivityEntry(HyWebActivity01.class));
        entries.add(new ActivityEntry(HyWebActivity02.class));
        entries.add(new ActivityEntry(HyWebActivity03.class));
        entries.add(new ActivityEntry(HyWebActivity04.class));
        entries.add(new ActivityEntry(HyWebActivity05.class));
        entries.add(new ActivityEntry(HyWebActivity06.class));
        entries.add(new ActivityEntry(HyWebActivity07.class));
        entries.add(new ActivityEntry(HyWebActivity08.class));
        entries.add(new ActivityEntry(HyWebActivity09.class));
        entries.add(new ActivityEntry(HyWebActivity10.class));
    }

    public void putCallback(String url, BrowserConfigManager.OnCompleteListener callback) {
        callbacks.put(url, callback);
    }

    public BrowserConfigManager.OnCompleteListener getCallback(String url) {
        return callbacks.get(url);
    }

    /**
     * Returns null when no listener is stored under url.
     */
    public BrowserConfigManager.OnCompleteListener removeCallback(String url) {
        if (callbacks.containsKey(url)) {
            return callbacks.remove(url);
        }
        return null;
    }

    public static WebViewManager getInstance() {
        return instance;
    }

    private ActivityEntry findEntry(Class cls) {
        for (ActivityEntry entry : entries) {
            if (cls == entry.activityClass) {
                return entry;
            }
        }
        return null;
    }

    public LinkedList<ActivityRecord> getRecords() {
        return records;
    }

    /**
     * activityClass is copied from the live activity so removeRecord can still free the pool entry
     * after releaseRecord has cleared activity.
     */
    public void addRecord(ActivityRecord record) {
        record.activityClass = record.activity.getClass();
        records.add(0, record);
        ActivityEntry entry = findEntry(record.activity.getClass());
        if (entry != null) {
            entry.state = 1;
        }
    }

    /**
     * Compares uuids ignoring case and returns the first match, starting from the newest record.
     */
    public ActivityRecord findRecord(String uuid) {
        for (ActivityRecord record : records) {
            if (record.uuid.equalsIgnoreCase(uuid)) {
                return record;
            }
        }
        return null;
    }

    public int getRecordCount() {
        return records.size();
    }

    /**
     * A keep-alive record stays in the list with its activity cleared, and its pool entry stays
     * busy. Any other record is removed and its entry is freed.
     */
    public void releaseRecord(ActivityRecord record) {
        if (record == null) {
            return;
        }
        if (record.keepAlive) {
            record.activity = null;
        } else {
            removeRecord(record);
        }
    }

    public void removeRecord(ActivityRecord record) {
        if (record == null) {
            return;
        }
        records.remove(record);
        ActivityEntry entry = findEntry(record.activityClass);
        if (entry != null) {
            entry.state = 0;
        }
    }

    /**
     * Picks the first free class. When every entry is busy, the last class is reused, so the
     * result is not null once the pool is filled.
     */
    private Class nextActivityClass() {
        Class cls = null;
        for (ActivityEntry entry : entries) {
            if (entry.state == 0) {
                cls = entry.activityClass;
                break;
            }
        }
        if (cls == null) {
            // all entries are in use, reuse the last one
            cls = entries.peekLast().activityClass;
        }
        return cls;
    }

    public void launchDefault(Activity activity, Bundle bundle) {
        launch(activity, bundle, -1, HyWebBaseActivity.REQUEST_CODE);
    }

    /**
     * open_type defaults to 0 here. Flags are added only when positive, and a negative requestCode
     * falls back to HyWebBaseActivity.REQUEST_CODE.
     */
    public void launch(Activity activity, Bundle bundle, int flags, int requestCode) {
        Class cls = nextActivityClass();
        if (cls == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, cls);

        if (bundle == null) {
            bundle = new Bundle();
        }
        if (!bundle.containsKey("open_type")) {
            bundle.putInt("open_type", 0);
        }

        intent.putExtras(bundle);
        if (flags > 0) {
            intent.addFlags(flags);
        }
        activity.startActivityForResult(intent, requestCode < 0 ? HyWebBaseActivity.REQUEST_CODE : requestCode);
    }

    /**
     * First drops every record newer than record, then starts record's class with open_type
     * defaulting to 1. With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought
     * back with the activities above it cleared, instead of a new one being created.
     */
    public void relaunchRecord(Activity activity, ActivityRecord record, Bundle bundle) {
        closeAbove(record);

        Intent intent = new Intent();
        intent.setClass(activity, record.activityClass);

        if (bundle == null) {
            bundle = new Bundle();
        }
        if (!bundle.containsKey("open_type")) {
            bundle.putInt("open_type", 1);
        }

        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.addFlags(flags);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    private void closeAbove(ActivityRecord record) {
        List<ActivityRecord> above = recordsAbove(record);
        if (above == null) {
            return;
        }
        for (ActivityRecord item : above) {
            getInstance().removeRecord(item);
        }
    }

    /**
     * Because records are newest first, the items before record are the ones above it. A null
     * result means record is not in the list, and closeAbove then does nothing.
     */
    private List<ActivityRecord> recordsAbove(ActivityRecord record) {
        List<ActivityRecord> list = new ArrayList<>();
        for (ActivityRecord item : getRecords()) {
            if (item == record) {
                return list;
            }
            list.add(item);
        }
        return null;
    }

    /**
     * Checks records newest first and skips those whose activity is cleared. The first record
     * whose history holds the URL is used and the search stops. The current activity handles the
     * jump itself, while another activity is relaunched with url, index and steps in its bundle.
     */
    public void navigateToHistory(HyWebBaseActivity activity, String url, String serializedData) {
        for (ActivityRecord record : records) {
            Pair<Integer, Integer> historyInfo = record.activity == null ? null : record.findHistoryIndex(url);
            if (historyInfo != null) {
                if (record.activity == activity) {
                    activity.handleResult(historyInfo.first, historyInfo.second);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putInt("index", historyInfo.first);
                    bundle.putInt("steps", historyInfo.second);
                    relaunchRecord(activity, record, bundle);
                }
                break;
            }
        }
    }

    /**
     * Finishes each record's activity that is still set, then drops all records.
     */
    public void finishAll() {
        for (ActivityRecord record : records) {
            if (record.activity != null) {
                record.activity.finish();
            }
        }
        records.clear();
    }

    /**
     * The first record with a live activity is the newest one still alive; the result is null if
     * there is none.
     */
    public HyWebBaseActivity getTopActivity() {
        HyWebBaseActivity activity = null;
        for (ActivityRecord record : records) {
            if (record.activity != null) {
                activity = record.activity;
                break;
            }
        }
        return activity;
    }

    /**
     * One pool slot for an activity class; addRecord sets state and removeRecord clears it.
     */
    class ActivityEntry {
        public ActivityEntry(Class cls) {
            this.activityClass = cls;
            state = 0; // 0 means available, 1 means not available
        }

        public Class activityClass;
        public int state;
    }

    /**
     * Bookkeeping for one browser activity: a random uuid for findRecord lookups, the
     * HyWebViewInfo bridges added to it, and whether the record should outlive its activity.
     */
    public static class ActivityRecord {
        public HyWebBaseActivity activity;
        public String uuid;
        public boolean keepAlive;
        public LinkedList<HyWebViewInfo> bridges;
        public Class activityClass;

        public ActivityRecord() {
            uuid = UUID.randomUUID().toString();
            bridges = new LinkedList<HyWebViewInfo>();
        }

        public LinkedList<HyWebViewInfo> getBridges() {
            return bridges;
        }

        public void addBridge(HyWebViewInfo bridge) {
            bridges.add(bridge);
        }

        public void removeBridge(HyWebViewInfo bridge) {
            bridges.remove(bridge);
        }

        /**
         * 查找url对应的历史栈中的位置
         */
        public Pair<Integer, Integer> findHistoryIndex(String url) {
            Uri res;
            try {
                res = Uri.parse(url);
                // Returns null without searching when the URL lacks a host or a path.
                if (TextUtils.isEmpty(res.getHost()) || TextUtils.isEmpty(res.getPath())) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            // Needs a live activity; navigateToHistory only calls this when activity is set.
            LinkedList<HyView> views = activity.getViewStack();
            if (!ByteUtils2.isEmpty(views)) {
                for (int j = 0; j < views.size(); j++) {
                    HyView v = views.get(j);
                    WebBackForwardList forwardList = v.getWebBackForwardList();
                    if (forwardList != null) {
                        int index = forwardList.getCurrentIndex();
                        // Scans each view's history up to and including its current index,
                        // matching on host and path only, so query and fragment are ignored. The
                        // pair holds the view's position and a step count of zero or less. For
                        // example, current index 4 and a match at 1 give (j, -3).
                        for (int i = 0; i <= index; i++) {
                            WebHistoryItem item = forwardList.getItemAtIndex(i);
                            if (item != null) {
                                try {
                                    Uri itemUri = Uri.parse(item.getUrl());
                                    if (res.getHost().equals(itemUri.getHost()) && res.getPath().equals(itemUri.getPath())) {
                                        return new Pair<Integer, Integer>(j, i - index);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                }
            }

            return null;
        }

        /**
         * True when a bridge's web view name equals title ignoring case and its title text equals
         * name exactly. An empty name never matches.
         */
        public boolean hasBridgeMatch(String name, final String title) {
            if (TextUtils.isEmpty(name)) {
                return false;
            }
            for (HyWebViewInfo bridge : bridges) {
                String camera = bridge.getWebViewName();
                if (!TextUtils.isEmpty(camera)
                        && camera.equalsIgnoreCase(title)
                        && name.equals(bridge.getTitleText())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the first bridge whose web view name equals name ignoring case, or null if none
         * does.
         */
        public HyWebViewInfo findBridge(String name) {
            for (HyWebViewInfo bridge : bridges) {
                String camera = bridge.getWebViewName();
                if (!TextUtils.isEmpty(camera)
                        && camera.equalsIgnoreCase(name)) {
                    return bridge;
                }
            }
            return null;
        }
    }
}
