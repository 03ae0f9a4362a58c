package com.syvero.tav.uelog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.View;

import com.syvero.tav.TAV;
import com.syvero.tav.module.logger.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TAV's record store: records wait in memory; pop writes them to a file "vid_time.log" in TAV's
 * upload folder, one JSON line each. Once the upload count is reached they are popped and sent.
 */
public final class TAVLog {
    private static final String PREFS = "tav_log";
    private static final String KEY_LAST_VID = "last_vid";
    private static TAVLog instance;

    private final Context context;
    private final List<String> records = new ArrayList<>();

    private TAVLog(Context context) {
        this.context = context;
    }

    public static synchronized TAVLog getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new TAVLog(app);
        }
        return instance;
    }

    /**
     * The vid of the last start, or "-1" when none was stored.
     */
    public String getLastVid() {
        return prefs().getString(KEY_LAST_VID, "-1");
    }

    public void putLastVid(String vid) {
        prefs().edit().putString(KEY_LAST_VID, vid).apply();
    }

    /**
     * Adds one record; reaching TAV.mUelog_upload_count writes the records out and uploads them.
     */
    public void writeLog(String content) {
        boolean full;
        synchronized (this) {
            try {
                records.add(new JSONObject().put("time", System.currentTimeMillis()).put("log", content).toString());
            } catch (JSONException e) {
                return;
            }
            full = records.size() >= TAV.mUelog_upload_count;
        }
        if (full) {
            pop();
            TAV.make(context).upload(false);
        }
    }

    /**
     * Writes the waiting records to a file of the current vid.
     */
    public void pop() {
        pop(TAV.getVid());
    }

    /**
     * Writes the waiting records to a file of the given vid.
     */
    public synchronized void pop(String vid) {
        if (records.isEmpty()) {
            return;
        }
        File file = new File(TAV.make(context).getUploadDir(), vid + "_" + System.currentTimeMillis() + ".log");
        try (OutputStream out = new FileOutputStream(file, true)) {
            for (String record : records) {
                out.write((record + "\n").getBytes(StandardCharsets.UTF_8));
            }
            records.clear();
        } catch (IOException e) {
            Timber.e(e, "pop to %s failed", file.getName());
        }
    }

    /**
     * The text with the characters that TAV uses as separators in keys and records blanked out.
     */
    public static String replace(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[\\r\\n\\t:^#|]", " ").trim();
    }

    /**
     * The class name of the activity that shows the view, or "" when it has none.
     */
    public static String getPageName(View view) {
        if (view == null) {
            return "";
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? context.getClass().getName() : "";
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
