/*
 * Builds a crash report's JSON body, folds any cParam JSON string held in CUSTOM_DATA into
 * CUSTOM_DATA itself, lets an optional ACRA.sReportModifier rewrite the text, then POSTs it
 * deflate-compressed to RELEASE_URL or BETA_URL depending on the flag argument. The response code
 * decides the outcome: success and a few known rejections are only logged, while other client and
 * server errors come back as a ReportSenderException.
 */
package org.acra.sender;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.zip.DeflaterOutputStream;

import org.acra.ACRA;
import org.acra.collector.CrashReportData;
import org.acra.config.ACRAConfiguration;
import org.acra.util.IOUtils;
import org.json.JSONObject;

public class DefaultSender implements ReportSender {
    // Not final: a run or test points them at another crash server (the stand-in backend).
    public static String RELEASE_URL = "https://crashlog.example/appCrashLog";
    public static String BETA_URL = "https://crashlog-beta.example/appCrashLog";

    /**
     * 200 and 300 bound the success range [200, 300); 400 and 600 bound the generic error range
     * [400, 600), which is checked after the specific 401, 403, 405 and 409 cases.
     */
    private static final int HTTP_SUCCESS = 200;
    private static final int HTTP_REDIRECT = 300;
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_UNAUTHORIZED = 401;
    private static final int HTTP_METHOD_NOT_ALLOWED = 405;
    private static final int HTTP_CONFLICT = 409;
    private static final int HTTP_CLIENT_ERROR = 400;
    private static final int MAX_HTTP_CODE = 600;

    @Override
    public void send(@NonNull Context context, @NonNull CrashReportData errorContent, @NonNull ACRAConfiguration
            config, @NonNull File logFile, @NonNull String applicationId, int flag) throws ReportSenderException {

        // Generate report body
        HttpURLConnection urlConnection = null;
        try {
            JSONObject json = errorContent.toJSON();

            // optJSONObject returns the object stored in json, so the edits below change
            // reportBody; when CUSTOM_DATA is missing, the fresh empty object makes optString
            // return an empty string and the merge is skipped.
            JSONObject customDataObj = json.optJSONObject("CUSTOM_DATA");
            if (customDataObj == null) {
                customDataObj = new JSONObject();
            }

            String extraParams = customDataObj.optString("cParam");
            if (!TextUtils.isEmpty(extraParams)) {
                try {
                    // cParam is removed before parsing, so even an unparsable value drops out of
                    // the report; each key of the parsed object is copied in and overwrites a
                    // same-named key, e.g. {"a":1,"cParam":"{\"b\":2}"} becomes {"a":1,"b":2}.
                    customDataObj.remove("cParam");
                    JSONObject cParamObj = new JSONObject(extraParams);
                    Iterator iterator = cParamObj.keys();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        customDataObj.put(key, cParamObj.get(key));
                    }
                } catch (Exception ignored) {
                    // an unparsable cParam is skipped
                }
            }

            String reportBody = json.toString();
            // Generate request
            String url = (flag == 1) ? RELEASE_URL : BETA_URL;
            // url came from flag: 1 selects RELEASE_URL, and any other value, such as 0, selects
            // BETA_URL.
            URL reportUrl = new URL(url);

            urlConnection = (HttpURLConnection) reportUrl.openConnection();
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.addRequestProperty("Content-Encoding", "gzip");
            urlConnection.addRequestProperty("Content-Type", "application/json");

            // The property is set for the whole process, not on this connection alone.
            System.setProperty("http.keepAlive", "false");

            // The modifier's result replaces the body only when it is non-empty; null or an empty
            // result keeps the JSON text built above.
            if (null != ACRA.sReportModifier) {
                String modifyEntity = ACRA.sReportModifier.doModifyEntity(reportBody);
                if (!TextUtils.isEmpty(modifyEntity)) {
                    reportBody = modifyEntity;
                }
            }

            // Send request
            urlConnection.connect();
            // The UTF-8 bytes go through a DeflaterOutputStream, which is passed to safeClose in
            // finally before the response code is read, on success and on write failure alike.
            DeflaterOutputStream output = null;
            try {
                output = new DeflaterOutputStream(urlConnection.getOutputStream());
                byte[] bytes = reportBody.getBytes("UTF-8");
                output.write(bytes);
                output.flush();
            } finally {
                IOUtils.safeClose(output);
            }

            ACRA.log.d(ACRA.LOG_TAG, "Sending request to " + url);
            ACRA.log.d(ACRA.LOG_TAG, reportBody);

            // getResponseCode waits for the server's reply; an I/O failure here is wrapped by the
            // outer catch.
            int responseCode = urlConnection.getResponseCode();
            ACRA.log.d(ACRA.LOG_TAG, "Request response : " + responseCode + " : " + urlConnection.getResponseMessage
                    ());

            // Outcomes: 200-299 log success; 401, 403, 405 and 409 log a warning and return
            // normally; other codes from 400 to 599, such as 404 or 500, throw; anything else,
            // such as 302, logs a warning without throwing.
            if (responseCode >= HTTP_SUCCESS && responseCode < HTTP_REDIRECT) {
                ACRA.log.i(ACRA.LOG_TAG, "Request received by server");
            } else if (responseCode == HTTP_UNAUTHORIZED) {
                ACRA.log.w(ACRA.LOG_TAG, "401: Login validation error on server - request will be discarded");
            } else if (responseCode == HTTP_FORBIDDEN) {
                ACRA.log.w(ACRA.LOG_TAG, "403: Data validation error on server - request will be discarded");
            } else if (responseCode == HTTP_METHOD_NOT_ALLOWED) {
                ACRA.log.w(ACRA.LOG_TAG, "405: Server rejected Http POST - request will be discarded");
            } else if (responseCode == HTTP_CONFLICT) {
                ACRA.log.w(ACRA.LOG_TAG, "409: Server has already received this post - request will be discarded");
            } else if (responseCode >= HTTP_CLIENT_ERROR && responseCode < MAX_HTTP_CODE) {
                ACRA.log.w(ACRA.LOG_TAG, "Could not send ACRA Post responseCode=" + responseCode + " message=" +
                        urlConnection.getResponseMessage());
                // This is the only status branch that throws, so it is the only response code path
                // the caller sees as a failure.
                throw new IOException("Host returned error code " + responseCode);
            } else {
                ACRA.log.w(ACRA.LOG_TAG, "Could not send ACRA Post - request will be discarded. responseCode=" +
                        responseCode + " message=" + urlConnection.getResponseMessage());
            }
        } catch (Exception e) {
            // Every failure, whether in JSON building, URL creation, I/O or the error-code branch,
            // leaves as one ReportSenderException carrying the cause.
            throw new ReportSenderException("Error while sending by DefaultSender", e);
        } finally {
            // urlConnection is still null only when the failure came before openConnection;
            // otherwise the connection is released whatever the outcome.
            if (null != urlConnection) {
                urlConnection.disconnect();
            }
        }
    }
}
