package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jallenex.common.appcommon.model.response.UploadFileResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking photo transfers of the hybrid pages' handlers: saving a web image into the album, and
 * sending a local photo to the server's upload endpoint. Called off the main thread.
 */
public final class PhotoUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    private PhotoUtils() {
    }

    /**
     * Downloads the image at imageUrl into the album folder HyPhoto of the Pictures directory and
     * adds it to the media store.
     */
    public static File downloadImage(String imageUrl, Context context) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                SaveToAlbumTask.ALBUM_DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, ImageUtils.md5Hex(imageUrl) + ".jpg");
        try (Response response = CLIENT.newCall(new Request.Builder().url(imageUrl).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + imageUrl);
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                IoUtils.copyStream(in, out);
            }
        }
        new FileScanner(context, file.getAbsolutePath(), "image/*");
        return file;
    }

    /**
     * Sends the photo at path, with the page's folder and thumbnail sizes, to the upload endpoint;
     * answers its address, or null when the upload failed.
     */
    public static String uploadImage(String folder, String thumbs, String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file1", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .addFormDataPart("fileType", "jpg")
                .addFormDataPart("folder", folder == null ? "" : folder)
                .addFormDataPart("thumbs", thumbs == null ? "" : thumbs)
                .build();
        Request request = new Request.Builder().url(ApiClient.getAuthUrl("/api/common/uploadFile.api"))
                .addHeader("accessToken", Prefs.getString("accessToken"))
                .post(body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (response.body() == null) {
                return null;
            }
            UploadFileResponse reply = new Gson().fromJson(response.body().string(), UploadFileResponse.class);
            if (reply == null || !reply.ret || reply.data == null || reply.data.length == 0
                    || TextUtils.isEmpty(reply.data[0])) {
                return null;
            }
            return reply.data[0];
        } catch (Exception e) {
            return null;
        }
    }
}
