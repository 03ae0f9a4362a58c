/*
 * Sends one log file in a blocking OkHttp call, as a multipart form part named "file", to
 * AppConfig.uploadUrl, and turns the reply into an UploadResult. The access token goes both in a
 * header and at the end of the URL. The upload name combines FILE_TAG_PREFIX, the current account
 * id and the file's base name after formatting by DateUtil.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 日志上传辅助类
 */
public class LogUploader {
    private static final MediaType plainTextType = MediaType.parse("text/plain");
    private static final OkHttpClient httpClient = new OkHttpClient();

    public static UploadResult upload(String accessToken, File file) throws Exception {
        String uploadFilename = buildFileTag(file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"file\"; fileName=" + uploadFilename),
                        RequestBody.create(plainTextType, file)
                )
                .build();

        Request request = new Request.Builder()
                .header("accessToken", accessToken)
                .url(AppConfig.uploadUrl + accessToken)
                .post(requestBody)
                .build();

        Response httpResponse = httpClient.newCall(request).execute();
        // A status outside 2xx returns a failed result with the HTTP code, and the body is not
        // read.
        if (!httpResponse.isSuccessful()) {
            return new UploadResult(httpResponse.code(), uploadFilename);
        }

        String body = httpResponse.body().string();
        AppLog.error(body);
        // The JSON body decides the uploaded flag, and the file name is then overwritten with the
        // local tag.
        UploadResult result = JsonUtils.fromJsonOrThrow(body, UploadResult.class);
        result.fileName = uploadFilename;
        return result;
    }

    private static String sanitizeFileName(File file) {
        if (file == null) {
            return "";
        }

        String name = file.getName();
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // Strips the copy suffix and everything after it, e.g. "log1.copy" becomes "log1", so a
        // copy uploads under its original's name.
        if (name.contains(LogConfig.COPY_SUFFIX)) {
            int index = name.indexOf(LogConfig.COPY_SUFFIX);
            name = name.substring(0, index);
        }

        return DateUtil.formatMillisString(name, DateUtil.DATE_PATTERN);
    }

    private static String buildFileTag(File file) {
        return LogConfig.FILE_TAG_PREFIX + AppConfig.getAccountId() + "_" + sanitizeFileName(file);
    }
}
