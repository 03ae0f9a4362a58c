/*
 * Builds the JSON payload for tracker events. toBaseJson turns the shared TrackerModel fields into
 * a new object, and each add method nests one kind of performance record under its own key in that
 * object. The add methods take and return the same object, so they chain as
 * addPagePerf(toBaseJson(m), p). A null from any step flows through the rest, so callers get null
 * rather than a partial payload. Every method catches all exceptions and returns null instead of
 * throwing.
 */
package unnamed;

import com.syvero.libs.tracker.bean.ApiTrackerModel;
import com.syvero.libs.tracker.bean.AppTrackerModel;
import com.syvero.libs.tracker.bean.HybridTrackerModel;
import com.syvero.libs.tracker.bean.ImgTrackerModel;
import com.syvero.libs.tracker.bean.PageTrackerModel;
import com.syvero.libs.tracker.bean.TrackerModel;

import org.json.JSONObject;

public class TrackerJsonMapper {

    /**
     * Returns null if any put throws, for example when JSONObject rejects a NaN or infinite
     * double.
     */
    public static JSONObject toBaseJson(TrackerModel model) {
        try {
            JSONObject json = new JSONObject();
            json.put("sessionId", model.sessionId);
            json.put("longitude", model.longitude);
            json.put("latitude", model.latitude);
            json.put("happenAtDeviceNetwork", model.happenAtDeviceNetwork);
            json.put("deviceTime", model.deviceTime);
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The sub-object is filled first and attached last. If a put throws, the passed object is left
     * without an apiPerf key and the caller receives null.
     */
    public static JSONObject addApiPerf(JSONObject json, ApiTrackerModel param) {
        if (json == null) {
            return null;
        }

        try {
            JSONObject apiPerfJSON = new JSONObject();
            apiPerfJSON.put("url", param.url);
            apiPerfJSON.put("pageName", param.pageName);
            apiPerfJSON.put("size", param.size);
            apiPerfJSON.put("duration", param.duration);
            apiPerfJSON.put("byteRate", param.byteRate);
            apiPerfJSON.put("httpCode", param.httpCode);
            apiPerfJSON.put("errorMsg", "");
            apiPerfJSON.put("method", param.method);
            apiPerfJSON.put("request", param.request);
            json.put("apiPerf", apiPerfJSON);
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same contract as addApiPerf, with the record stored under imgPerf. A second call on the same
     * object replaces the earlier record, because put overwrites an existing key.
     */
    public static JSONObject addImgPerf(JSONObject json, ImgTrackerModel param) {
        if (json == null)
            return null;

        try {
            JSONObject imgPerfJSON = new JSONObject();
            imgPerfJSON.put("url", param.url);
            imgPerfJSON.put("pageName", param.pageName);
            imgPerfJSON.put("size", param.size);
            imgPerfJSON.put("duration", param.duration);
            imgPerfJSON.put("byteRate", param.byteRate);
            imgPerfJSON.put("httpCode", param.httpCode);
            imgPerfJSON.put("errorMsg", param.errorMsg);
            imgPerfJSON.put("overSize", param.overSize);
            json.put("imgPerf", imgPerfJSON);
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Adds only the page name and loading time under pagePerf; a null input object yields null
     * without touching param.
     */
    public static JSONObject addPagePerf(JSONObject json, PageTrackerModel param) {
        if (json == null)
            return null;

        try {
            JSONObject pagePerfJSON = new JSONObject();
            pagePerfJSON.put("pageName", param.pageName);
            pagePerfJSON.put("loadingTime", param.loadingTime);
            json.put("pagePerf", pagePerfJSON);
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Records startup timing under appPerf, with isWarm telling the reader how to interpret
     * appLoadTime. A failure anywhere leaves the object without this key and returns null.
     */
    public static JSONObject addAppPerf(JSONObject json, AppTrackerModel param) {
        if (json == null)
            return null;

        try {
            JSONObject appPerfJSON = new JSONObject();
            appPerfJSON.put("appLoadTime", param.appLoadTime);
            appPerfJSON.put("isWarm", param.isWarm);
            appPerfJSON.put("firstActivityLoadTime", param.firstActivityLoadTime);
            json.put("appPerf", appPerfJSON);
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stores web-view load results under hybridPerf, including the error fields and the inject
     * count, using the same null-propagating, catch-all pattern as the other add methods.
     */
    public static JSONObject addHybridPerf(JSONObject json, HybridTrackerModel param) {
        if (json == null)
            return null;

        try {
            JSONObject hybridPerfJSON = new JSONObject();
            hybridPerfJSON.put("url", param.url);
            hybridPerfJSON.put("finishLoadTime", param.finishLoadTime);
            hybridPerfJSON.put("bridgeInject", param.bridgeInject);
            hybridPerfJSON.put("errorDescription", param.errorDescription);
            hybridPerfJSON.put("errorCode", param.errorCode);
            hybridPerfJSON.put("injectCount", param.injectCount);
            json.put("hybridPerf", hybridPerfJSON);
            return json;
        } catch (Exception e) {
            return null;
        }
    }
}
