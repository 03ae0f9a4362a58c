/*
 * Implements three web-page calls: picking photos from the camera or an album chooser, opening a
 * full-screen preview of URLs, and saving an image to the gallery from base64 data or a URL. For
 * picking, handle builds a ResultHandler, whose constructor reads the options and then walks
 * chooseImages, showSourceChooser and either launchCamera or startMultiChooser. The result comes
 * back through onActivityResult. There, buildResultJson runs on a worker thread, prefixes each
 * path with the page's image identifier and optionally writes compressed thumbnails. Fields such
 * as captureUri, photoDir, thumbnailDir and selectedPaths are shared across these steps, so a
 * camera result depends on launchCamera having run first in the same plugin instance.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvero.hy.plugin.photo.view.ImgPreviewActivity;
import com.syvero.hy.plugin.photo.view.MultiPhotoChooserActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择相册，相机，拍照等插件
 */
public class PhotoChooserPlugin extends BaseJsApi {

    /**
     * Folder under the app storage root; it holds rotated camera photos and is deleted in destroy.
     */
    private final static String PHOTO_DIR_NAME = "HyPhoto";
    /**
     * Upper bound for the "count" parameter; also the default count when the page omits it.
     */
    private final static int MAX_PHOTO_COUNT = 9;
    private final static String THUMBNAIL_DIR_NAME = "hy_chooseimg_thumbnail";
    /**
     * Request code used to match this plugin's camera permission callback in
     * onRequestPermissionsResult.
     */
    private final static int REQUEST_CAMERA_PERMISSION = IdGenerator.next();

