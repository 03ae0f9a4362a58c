/*
 * Uploads a batch of local files to the upload server and reports the results once, on the main
 * thread. A doUpload call resets the batch state (pending count, result map and callback), then
 * asks TokenManager for a token, with this object as the ITokenCallback. onReceived either starts
 * one asynchronous OkHttp multipart post per path or, if there is no token, ends the batch at
 * once. Each post's outcome, success or failure, goes through onFinished(localPath, url,
 * completeUrl), which records successes by local path and lowers the counter; the call that brings
 * the counter to zero posts the map to the caller's UploadCallback through the main-thread
 * Handler.
 */
package com.jallenex.common.appcommon.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.jallenex.common.appcommon.hybrid.bean.UploadImageBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.JsonUtil;

public class UploadManager implements ITokenCallback, UploadCallback {

    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 3376148256038843934L;
    private Context context;
    /**
     * Base that createCompleteUrl puts before the path the server returns; it is fixed at
     * construction from ApiClient.envIndex.
     */
    private final String PIC_HOST;
    /**
     * Bound to the main looper, so the final callback runs on the main thread whatever thread the
     * HTTP response arrived on.
     */
    public Handler mHandler;
    /**
     * Caller's callback for the current batch; each doUpload replaces it.
     */
    private UploadCallback mCallback;


    private UploadManager(Context context) {
        this.context = context;
        // envIndex 0 selects the release picture host, 4 the custom server's base (as the upload's),
        // any other value the test host.
        PIC_HOST = ApiClient.envIndex == 4 ? ApiClient.getUploadUrl("")
                : isRelease() ? "https://pic.uploadhost.example" : "https://pic.fvt.uploadhost.example";
        mHandler = new Handler(Looper.getMainLooper());
    }

    private boolean isRelease() {
        if ($flashChange != null) {
            return (boolean) $flashChange._access$dispatch("isRelease.()Z", this);
        }
        return ApiClient.envIndex == 0;
    }

    /**
     * Successful results keyed by local path. A fresh map is made for each batch, and it is
     * concurrent because OkHttp callbacks can fill it from several threads.
     */
    private ConcurrentHashMap<String, FinishBean> mFinishedMap;
    /**
     * Number of files still waiting for an outcome; it is set to the batch size and finished()
     * lowers it by one for each outcome.
     */
    private AtomicInteger mUploadingCount = new AtomicInteger(0);

    /**
     * Each call gives a separate instance with its own batch state.
     */
    public static UploadManager newInstance(Context context) {
        if ($flashChange != null) {
            return (UploadManager) $flashChange._access$dispatch("newInstance.(Landroid/content/Context;)Lcom/jallenex/common/appcommon/upload/UploadManager;", context);
        }
        return new UploadManager(context);
    }

