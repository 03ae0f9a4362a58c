/*
 * Turns a picked photo or video into a warm-tip entry for the check-in guide editor, and converts
 * the editor's tip list into request objects. handleWithType checks the file size and the per-type
 * count. A photo is then uploaded and reported through imageSuccess. A video whose name lacks the
 * .mp4 suffix is first run through an FFmpeg command from FfmpegCommands.buildCopyCommand into a
 * temporary .mp4; it is then uploaded, sampled into frames on a worker thread, and each frame is
 * uploaded before videoSuccess reports it. The worker posts its frame paths to the handler created
 * in cutFrameImage, and the frames and paths fields, shared with the frame-upload callbacks, show
 * when every frame is done. checkCameraPermission asks for whichever camera and storage
 * permissions are not yet granted.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.lanvonix.adapter.WarmTipItemQuickAdapter;
import com.lanvonix.ui.checkinguide.CheckInGuideEditActivity;
import com.jallenex.common.appcommon.model.request.CheckInGuideReqBean;
import com.jallenex.common.appcommon.model.response.CheckInGuideEditBean.DataBean;
import com.jallenex.common.appcommon.upload.FinishBean;
import com.jallenex.common.appcommon.upload.UploadCallback;
import com.jallenex.common.appcommon.upload.UploadManager;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one editor activity. The activity supplies the loading view and the context
 * for uploads, caching and permission requests, and the listener receives each finished tip.
 */
public class CheckInGuideHelper {

    /**
     * Static, so every helper instance shares it. Each cutFrameImage call replaces it, and a
     * MyThread posts to whichever handler is stored when its loop ends.
     */
    private static MyHandler handler;
    /**
     * Bundle key under which MyThread stores the frame path list and the handler reads it back.
     */
    private static final String frameListKey = "frameList";
    /**
     * Cache paths of extracted frames. MyThread appends to it, the handler replaces it with the
     * posted list, and uploadFrameImage compares its size with paths.
     */
    private ArrayList<String> frames = new ArrayList<>();

    /**
     * Seeded from the constructor. The frame handler replaces it with a new empty list before each
     * batch, and each successful frame upload appends its sized URL.
     */
    private List<String> paths;

