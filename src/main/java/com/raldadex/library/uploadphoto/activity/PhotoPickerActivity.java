/*
 * An activity that lets the user pick photos, or photos and videos, from device directories in a
 * three-column grid. It returns the selected paths and photo beans as its result, either directly
 * or after cropping them with UCropHelper. onCreate reads the intent extras and asks
 * PhotoDirectoryLoader for directories, and onDirectoriesLoaded starts the first batch.
 * loadPhotoBatch runs a LoadPhotoTask on a thread pool, which filters photos through isPhotoValid
 * and appends up to 30 accepted ones to that directory's adapter list. The main-thread handler
 * then records where the next batch starts and refreshes the grid. Later batches are triggered by
 * scrolling and by switching directories, while check() enforces the selection limit.
 */
package com.raldadex.library.uploadphoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raldadex.library.uploadphoto.adapter.PhotoPickerAdapter;
import com.raldadex.library.uploadphoto.bean.Photo;
import com.raldadex.library.uploadphoto.bean.PhotoDirectoryBean;
import com.raldadex.library.uploadphoto.util.EndlessRecyclerOnScrollListener;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumPopupStyle;
import unnamed.FileTypes;
import unnamed.ImageFileUtils;
import unnamed.ItemClickListener;
import unnamed.ListPopupWindow;
import unnamed.OnPopupAnchorListener;
import unnamed.OnPopupDismissListener;
import unnamed.OnPopupItemClickListener;
import unnamed.ScreenUtils;
import unnamed.PhotoDirectoryAdapter;
import unnamed.PhotoDirectoryLoader;
import unnamed.PhotoSelectionChecker;
import unnamed.PickerOptions;
import unnamed.R2;
import unnamed.ThreadPoolExecutorManager;
import unnamed.UCropHelper;
import unnamed.UploadConstants;

/**
 * 使用Intent启动, 选择图片后返回一个图片地址文件的集合值
 */