    public void doUpload(String account, String path, UploadCallback callback) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("doUpload.(Ljava/lang/String;Ljava/lang/String;Lcom/jallenex/common/appcommon/upload/UploadCallback;)V", this, account, path, callback);
            return;
        }
        // The single-path form defaults the media type to image/jpg.
        doUpload(account, path, callback, "image/jpg");
    }

    public void doUpload(String account, List<UploadImageBean.Data> paths,
                         com.jallenex.common.appcommon.upload.UploadCallback callback) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("doUpload.(Ljava/lang/String;Ljava/util/List;Lcom/jallenex/common/appcommon/upload/UploadCallback;)V", this, account, paths, callback);
            return;
        }
        doUpload(account, paths, callback, "image/jpg");
    }

    public void doUpload(String account, String path, UploadCallback callback, String fileType) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("doUpload.(Ljava/lang/String;Ljava/lang/String;Lcom/jallenex/common/appcommon/upload/UploadCallback;Ljava/lang/String;)V", this, account, path, callback, fileType);
            return;
        }
        // Wraps the single path in a one-item list, using the path as both name and path, so both
        // entry points share the list flow.
        List<UploadImageBean.Data> listLocalWallPaper = new ArrayList<>(1);
        UploadImageBean.Data data = new UploadImageBean.Data();
        data.setName(path);
        data.setPath(path);
        listLocalWallPaper.add(data);
        AppLog.errorWithTag("UploadManager", "doUpload account : " + account);
        doUpload(account, listLocalWallPaper, callback, fileType);
    }

    public void doUpload(String account, List<UploadImageBean.Data> paths, UploadCallback callback, String fileType) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("doUpload.(Ljava/lang/String;Ljava/util/List;Lcom/jallenex/common/appcommon/upload/UploadCallback;Ljava/lang/String;)V", this, account, paths, callback, fileType);
            return;
        }
        // Count, map and callback are set before getToken because TokenManager can call onReceived
        // synchronously, and that path reads the map and, through the uploads, the counter.
        mUploadingCount.set(paths.size());
        mFinishedMap = new ConcurrentHashMap<>(paths.size());
        AppLog.errorWithTag("UploadManager", "doUpload account : " + account);
        this.mCallback = callback;
        getToken(account, paths, fileType);
    }


    private void getToken(String account, List<UploadImageBean.Data> list, String fileType) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("getToken.(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)V", this, account, list, fileType);
            return;
        }
        AppLog.errorWithTag("UploadManager", "getToken account : " + account);
        // Passes this object as the ITokenCallback, so the token arrives in onReceived.
        TokenManager.getToken(account, list, fileType, this);
    }

    /**
     * 获得 token 之后执行
     */
    @Override
    public void onReceived(String token, List<UploadImageBean.Data> list, String fileType) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onReceived.(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)V", this, token, list, fileType);
            return;
        }
        AppLog.errorWithTag("UploadManager", "onReceived token : " + (TextUtils.isEmpty(token) ? "" : "***"));
        // With no token nothing is uploaded and the still-empty map is delivered at once; the
        // counter is not used on this path.
        if (!TextUtils.isEmpty(token))
            upload(token, list, fileType);
        else
            onFinished(mFinishedMap);
    }

    private void upload(String token, List<UploadImageBean.Data> localWallPapers, String fileType) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("upload.(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)V", this, token, localWallPapers, fileType);
            return;
        }
        AppLog.errorWithTag("UploadManager", "upload token : " + (TextUtils.isEmpty(token) ? "" : "***") + " list.size : " + localWallPapers.size());
        // Starts every upload without waiting; each request completes on its own and reports
        // through onFinished(localPath, url, completeUrl).
        for (int i = 0; i < localWallPapers.size(); i++) {
            uploadImage(token, localWallPapers.get(i).getPath(), fileType);
        }
    }


    private String getPicName(File file) {
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("getPicName.(Ljava/io/File;)Ljava/lang/String;", this, file);
        }
        // A null file gives an empty multipart filename.
        if (file == null) return "";
        return file.getName();
    }

    /**
     * 上传图片
     */
    public void uploadImage(final String token, final String imagePath, String fileType) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("uploadImage.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", this, token, imagePath, fileType);
            return;
        }
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .sslSocketFactory(ApiClient.getSslSocketFactory(), (X509TrustManager) ApiClient.TRUST_MANAGERS[0])
                .hostnameVerifier(ApiClient.HOSTNAME_VERIFIER)

                .build();
        AppLog.errorWithTag("UploadManager", imagePath);
        File imageFile = new File(imagePath);
        // fileType becomes the part's media type, e.g. image/jpg from the shorter doUpload forms.
        RequestBody imageBody = RequestBody.create(MediaType.parse(fileType), imageFile);

        // The server receives the file as fileData and the encoded token as ticket; the multipart
        // filename is the file's name without its directory.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("fileData", getPicName(imageFile), imageBody)
                .addFormDataPart("ticket", generateTicket(token))
                .build();

        Request request = new Request.Builder()
                .url(ApiClient.getUploadUrl("/client/v2/upload"))
                .post(requestBody)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -8120655507506540021L;

            @Override
            public void onFailure(Call call, IOException e) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onFailure.(Lokhttp3/Call;Ljava/io/IOException;)V", this, call, e);
                    return;
                }
                AppLog.errorWithTag("UploadManager", e.getMessage());
                // A network failure still counts as an outcome, so the batch can complete; the
                // empty url keeps this path out of the result map.
                onFinished(imagePath, "", "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onResponse.(Lokhttp3/Call;Lokhttp3/Response;)V", this, call, response);
                    return;
                }
                final String json;
                try {
                    json = response.body().string();
                } catch (IOException e) {
                    AppLog.errorWithTag("UploadManager", e.getMessage());
                    // A body that cannot be read is reported as a failed outcome, so the counter
                    // still drops.
                    onFinished(imagePath, "", "");
                    return;
                }


                AppLog.errorWithTag("UploadManager", "response.json : " + json);
                final UploadResponse mResponse = JsonUtil.fromJson(json, UploadResponse.class);

                // Success needs errcode present and equal to 0, non-null data and a non-empty url;
                // a null parse result or a partial reply counts as failure.
                if (mResponse != null && mResponse.errcode != null && mResponse.errcode == 0 && mResponse.data != null && !TextUtils.isEmpty(mResponse.data.url)) {
                    onFinished(imagePath, mResponse.data.url, createCompleteUrl(token, mResponse.data.url));
                } else {
                    onFinished(imagePath, "", "");
                }
            }
        });
    }

    public String createCompleteUrl(String token, String path) {
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("createCompleteUrl.(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", this, token, path);
        }
        // E.g. path /a/b.jpg and token abc give PIC_HOST followed by /a/b.jpg?token=abc.
        return PIC_HOST + path + "?token=" + token;
    }

    /**
     * 有成功、失败都会回调
     */
    public void onFinished(String localPath, String url, String completeUrl) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onFinished.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", this, localPath, url, completeUrl);
            return;
        }
        AppLog.errorWithTag("UploadManager", "localPath : " + localPath + "  url : " + url);
        AppLog.errorWithTag("UploadManager", "containsKey : " + !mFinishedMap.containsKey(localPath));
        // Only the first success for a path is kept, so duplicate paths in a batch collapse to one
        // entry while each one still lowers the counter below.
        if (!mFinishedMap.containsKey(localPath) && !TextUtils.isEmpty(url)) {
            FinishBean finishBean = new FinishBean();
            finishBean.url = url;
            finishBean.localPath = localPath;
            finishBean.completeUrl = completeUrl;
            mFinishedMap.put(localPath, finishBean);
        }
        // finished() lowers the counter on every call, so it must run exactly once per file; the
        // call that reaches zero delivers the map, and the other calls return without notifying.
        if (finished()) onFinished(mFinishedMap);
    }

    /**
     * 是否都执行完了
     */
    private boolean finished() {
        if ($flashChange != null) {
            return (boolean) $flashChange._access$dispatch("finished.()Z", this);
        }
        // For a batch of 3, the third outcome takes the counter from 1 to 0 and returns true.
        return mUploadingCount.decrementAndGet() == 0;
    }

    private String generateTicket(String token) {
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("generateTicket.(Ljava/lang/String;)Ljava/lang/String;", this, token);
        }
        // The ticket is the Base64 (with no line breaks) of false&token&v1.0 in the platform's
        // default charset; e.g. token abc encodes the text false&abc&v1.0.
        return Base64.encodeToString(("false&" + token + "&v1.0").getBytes(), Base64.NO_WRAP);
    }

    /**
     * 全部上传完毕
     */
    @Override
    public void onFinished(final Map<String, FinishBean> finishMap) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onFinished.(Ljava/util/Map;)V", this, finishMap);
            return;
        }
        // Posting moves delivery to the main thread, because upload outcomes arrive on OkHttp's
        // background threads; if mCallback is null, the result is dropped.
        mHandler.post(new Runnable() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -2046785494637437134L;

            @Override
            public void run() {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("run.()V", this);
                    return;
                }
                if (mCallback != null) mCallback.onFinished(finishMap);
            }
        });
    }
}
