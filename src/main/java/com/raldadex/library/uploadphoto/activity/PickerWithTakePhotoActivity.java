/*
 * Lets the user pick photos, and optionally videos, from device albums, or take a new photo with
 * the camera, then returns the chosen file paths as the activity result, optionally after a square
 * crop. Album directories arrive through onDirectoriesLoaded, and each one is mirrored by an empty
 * display directory that PhotoLoadTask fills on a pool thread, up to 30 passing files per page,
 * using isSelectable as the filter. Each task hands its next scan index to the main-thread
 * handler, which stores it in loadedCounts, clears the in-flight flag and refreshes the grid.
 * Scrolling calls loadPhotoPage again for the current directory, and check enforces the selection
 * limit.
 */
package com.raldadex.library.uploadphoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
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

import com.raldadex.library.uploadphoto.adapter.PickerWithTakePhotoAdapter;
import com.raldadex.library.uploadphoto.bean.Photo;
import com.raldadex.library.uploadphoto.bean.PhotoDirectoryBean;
import com.raldadex.library.uploadphoto.util.EndlessRecyclerOnScrollListener;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileTypes;
import unnamed.ImageFileUtils;
import unnamed.ListPopupWindow;
import unnamed.PhotoDirectoryAdapter;
import unnamed.PhotoDirectoryLoader;
import unnamed.OnItemClickListener;
import unnamed.PhotoSelectionChecker;
import unnamed.ThreadPoolExecutorManager;
import unnamed.ScreenUtils;
import unnamed.PickerOptions;
import unnamed.AlbumPopupStyle;
import unnamed.OnPopupDismissListener;
import unnamed.OnPopupAnchorListener;
import unnamed.ItemClickListener;
import unnamed.OnPopupItemClickListener;
import unnamed.UCropHelper;
import unnamed.R2;
import unnamed.UploadConstants;

/**
 * 支持拍照的图片选择器
 */
public class PickerWithTakePhotoActivity extends Activity implements PhotoDirectoryLoader.OnDirectoriesLoadedListener, OnItemClickListener, PhotoSelectionChecker, View.OnClickListener {

    /**
     * Number of photos that must pass isValidPhotoPath before one background page stops scanning;
     * rejected entries do not count toward it.
     */
    private static final int PAGE_SIZE = 30;
    /**
     * Bundle key that keeps the camera output path across activity recreation, so the camera
     * result can still find the file.
     */
    private static final String STATE_TAKE_PHOTO_FILE = "take_photo_file";

    public static final String EXTRA_SELECTED_PHOTO_BEANS = "selectedPhotoBeans";
    public static final String EXTRA_SELECTED_PHOTOS = "selectedPhotos";
    public static final String EXTRA_CAN_SELECT_VIDEO = "can_select_video";
    public static final String EXTRA_MAX_SELECT_NUM = "max_select_num";

    public static final String EXTRA_IS_CROP_TAG = "is_crop_tag";
    public static final String EXTRA_IS_CROP_CIRCLE_LAYER = "is_crop_circle_layer";

    public static final String EXTRA_MIN_WIDTH = "min_width";
    public static final String EXTRA_MIN_HEIGHT = "min_height";

    //媒体类型
    public static final String EXTRA_MEDIA_TYPE = "media_type";
    //检查Exif
    public static final String EXTRA_CHECK_EXIF="check_exif";


    /**
     * Result extra that tells the caller whether the paths came from the gallery selection or from
     * the camera.
     */
    public static final String EXTRA_PHOTO_FROM = "photo_from_extra";
    public static final String PHOTO_FROM_SELECT = "photo_from_select";
    public static final String PHOTO_FROM_TAKE = "photo_from_take";

    private ImageView backButton;
    private TextView saveButton;
    private RecyclerView recyclerView;
    private TextView topMessageText;
    private RelativeLayout topMessageContainer;
    private TextView titleText;
    private ImageView titleArrowIcon;
    private RelativeLayout titleContainer;

    private GridLayoutManager gridLayoutManager;
    private PhotoDirectoryAdapter directoryAdapter;
    private PickerWithTakePhotoAdapter photoAdapter;

    private ListPopupWindow popupWindow;

    /**
     * 数据源
     */
    private ArrayList<PhotoDirectoryBean> directories = new ArrayList<PhotoDirectoryBean>();
    /**
     * Holds the same directory beans as directories, and loadPhotoPage and PhotoLoadTask read raw
     * photos from it by index. After onDirectoriesLoaded, index i here matches index i in
     * displayDirectories.
     */
    private ArrayList<PhotoDirectoryBean> sourceDirectories = new ArrayList<PhotoDirectoryBean>();

