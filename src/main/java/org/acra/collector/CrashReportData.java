package org.acra.collector;

import android.support.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash report: field name to value, stored in its report file as JSON.
 */
public final class CrashReportData {
    private final JSONObject content;

    public CrashReportData() {
        content = new JSONObject();
    }

    public CrashReportData(@NonNull String json) throws JSONException {
        content = new JSONObject(json);
    }

    public void put(@NonNull String field, Object value) throws JSONException {
        content.put(field, value);
    }

    @NonNull
    public JSONObject toJSON() {
        return content;
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
