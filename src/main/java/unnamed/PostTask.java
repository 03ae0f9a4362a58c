/*
 * Sends one JSON string as a compressed POST request on whatever thread runs it, then reports the
 * outcome through a weakly held callback. run opens the connection, streams the deflated UTF-8
 * body, reads the status code and calls onSuccess only for 200. Any other status or any exception
 * calls onFailure with the same body string, so the caller can store it and send it again later.
 */
package unnamed;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.DeflaterOutputStream;

public class PostTask implements Runnable {
    private String body;
    private String url;

    /**
     * Held weakly so a queued task does not keep the callback alive; if the callback has been
     * collected, the result is silently dropped.
     */
    private WeakReference<TrackerUploadManager.UploadCallback> callbackRef;

    public PostTask(String url, String body, TrackerUploadManager.UploadCallback callback) {
        this.url = url;
        this.body = body;
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void run() {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
            // Both connecting and reading give up after 10 seconds, and the exception path below
            // then reports a failure.
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.addRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.addRequestProperty("Content-Type", "application/json");
            System.setProperty("http.keepAlive", "false");
            httpURLConnection.connect();

            // body is sent compressed
            OutputStream outputStream = new DeflaterOutputStream(
                    httpURLConnection.getOutputStream());

            // Closing finishes the deflated data before the response is read. A failing close is
            // swallowed here, which leaves the response code below to decide the outcome.
            try {
                outputStream.write(body.getBytes("UTF-8"));
                outputStream.flush();
            } finally {
                try {
                    outputStream.close();
                } catch (Exception e) {
                }
            }

            int code = httpURLConnection.getResponseCode();
            // Only exactly 200 counts as success; for example, a 201 or 204 reply is reported
            // through onFailure.
            if (code != HttpURLConnection.HTTP_OK) {
                if (callbackRef != null) {
                    TrackerUploadManager.UploadCallback callback = callbackRef.get();
                    if (callback != null) {
                        callback.onFailure(body);
                    }
                }
            } else {
                if (callbackRef != null) {
                    TrackerUploadManager.UploadCallback callback = callbackRef.get();
                    if (callback != null) {
                        callback.onSuccess(body);
                    }
                }
            }

            httpURLConnection.disconnect();
        } catch (Exception e) {
            // Any exception, from opening the connection through reading the status, ends here and
            // hands back the original body for retrying.
            if (callbackRef != null) {
                TrackerUploadManager.UploadCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.onFailure(body);
                }
            }
        }
    }
}
