/*
 * Uploads a batch of photo paths to a remote image service, with all progress held in static
 * fields shared by every call. start clears the counters and maps, installs the given config and
 * hands off to dispatchUploads, which drains the config queue into pendingPaths and submits one
 * pool task per queued key. Each task checks the network, fetches an upload token with Volley,
 * stores the token matching config.label, then takes one pending key, validates it and posts it as
 * multipart form data with OkHttp. Results reach the listener on the UI thread, and toasts sum up
 * rejected photos once the pending queue is empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.raldadex.library.uploadphoto.bean.UploadPhotoBean;
import com.raldadex.library.uploadphoto.bean.UploadTokenBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 图片上传工具类
 */
public class PhotoUploader {

    /**
     * Keys still waiting to be uploaded; start creates a fresh queue, and each upload attempt that
     * gets a token removes one key.
     */
    private static BlockingQueue<String> pendingPaths;
    /**
     * Photos in a supported format that fall below the configured minimum width or height; shown
     * in the closing toast.
     */
    private static int failedCount;
    /**
     * Attempts that found no usable key in the queue; reported by the other closing toast.
     */
    private static int damagedCount;
    private static int queuedCount;
    private static HunterConfig config = new HunterConfig.Builder().build();
    /**
     * Chosen once from the default config when the class loads; start installing another config
     * does not recompute it, so only setUploadTokenUrl changes it afterwards.
     */
    private static String uploadTokenUrl = config.testEnvironment ? "https://alpha-api.photo-upload.example/api/v1/upload_tokens" : "https://api.photo-upload.example/api/v1/upload_tokens";
    private static String bucketTypeKey = "bucketType";
    /**
     * Maps the name reported for an uploaded file to the path it was originally queued under.
     */
    private static HashMap<String, String> uploadedPaths = new HashMap<>();
    /**
     * Maps each queued key to the path taken from the config queue; a key differs from its path
     * only when the listener supplied its own value.
     */
    private static HashMap<String, String> originalPaths = new HashMap<>();
    private static HashMap<String, String> localPathByName = new HashMap<>();

    private static void resetState() {
        queuedCount = 0;
        damagedCount = 0;
        failedCount = 0;
        uploadedPaths.clear();
        originalPaths.clear();
        localPathByName.clear();
    }

    public static HashMap<String, String> getUploadedPaths() {
        return uploadedPaths;
    }

    public static void setDebugMode(boolean enable) {
    }

    public static void setUploadTokenUrl(String url) {
        uploadTokenUrl = url;
    }

    /**
     * 开始上传
     */
    public static void start(final Context context, HunterConfig hunterConfig, UploadListener uploadListener) {
        // The static state must be cleared before the new config is installed and before
        // dispatchUploads fills pendingPaths, or totals from an earlier batch would leak into this
        // one.
        resetState();
        config = hunterConfig;
        pendingPaths = new LinkedBlockingQueue<>();
        dispatchUploads(context, uploadListener);
    }

    public static void onStop() {
    }