public class PhotoPickerActivity extends Activity
        implements PhotoDirectoryLoader.OnDirectoriesLoadedListener, PhotoSelectionChecker, View.OnClickListener {

    //底部图片目录选择弹窗
    private ListPopupWindow popupWindow;
    //图片
    private RecyclerView recyclerView;
    /**
     * The same layout manager is handed to LoadMoreScrollListener, which uses it to detect when
     * the grid nears its end.
     */
    private GridLayoutManager gridLayoutManager;
    //顶部导航
    private TextView backView;
    private TextView saveView;
    private TextView titleNameView;
    private ImageView iconView;
    private RelativeLayout topBarTitleContainer;
    //顶部消息
    private TextView topMessageView;
    private RelativeLayout topMessageContainer;

    //弹窗选择目录
    private ArrayList<PhotoDirectoryBean> popupDirectories = new ArrayList<>();
    //缓存所有目录
    private ArrayList<PhotoDirectoryBean> directoryBeans = new ArrayList<>();
    //目录适配
    private ArrayList<PhotoDirectoryBean> adapterDirectories = new ArrayList<>();
    /**
     * Per directory index, the photo index where the next batch starts scanning. It is written
     * on the main thread when a batch ends.
     */
    private SparseIntArray scannedCounts = new SparseIntArray();
    /**
     * Directory indexes that have a batch in flight. The flag is set before a task is submitted
     * and deleted by the handler, so each directory has at most one running task.
     */
    private SparseBooleanArray loadingDirectories = new SparseBooleanArray();

    /**
     * Set by switchDirectory and read by the scroll listener to decide which directory to page.
     */
    private int currentDirectoryIndex;
    /**
     * Stays false until the first batch finishes; until then check() rejects every selection.
     */
    protected boolean photosLoaded = false;

    /**
     * Lists popupDirectories, which hold the loader's unfiltered beans.
     */
    private PhotoDirectoryAdapter popupAdapter;
    /**
     * Shows adapterDirectories, the per-directory lists that load tasks fill with accepted photos
     * only.
     */
    private PhotoPickerAdapter photoAdapter;

    protected boolean canSelectVideo;//是否选择视频
    protected boolean isCropTag;//是否裁剪
    protected int screenHeight;//屏幕高度
    protected int titleBarHeight;//标题栏高度
    protected int bottomBarHeight;//底部栏高度
    private String mediaType;//视频类型（全部、图片、视频）
    protected boolean checkExif;//是否检测照片拍摄标识
    protected int minWidth;//最小宽度限制
    protected int minHeight;//最小高度限制
    /**
     * Overridden in readIntentExtras; if extras exist but lack the key, the limit becomes 1.
     */
    private int maxSelectNum = UploadConstants.requestCount;//最大可选择照片数量

    /**
     * A batch adds this many accepted photos; rejected photos don't count toward it.
     */
    private static final int PAGE_SIZE = 30;
    public static final String EXTRA_SELECTED_PHOTOS = "selectedPhotos";
    public static final String EXTRA_SELECTED_PHOTO_BEANS = "selectedPhotoBeans";
    public static final String EXTRA_CAN_SELECT_VIDEO = "can_select_video";//是否可以选择视频
    public static final String EXTRA_MAX_SELECT_NUM = "max_select_num";//最大可选择照片数量
    public static final String EXTRA_IS_CROP_TAG = "is_crop_tag";// 裁剪标识
    public static final String EXTRA_MIN_WIDTH = "min_width";
    public static final String EXTRA_MIN_HEIGHT = "min_height";
    public static final String EXTRA_MEDIA_TYPE = "media_type";
    public static final String EXTRA_CHECK_EXIF = "check_exif";

    /**
     * The position indexes popupDirectories, whose order matches directoryBeans and
     * adapterDirectories.
     */
    private OnPopupItemClickListener itemClickListener = new OnPopupItemClickListener() {
        @Override
        public void onItemClick(ListPopupWindow popupWindow, Object object, View itemView, int position) {
            popupWindow.dismiss();
            switchDirectory(position);
        }
    };

    /**
     * Runs when the popup reports it is shown. toggleDirectoryPopup sets the expand icon and hides
     * save right after show() returns.
     */
    private ItemClickListener popupShowListener = new ItemClickListener() {
        @Override
        public void onShow(ListPopupWindow popupWindow) {
            saveView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R2.drawable.collapse_popup_window_icon);
        }
    };

    private OnPopupDismissListener popupDismissListener = new OnPopupDismissListener() {
        @Override
        public void onDismiss(ListPopupWindow popupWindow) {
        }
    };

    /**
     * Order matters: setupViews uses the views found by initViews, and bindListeners registers on
     * photoAdapter, which setupViews creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_photo_picker);
        initViews();
        setupViews();
        bindListeners();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: save submits the selection, back finishes with no result, and the
        // title toggles the directory popup.
        if (v.getId() == R2.id.activity_photo_picker_tv_save) {
            submitSelection();
        } else if (v.getId() == R2.id.activity_photo_picker_tv_back) {
            finish();
        } else if (v.getId() == R2.id.activity_photo_picker_rl_top_bar_title_container) {
            toggleDirectoryPopup();
        }
    }

    @Override
    public void onDirectoriesLoaded(List<PhotoDirectoryBean> directories) {
        adapterDirectories.clear();
        // directoryBeans keeps the source directories with all their photos. Load tasks read from
        // these.
        directoryBeans.addAll(directories);
        //创建原始数据
        for (int i = 0, count = directories.size(); i < count; i++) {
            // Builds one empty bean per loaded directory, so index i names the same directory in
            // all three lists. Tasks fill these beans with the photos that pass filtering.
            ArrayList<Photo> photos = new ArrayList<>();
            PhotoDirectoryBean directory = new PhotoDirectoryBean();
            directory.setPhotos(photos);
            adapterDirectories.add(directory);
        }
        popupDirectories.addAll(directories);
        //加载首个目录下内容
        loadPhotoBatch(0);
    }

    @Override
    public boolean check(int position, Photo photo, boolean isCheck, int selectedItemCount) {
        if (!photosLoaded) {
            return false;
        }
        //maximum number of photos to select
        int photoNumToSelect = maxSelectNum;
        if (!isCheck) {
            selectedItemCount++;
        } else {
            selectedItemCount--;
        }
        if (selectedItemCount > photoNumToSelect) {
            String text = getResources().getString(R2.string.save) + "(" + photoNumToSelect + "/" + photoNumToSelect + ")";
            saveView.setText(text);
            Toast.makeText(this, MessageFormat.format(getResources().getString(R2.string.you_can_select_maximum_photos), photoNumToSelect), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            String text = getResources().getString(R2.string.save) + "(" + selectedItemCount + "/" + photoNumToSelect + ")";
            // When the count reaches 0, the button shows only the save label without a count.
            saveView.setText(selectedItemCount <= 0 ? getResources().getString(R2.string.save) : text);
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the crop request is handled; other results are ignored.
            if (requestCode == UCropHelper.REQUEST_CROP) {
                ArrayList<String> paths = new ArrayList<>();
                List<CutInfo> list = UCropHelper.getCutInfoList(data);
                // A null crop list yields an empty path list rather than no result.
                if (list != null) {
                    for (CutInfo info : list) {
                        paths.add(info.getCutPath());
                    }
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, paths);
                intent.putExtra(EXTRA_SELECTED_PHOTO_BEANS, (Serializable) photoAdapter.getSelectedPhotos2());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (photoAdapter != null) {
            // Releases the adapter's image cache. The adapter is null only if setupViews never
            // ran.
            photoAdapter.clearImageCache();
        }
    }

    private void initViews() {
        backView = findViewById(R2.id.activity_photo_picker_tv_back);
        saveView = findViewById(R2.id.activity_photo_picker_tv_save);
        recyclerView = findViewById(R2.id.activity_pick_recycler_view_container);
        topMessageView = findViewById(R2.id.activity_pick_recycler_tv_top_message);
        topMessageContainer = findViewById(R2.id.activity_photo_picker_rl_top_message_container);
        titleNameView = findViewById(R2.id.activity_photo_picker_tv_top_bar_title_name);
        iconView = findViewById(R2.id.activity_photo_picker_iv_top_bar_icon);
        topBarTitleContainer = findViewById(R2.id.activity_photo_picker_rl_top_bar_title_container);
    }

    private void setupViews() {
        //读取外部配置
        readIntentExtras();
        //底部弹窗选择目录高度
        screenHeight = ScreenUtils.getScreenHeight(this);
        //标题高度
        titleBarHeight = getResources().getDimensionPixelSize(R2.dimen.app_title_bar_height);
        //底部高度
        bottomBarHeight = getResources().getDimensionPixelSize(R2.dimen.view_size_68dp);

        popupAdapter = new PhotoDirectoryAdapter(this, popupDirectories);
        photoAdapter = new PhotoPickerAdapter(this, adapterDirectories);

        //Recyclerview
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(photoAdapter);

        topMessageView.setText(getResources().getString(R2.string.photo_picker_message_title_name));
        // The filtering message is shown only when the EXIF check is on.
        topMessageContainer.setVisibility(checkExif ? View.VISIBLE : View.GONE);
        // Selecting video loads all directories; otherwise only image directories are loaded.
        if (canSelectVideo) {
            loadMedia();
        } else {
            loadImages();
        }
    }

    protected void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras at all, fields keep their initial values: the UploadConstants limit,
        // false flags, zero minimum sizes and a null media type. With extras, each missing key
        // falls back to the default written next to it.
        if (extras != null) {
            //最大可选择数量
            maxSelectNum = extras.getInt(EXTRA_MAX_SELECT_NUM, 1);
            //是否可以选择视频
            canSelectVideo = extras.getBoolean(EXTRA_CAN_SELECT_VIDEO, false);
            //是否裁剪
            isCropTag = extras.getBoolean(EXTRA_IS_CROP_TAG, false);
            //是否检测照片拍摄标识
            checkExif = extras.getBoolean(EXTRA_CHECK_EXIF, false);
            //最小限定宽度
            minWidth = extras.getInt(EXTRA_MIN_WIDTH, 1334);
            //最小限定高度
            minHeight = extras.getInt(EXTRA_MIN_HEIGHT, 750);
            //视频类型（全部、图片、视频）
            mediaType = extras.getString(EXTRA_MEDIA_TYPE, "photo");
        }
    }

    private void bindListeners() {
        saveView.setOnClickListener(this);
        backView.setOnClickListener(this);
        topBarTitleContainer.setOnClickListener(this);
        photoAdapter.setOnItemCheckListener(this);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(gridLayoutManager));
    }

    /**
     * 选择图片
     */
    private void submitSelection() {
        // An empty or null selection does nothing and the activity stays open.
        ArrayList<String> paths = photoAdapter.getSelectedPaths();
        if (paths == null || paths.size() == 0) {
            return;
        }
        // When cropping, the result is sent later, from onActivityResult.
        if (isCropTag) {
            cropPhotos(paths);
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, paths);
            intent.putExtra(EXTRA_SELECTED_PHOTO_BEANS, (Serializable) photoAdapter.getSelectedPhotos2());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 切换底部弹窗
     */
    private void toggleDirectoryPopup() {
        // A new popup is built on every toggle, and any popup already shown is dismissed first.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // With no directories loaded yet, nothing is shown, and the icon and save button stay
        // unchanged.
        if (popupDirectories.isEmpty()) {
            return;
        }
        //AlbumPopupStyle
        PickerOptions albumPopupStyle = new AlbumPopupStyle();
        //show
        showPopupWindow(albumPopupStyle,
                popupAdapter, null,
                itemClickListener, popupShowListener, popupDismissListener);
        iconView.setImageResource(R2.drawable.expand_popup_window_icon);
        saveView.setVisibility(View.GONE);
    }

    /**
     * 弹出目录
     *
     * @param options              弹窗配置信息
     * @param adapter              弹窗目录适配器
     * @param anchorListener       弹窗锚点监听
     * @param itemListener         弹窗项目点击监听
     * @param popupShowListener    弹窗展示监听
     * @param popupDismissListener 弹窗关闭监听
     */
    private void showPopupWindow(PickerOptions options,
                                 BaseAdapter adapter,
                                 OnPopupAnchorListener anchorListener,
                                 OnPopupItemClickListener itemListener,
                                 ItemClickListener popupShowListener,
                                 OnPopupDismissListener popupDismissListener) {

        // The list's bottom padding is 15 unless a navigation bar exists; then it is the 68dp
        // bottom bar height, which keeps the last rows clear of the bar.
        int bottom = 15;
        if (ScreenUtils.hasNavigationBar(this)) {
            bottom = bottomBarHeight;
        }
        // The popup spans the screen height and starts below the title bar, using a top anchor
        // margin equal to titleBarHeight.
        popupWindow = ListPopupWindow.create(this).setOptions(options)
                .setHeight(screenHeight)
                .setOutsideTouchable(true)
                .setAnchorMargins(0, titleBarHeight, 0, 0)
                .setListPadding(0, 0, 0, bottom)
                .setGravity(Gravity.TOP)
                .setAdapter(adapter)
                .setOnAnchorListener(anchorListener)
                .setOnItemClickListener(itemListener)
                .setOnShowListener(popupShowListener)
                .setOnDismissListener(popupDismissListener)
                .build();

        popupWindow.show();
    }

    /**
     * 切换目录
     */
    private void switchDirectory(int position) {
        // Stored before the checks below, so scrolling pages this index even when an empty
        // directory is skipped.
        this.currentDirectoryIndex = position;

        if (popupDirectories.isEmpty()) {
            return;
        }

        // These are the loader's beans, so getPhotos() is the unfiltered list. An empty directory
        // leaves the title and the grid unchanged.
        PhotoDirectoryBean directory = popupDirectories.get(position);

        if (directory == null || directory.getPhotos() == null || directory.getPhotos().isEmpty()) {
            return;
        }

        titleNameView.setText(popupDirectories.get(position).getName());
        // Starts the next batch for this directory. If it was already scanned to the end, it only
        // switches the grid to it.
        loadPhotoBatch(position);
    }

    /**
     * 图片加载
     */
    private void loadImages() {
        PhotoDirectoryLoader.loadImageDirectories(this, this);
    }

    /**
     * 图片,视频加载
     */
    private void loadMedia() {
        PhotoDirectoryLoader.loadAllDirectories(this, this);
    }

    /**
     * 裁剪
     */
    private void cropPhotos(ArrayList<String> paths) {
        // Crop settings: free-style crop frame and grid, no rotation, no toolbar, a dimmed layer,
        // and JPEG quality 90.
        UCropHelper.UCropOptions options = new UCropHelper.UCropOptions();
        options.setHideBottomControls(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setFreeStyleCropEnabled(true);
        options.setToolbarVisible(false);
        options.setDimmedLayerVisible(true);
        options.setCompressionQuality(90);
        options.setSelectedPaths(paths);
        options.setRotationEnabled(false);
        // The first selected path is the crop source. submitSelection never passes an empty list,
        // so the empty fallback isn't reached from there.
        String imageLocalPath = paths.size() > 0 ? paths.get(0) : "";
        // The output goes to a timestamp-named jpg in the cache directory. The crop starts at a
        // 4:3 ratio, capped at 5000×5000.
        UCropHelper.of(Uri.fromFile(new File(imageLocalPath)), Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(4.0F, 3.0F).withMaxResultSize(5000, 5000)
                .withOptions(options).start(this);
    }

    /**
     * 加载结束
     */
    private void onBatchLoaded(int directoryPosition) {
        //显示筛选完成提示
        topMessageView.setText(getResources()
                .getString(R2.string.translate_3_0_shai_xuan_wan_cheng_jin_xian_shi_fuheyao_qiudezhao_pian));
        // From now on, check() allows selections.
        photosLoaded = true;
        // Points the grid at this directory's filtered list before the refresh runs.
        photoAdapter.setCurrentDirectoryIndex(directoryPosition);
        // Posting defers the refresh to a later main-thread pass, since loadPhotoBatch can reach
        // this from inside a scroll callback.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 分页加载
     */
    private void loadPhotoBatch(int directoryIndex) {
        // Nothing to page before onDirectoriesLoaded has run. The index must be valid for
        // directoryBeans, or get throws.
        if (directoryBeans.isEmpty()) {
            return;
        }

        PhotoDirectoryBean photoDirectory = directoryBeans.get(directoryIndex);
        if (photoDirectory == null || photoDirectory.getPhotos() == null || photoDirectory.getPhotos().isEmpty()) {
            return;
        }
        int scannedCount = 0;
        // -1 means the directory was never scanned, so scanning starts at photo 0.
        int index = scannedCounts.get(directoryIndex, -1);
        if (index != -1) {
            scannedCount = index;
        }

        //加载结束
        if (scannedCount >= photoDirectory.getPhotos().size()) {
            onBatchLoaded(directoryIndex);
            return;
        }

        //加载更多
        if (loadingDirectories.get(directoryIndex)) {
            return;
        }
        // The flag is set before submission, so a call that arrives while this task runs sees it.
        loadingDirectories.put(directoryIndex, true);
        LoadPhotoTask resolvePhotoTask = new LoadPhotoTask(scannedCount, directoryIndex, photoDirectory);
        ThreadPoolExecutorManager.getInstance().execute(resolvePhotoTask);
    }

    /**
     * Created while the activity instance is built, so it runs on the main thread. That keeps the
     * writes to scannedCounts and loadingDirectories off the worker threads.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int directoryIndex = msg.arg1;
            scannedCounts.put(directoryIndex, msg.arg2);
            // Clearing the flag lets the next scroll event start another batch for this directory.
            loadingDirectories.delete(directoryIndex);
            onBatchLoaded(directoryIndex);
            return false;
        }
    });

    /**
     * 页面加载功能
     */
    class LoadPhotoTask implements Runnable {

        /**
         * Index of the first photo this task examines; the previous batch stored it in
         * scannedCounts.
         */
        private int startIndex;
        private int directoryIndex;
        /**
         * The source bean with unfiltered photos, taken from directoryBeans.
         */
        private PhotoDirectoryBean directory;

        LoadPhotoTask(int startIndex, int directoryIndex, PhotoDirectoryBean directory) {
            this.startIndex = startIndex;
            this.directoryIndex = directoryIndex;
            this.directory = directory;
        }

        @Override
        public void run() {
            // Reads the photo list on a pool thread, and isPhotoAccepted may also read files here.
            int photoCount = directory.getPhotos().size();
            List<Photo> result = new ArrayList<>();
            int addCount = 0;
            int index = 0;
            Photo photo;

            for (index = startIndex; index < photoCount; index++) {
                // After a break, index is the first unexamined photo. If photos 0–29 are all
                // accepted, 30 is stored and the next batch starts there.
                // At most PAGE_SIZE (30) accepted photos are added per batch; rejected photos do
                // not count.
                if (addCount < PAGE_SIZE) {
                    photo = directory.getPhotos().get(index);
                    if (isPhotoAccepted(photo.getPath())) {
                        addCount += 1;
                        result.add(photo);
                    }
                } else {
                    break;
                }
            }

            // The target is the adapter's list at the same index. Filtering runs before the lock,
            // so the lock is held only for the append.
            List<Photo> photos = adapterDirectories.get(directoryIndex).getPhotos();

            synchronized (photos) {
                photos.addAll(result);
            }

            // The directory index travels in arg1 to the handler, the next start index in arg2.
            Message message = Message.obtain();
            message.arg1 = directoryIndex;
            // Index is where the loop stopped: either the first unexamined photo or photoCount
            // when the directory is exhausted.
            message.arg2 = index;
            handler.sendMessage(message);
        }
    }

    /**
     * currentPage is ignored; paging is tracked per directory through scannedCounts instead.
     */
    class LoadMoreScrollListener extends EndlessRecyclerOnScrollListener {

        LoadMoreScrollListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore(int currentPage) {
            loadPhotoBatch(currentDirectoryIndex);
        }
    }

    private boolean isPhotoAccepted(String photoUri) {
        // Null or empty paths are rejected before any file access. isPhotoValid dispatches to a
        // subclass override when one exists.
        if (TextUtils.isEmpty(photoUri)) {
            return false;
        }
        return isPhotoValid(photoUri);
    }

    /**
     * 是否包含exif信息
     */
    protected Boolean checkExif(String photoUri) {

        // If ExifInterface throws, the exception is only printed and the photo still counts as
        // valid.
        boolean isValid = true;
        try {
            ExifInterface exifInterface = new ExifInterface(photoUri);
            String model = exifInterface.getAttribute(ExifInterface.TAG_MODEL);
            String make = exifInterface.getAttribute(ExifInterface.TAG_MAKE);
            String dateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            // A photo passes only when the model, make and date-time tags are all non-empty.
            if (TextUtils.isEmpty(model) || TextUtils.isEmpty(make) || TextUtils.isEmpty(dateTime)) {
                isValid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }

    @Nullable
    protected Boolean isPhotoValid(String photoUri) {

        Boolean isValid = true;

        // With the EXIF check on, only JPEGs qualify. The chain short-circuits, so EXIF is read
        // only for JPEGs that meet the size minimum.
        if (checkExif) {

            if (FileTypes.isJpeg(photoUri)
                    && ImageFileUtils.isImageSizeAtLeast(photoUri, minWidth, minHeight)
                    && checkExif(photoUri)) {
                isValid = true;
            } else {
                isValid = false;
            }

        } else {

            // Without the EXIF check, any supported photo type passes if it meets minWidth by
            // minHeight (1334×750 by default).
            if (!FileTypes.isSupportedPhoto(photoUri) ||
                    !ImageFileUtils.isImageSizeAtLeast(photoUri, minWidth, minHeight)) {
                isValid = false;
            }

        }

        return isValid;
    }
}
