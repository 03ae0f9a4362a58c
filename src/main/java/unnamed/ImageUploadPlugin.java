/*
 * Handles "image.upload". It strips a mapped resource prefix from the page's "localId",
 * URL-decodes it into a file path, and uploads that file on a background AsyncTask through
 * PhotoUtils.uploadImage with the "folder" and "thumbs" params. The page gets {"imgUrl": url} on
 * success or error 20504 on failure. The class also holds JPEG recompression helpers driven by the
 * "quality" param, which handle stores in qualityOption for compressImage to read through
 * applyQuality.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadPlugin extends BaseJsApi {
    /**
     * Taken from the web view on each call, used by uploadFile's toast, and cleared in destroy.
     */
    private Context context;

    public static final String PHOTO_DIR = "HyPhoto";
    private File photoDir = null;

    /**
     * Set on each request from "quality"; it is instance state, so it reflects the most recent
     * call.
     */
    private String qualityOption = "";
    /**
     * Derived from qualityOption by applyQuality just before a bitmap is compressed.
     */
    private int compressQuality = 0;

    @JsApiNames(names = "image.upload")
    @Override
    protected void handle(PluginContext pluginContext, JSONObject params, String apiName) throws JSONException {
        // A null context or null params returns without any reply to the page.
        if (pluginContext == null || params == null) {
            return;
        }
        context = pluginContext.webView.getContext();

        // Example: with the default prefix, "hylocalresource:%2Fsdcard%2Fa.jpg" is cut to
        // "%2Fsdcard%2Fa.jpg", and decoding below turns that into "/sdcard/a.jpg".
        String localId = stripLocalPrefix(pluginContext, params.optString("localId"));
        String folder = params.optString("folder");
        if (TextUtils.isEmpty(localId) || TextUtils.isEmpty(folder)) {
            sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_MISS);
            return;
        }
        qualityOption = params.optString("quality", "");

        String imgPath = null;
        try {
            // Java always supports UTF-8, so the catch branch is not expected to run.
            imgPath = URLDecoder.decode(localId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_TYPE_INVALID);
            return;
        }
        String thumbs = params.optString("thumbs", "");
        uploadFile(pluginContext, imgPath, folder, thumbs);
    }

    @SuppressLint("StaticFieldLeak")
    private void uploadFile(final PluginContext pluginContext, final String path, final String folder, final String thumbs) {
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_LONG).show();
            return;
        }

        // The upload runs off the main thread; onPostExecute runs on the main thread, where the
        // reply is sent.
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                File file = new File(path);
                return PhotoUtils.uploadImage(folder, thumbs, file.getAbsolutePath());
            }

            @Override
            protected void onPostExecute(String url) {
                notifyResult(url);
            }

            // A null or empty URL, or a failure while building the JSON, falls through to the
            // 20504 error.
            protected void notifyResult(String url) {
                try {
                    if (!TextUtils.isEmpty(url)) {
                        JSONObject iconImage = new JSONObject();
                        iconImage.put("imgUrl", url);
                        sendSuccess(pluginContext, iconImage);
                        return;
                    }
                } catch (Exception e) {
                }
                notifyUploadFailed(pluginContext);
            }
        }.execute();
    }

    /**
     * Maps "original", "high", "middle" and "low" to 100, 90, 60 and 40, and an empty option to
     * 60. Any other text leaves compressQuality unchanged, which is 0 on a fresh instance.
     */
    private void applyQuality(String option) {
        if (TextUtils.isEmpty(option)) {
            compressQuality = 60;
        } else if (option.equals("original")) {
            compressQuality = 100;
        } else if (option.equals("high")) {
            compressQuality = 90;
        } else if (option.equals("middle")) {
            compressQuality = 60;
        } else if (option.equals("low")) {
            compressQuality = 40;
        }
    }

    /**
     * Returns the input path unchanged when the longest side is at most 800 pixels or when any
     * step fails. Otherwise it decodes a bitmap downsampled toward 800, writes it as a JPEG at
     * compressQuality into HyPhoto under the app storage root, and returns that file's path.
     */
    private String compressImage(String path) {
        File imageFile = new File(path);
        BitmapFactory.Options opts = ImageUtils.readImageBounds(path);
        int maxLength = Math.max(opts.outHeight, opts.outWidth);
        if (maxLength <= 800) { // 最长边不超过800, 不压缩
            return path;
        }

        Bitmap bitmap = null;
        FileOutputStream fos = null;
        try {
            bitmap = ImageUtils.decodeSampledBitmap(imageFile, 800.0F);

            photoDir = new File(AppStorage.getInstance().getRootDir(), PHOTO_DIR);
            // The output file is named by the MD5 hex of the source path, so compressing the same
            // path again overwrites the same file.
            File photoFile = new File(photoDir, ImageUtils.md5Hex(path) + ".jpg");
            if (!photoDir.exists() && !photoDir.mkdirs()) {
                return path;
            }
            fos = new FileOutputStream(photoFile);
            applyQuality(qualityOption);
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, fos);
            return photoFile.getAbsolutePath();
        } catch (Exception e) {
        } finally {
            // The stream is closed and the bitmap recycled on every exit, including the early
            // return when mkdirs fails.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return path;
    }

    private String getImgIdentifierPrefix(PluginContext pluginContext) {
        final HyWebViewInfo webViewInfo = pluginContext.webView.getHyWebViewInfo();
        return webViewInfo.getMapping("hy_img_identifier:");
    }

    private String stripLocalPrefix(PluginContext pluginContext, String local) {
        String prefix = getImgIdentifierPrefix(pluginContext);
        // The default prefix applies when the web view has no mapping for the image identifier.
        if (null == prefix) {
            prefix = "hylocalresource:";
        }
        // Only the text after the first occurrence of the prefix is kept; a string without the
        // prefix passes through unchanged.
        return local != null && local.contains(prefix) ?
                local.substring(local.indexOf(prefix) + prefix.length()) : local;
    }

    /**
     * 上传图片失败
     */
    private void notifyUploadFailed(final PluginContext pluginContext) {
        sendError(pluginContext, 20504, "上传图片失败！", null);
    }

    @Override
    public void destroy() {
        context = null;
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Object result) {

    }
}
