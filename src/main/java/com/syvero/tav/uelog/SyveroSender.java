package com.syvero.tav.uelog;

import android.content.Context;

import com.syvero.tav.TAV;
import com.syvero.tav.module.logger.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts each TAV log file as {"cParam": {...}, "events": [...]} and deletes the files the server
 * took (HTTP 200). The common parameters are built again for every file.
 */
public class SyveroSender extends TAVSender {
    /**
     * The event-log server; not final, so a run or test points it at another server.
     */
    public static String UPLOAD_URL = "https://uelog.example/appUeLog";

    private IGenerateCParams generateCParams;

    public void setGenerateCParams(IGenerateCParams generateCParams) {
        this.generateCParams = generateCParams;
    }

    @Override
    public void sendLog(Context context, File logDir) {
        File[] files = logDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                if (post(body(file))) {
                    file.delete();
                }
            } catch (Exception e) {
                Timber.e(e, "send %s failed", file.getName());
            }
        }
    }

    private String body(File file) throws Exception {
        JSONObject cParam = generateCParams != null ? generateCParams.buildCParams() : null;
        if (cParam == null) {
            cParam = new JSONObject();
        }
        if (!cParam.has("pid")) {
            cParam.put("pid", TAV.getPid());
        }
        cParam.put("cid", TAV.getCid());
        // The file name starts with the vid that its records were taken under.
        String name = file.getName();
        cParam.put("vid", name.contains("_") ? name.substring(0, name.indexOf('_')) : TAV.getVid());
        JSONArray events = new JSONArray();
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
        try {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty()) {
                    events.put(new JSONObject(line));
                }
            }
        } finally {
            reader.close();
        }
        return new JSONObject().put("cParam", cParam).put("events", events).toString();
    }

    private boolean post(String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(UPLOAD_URL).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            return connection.getResponseCode() == 200;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Builds the app's common parameters (pid, device, user, ...) that each upload carries.
     */
    public interface IGenerateCParams {
        JSONObject buildCParams();
    }
}