    /**
     * MediaStore row created by launchCamera; the camera writes into it, and the capture result
     * resolves it to a file path or deletes it on cancel.
     */
    private Uri captureUri;
    /**
     * Refreshed on every handle call and used to start activities, toasts and dialogs, so those
     * calls assume the web view's context is an Activity.
     */
    private Context activityContext;
    private File photoDir;
    private File thumbnailDir;
    /**
     * Paths already selected before this pick; chooseImages replaces it, the album chooser
     * receives it, and a camera result appends the new photo to it.
     */
    private ArrayList<String> selectedPaths = new ArrayList<String>();
    /**
     * Posts listener removal and error callbacks onto the UI thread, because results can come from
     * worker threads or dialog callbacks.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public final static int REQUEST_CAPTURE = IdGenerator.next();
    public final static int REQUEST_PICK = IdGenerator.next();


    @Override
    public void onResult(PluginContext pluginCall, String action, Object data) {

    }

    @Override
    @JsApiNames(names = "image.choose | image.preview | image.save")
    protected void handle(final PluginContext pluginContext, JSONObject params, String apiName) throws JSONException {
        // Stored before dispatch because the preview, dialog and thumbnail code all read this
        // field rather than the plugin context.
        activityContext = pluginContext.webView.getContext();
        if ("image.choose".equals(apiName)){
            // The ResultHandler constructor does the whole setup and opens the source chooser;
            // adding it as a page status is what routes the later activity result back to it.
            pluginContext.webView.addHyPageStatus(new ResultHandler(pluginContext));
        }else if ("image.preview".equals(apiName)){
            previewImages(pluginContext);
        }else if ("image.save".equals(apiName)){
            saveImage(pluginContext);
        }

    }

    /**
     * 保存图片到相册
     */
    private void saveImage(PluginContext pluginContext) {
        if (pluginContext == null) {
            return;
        }
        try {
            // The "base64DataString" key is checked first, so a request carrying both keys saves
            // only the base64 image.
            JSONObject params = pluginContext.params;
            String base64Data = params.optString("base64DataString");
            String imgUrl = params.optString("imgUrl");
            //优先使用base64的方式转换成Bitmap然后保存到系统相册
            if (!TextUtils.isEmpty(base64Data) && !"null".equals(base64Data)) {
                // The literal string "null" is treated the same as a missing value, so a page that
                // sends null falls through to imgUrl or the parameter error.
                new SaveBase64Task(this, base64Data,pluginContext).execute();
            } else if (!TextUtils.isEmpty(imgUrl) && !"null".equals(imgUrl)) {
                new SaveToAlbumTask(this, imgUrl,pluginContext).execute();
            } else {
                sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_NULL);
            }
        } catch (Exception e) {
            sendStatusError(pluginContext, ErrorCode.ERROR_EXCEPTION);
            LogUtils.logException(e);
        }
    }

    /**
     * 图片预览
     */
    public void previewImages(PluginContext pluginContext) {
        if (pluginContext == null) {
            return;
        }
        try {
            JSONObject params = pluginContext.params;
            // Both "current" and "urls" are required; missing either one reports a parameter error
            // without opening the preview.
            if ( (!params.has("current")) || (!params.has("urls"))) {
                sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_NULL);
                return;
            }
            String current = params.getString("current");
            JSONArray array = params.getJSONArray("urls");
            // Each URL string is copied into an ArrayList because Bundle.putStringArrayList needs
            // that type.
            ArrayList<String> list = new ArrayList<>(9);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            Intent intent = new Intent(activityContext, ImgPreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("current",current);
            bundle.putStringArrayList("urls",list);
            intent.putExtras(bundle);
            activityContext.startActivity(intent);
            // Success is reported as soon as the preview activity is started, not after the user
            // closes it.
            sendSuccess(pluginContext,null);
        } catch (Exception e) {
            // Covers JSON type errors in current or urls, as well as a failure to start the
            // activity.
            sendError(pluginContext,20509,"预览图片失败",null);
            LogUtils.logException(e);
        }
    }


    @Override
    public void destroy() {
        //释放photodir
        if (photoDir != null && photoDir.exists()) {
            // Removes the camera folder, including any rotated copies written by fixRotation.
            ImageUtils.deleteRecursively(photoDir);
        }

        //释放拍照后的压缩图
        if (thumbnailDir != null) {
            // thumbnailDir is only set once makeThumbnail has written a file on mounted storage,
            // so without thumbnails nothing is deleted here.
            ImageUtils.deleteRecursively(thumbnailDir);
        }

    }

    /**
     * Handles one image.choose request: parses the thumbnail, quality and resType options, starts
     * the chooser, and turns the camera or album result into the JSON answer.
     */
    public class ResultHandler extends ActivityResultListener {

        private PluginContext jsCall;
        private boolean hasThumbnail = false;
        private boolean adjustAngle = false; //是否矫正角度
        /**
         * -1 means no size limit: makeThumbnail then re-encodes the full-size image at the chosen
         * quality.
         */
        private int maxPixel = -1;
        /**
         * JPEG quality from 0 to 100 for thumbnails; 100 stays in place when no quality is given.
         */
        private int quality = 100;

        public ResultHandler(PluginContext pluginContext) {
            this.jsCall = pluginContext;
            JSONObject params = pluginContext.params;
            adjustAngle = params.optBoolean("adjustAngle");
            if (params.has("thumbnail")){ //压缩配置参数
                hasThumbnail = true;
                // maxPixel is read from the thumbnail object and falls back to a top-level
                // "maxPixel" parameter, then to -1.
                JSONObject thumbnail = params.optJSONObject("thumbnail");
                //最大像素
                maxPixel = thumbnail.optInt("maxPixel", params.optInt("maxPixel", -1));
                //压缩质量
                if (thumbnail.has("quality")){
                    // A string quality goes through parseQuality, an integer is used as given
                    // after a range check, and any other type is rejected.
                    Object qualityParam = thumbnail.opt("quality");
                    if (qualityParam instanceof String) {
                        quality = parseQuality((String) qualityParam);
                    }else if(qualityParam instanceof Integer){
                        quality = (int) qualityParam;
                        // Out-of-range values such as 120 or -5 send an error and return, so the
                        // chooser is never opened.
                        if (quality < 0 || quality >100) { //illegal parms
                            sendError(pluginContext,10002,"quality 参数异常",null);
                            return;
                        }
                    }else{
                        sendError(pluginContext,10002,"quality 参数异常",null);
                        return;
                    }

                }
            }
            // The mapping chosen here is the prefix that buildResultJson puts before each path and
            // that toLocalPath strips from incoming localIds; only "remote" picks the "//imghy"
            // prefix.
            if (params.has("resType")){ //本地服务器还是远程服务器
                String resType = params.optString("resType");
                if ("local".equals(resType)) {
                    pluginContext.webView.getHyWebViewInfo().setMapping("hy_img_identifier:","hylocalresource:");
                } else if ("remote".equals(resType)){
                    pluginContext.webView.getHyWebViewInfo().setMapping("hy_img_identifier:","//imghy");
                } else {
                    pluginContext.webView.getHyWebViewInfo().setMapping("hy_img_identifier:","hylocalresource:");
                }
            } else {
                pluginContext.webView.getHyWebViewInfo().setMapping("hy_img_identifier:", "hylocalresource:");
            }
            // Called last, so the thumbnail settings and the identifier mapping are already in
            // place when results arrive.
            chooseImages(pluginContext, this);
        }

        /**
         * 将质量描述转换为压缩质量
         */
        private int parseQuality(String qualityName) {
            // An empty name keeps full quality.
            if (TextUtils.isEmpty(qualityName)){
                return 100;
            }
            int result = 100;
            // An unknown name such as "best" matches no case and returns 100, the same as
            // "original".
            switch (qualityName) {
                case "original":
                    break;
                case "high":
                    result = 90;
                    break;
                case "middle":
                    result = 70;
                    break;
                case "low":
                    result = 50;
                    break;
            }
            return result;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, final Intent data) {
            // Results for other request codes are ignored, so this listener only reacts to its own
            // camera or album launch.
            if (requestCode == REQUEST_CAPTURE) { // 调用相机

                if (resultCode == Activity.RESULT_OK) {

                        // Null here means launchCamera never reached its MediaStore insert, for
                        // example because the photo folder could not be created.
                        if (captureUri != null) {
                            String imagePath = UriUtils.getPathFromUri(captureUri);
                            if (imagePath == null) {
                                sendError(jsCall, 20503, "相机拍照返回失败", null);
                                return;
                            }

                            //角度矫正
                            if (adjustAngle) {
                                // If rotation fails, the exception is printed and the unrotated
                                // path is kept, so the photo is still returned.
                                try {
                                    imagePath = fixRotation(imagePath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            //将新图片插入到系统图库
                            if (activityContext != null) {
                                // Lets the gallery index the captured, or rotated, file.
                                new FileScanner(activityContext, imagePath, "image/*");
                            }
                            // The new photo is added after any earlier localIds, so the page gets
                            // its previous selection plus the capture.
                            selectedPaths.add(imagePath);
                            //生成请求成功返回数据
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {

                                        // Built off the UI thread because thumbnail generation
                                        // decodes and compresses bitmaps.
                                        JSONObject jsonResult = buildResultJson(jsCall, selectedPaths, hasThumbnail, maxPixel, quality);
                                        sendSuccess(jsCall, jsonResult);

                                    } catch (JSONException e) {
                                        sendError(jsCall, 20503, "相机拍照返回失败", null);
                                        LogUtils.logException(e);
                                    }
                                }
                            }.start();
                        } else {
                            sendError(jsCall, 20503, "相机拍照失败！", null);
                        }

                } else {
                    sendStatusError(jsCall, ErrorCode.ERROR_USER_CANCEL);
                    try {
                        // Removes the empty MediaStore row launchCamera inserted; a failure here
                        // is only printed, because the cancel has already been reported.
                        jsCall.webView.getContext().getContentResolver().delete(captureUri, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Removal runs after either outcome and is posted to the main thread, so this
                // handler takes no further results.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        jsCall.webView.removePageStatus(ResultHandler.this);
                    }
                });
            } else if (requestCode == REQUEST_PICK) {// 调用sdcard相册
                if (resultCode == Activity.RESULT_OK) {

                    // Unlike the camera branch, only the list returned by the chooser activity is
                    // reported; selectedPaths is not consulted.
                    final ArrayList<String> selectedList = data.getStringArrayListExtra("selectedList");
                    if (selectedList != null && selectedList.size() > 0) {
                        // A worker thread again, because buildResultJson may create thumbnails; an
                        // empty or missing list is reported as a failure instead.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //构造返回数据
                                try {
                                    JSONObject jsonResult = buildResultJson(jsCall, selectedList, hasThumbnail,maxPixel,quality);
                                    sendSuccess(jsCall, jsonResult);
                                } catch (JSONException e) {
                                    sendError(jsCall, 20512, "选择相册图片失败！", null);
                                    LogUtils.logException(e);
                                }
                            }
                        }).start();
                    } else {
                        sendError(jsCall, 20512, "选择相册图片失败！", null);
                    }
                } else {
                    sendStatusError(jsCall, ErrorCode.ERROR_USER_CANCEL);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        jsCall.webView.removePageStatus(ResultHandler.this);
                    }
                });
            }
        }
    }

    /**
     * 构造返回给js层的图片路径数据
     * @param quality 缩略图压缩质量 0 -- 100
     */
    private JSONObject buildResultJson(PluginContext pluginContext, List<String> data, boolean hasThumbnail, int maxPixel, int quality) throws JSONException {
        // Each returned path is prefixed with this mapping, for example "hylocalresource:" +
        // "/x/a.jpg".
        String imgIdentifier = getImageIdentifier(pluginContext);
        JSONObject obj = new JSONObject();
        JSONArray localIds = new JSONArray();
        JSONArray thumbnails = null;
        if (hasThumbnail) {
            thumbnails = new JSONArray();
        }
        // localIds and thumbnails are filled in the same order, so index i in both arrays refers
        // to the same source image.
        for (String path : data) {
            localIds.put(imgIdentifier + path);
            if (hasThumbnail) {
                thumbnails.put(imgIdentifier + makeThumbnail(activityContext, path,maxPixel, quality));
            }
        }
        obj.put("localIds", localIds);
        if (hasThumbnail) {
            obj.put("thumbnails", thumbnails);
        }
        return obj;
    }


    /**
     * 生成缩略图，出错时返回原图路径
     */
    private String makeThumbnail(Context context, String srcFilePath,int maxPixel, int quality) {
        File srcFile = new File(srcFilePath);
        BitmapFactory.Options options = ImageUtils.readImageBounds(srcFilePath);
        int width = options.outWidth;
        int height = options.outHeight;
        // Images whose shorter side already fits are returned as they are: with maxPixel 1080, an
        // 800x600 photo gives its own path, while a 4000x3000 one is downsampled.
        if (Math.min(width, height) <= maxPixel) {
            return srcFilePath;
        }
        Bitmap bitmap = null;
        FileOutputStream fos = null;
        String thumbnailPath = null;
        try {
            // 得到缩略图并保存
            if (maxPixel == -1) {
                // With no limit the whole image is decoded; otherwise
                // ImageUtils.decodeSampledBitmap decodes it sized against maxPixel.
                bitmap = BitmapFactory.decodeFile(srcFilePath);
            } else {
                bitmap = ImageUtils.decodeSampledBitmap(srcFile, maxPixel);
            }
            String storageState = Environment.getExternalStorageState();
            // Without mounted external storage the user is prompted and null is returned, so the
            // page gets the identifier followed by "null" for that entry.
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                // 在额外存储中存放缩略图
                File storageDir = AppStorage.getInstance().getRootDir();
                // Assigned on every call so destroy knows which folder to delete.
                thumbnailDir = new File(storageDir, THUMBNAIL_DIR_NAME);
                String fileName = srcFile.getName();
                int dotPos = fileName.lastIndexOf(".");
                if (dotPos != -1) {
                    fileName = fileName.substring(0, dotPos);
                }
                // A timestamp is appended to the base name: "IMG_1.png" becomes "IMG_1" plus the
                // millis plus ".jpg", so repeated picks of the same file don't collide.
                fileName = fileName + System.currentTimeMillis();
                File thumbnailFile = new File(thumbnailDir, fileName + ".jpg");
                if (!thumbnailDir.exists()) {
                    thumbnailDir.mkdirs();
                }
                if (thumbnailFile.exists()) {
                    thumbnailFile.delete();
                }
                fos = new FileOutputStream(thumbnailFile);
                // Always saved as JPEG at the requested quality, whatever the source format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                thumbnailPath = thumbnailFile.getAbsolutePath();
            } else {
                // 没有外部存储时提示插入SD卡
                Toast.makeText(context, "请插入SD卡", Toast.LENGTH_LONG).show();
                return null;
            }
        } catch (Exception e) {
            // 请求异常时直接将原图的路径传给js层
            thumbnailPath = srcFilePath;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
            // The bitmap is recycled here because only the written file is kept.
            if (bitmap != null)
                bitmap.recycle();
        }
        return thumbnailPath;
    }

    /**
     * 调整角度
     */
    private String fixRotation(String imagePath) throws Exception{
        // EXIF read errors are printed and leave rotation at 0, which returns the original path
        // unchanged.
        ExifData exifData = new ExifData();
        int rotation = 0;
        try {
            exifData.loadSource(imagePath);
            exifData.readAttributes();
            rotation = exifData.getRotationDegrees();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only rotated photos are rewritten; the copy goes into photoDir, which launchCamera
        // created before the camera ran.
        if(rotation != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            bitmap = rotateBitmap(rotation, bitmap, exifData);
            // Saved under a new timestamped name at quality 95, and the original capture is left
            // in place.
            File file = new File(photoDir, System.currentTimeMillis() + "_rotation.jpg");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            } finally {
                if (fos != null) {
                    fos.close();
                }
            }
            return file.getAbsolutePath();
        }
        return imagePath;
    }



    // 旋转图片
    private Bitmap rotateBitmap(int angle, Bitmap bitmap, ExifData exifData) {
        Matrix matrix = new Matrix();
        // A 180-degree turn rotates about the origin, and other angles rotate about the bitmap's
        // centre.
        if (angle == 180) {
            matrix.setRotate(angle);
        } else {
            matrix.setRotate(angle, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        try {
            // createBitmap with filtering builds a new bitmap from the matrix, so for 90 or 270
            // degrees the width and height swap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Runs only after a successful rotation; on OutOfMemoryError the original, unrotated
            // bitmap is returned and the EXIF data is left alone.
            exifData.resetOrientation();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 选择图片
     */
    private void chooseImages(final PluginContext pluginContext, final PageStatusListener pageListener) {
        // Defaults of 9 images and "all" sources apply when the parameters are absent.
        try {
            int maxCount = MAX_PHOTO_COUNT;
            String sourceType = "all";
            //处理已选图片
            ArrayList<String> selectedPaths = new ArrayList<String>();
            // localIds are turned back into file paths, and only entries whose file still exists
            // are kept as the pre-selection.
            if (!TextUtils.isEmpty(pluginContext.params.toString())) {
                JSONObject params = pluginContext.params;
                if (params.has("localIds")) {
                    JSONArray selectedLocalIds = params.getJSONArray("localIds");
                    if (selectedLocalIds != null) {
                        for (int i = 0; i < selectedLocalIds.length(); i++) {
                            String path = selectedLocalIds.getString(i);
                            if (path != null) {
                                // Strips the page-facing prefix so the path can be checked on
                                // disk.
                                path = toLocalPath(pluginContext, path);
                                try {
                                    File oFile = new File(path);
                                    if (oFile.exists()) {
                                        selectedPaths.add(path);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }

                //处理图片张数
                maxCount = params.optInt("count", MAX_PHOTO_COUNT);
                // Counts outside 1..9 are rejected before any chooser opens.
                if (maxCount <= 0 || maxCount > MAX_PHOTO_COUNT) {
                    sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_TYPE_INVALID);
                    return;
                }
                //拍照或相册选择
                JSONArray sourceTypes = params.optJSONArray("sourceType");
                // Only a one-element sourceType array forces album or camera; an empty,
                // two-element or unknown value leaves "all" and shows the dialog.
                if (sourceTypes != null && sourceTypes.length() == 1) {
                    if ("album".equals(sourceTypes.optString(0))) {
                        sourceType = "album";
                    } else if ("camera".equals(sourceTypes.optString(0))) {
                        sourceType = "camera";
                    }
                }
            }

            // Replaces the field so the album chooser and the camera result both see this
            // request's pre-selection.
            this.selectedPaths = selectedPaths;

            // More existing localIds than the allowed count is an error; an equal count still
            // opens the chooser.
            if (this.selectedPaths.size() <= maxCount) {
                showSourceChooser(maxCount, pluginContext, pageListener, sourceType);
            } else {
                sendError(pluginContext, 20502, "已达到选择图片数上限", null);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
            // On failure the page status listener is removed and the error is sent on the UI
            // thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pluginContext.webView.removePageStatus(pageListener);
                    sendStatusError(pluginContext, ErrorCode.ERROR_EXCEPTION);
                }
            });
        }
    }

    /**
     * Returns the prefix stored by the ResultHandler constructor under "hy_img_identifier:".
     */
    private String getImageIdentifier(PluginContext pluginCall) {
        return pluginCall.webView.getHyWebViewInfo().getMapping("hy_img_identifier:");
    }

    /**
     * When no mapping is set, "hylocalresource:" is assumed; everything up to and including the
     * first occurrence is cut off, so "hylocalresource:/a/b.jpg" becomes "/a/b.jpg". A path
     * without the prefix is returned as it is.
     */
    private String toLocalPath(PluginContext pluginCall, String path) {
        String imgIdentifier = getImageIdentifier(pluginCall);
        if (imgIdentifier == null) {
            imgIdentifier = "hylocalresource:";
        }
        if (path != null && path.contains(imgIdentifier)) {
            path = path.substring(path.indexOf(imgIdentifier) + imgIdentifier.length());
        }
        return path;
    }

    /**
     * 按来源打开相机或相册，未指定来源时弹框让用户选择
     */
    private void showSourceChooser(final int maxCount, final PluginContext pluginContext,final PageStatusListener pageListener,String defaultSource) {

        // The context is cast to an Activity, which startActivityForResult and the permission
        // request both need.
        final Activity activity = (Activity)activityContext;
        // The camera and album shortcuts skip the finishing check, which only guards the dialog.
        if ("camera".equals(defaultSource)) {
            openCameraWithPermission(activity, pluginContext);
        } else if ("album".equals(defaultSource)) {
            pickAlbum(maxCount, pluginContext);
        } else {
            final CharSequence[] items = new CharSequence[]{
                    "拍照", "从手机相册选择"
            };
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // -1 means no item is preselected; tapping an item acts at once.
            new AlertDialog.Builder(activity).setSingleChoiceItems(items, -1,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            switch (item) {
                                case 0:
                                    openCameraWithPermission(activity, pluginContext);
                                    break;
                                case 1:
                                    pickAlbum(maxCount, pluginContext);
                                    break;
                            }
                            // dismiss does not fire the cancel listener, so after a choice the
                            // page status stays registered for the coming result.
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // cancel does fire the OnCancelListener below, which reports the user
                            // cancel; a back press or an outside touch takes the same path.
                            dialog.cancel();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Posted so the listener removal and the callback happen on the main
                            // thread, after the dialog has closed.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    pluginContext.webView.removePageStatus(pageListener);
                                    sendStatusError(pluginContext, ErrorCode.ERROR_USER_CANCEL);
                                }
                            });
                        }
                    }).create().show();
        }

    }

    /**
     * 检查相机权限，没有权限时先申请
     */
    private void openCameraWithPermission(final Activity activity, final PluginContext pluginContext) {
        if (PermissionUtils.hasPermission(Manifest.permission.CAMERA)) {
            launchCamera(activity);
        } else {
            // The explanatory toast appears only when Android reports that a rationale should be
            // shown; the request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                Toast.makeText(activity, "使用相机需要开启相机权限", Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            final HyWebView2 webView = pluginContext.webView;
            // A one-off listener waits for the permission answer and launches the camera only if
            // the first grant result is PERMISSION_GRANTED.
            webView.addHyPageStatus(new ActivityResultListener() {
                @Override
                public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                    if (requestCode == REQUEST_CAMERA_PERMISSION) {
                        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            launchCamera(activity);
                        } else {
                            Toast.makeText(activity, "请您开启相机权限，否则无法使用相机。", Toast.LENGTH_LONG).show();
                            sendError(pluginContext, 20006, "没有使用相机的权限", null);
                        }
                        // Removed only for the matching request code, so other permission results
                        // don't detach it.
                        webView.removePageStatus(this);
                    }
                }
            });
        }
    }

    /**
     * 拍照
     */
    private void launchCamera(final Activity activity) {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Created here so fixRotation has a folder for rotated copies; destroy deletes it later.
        photoDir = new File(AppStorage.getInstance().getRootDir(), PHOTO_DIR_NAME);
        if (!photoDir.exists()) {
            // If the folder cannot be created, the method returns before the MediaStore insert and
            // no camera is started.
            if ( !photoDir.mkdirs()) {
                return;
            }
        }
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
        // The camera writes into this new gallery row, and onActivityResult later maps the Uri to
        // a file path.
        captureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        // REQUEST_CAPTURE lets ResultHandler tell this result apart from the album one.
        activity.startActivityForResult(camera, REQUEST_CAPTURE);
    }

    /**
     * 相册
     */
    private void pickAlbum(int maxCount, PluginContext pluginContext) {
        // Passes the current pre-selection so the chooser can show it as already picked, within
        // maxCount.
        startMultiChooser(pluginContext, selectedPaths, maxCount, REQUEST_PICK);
    }

    /**
     * 打开多图选择页面
     */
    public static void startMultiChooser(PluginContext pluginContext, ArrayList<String> selectedPaths, int maxCount, int requestCode) {
        // Static so other code can open the same chooser; its answer comes back through
        // onActivityResult with the given request code and a "selectedList" extra.
        MultiPhotoChooserActivity.launch(pluginContext.webView, selectedPaths, maxCount, requestCode,pluginContext);
    }
}
