/*
 * Offers a save-image dialog when a WebView long press hits an image. handleLongClick runs a chain
 * of checks (image hit type, storage permission, network, http or https URL), then builds a
 * two-item dialog in code. Choosing save downloads the image through PhotoUtils on an AsyncTask
 * and toasts the outcome on the UI thread. The context must be an Activity, since it is cast for
 * the permission request and for the isFinishing checks.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

/**
 * 长按图片保存帮助类
 *
 */
public class ImageSaveHelper {

    private Context context = null;

    public ImageSaveHelper(Context context) {
        this.context = context;
    }

    /**
     * Every return path yields false, so the long press is never reported as consumed, even when
     * the dialog is shown.
     */
    public boolean handleLongClick(WebView.HitTestResult result) {
        if (result == null) {
            return false;
        }
        if (result.getType() != WebView.HitTestResult.IMAGE_TYPE && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            return false;
        }
        // Without write permission the request is started with request code 1 and no dialog
        // appears; the user has to long-press again after granting.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) this.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "请连接网络", Toast.LENGTH_SHORT).show();
            return false;
        }
        int type = result.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) { // 处理长按图片的菜单项
            // 获取图片的URL
            final String imageUrl = result.getExtra();

            // Only http and https URLs go on; for example a data: or file: image URL returns false
            // without a dialog.
            if (!URLUtil.isHttpsUrl(imageUrl) && !URLUtil.isHttpUrl(imageUrl)) {
                return false;
            }

            // 跳出保存图片的菜单
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics());
            // 10dp and 2dp are converted to pixels for the current density; at density 3.0 they
            // become 30 and 6 px, cast down to int.
            int padding2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 2dp margin goes on both menu items; the same params object is reused for both
            // addView calls.
            linParams.setMargins(padding2, padding2, padding2, padding2);

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xffffffff);
            TextView txt = new TextView(context);
            txt.setText("保存图片");
            txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            txt.setTextColor(0xff000000);
            txt.setBackgroundDrawable(createPressedDrawable());
            txt.setPadding(padding, padding, padding, padding);
            root.addView(txt, linParams);

            // The divider is 1 px tall and full width minus a 10dp margin on each side.
            LinearLayout.LayoutParams linParams2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            linParams2.setMargins(padding, 0, padding, 0);
            View line = new View(context);
            line.setBackgroundColor(0xff888888);
            root.addView(line, linParams2);

            TextView txt2 = new TextView(context);
            txt2.setText("取消");
            txt2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            txt2.setTextColor(0xff000000);
            txt2.setBackgroundDrawable(createPressedDrawable());
            txt2.setPadding(padding, padding, padding, padding);
            root.addView(txt2, linParams);

            dialog.setContentView(root);

            // 点击保存图片
            txt.setOnClickListener(new View.OnClickListener() {
                @TargetApi(Build.VERSION_CODES.CUPCAKE)
                @Override
                public void onClick(View view) {
                    // Guards against a missing context or a finishing Activity before touching the
                    // dialog or starting the download.
                    if (context == null || ((Activity) context).isFinishing()) {
                        return;
                    }
                    dialog.dismiss();
                    // The download runs in doInBackground off the UI thread, and onPostExecute
                    // shows the toast back on the UI thread.
                    new AsyncTask<String, Void, File>() {
                        @Override
                        protected void onPostExecute(File imageFile) {
                            showResult(imageFile);
                        }

                        @Override
                        protected File doInBackground(String... params) {
                            return saveImage(params);
                        }

                        protected File saveImage(String... params) {
                            try {
                                return PhotoUtils.downloadImage(imageUrl, context);
                            } catch (Exception e) {
                                // Any download exception becomes a null file, which showResult
                                // reports as a failure.
                                return null;
                            }
                        }

                        protected void showResult(File imageFile) {
                            // Success needs a non-null file that exists on disk; anything else
                            // shows the failure toast.
                            if (imageFile != null && imageFile.exists()) {
                                Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }.execute();
                }
            });

            // 点击取消
            txt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context == null || ((Activity) context).isFinishing()) {
                        return;
                    }
                    dialog.dismiss();
                }
            });

            dialog.show();
            // Set after show(): the current window attributes are copied so that only width,
            // height and gravity change, stretching the dialog to full width and centring it.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(layoutParams);
            return false;
        }
        return false;
    }

    /**
     * Builds a fresh background on each call: white normally and light grey while pressed, giving
     * the menu items touch feedback.
     */
    private Drawable createPressedDrawable() {
        ColorDrawable up = new ColorDrawable(0xffffffff);
        ColorDrawable down = new ColorDrawable(0xffcccccc);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, up);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, down);
        return stateListDrawable;
    }


    public void onDestroy() {

    }
}