    public static void dispatchUploads(final Context context, UploadListener uploadListener) {
        // The listener is held weakly, so the pool tasks do not keep it alive; once it is
        // collected, getValue is skipped and later callbacks receive null.
        final WeakReference<UploadListener> listenerRef = new WeakReference<>(uploadListener);
        // take never blocks here because the loop only runs while the queue is non-empty; an
        // interruption only drops that one path.
        while (!config.queue.isEmpty()) {
            try {
                String path = config.queue.take();
                String key = (listenerRef.get() != null) ? listenerRef.get().getValue(path) : "";
                if (TextUtils.isEmpty(key)) {
                    // With no listener or an empty value, the path itself is the key, so
                    // originalPaths maps it to itself.
                    key = path;
                }
                originalPaths.put(key, path);
                pendingPaths.add(key);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int count = pendingPaths.size();
        // One task is submitted per key, but the tasks do not bind to keys; each successful task
        // simply takes whichever key is next in pendingPaths.
        for (int i = 0; i < count; i++) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    uploadIfNetworkAvailable(context, listenerRef);
                }
            });
        }
    }

    private static void uploadIfNetworkAvailable(final Context context, final WeakReference<UploadListener> uploadListener) {
        // 首先判断网络是否可用
        if (!NetworkUtils2.isNetworkAvailable(context.getApplicationContext())) {
            // 网络不可用
            showToast(context, context.getResources().getString(R2.string.current_network_unavailable));
        } else {
            // When the network is unavailable, only a toast is shown and no key is taken, so that
            // key stays in pendingPaths.
            requestUploadToken(context, uploadListener);
        }
    }

    /**
     * 请求上传token
     */
    private static void requestUploadToken(final Context context, final WeakReference<UploadListener> uploadListener) {
        GsonRequest request = new GsonRequest<>(
                uploadTokenUrl,
                UploadTokenBean.class,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object o) {
                        handleTokenResponse((UploadTokenBean) o);
                    }

                    public void handleTokenResponse(UploadTokenBean result) {
                        // Only an entry whose account equals config.label is saved, under the
                        // store named by bucketTypeKey; other entries are ignored and the loop
                        // stops at the first match.
                        if (result.isSuccess()) {
                            List<UploadTokenBean.DataBean> dataList = result.getData();
                            for (UploadTokenBean.DataBean item : dataList) {
                                final String account = item.getAccount();
                                String token = item.getToken();
                                if (config.label.equals(account)) {
                                    PrefsStore.getInstance(bucketTypeKey).saveString(context, account, token);
                                    break;
                                }
                            }
                        }
                        // The upload is tried whether or not this response succeeded, so a token
                        // saved in an earlier run can still be used.
                        uploadForAccount(context, config.label, (uploadListener != null && uploadListener.get() != null) ? uploadListener.get() : null);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On a token request error, the upload falls back to whatever token is
                        // already stored for config.label.
                        uploadForAccount(context, config.label, (uploadListener != null && uploadListener.get() != null) ? uploadListener.get() : null);
                    }
                });
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }

    private static void uploadForAccount(Context context, String address, UploadListener uploadListener) {
        String token = PrefsStore.getInstance(bucketTypeKey).getString(context, address);
        // With no stored token, nothing further happens, so the key stays pending and no callback
        // or toast is raised.
        if (!TextUtils.isEmpty(token)) {
            uploadNextPhoto(context, token, uploadListener);
        }
    }

    /**
     * 开启上传任务，并处理上传结果
     */
    private static void uploadNextPhoto(final Context context, String token, final UploadListener uploadListener) {
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        // 取出待上传的图片路径
        String path = "";
        if (pendingPaths.size() > 0) {
            try {
                path = pendingPaths.take();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty path means the queue was already empty or take failed, and the attempt is
        // counted as damaged.
        if (TextUtils.isEmpty(path)) {
            // 文件不合法
            damagedCount++;
            notifyFailure(activity, null, path, uploadListener);
            reportSummary(context);
            return;
        }

        // 判断图片像素是否符合要求
        boolean withinSizeLimit = ImageFileUtils.isImageSizeAtLeast(path, config.minWidth, config.minHeight);
        // 判断图片格式是否支持
        boolean supportedFormat = FileTypes.isSupportedPhoto(path);
        // Only a supported format that is too small is rejected here; every other combination goes
        // on to upload.
        if (supportedFormat && !withinSizeLimit) {
            // 图片格式支持但尺寸不满足要求
            failedCount += 1;

            // A key that differs from its original path is a separate file, so only that derived
            // file is deleted, never the original.
            if (!path.equals(originalPaths.get(path))) {
                ImageFileUtils.deleteImage(context, path);
            }

            notifyFailure(activity, null, path, uploadListener);
            reportSummary(context);
            return;
        }
        // 记录上传文件名与路径的对应关系
        String localPath = "";
        // The listener may supply a display name; otherwise the file name is used, so for example
        // a key ending in dir/a.jpg records a.jpg.
        if (uploadListener != null)
            localPath = uploadListener.getPath(path);
        if (TextUtils.isEmpty(localPath))
            localPath = new File(path).getName();
        // For a derived file, the EXIF tags are copied from the original first, so the uploaded
        // copy keeps that metadata; a copy failure does not stop the upload.
        if (!path.equals(originalPaths.get(path))) {
            try {
                AppUtils.copyExifTags(originalPaths.get(path), path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("x:appId", config.tag != null ? config.tag : "");
        params.put("x:sourceId", config.sourceId != null ? config.sourceId : "");
        params.put("x:sourceType", config.sourceType != null ? config.sourceType : "");
        if (config.enabled) {
            params.put("x:analyTypes", "1");
        }
        // Both maps are keyed by the same local name, so a later lookup can find either the
        // original path or the file that was actually sent.
        uploadedPaths.put(localPath, originalPaths.get(path));
        localPathByName.put(localPath, path);
        uploadFile(context, token, path, uploadListener);
    }

    private static void notifySuccess(final Activity activity, final UploadPhotoBean result, final String uri, final UploadListener uploadListener) {
        // Without an Activity, the config's main handler moves the callback to the UI thread, and
        // a missing listener is skipped before posting anything.
        if (activity == null) {
            if (uploadListener != null) {
                config.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadListener.setPhotoPath(result, uri);
                    }
                });
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (uploadListener != null) {
                        uploadListener.setPhotoPath(result, uri);
                    }
                }
            });
        }
    }

    /**
     * Reports progress for one file through putDouble, using the same thread hand-off as the
     * success and failure callbacks.
     */
    private static void notifyProgress(final Activity activity, final String uri, final double progress, final UploadListener uploadListener) {
        if (activity == null) {
            if (uploadListener != null) {
                config.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadListener.putDouble(uri, progress);
                    }
                });
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (uploadListener != null) {
                        uploadListener.putDouble(uri, progress);
                    }
                }
            });
        }
    }

    /**
     * The bean is null for local rejections and transport errors, and holds the parsed response
     * when the server reports a failure.
     */
    private static void notifyFailure(final Activity activity,
                                      final UploadPhotoBean result, final String uri, final UploadListener uploadListener) {
        if (activity == null) {
            if (uploadListener != null) {
                config.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadListener.setPhotoUrl(result, uri);
                    }
                });
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (uploadListener != null) {
                        uploadListener.setPhotoUrl(result, uri);
                    }
                }
            });
        }
    }

    private static void reportSummary(Context context) {
        // The summary is shown only once the queue is empty, so a whole batch gives at most one
        // toast per kind.
        if (pendingPaths.isEmpty()) {
            if (damagedCount > 0) {
                showToast(context, MessageFormat.format(context.getResources().getString(R2.string.photos_are_damaged_unable_upload), damagedCount));
            }

            if (failedCount > 0) {
                // The undersized message is filled with the failure count and the minimum width
                // and height as text.
                showToast(context, MessageFormat.format(context.getResources().getString(R2.string.library_photo_invalid_notice_title_name),
                        failedCount, "" + config.minWidth, "" + config.minHeight));
            }
        }
    }

    private static void showToast(final Context context, final String message) {
        if (TextUtils.isEmpty(message)) return;
        // Toasts need an Activity so they can be posted with runOnUiThread; other contexts get no
        // message.
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static String buildUploadUrl(String token) {
        // The token is wrapped as, for example, true&abc&v1.0 for token abc, then Base64-encoded
        // and appended as the whole query string.
        String uploadTokenStr = "true&" + token + "&v1.0";
        String hostName = config.testEnvironment ? "https://upload.fvt.photo-upload.example/client/upload" : "https://upload.photo-upload.example/client/upload";
        return hostName + "?" + Base64.encodeToString(uploadTokenStr.getBytes(), Base64.DEFAULT);
    }

    private static void uploadFile(final Context context, String token, final String filePath, final UploadListener uploadListener) {
        OkHttpClient okHttpClient = new OkHttpClient();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("x:appId", config.tag != null ? config.tag : "");
            jsonParams.put("x:sourceId", config.sourceId != null ? config.sourceId : "");
            jsonParams.put("x:sourceType", config.sourceType != null ? config.sourceType : "");
            if (config.enabled) {
                jsonParams.put("x:analyTypes", "1");
            }
        } catch (Exception ignore) {
        }
        File file = new File(filePath);
        // The file is sent as the fileData part under its own name, next to an attribute part
        // holding the JSON metadata.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        RequestBody requestBody = new MultipartBody.Builder().addFormDataPart("fileData", file.getName(), fileBody)
                .addFormDataPart("attribute", jsonParams.toString()).build();
        Request request = new Request.Builder().url(buildUploadUrl(token)).post(requestBody).build();
        // The call runs asynchronously, and both callbacks run on an OkHttp worker thread, which
        // is why the notify methods switch to the UI thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                notifyFailure(context instanceof Activity ? (Activity) context : null, null, filePath, uploadListener);
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                byte[] repBytes = response.body().bytes();
                String jsonString = new String(repBytes);
                Gson gson = new Gson();
                UploadPhotoBean bean = gson.fromJson(jsonString, UploadPhotoBean.class);
                // The parsed isRet flag alone decides between the success and failure callbacks.
                if (bean.isRet()) {
                    notifySuccess(context instanceof Activity ? (Activity) context : null, bean, filePath, uploadListener);
                } else {
                    notifyFailure(context instanceof Activity ? (Activity) context : null, bean, filePath, uploadListener);
                }
            }
        });
    }
}
