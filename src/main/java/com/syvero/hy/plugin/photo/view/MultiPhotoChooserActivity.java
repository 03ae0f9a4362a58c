/*
 * Lets a page pick several local JPEG or PNG images and returns the chosen paths to the activity
 * that started it. launch checks storage read permission, asking for it when needed and waiting
 * for the answer through a listener on the web view. startChooser then opens this activity for a
 * result, passing the current selection and a limit. onCreate lists images newest first, sizes a
 * four-column grid and hands paths and selection to MultiPhotoAdapter, which reports count changes
 * back here.
 */
package com.syvero.hy.plugin.photo.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityResultListener;
import unnamed.ScreenUtils;
import unnamed.HybridManager;
import unnamed.HyWebView2;
import unnamed.IdGenerator;
import unnamed.MultiPhotoAdapter;
import unnamed.PermissionUtils;
import unnamed.PluginContext;
import unnamed.Resources2;

public class MultiPhotoChooserActivity extends FragmentActivity
    implements View.OnClickListener, MultiPhotoAdapter.SelectionListener {

    private GridView gridView;
    private TextView titleText;
    private TextView selectCountText;
    private Button sureButton;
    private View emptyView;
    private ImageView backButton;

    private MultiPhotoAdapter adapter;

    private ArrayList<String> selectedPaths;

    private ArrayList<String> imagePaths;

    /**
     * Default limit, replaced in onCreate by the "maxImageNum" extra, which also defaults to 9.
     */
    private int maxImageNum = 9;

    /**
     * Taken once when the class is initialized. The permission listener in launch compares against
     * it to ignore results for other requests.
     */
    private static final int REQUEST_CODE_READ_STORAGE = IdGenerator.next();

    public static void launch(final HyWebView2 webView, final ArrayList<String> selectedPaths, final int maxImageNum, final int requestCode,
                              final PluginContext context) {
        if (webView == null) return;

        final Activity activity = (Activity) webView.getContext();

        if (PermissionUtils.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startChooser(webView, selectedPaths, maxImageNum, requestCode);
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                                                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // The rationale toast only informs; the permission request below is made either
                // way.
                Toast.makeText(activity, "读取相册需要读取SD卡的权限", Toast.LENGTH_LONG).show();
            }

            ActivityCompat.requestPermissions(activity,
                                              new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                              REQUEST_CODE_READ_STORAGE);

            // The listener stays registered until a result with this request code arrives. It then
            // removes itself, whether permission was granted or not.
            webView.addHyPageStatus(new ActivityResultListener() {
                @Override
                public void onRequestPermissionsResult(int rCode, String[] permissions, int[] grantResults) {
                    if (rCode == REQUEST_CODE_READ_STORAGE) {
                        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            startChooser(webView, selectedPaths, maxImageNum, requestCode);
                        } else {
                            Toast.makeText(activity, "请您开启读取SD卡的权限，否则无法查看相册。",
                                           Toast.LENGTH_LONG).show();

                            if (context != null) {
                                // Reports the denial with code 10006 to the waiting callback when
                                // a plugin context was given. Without a context, the callback gets
                                // no reply.
                                context.responder.respond(context.webView, context.callbackId, false, 10006, "请您开启读取SD卡的权限，否则无法查看相册", null);
                            }
                        }
                        webView.removePageStatus(this);
                    }
                }
            });

        }
    }

    private static void startChooser(HyWebView2 webView, ArrayList<String> selectedPaths,
                                    int maxImageNum, int requestCode) {
        Bundle bundle = new Bundle();
        // These keys must match the ones onCreate reads: "selectedList" and "maxImageNum".
        bundle.putStringArrayList("selectedList", selectedPaths);
        bundle.putInt("maxImageNum", maxImageNum);

        if (webView != null) {
            Intent intent = new Intent(webView.getContext(), MultiPhotoChooserActivity.class);
            intent.putExtras(bundle);
            ((Activity) webView.getContext()).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layout2.hy_multi_photo_chooser_page);

        gridView = (GridView) findViewById(Resources2.Id.atom_browser_gridview);
        titleText = (TextView) findViewById(Resources2.Id.atom_browser_textView);
        selectCountText = (TextView) findViewById(Resources2.Id.atom_browser_tvSelectCount);
        sureButton = (Button) findViewById(Resources2.Id.atom_browser_btn_sure);
        emptyView = findViewById(android.R.id.empty);
        backButton = (ImageView) findViewById(Resources2.Id.atom_browser_btnBack);

        Bundle bundle = getIntent().getExtras();
        // An empty bundle keeps the reads below working when no extras were passed, giving no
        // selection and a limit of 9.
        if (bundle == null) bundle = new Bundle();

        selectedPaths = bundle.getStringArrayList("selectedList");
        int count = selectedPaths == null ? 0 : selectedPaths.size();

        maxImageNum = bundle.getInt("maxImageNum", 9);

        backButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        // Shows "/" plus the formatted limit next to titleText, which holds the selected count, so
        // the pair reads as count over limit.
        selectCountText.setText("/" + getString(Resources2.StringRes2.hy_count_of_selected_photo, maxImageNum));

        // Shows the count of the incoming selection before the adapter exists.
        onSelectCountChanged(count);

        // get screen size
        final DisplayMetrics dm = getResources().getDisplayMetrics();

        // width left for the grid columns after removing the gridview's horizontal padding
        int widthFactor = dm.widthPixels - gridView.getPaddingLeft() - gridView.getPaddingRight();

        String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};

        imagePaths = new ArrayList<>();
        // Fills imagePaths, newest first, before the list is handed to the adapter.
        loadImages(proj, MediaStore.Images.Media.DATE_TAKEN);

        // Four columns share the width left after three 2 dp gaps. For example, 1080 px with no
        // padding and a 6 px gap gives (1080 - 18) / 4 = 265 px after integer division.
        int imageWidth = (widthFactor - ScreenUtils.dpToPx(HybridManager.getInstance().getContext(), 2.0F) * 3) / 4;

        gridView.setColumnWidth(imageWidth);
        gridView.setEmptyView(emptyView);

        adapter = new MultiPhotoAdapter(this, imagePaths, imageWidth,
                                        selectedPaths, maxImageNum, this);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView v, int s) {
            }

            @Override
            public void onScroll(AbsListView v, int f, int c, int t) {
            }
        });
    }

    private void loadImages(String[] proj, String sortOrder) {
        // Asks the external media store for the path and id columns, sorted descending by date
        // taken. managedQuery ties the cursor to this activity's lifecycle.
        Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj,
                                     null, null, sortOrder + " DESC");

        if (cursor != null) {
            for (int i = 0; i < cursor.getCount(); i++) {

                // Each row has its own try block, so a failing row is logged and skipped without
                // stopping the rest.
                try {
                    cursor.moveToPosition(i);
                    int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    String imageFilePath = cursor.getString(dataColumn);

                    // Skips paths containing "com." unless they also contain "com.syvero", the
                    // prefix of this package.
                    if (!TextUtils.isEmpty(imageFilePath) && (!imageFilePath.contains("com.") || imageFilePath.contains("com.syvero"))) {
                        File imageFile = new File(imageFilePath);

                        // Keeps only existing regular files ending in one of the listed
                        // extensions. Matching is exact per variant, so ".Jpg" is left out.
                        if (imageFile.exists()
                                && imageFile.isFile()
                                && (imageFilePath.endsWith(".jpg")
                                        || imageFilePath.endsWith(".JPG")
                                        || imageFilePath.endsWith(".jpeg")
                                        || imageFilePath.endsWith(".JPEG")
                                        || imageFilePath.endsWith(".png")
                                        || imageFilePath.endsWith(".PNG"))) {
                            // 只添加存在的jpg、jpeg或png图片
                            imagePaths.add(imageFilePath);
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();

                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null)
            return;

        // Returns the adapter's current selection with RESULT_OK; the caller reads it under
        // "selectedList".
        if (v.equals(sureButton)) {
            selectedPaths = adapter.getSelectedItems();

            Bundle bundle = new Bundle();
            bundle.putStringArrayList("selectedList", selectedPaths);

            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The back button finishes without setResult, so the caller gets RESULT_CANCELED and
            // no data.
            finish();
        }
    }

    @Override
    public void onSelectCountChanged(int count) {
        // Receives counts from the adapter, which gets this activity as its listener, and once
        // from onCreate.
        titleText.setText(String.valueOf(count));

    }

}