    /**
     * Base handler whose own handleMessage only logs; cutFrameImage subclasses it anonymously to
     * act on the frame list.
     */
    public static class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Every method here opens with the same pair of steps: set the trace user id, then log
            // a verbose entry with the method signature and current time.
            TraceContext.setUserId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper$MyHandler.handleMessage(android.os.Message),return->void {,}" + DateUtil.currentDateTime());
            super.handleMessage(msg);
        }
    }

    /**
     * Run on a new Thread by cutFrameImage. It writes into the outer frames list and then posts
     * that list to the static handler.
     */
    public class MyThread implements Runnable {
        private VideoFrameExtractor frameExtractor;
        /**
         * Video length as text, parsed with Integer.parseInt in run; a null or non-numeric value
         * throws there and ends the thread before any message is sent.
         */
        private String durationMs;

        public MyThread(VideoFrameExtractor frameExtractor, String durationMs) {
            this.frameExtractor = frameExtractor;
            this.durationMs = durationMs;
        }

        @Override
        public void run() {
            TraceContext.setUserId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper$MyThread.run(),return->void " + DateUtil.currentDateTime());
            // Samples start one second in and repeat every five seconds while below the duration.
            // For 12000 the loop reads 1000, 6000 and 11000, giving three frames; a duration of
            // 1000 or less gives none.
            int startMs = 1000;
            int endMs = Integer.parseInt(durationMs);
            int interMs = 5000;
            for (int i = startMs; i < endMs; i += interMs) {//按固定间隔取帧
                Bitmap bitmap = frameExtractor.getFrameAt(i);
                // Each frame is saved through ImageUtils2 into the activity's cache, and the
                // returned path is queued for upload.
                String path = ImageUtils2.saveBitmapToCache(activity, "frame_" + System.currentTimeMillis(), bitmap);
                frames.add(path);
            }

            if (handler != null) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                // The list travels under frameListKey, which the handler built in cutFrameImage
                // reads back.
                bundle.putStringArrayList(frameListKey, frames);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }
    }

    private CheckInGuideEditActivity activity;

    /**
     * May be null; then both success paths build the tip and drop it.
     */
    private WarmTipListener listener;

    /**
     * pathList only seeds the paths field, which is replaced whenever a frame list arrives.
     */
    public CheckInGuideHelper(CheckInGuideEditActivity activity, WarmTipListener listener, List<String> pathList) {
        this.activity = activity;
        this.listener = listener;
        this.paths = pathList;
    }

    /**
     * 转化 阳光关怀 提示
     *
     * @param recyclerView 阳光关怀recyclerView
     * @param adapter      阳光关怀adapter
     */
    public List<CheckInGuideReqBean.WarmTip> convertWarmTipsData(RecyclerView recyclerView, WarmTipItemQuickAdapter adapter) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.convertWarmTipsData(android.support.v7.widget.RecyclerView,com.lanvonix.adapter.WarmTipItemQuickAdapter),return->java.util.List {,,}" + DateUtil.currentDateTime());

        // Two passes: first the typed text of editable rows is copied back into the adapter's
        // beans, then every bean is mapped to a request WarmTip and kept only if its content is
        // non-empty.
        List<DataBean.WarmTipBean> list = adapter.getData();
        List<CheckInGuideReqBean.WarmTip> warmTipList;
        for (int i = 0; i < list.size(); i++) {
            DataBean.WarmTipBean warmTip = list.get(i);
            // Switches on getItemType, while the second pass switches on getType; beans of other
            // item types keep whatever content they already hold.
            switch (warmTip.getItemType()) {
                case 3:
                    EditText editTextFixed = (EditText) adapter.getViewByPosition(recyclerView, i, R.id.warm_tip_custom_grayedittext);
                    // When no EditText comes back for the row, the bean keeps its stored content.
                    if (editTextFixed != null) {
                        String fixedStr = editTextFixed.getText().toString().trim();
                        warmTip.setContent(fixedStr);
                    }
                    break;
                case 4:
                    EditText editTextUser = (EditText) adapter.getViewByPosition(recyclerView, i, R.id.warm_tip_custom_redtext);
                    if (editTextUser != null) {
                        String userStr = editTextUser.getText().toString().trim();
                        warmTip.setContent(userStr);
                    }
                    break;
            }
        }
        warmTipList = new ArrayList<>();
        for (DataBean.WarmTipBean warmTipBean : list) {
            CheckInGuideReqBean.WarmTip warmTip = new CheckInGuideReqBean.WarmTip();
            warmTip.mediaId = warmTipBean.getMediaId();
            warmTip.type = warmTipBean.getType();
            switch (warmTipBean.getType()) {
                case 1:
                    // With mediaId 0 the server URL is sent, which for tips built by imageSuccess
                    // or videoSuccess carries the ?w=&h= suffix; any other mediaId sends the
                    // stored content instead.
                    warmTip.content = warmTipBean.getMediaId() == 0 ? warmTipBean.getServerUrl() : warmTipBean.getContent();
                    break;
                case 2:
                    warmTip.content = warmTipBean.getMediaId() == 0 ? warmTipBean.getServerUrl() : warmTipBean.getContent();
                    warmTip.frameList = warmTipBean.getFrameList();
                    break;
                case 3:
                case 4:
                    warmTip.content = warmTipBean.getContent();
                    break;
            }
            // Types outside 1 to 4 never get content and are dropped here, as are text tips left
            // blank after trimming.
            if (!TextUtils.isEmpty(warmTip.content)) {
                warmTipList.add(warmTip);
            }
        }
        return warmTipList;
    }

    /**
     * 处理文件类型
     */
    public void handleWithType(String mPath, boolean cameraPermissionGranterForApp, List<DataBean.WarmTipBean> warmTipList) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.handleWithType(java.lang.String,boolean,java.util.List),return->void {,"
                + cameraPermissionGranterForApp + ",,}" + DateUtil.currentDateTime());

        // Stays 0 if reading the length throws, so an unreadable file passes the size check and
        // goes on to type detection.
        long length = 0;//文件的大小
        //单独文件的大小要求小于30M
        try {
            File file = new File(mPath);
            length = ImageUtils2.fileLength(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 31457280 is 30 × 1024 × 1024 bytes, so exactly 30 MiB is accepted and one byte more is
        // rejected; the 30 given to MessageFormat fills argument {0}.
        if (length > 31457280L) {//大于上限
            String format = ResourceHelper.getString(R.string.toast_video_too_big_30M);
            String formed = MessageFormat.format(format, 30);
            ToastUtils.show(formed);
            return;
        }
        // A path that is neither a supported photo nor a video falls through both branches, and
        // nothing is shown.
        if (FileTypes.isSupportedPhoto(mPath)) {//是图片
            if (overLimitByType(1, warmTipList)) {//超出限制
                String string = ResourceHelper.getString(R.string.checkin_guide_warm_tip_image_anterior_max_limit);
                String format = MessageFormat.format(string, 10);
                ToastUtils.show(format);
                return;
            }
            uploadImage(mPath, cameraPermissionGranterForApp);
        } else if (FileTypes.isVideo(mPath)) {//是视频
            if (overLimitByType(2, warmTipList)) {//超出
                String string = ResourceHelper.getString(R.string.checkin_guide_warm_tip_video_max_limit);
                String format = MessageFormat.format(string, 10);
                ToastUtils.show(format);
                return;
            }
            // Videos go through transferVideo, which may convert the file before uploadVideo and
            // frame extraction.
            transferVideo(mPath, cameraPermissionGranterForApp);
        }
    }

    /**
     * 是否超出上限
     */
    public boolean overLimitByType(int warmTipType, List<DataBean.WarmTipBean> warmTipBeanList) {
        // Counts the list's tips per type, skipping null entries, then compares the requested
        // type's count with its cap: 10 for images (1) and videos (2), 20 for each text type (3,
        // 4). With ten images present, 10 < 10 is false and true is returned, so handleWithType
        // shows the limit toast.
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.overLimitByType(int,java.util.List),return->boolean {" + warmTipType + ",,}" + DateUtil.currentDateTime());

        // Starts false, so a warmTipType outside 1 to 4 is reported as over the limit.
        boolean hasRoom = false;//没有空间了
        int imageCount = 0;
        int videoCount = 0;
        int textFixedCount = 0;
        int textUserCount = 0;
        for (int i = 0; i < warmTipBeanList.size(); i++) {
            DataBean.WarmTipBean warmTipBean = warmTipBeanList.get(i);
            if (null == warmTipBean) continue;
            switch (warmTipBean.getType()) {
                case 1://图片
                    imageCount++;
                    break;
                case 2://视频
                    videoCount++;
                    break;
                case 3://文本
                    textFixedCount++;
                    break;
                case 4://文本
                    textUserCount++;
                    break;
            }
        }
        switch (warmTipType) {
            case 1://图片
                hasRoom = imageCount < 10;
                break;
            case 2://视频
                hasRoom = videoCount < 10;
                break;
            case 3://文本
                hasRoom = textFixedCount < 20;
                break;
            case 4://文本
                hasRoom = textUserCount < 20;
                break;
        }
        return !hasRoom;
    }

    /**
     * 获取 map 中的所有值
     */
    public List<String> getValues(Map<Integer, String> inputs) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.getValues(java.util.Map),return->java.util.List {,}" + DateUtil.currentDateTime());

        // Copies the map's values into a new list in the map's iteration order; keys are dropped
        // and duplicate values kept.
        List<String> values = new ArrayList<>();
        values.addAll(inputs.values());
        return values;
    }

    /**
     * Called after a video upload succeeds. filePath is the local video and videoUrl its uploaded
     * URL, and both are carried to videoSuccess. The no-argument Handler constructor binds to the
     * calling thread's Looper, so that thread receives the frame list.
     */
    @SuppressLint("HandlerLeak")
    private void cutFrameImage(final String filePath, final String videoUrl, final boolean isCameraPermissionGranterForApp) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.cutFrameImage(java.lang.String,java.lang.String,boolean),return->void {,,"
                + isCameraPermissionGranterForApp + ",}" + DateUtil.currentDateTime());
        //视频抽帧
        VideoFrameExtractor extractor = new VideoFrameExtractor(filePath);
        // Duration is read on the calling thread; the same extractor object is then handed to the
        // worker to fetch frames.
        final String durationMs = extractor.getDuration();
        if (frames == null) {
            frames = new ArrayList<>();
        }
        // Drops frames from an earlier video before this extraction appends to the list.
        frames.clear();
        handler = new MyHandler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                TraceContext.setUserId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper$1.handleMessage(android.os.Message),return->void {,}" + DateUtil.currentDateTime());
                super.handleMessage(msg);
                //获取数据
                Bundle bundle = msg.getData();
                // Replaces the field with the posted list, which the completion check in
                // uploadFrameImage then compares against.
                frames = bundle.getStringArrayList(frameListKey);
                // An empty list, as for a video of one second or less, hides the loading view and
                // shows the frame error toast instead of uploading.
                if (frames != null && frames.size() == 0) {
                    activity.hideLoading();
                    ToastUtils.show(R.string.toast_video_frame_error);//抽帧失败
                    return;
                }
                // Fresh list, so URLs from an earlier video never count toward this batch.
                paths = new ArrayList<>();
                for (int index = 0; index < frames.size(); index++) {
                    String framePath = frames.get(index);
                    // Only the upload of the highest-index frame carries isLast. videoSuccess
                    // runs once every frame upload has finished, and paths holds the URLs in the order
                    // their uploads complete.
                    uploadFrameImage(filePath, framePath, isCameraPermissionGranterForApp, index == frames.size() - 1, videoUrl);//上传图片
                }
            }
        };
        MyThread myThread = new MyThread(extractor, durationMs);
        new Thread(myThread).start();
    }

    /**
     * 上传图片
     */
    private void uploadImage(final String imagePath, final boolean isCameraPermissionGranterForApp) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.uploadImage(java.lang.String,boolean),return->void {,"
                + isCameraPermissionGranterForApp + ",}" + DateUtil.currentDateTime());

        // An empty path returns before the loading view is shown.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        activity.showLoading();
        final String bucketName = "lanvonix";
        UploadManager uploadManager = UploadManager.newInstance(activity);
        uploadManager.doUpload(bucketName, imagePath, new UploadCallback() {
            @Override
            public void onFinished(Map<String, FinishBean> finishMap) {
                TraceContext.setUserId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper$2.onFinished(java.util.Map),return->void {,}" + DateUtil.currentDateTime());
                FinishBean finishBean = null;
                // Success needs exactly one entry, keyed by the same local path that was uploaded;
                // a null map, extra entries or a missing key all count as failure.
                if (finishMap != null && finishMap.size() == 1 && (finishBean = finishMap.get(imagePath)) != null) {
                    imageSuccess(finishBean.url, isCameraPermissionGranterForApp, imagePath);
                } else {
                    activity.hideLoading();
                    ToastUtils.show(R.string.toast_push_image_to_notice_error);//上传失败
                }
            }
        }, "image/jpg");
    }

    private void uploadFrameImage(final String filePath, final String framePath, final boolean isCameraPermissionGranterForApp, final boolean isLast, final String videoUrl) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.uploadFrameImage(java.lang.String,java.lang.String,boolean,boolean,java.lang.String),return->void {,,"
                + isCameraPermissionGranterForApp + "," + isLast + ",,}" + DateUtil.currentDateTime());

        if (TextUtils.isEmpty(framePath)) {
            return;
        }
        // Runs once per frame, so the loading view is shown again for each one.
        activity.showLoading();
        final String bucketName = "lanvonix";

        // Only the bounds are decoded, so width and height are read without loading pixels; they
        // are captured before the upload starts.
        BitmapFactory.Options imgOptions = new BitmapFactory.Options();
        imgOptions.inJustDecodeBounds = true;// 不返回bitmap本身，只返回该图片的高宽
        BitmapFactory.decodeFile(framePath, imgOptions);
        final int frameWidth = imgOptions.outWidth;
        final int frameHeight = imgOptions.outHeight;
        UploadManager uploadManager = UploadManager.newInstance(activity);
        uploadManager.doUpload(bucketName, framePath, new UploadCallback() {
            @Override
            public void onFinished(Map<String, FinishBean> finishMap) {
                TraceContext.setUserId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper$3.onFinished(java.util.Map),return->void {,}" + DateUtil.currentDateTime());
                FinishBean finishBean = null;
                if (finishMap != null && finishMap.size() == 1 && (finishBean = finishMap.get(framePath)) != null) {
                    // For three frames, the third successful callback makes paths match frames in
                    // size and triggers videoSuccess, whichever frame it belongs to. A failed
                    // frame leaves paths one short, so videoSuccess is not called for this video.
                    String url = spliceWH(finishBean.url, frameWidth, frameHeight);//拼接宽高
                    paths.add(url);
                    if (frames != null && paths.size() == frames.size()) {
                        videoSuccess(videoUrl, isCameraPermissionGranterForApp, filePath, paths);
                    }
                } else {
                    activity.hideLoading();
                    ToastUtils.show(R.string.toast_push_image_to_notice_error);//上传失败
                }
            }
        }, "image/jpg");
    }

    private void uploadVideo(final String videoPath, final boolean isCameraPermissionGranterForApp) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.uploadVideo(java.lang.String,boolean),return->void {,"
                + isCameraPermissionGranterForApp + ",}" + DateUtil.currentDateTime());

        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        activity.showLoading();
        String bucketName = "lanvonix";
        UploadManager uploadManager = UploadManager.newInstance(activity);
        // Uploaded as video/mp4, which matches what transferVideo passes in: the original .mp4 or
        // the FFmpeg output file. The callback applies the same single-entry check as uploadImage.
        uploadManager.doUpload(bucketName, videoPath, new UploadCallback() {
            @Override
            public void onFinished(Map<String, FinishBean> finishMap) {
                TraceContext.setUserId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper$4.onFinished(java.util.Map),return->void {,}" + DateUtil.currentDateTime());
                FinishBean finishBean = null;
                if (finishMap != null && finishMap.size() == 1 && (finishBean = finishMap.get(videoPath)) != null) {
                    // Frames are extracted from the local file; the returned URL is only carried
                    // along to videoSuccess.
                    cutFrameImage(videoPath, finishBean.url, isCameraPermissionGranterForApp);//抽帧
                } else {
                    activity.hideLoading();
                    ToastUtils.show(R.string.toast_push_video_to_notice_error);
                }
            }
        }, "video/mp4");
    }

    private void imageSuccess(String origin, boolean isPass, String path) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.imageSuccess(java.lang.String,boolean,java.lang.String),return->void {," + isPass + ",,}" + DateUtil.currentDateTime());

        // Loading is hidden only when isPass is true. Callers pass the
        // isCameraPermissionGranterForApp flag here, so with false the loading view stays up after
        // the tip is delivered.
        if (isPass) activity.hideLoading();
        //图片信息 宽高
        BitmapFactory.Options imgOptions = new BitmapFactory.Options();
        imgOptions.inJustDecodeBounds = true;// 不返回bitmap本身，只返回该图片的高宽
        // Dimensions come from the local file. The tip keeps the local path as content and the
        // sized URL as serverUrl.
        BitmapFactory.decodeFile(path, imgOptions);
        int frameWidth = imgOptions.outWidth;
        int frameHeight = imgOptions.outHeight;

        DataBean.WarmTipBean warmTipBean = new DataBean.WarmTipBean();
        warmTipBean.setType(1);
        warmTipBean.setAuditStatus(-1);
        warmTipBean.setContent(path);
        warmTipBean.setServerUrl(spliceWH(origin, frameWidth, frameHeight));
        if (listener != null) {
            listener.onWarmTipSelected(warmTipBean);
        }
    }

    private void videoSuccess(String origin, boolean isPass, String path, List<String> frames) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.videoSuccess(java.lang.String,boolean,java.lang.String,java.util.List),return->void {," + isPass + ",,,}" + DateUtil.currentDateTime());

        if (isPass) activity.hideLoading();
        // A second extractor opens the local file just to read its size and is released at once;
        // it is separate from the one used for frames.
        VideoFrameExtractor videoInfo = new VideoFrameExtractor(path);
        int videoWidth = videoInfo.getWidth();
        int videoHeight = videoInfo.getHeight();
        videoInfo.release();
        DataBean.WarmTipBean warmTipBean = new DataBean.WarmTipBean();
        warmTipBean.setType(2);
        warmTipBean.setAuditStatus(-1);
        warmTipBean.setContent(path);
        warmTipBean.setServerUrl(spliceWH(origin, videoWidth, videoHeight));
        // frames here is the list of uploaded frame URLs passed in, not the field of the same
        // name.
        warmTipBean.setFrameList(frames);
        if (listener != null) {
            listener.onWarmTipSelected(warmTipBean);
        }
    }

    private void transferVideo(String origin, boolean isCameraPermissionGranterForApp) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.transferVideo(java.lang.String,boolean),return->void {,"
                + isCameraPermissionGranterForApp + ",}" + DateUtil.currentDateTime());

        if (TextUtils.isEmpty(origin)) {
            return;
        }
        // Shown before either branch; uploadVideo then shows it again.
        activity.showLoading();
        //如果是mp4文件
        if (origin.endsWith(".mp4")) {
            uploadVideo(origin, isCameraPermissionGranterForApp);
            return;
        }
        final long startTimeMillis = System.currentTimeMillis();
        File filesDir = ImageUtils2.getTempDir(activity);
        // The output file name starts with the current time in milliseconds and sits in the temp
        // dir from ImageUtils2.
        final File videoResult = new File(filesDir, startTimeMillis + "_result_video.mp4");
        String[] mCommand = FfmpegCommands.buildCopyCommand(origin, videoResult.getPath());
        // Runs asynchronously: onFinish uploads the output file, while onCancel and onError only
        // hide the loading view and log, with no toast.
        RxFFmpegInvoke.getInstance().runCommandRxJava(mCommand).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                TraceContext.setUserId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper$5.onFinish(),return->void " + DateUtil.currentDateTime());

                uploadVideo(videoResult.getPath(), isCameraPermissionGranterForApp);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                TraceContext.setUserId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper$5.onProgress(int,long),return->void {" + progress + "," + progressTime + ",}" + DateUtil.currentDateTime());

                // progressTime is divided by one million before logging, so 2500000 prints as 2.5
                // seconds.
                Logger.debug("zhangsan", "已处理progressTime=" + progressTime / (1000.0 * 1000.0) + "秒");
            }

            @Override
            public void onCancel() {
                TraceContext.setUserId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper$5.onCancel(),return->void " + DateUtil.currentDateTime());

                activity.hideLoading();
                Logger.debug("zhangsan", "已取消");
            }

            @Override
            public void onError(String message) {
                TraceContext.setUserId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper$5.onError(java.lang.String),return->void {,}" + DateUtil.currentDateTime());

                activity.hideLoading();
                Logger.debug("zhangsan", "出错了 onError：" + message);
            }
        });
    }

    /**
     * @param url    原始地址
     * @param width  宽
     * @param height 高
     */
    private String spliceWH(String url, int width, int height) {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.spliceWH(java.lang.String,int,int),return->java.lang.String {," + width + "," + height + ",}" + DateUtil.currentDateTime());

        // Always appends "?w=…&h=…"; for example "a.jpg" with 720 and 1280 gives
        // "a.jpg?w=720&h=1280", and a null url gives a string starting with "null".
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        builder.append("?");
        builder.append("w").append("=").append(width);
        builder.append("&");
        builder.append("h").append("=").append(height);
        return builder.toString();
    }

    public boolean checkCameraPermission() {
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.isGranterCameraPermissionForApp(),return->boolean " + DateUtil.currentDateTime());

        try {
            //n个权限要申请
            List<String> permissions = new ArrayList<>();
            // isPermissionDenied returns true when the permission is missing, so this collects
            // the permissions still to be requested.
            if (isPermissionDenied(activity, Manifest.permission.CAMERA)) {//无取相机权限
                permissions.add(Manifest.permission.CAMERA);
            }
            if (isPermissionDenied(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (isPermissionDenied(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // Missing permissions are requested with request code 100 and false is returned at
            // once; the user's answer arrives later through the activity, so the grant is not
            // known yet when this returns.
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), 100);//这里请求权限
                return false;
            }
            return true;
        } catch (Throwable ignore) {
        }
        // Any Throwable during the checks or the request is swallowed and reported as granted.
        return true;
    }

    private boolean isPermissionDenied(Context context, String permission) {
        // Compares ContextCompat's result with PERMISSION_GRANTED, so any other code counts as
        // denied.
        TraceContext.setUserId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.checkinguide.CheckInGuideHelper.isGrantedPermission(android.content.Context,java.lang.String),return->boolean {,,}" + DateUtil.currentDateTime());

        //校验权限
        int permissionCode = ContextCompat.checkSelfPermission(context, permission);
        //未被授予时返回 true
        return !(permissionCode == PackageManager.PERMISSION_GRANTED);
    }
}