    /**
     * 分页集合
     */
    private ArrayList<PhotoDirectoryBean> displayDirectories = new ArrayList<PhotoDirectoryBean>();
    /**
     * Maps a directory index to the index of the first source photo not yet scanned. A missing
     * entry reads as -1 in loadPhotoPage, which means nothing has been scanned yet.
     */
    private SparseIntArray loadedCounts = new SparseIntArray();
    /**
     * Marks directories that have a PhotoLoadTask in flight, so repeated scroll events cannot
     * start a second scan of the same range.
     */
    private SparseBooleanArray loadingDirectories = new SparseBooleanArray();

    protected int screenHeight;
    protected int titleBarHeight;
    protected int bottomBarHeight;

    protected int minWidth;
    protected int minHeight;

    protected boolean cropEnabled;
    protected boolean cropCircleLayer = false;

    protected boolean checkExif;
    private String mediaType;

    /**
     * Stays false until the first page has been refreshed, and check rejects every selection until
     * then.
     */
    protected boolean loadFinished;
    protected boolean canSelectVideo;
    private int maxSelectNum = UploadConstants.requestCount;
    private int selectedIndex;
    private File takePhotoFile = null;
    /**
     * Directory whose next page the scroll listener loads. selectDirectory sets it, and it starts
     * at 0 to match the first page loaded in onDirectoriesLoaded.
     */
    private int currentDirectoryIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved path is restored before any view setup so that an onActivityResult arriving
        // after the activity was recreated still has takePhotoFile.
        if (savedInstanceState != null) {
            String takePhotoPath = savedInstanceState.getString(STATE_TAKE_PHOTO_FILE);
            if (takePhotoPath != null) {
                takePhotoFile = new File(takePhotoPath);
            }
        }
        // Order matters here: initData uses the views found by initViews, and initListeners
        // registers on the adapter that initData creates.
        setContentView(R2.layout.activity_picker_with_take_photo);
        initViews();
        initData();
        initListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (takePhotoFile != null) {
            outState.putString(STATE_TAKE_PHOTO_FILE, takePhotoFile.getPath());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R2.id.activity_picker_with_take_photo_bt_save) {
            saveSelection();
        } else if (view.getId() == R2.id.activity_picker_with_take_photo_iv_back) {
            finish();
        } else if (view.getId() == R2.id.activity_picker_with_take_photo_rl_top_bar_title_container) {
            togglePopup();
        }
    }

    @Override
    public void onDirectoriesLoaded(List<PhotoDirectoryBean> all_directories) {
        // One empty display bean is created per source directory so that indexes line up between
        // sourceDirectories and displayDirectories; PhotoLoadTask later appends only the filtered
        // photos to it. The first directory's first page is then requested.
        displayDirectories.clear();
        sourceDirectories.addAll(all_directories);
        for (int i = 0, len = all_directories.size(); i < len; i++) {
            ArrayList<Photo> photos = new ArrayList<>();
            PhotoDirectoryBean directory = new PhotoDirectoryBean();
            directory.setPhotos(photos);
            displayDirectories.add(directory);
        }
        directories.addAll(all_directories);
        loadPhotoPage(0);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position 0 is the camera cell. The file returned by launchCamera replaces takePhotoFile,
        // or the old value is kept when no temp file could be created.
        if (position == 0) {
            takePhotoFile = launchCamera(takePhotoFile);
        }
    }

    @Override
    public boolean check(int pos, Photo photo, boolean checked, int mSelectCount) {
        if (!loadFinished) {
            return false;
        }
        // The count passed in is taken as the count before the toggle: unchecking subtracts one
        // and checking adds one. For example, with maxSelectNum 9 and 9 already selected, checking
        // gives 10, which is over the limit, so the button shows upload(9), a toast appears and
        // false is returned. Unchecking from 3 gives 2, so the button shows upload(2) and stays
        // enabled.
        mSelectCount = mSelectCount + (checked ? -1 : 1);
        boolean istrue = true;
        if (mSelectCount > maxSelectNum) {
            istrue = false;
        }
        if (istrue) {
            String selectFinishString = getResources().getString(R2.string.upload) + "(" + mSelectCount + ")";
            saveButton.setText(mSelectCount > 0 ? selectFinishString : getResources().getString(R2.string.upload));
            saveButton.setEnabled(mSelectCount > 0);
            return true;
        } else {
            String selectFinishString = getResources().getString(R2.string.upload) + "(" + maxSelectNum + ")";
            saveButton.setText(selectFinishString);
            Toast.makeText(this, MessageFormat.format(getResources().getString(R2.string.you_can_select_maximum_photos), maxSelectNum), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Crop results come back under REQUEST_CROP. The paths are taken from UCropHelper's output, and
            // the selected beans come from the adapter.
            if (requestCode == UCropHelper.REQUEST_CROP) {
                ArrayList<String> resultUrlList = new ArrayList<>();
                List<CutInfo> resultList = UCropHelper.getCutInfoList(data);
                if (null != resultList) {
                    for (CutInfo cutInfo : resultList) {
                        resultUrlList.add(cutInfo.getCutPath());
                    }
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, resultUrlList);
                intent.putExtra(EXTRA_SELECTED_PHOTO_BEANS, (Serializable) photoAdapter.getSelectedPhotos3());
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 10020) {
                // 10020 is the request code that launchCamera passes to startActivityForResult.
                // The camera wrote its image to takePhotoFile, so that path becomes the single
                // result, either sent to cropping or returned directly.
                ArrayList<String> resultUrlList = new ArrayList<>();
                resultUrlList.add(takePhotoFile.getPath());
                if (cropEnabled) { //裁剪
                    startCrop(resultUrlList);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_PHOTO_FROM, PHOTO_FROM_TAKE);
                    intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, resultUrlList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (photoAdapter != null) {
            // The adapter's image cache is released only if initData got far enough to create the
            // adapter.
            photoAdapter.clearImageCache();
        }
    }

    /**
     * 初始化views
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R2.id.activity_picker_with_take_photo_iv_back);
        saveButton = (TextView) findViewById(R2.id.activity_picker_with_take_photo_bt_save);
        saveButton.setEnabled(false);
        recyclerView = (RecyclerView) findViewById(R2.id.activity_picker_with_take_photo_recycler_view_container);
        topMessageText = (TextView) findViewById(R2.id.activity_picker_with_take_photo_recycler_tv_top_message);
        topMessageContainer = (RelativeLayout) findViewById(R2.id.activity_picker_with_take_photo_rl_top_message_container);
        titleText = (TextView) findViewById(R2.id.activity_picker_with_take_photo_tv_top_bar_title_name);
        titleArrowIcon = (ImageView) findViewById(R2.id.activity_picker_with_take_photo_iv_top_bar_icon);
        titleContainer = (RelativeLayout) findViewById(R2.id.activity_picker_with_take_photo_rl_top_bar_title_container);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        readIntentExtras();
        screenHeight = ScreenUtils.getScreenHeight(this);
        titleBarHeight = getResources().getDimensionPixelSize(R2.dimen.app_title_bar_height);
        bottomBarHeight = getResources().getDimensionPixelSize(R2.dimen.view_size_68dp);

        // The popup adapter lists every raw directory. The grid adapter works on
        // displayDirectories, which holds only photos that passed filtering, shown in a 4-column
        // grid.
        directoryAdapter = new PhotoDirectoryAdapter(this, directories);
        photoAdapter = new PickerWithTakePhotoAdapter(this, displayDirectories);
        gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(photoAdapter);

        topMessageText.setText(getResources().getString(R2.string.photo_picker_message_title_name));
        // The top message bar is shown only when Exif checking is on, since only then is the list
        // narrowed by Exif as well as by size.
        topMessageContainer.setVisibility(checkExif?View.VISIBLE:View.GONE);


        if (canSelectVideo) {
            loadImagesAndVideos();
        } else {
            loadImages();
        }
    }

    /**
     * The defaults apply only when the intent has extras. Without extras, minWidth and minHeight
     * stay 0, crop and video stay off, and maxSelectNum keeps UploadConstants.requestCount.
     */
    protected void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            maxSelectNum = extras.getInt(EXTRA_MAX_SELECT_NUM, UploadConstants.requestCount);
            canSelectVideo = extras.getBoolean(EXTRA_CAN_SELECT_VIDEO, false);
            cropEnabled = extras.getBoolean(EXTRA_IS_CROP_TAG, false);
            cropCircleLayer = extras.getBoolean(EXTRA_IS_CROP_CIRCLE_LAYER, false);
            checkExif = extras.getBoolean(EXTRA_CHECK_EXIF, false);

            minWidth = extras.getInt(EXTRA_MIN_WIDTH, 1334);
            minHeight = extras.getInt(EXTRA_MIN_HEIGHT, 750);
            mediaType = extras.getString(EXTRA_MEDIA_TYPE, "photo");
        }
    }

    /**
     * 注册监听器
     */
    private void initListeners() {
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        titleContainer.setOnClickListener(this);
        photoAdapter.setOnItemCheckListener(this);
        photoAdapter.setOnPhotoClickListener(this);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(gridLayoutManager));
    }


    /**
     * 保存选择
     */
    private void saveSelection() {
        ArrayList<String> selectedPhotos = photoAdapter.getSelectedPaths();
        // Nothing happens on an empty selection, which matches check disabling the save button
        // when the count reaches 0.
        if (selectedPhotos == null || selectedPhotos.size() == 0) {
            return;
        }
        // With cropping on, all selected paths go to startCrop, and the result comes back through
        // onActivityResult. Otherwise the paths and the selected beans are returned at once.
        if (cropEnabled) { //裁剪
            startCrop(selectedPhotos);
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            intent.putExtra(EXTRA_PHOTO_FROM, PHOTO_FROM_SELECT);
            intent.putExtra(EXTRA_SELECTED_PHOTO_BEANS, (Serializable) photoAdapter.getSelectedPhotos3());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 切换弹出窗口模式
     */
    private void togglePopup() {
        // A popup that is already open is dismissed first; a new one is then built and shown
        // unless there are no directories.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (directories.isEmpty()) {
            return;
        }
        showPopup(new AlbumPopupStyle(), directoryAdapter, null, itemClickListener, popupShowListener, popupDismissListener);
        titleArrowIcon.setImageResource(R2.drawable.expand_popup_window_icon);
        saveButton.setVisibility(View.GONE);
    }

    private OnPopupItemClickListener itemClickListener = new OnPopupItemClickListener() {
        @Override
        public void onItemClick(ListPopupWindow popup, Object item, View parent, int pos) {
            popup.dismiss();
            selectDirectory(pos);
        }
    };

    private ItemClickListener popupShowListener = new ItemClickListener() {
        @Override
        public void onShow(ListPopupWindow popupWindow) {
            saveButton.setVisibility(View.VISIBLE);
            titleArrowIcon.setImageResource(R2.drawable.collapse_popup_window_icon);
        }
    };

    private OnPopupDismissListener popupDismissListener = new OnPopupDismissListener() {
        @Override
        public void onDismiss(ListPopupWindow popupWindow) {
        }
    };

    /**
     * 显示popup操作
     */
    private void showPopup(PickerOptions style, BaseAdapter adapter, OnPopupAnchorListener anchorListener, OnPopupItemClickListener itemClickListener, ItemClickListener popWindowListener, OnPopupDismissListener popDismissListener) {
        // The list gets 15 as bottom padding by default, or the bottom bar height when the device
        // has a navigation bar, so the last album row is not covered.
        int navigationHeight = 15;
        if (ScreenUtils.hasNavigationBar(this)) {
            navigationHeight = bottomBarHeight;
        }
        // The popup is screen-height, anchored below the title bar by titleBarHeight, and can be
        // closed by touching outside it.
        popupWindow = ListPopupWindow.create(this).setOptions(style).setHeight(screenHeight).setOutsideTouchable(true).setAnchorMargins(0, titleBarHeight, 0, 0).setListPadding(0, 0, 0, navigationHeight).setGravity(Gravity.TOP).setAdapter(adapter).setOnAnchorListener(anchorListener).setOnItemClickListener(itemClickListener).setOnShowListener(popWindowListener).setOnDismissListener(popDismissListener).build();
        popupWindow.show();
    }

    /**
     * 选择文件夹
     */
    private void selectDirectory(int position) {
        // The index is stored before the empty checks, so later scroll loads target this directory
        // even when it has no photos and the title is not changed.
        currentDirectoryIndex = position;
        if (directories.isEmpty()) {
            return;
        }
        if (directories.get(position) == null || directories.get(position).getPhotos() == null || directories.get(position).getPhotos().isEmpty()) {
            return;
        }
        titleText.setText(directories.get(position).getName());
        loadPhotoPage(position);
    }

    /**
     * 加载图片
     */
    private void loadImages() {
        PhotoDirectoryLoader.loadImageDirectories(this, this);
    }

    /**
     * 加载图片和视频
     */
    private void loadImagesAndVideos() {
        PhotoDirectoryLoader.loadAllDirectories(this, this);
    }

    /**
     * A circle layer hides both the crop frame and the grid. The crop is fixed at 1:1 with
     * rotation off, scaling on, quality 90 and output capped at 5000x5000. All paths are passed
     * through the options, but the first path is the one opened, and the output goes to a
     * timestamped .jpg in the cache directory.
     */
    private void startCrop(ArrayList<String> selectedPhotos) {
        UCropHelper.UCropOptions options = new UCropHelper.UCropOptions();
        options.setCircleDimmedLayer(cropCircleLayer);
        options.setShowCropFrame(cropCircleLayer ? false : true);
        options.setShowCropGrid(cropCircleLayer ? false : true);
        options.setScaleEnabled(true);
        options.setRotationEnabled(false);
        options.setHideBottomControls(true);
        options.setCompressionQuality(90);
        options.setSelectedPaths(selectedPhotos);
        options.setFreeStyleCropEnabled(false);
        String sourceUri = selectedPhotos.size() > 0 ? selectedPhotos.get(0) : "";
        UCropHelper.of(Uri.fromFile(new File(sourceUri)), Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1.0F, 1.0F)
                .withMaxResultSize(5000, 5000)
                .withOptions(options)
                .start(PickerWithTakePhotoActivity.this);
    }


    /**
     * The handler is built in a field initializer, so it is bound to the main looper and
     * handleMessage runs on the UI thread. arg1 carries the directory index and arg2 the next scan
     * index. Clearing the loading flag is what allows the next page request for that directory.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int directoryIndex = msg.arg1;
            loadedCounts.put(directoryIndex, msg.arg2);
            loadingDirectories.delete(directoryIndex);
            refreshDirectory(directoryIndex);
            return false;
        }
    });

    /**
     * Every page completion sets loadFinished, which enables selection in check. The adapter
     * switches to this directory, and the redraw is posted to the RecyclerView, so the data change
     * is announced outside the current call.
     */
    private void refreshDirectory(int directoryIndex) {
        topMessageText.setText(getResources().getString(R2.string.translate_3_0_shai_xuan_wan_cheng_jin_xian_shi_fuheyao_qiudezhao_pian));
        loadFinished = true;
        photoAdapter.setCurrentDirectoryIndex(directoryIndex);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 后台筛选一页符合条件的图片
     */
    class PhotoLoadTask implements Runnable {

        /**
         * Index in the source directory where this page's scan starts, taken from loadedCounts.
         */
        private int startIndex;
        private int directoryIndex;
        private PhotoDirectoryBean directory;

        PhotoLoadTask(int start, int directoryIndex, PhotoDirectoryBean directory) {
            this.startIndex = start;
            this.directoryIndex = directoryIndex;
            this.directory = directory;
        }

        @Override
        public void run() {
            // Runs on a ThreadPoolExecutorManager thread, so isSelectable's file inspection is
            // done off the UI thread.
            int size = directory.getPhotos().size();
            int validCount = 0;
            int nextIndex = size;
            List<Photo> photos = new ArrayList<Photo>();
            for (int i = startIndex; i < size; i++) {
                // After a break the next index holds the first unscanned photo. For example, with
                // 30 valid photos from 0 the loop breaks at i = 30, and the next page starts at
                // 30. If the loop runs out, it holds size.
                // PAGE_SIZE counts photos that pass isValidPhotoPath, not photos scanned. A page
                // can scan far more than 30 entries when many are filtered out.
                if (validCount >= PAGE_SIZE) {
                    nextIndex = i;
                    break;
                }
                Photo photo = directory.getPhotos().get(i);
                if (isValidPhotoPath(photo.getPath())) {
                    photos.add(photo);
                    validCount++;
                }
            }
            // Filtered photos are appended to the matching display bean while holding that list's
            // lock, and the shared list is touched only for the single addAll.
            List<Photo> target = displayDirectories.get(directoryIndex).getPhotos();
            synchronized (target) {
                target.addAll(photos);
            }
            // Message.obtain reuses pooled messages. The result is sent to the main thread instead
            // of updating views from this pool thread.
            Message msg = Message.obtain();
            msg.arg1 = directoryIndex;
            msg.arg2 = nextIndex;
            handler.sendMessage(msg);
        }
    }

    /**
     * 设置加载图片数滚动监听器
     */
    class LoadMoreScrollListener extends EndlessRecyclerOnScrollListener {

        LoadMoreScrollListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore(int currentPage) {
            // The page number from the base listener is ignored, and the position comes from
            // loadedCounts instead.
            loadPhotoPage(currentDirectoryIndex);
        }
    }

    /**
     * 分页加载指定文件夹的图片
     */
    private void loadPhotoPage(int directoryIndex) {
        if (sourceDirectories.isEmpty()) {
            return;
        }
        PhotoDirectoryBean directory = sourceDirectories.get(directoryIndex);
        if (directory == null || directory.getPhotos() == null || directory.getPhotos().isEmpty()) {
            return;
        }
        // For example, after a first page that broke at i = 30, loadedCounts holds 30, so the next
        // task starts scanning at 30.
        int loadedIndex = loadedCounts.get(directoryIndex, -1);
        if (loadedIndex == -1) {
            loadedIndex = 0;
        }
        // When every photo has already been scanned, no task is started. The refresh still
        // runs so loadFinished is set and the grid redraws.
        if (loadedIndex >= directory.getPhotos().size()) {
            refreshDirectory(directoryIndex);
            return;
        }
        // A directory with a task already running is skipped, and the flag is set before
        // submitting so that a second call made before the handler runs also returns here.
        if (loadingDirectories.get(directoryIndex)) {
            return;
        }
        loadingDirectories.put(directoryIndex, true);
        ThreadPoolExecutorManager.getInstance().execute(new PhotoLoadTask(loadedIndex, directoryIndex, directory));
    }

    private boolean isValidPhotoPath(String file) {
        // Empty or null paths are rejected before any file checks.
        if (TextUtils.isEmpty(file))
            return false;

        return isSelectable(file);
    }

    /**
     * 判断图片和视频是否是有Exif的
     */
    protected Boolean hasExifInfo(String file) {
        try {
            // A file counts as having Exif only when camera model, maker and date/time are all
            // non-empty.
            ExifInterface exif = new ExifInterface(file);
            String Model = exif.getAttribute(ExifInterface.TAG_MODEL); //手机型号
            String Make = exif.getAttribute(ExifInterface.TAG_MAKE); //设备制造商
            String DateTime = exif.getAttribute(ExifInterface.TAG_DATETIME); //图片生成时间戳
            if (TextUtils.isEmpty(Model) || TextUtils.isEmpty(Make) || TextUtils.isEmpty(DateTime)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 判断文件是否可选：检查Exif时要求图片带有Exif信息，否则按图片尺寸及是否允许视频判断
     */
    @Nullable
    protected Boolean isSelectable(String file) {
        boolean selectable = true;
        // With Exif checking on, only JPEGs that pass the size check and carry Exif qualify, and
        // videos are excluded even when canSelectVideo is set. Otherwise photos must be a
        // supported type and pass the size check against minWidth and minHeight, and videos are
        // accepted without a size check only when canSelectVideo is set.
        if (checkExif) {
            selectable = FileTypes.isJpeg(file) && ImageFileUtils.isImageSizeAtLeast(file, minWidth, minHeight) && hasExifInfo(file);
        } else {
            if (canSelectVideo) {
                selectable = (FileTypes.isSupportedPhoto(file) && ImageFileUtils.isImageSizeAtLeast(file, minWidth, minHeight))
                        || FileTypes.isVideo(file);
            } else {
                selectable = FileTypes.isSupportedPhoto(file) && ImageFileUtils.isImageSizeAtLeast(file, minWidth, minHeight);
            }
        }
        return selectable;
    }

    /**
     * If the temp file cannot be created, the previous file is returned unchanged and no camera is
     * launched. The new file is returned even when no camera app resolves, in which case no
     * activity starts.
     */
    private File launchCamera(File mTakePictureFile) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File mCameraFile;
        try {
            mCameraFile = createTempImageFile();
        } catch (IOException e) {
            e.printStackTrace();
            return mTakePictureFile;
        }
        Uri fileUri;
        // From Android N on, a FileProvider content URI is used with read permission granted,
        // because file URIs passed in intents are refused there. Older versions pass a plain file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Provieder文件提供者
            fileUri = FileProvider.getUriForFile(this, "com.lanvonix.fileprovider", mCameraFile);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(mCameraFile);
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, 10020);
        }

        return mCameraFile;
    }

    /**
     * 标准化唯一文件名
     */
    private File createTempImageFile() throws IOException {
        // The file goes in the shared Pictures directory under a name from
        // ImageFileUtils.createImageFileName. The file is only named here; the camera app writes
        // it.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(storageDir, ImageFileUtils.createImageFileName());
    }
}
