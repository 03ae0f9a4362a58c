/*
 * Lets an Activity offer a bottom popup with an album choice and a camera choice, then launches
 * the matching activity via startActivityForResult with REQUEST_PICK or REQUEST_CAPTURE. showPopup
 * dims the window and shows the popup; its click listeners go through static dispatch methods to
 * the private pickFromAlbum or takePhoto. Dismissing the popup restores full alpha and calls
 * clearCallbacks, which hands null to one pending static ValueCallback and drops it.
 * capturedImagePath and both callbacks are static, so they are shared by every instance, and this
 * class only clears the callbacks, never assigns them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.PopupWindow;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.File;

public class PhotoChooseUtils {
    /**
     * When non-null, each method hands its call to this object's _access$dispatch instead of
     * running its own body; each nested class has its own field of the same name.
     */
    public static transient volatile FlashChange $flashChange;
    /**
     * Request codes passed to startActivityForResult, letting the Activity's result handling tell
     * a gallery pick from a camera capture.
     */
    public static final int REQUEST_CAPTURE = 2;
    public static final int REQUEST_PICK = 1;
    private static final String TAG = "PhotoChooseUtils";
    public static final long serialVersionUID = 7256837654337391255L;
    /**
     * Written by takePhoto just before the capture activity starts; a later takePhoto on any
     * instance overwrites it.
     */
    public static String capturedImagePath;
    public static ValueCallback legacyUploadCallback;
    public static ValueCallback uploadCallback;
    public Activity activity;
    /**
     * Replaced on each showPopup call.
     */
    public BottomSelectPopup popupWindow;

    /**
     * Inner, not static, so it can reach the enclosing instance's activity to undo the 0.3 alpha
     * set in showPopup.
     */
    public class PopupDismissListener implements PopupWindow.OnDismissListener {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -3207828524637583513L;

        public PopupDismissListener() {
        }

        @Override
        public void onDismiss() {
            FlashChange $flashChange = PopupDismissListener.$flashChange;
            if ($flashChange != null) {
                $flashChange._access$dispatch("onDismiss.()V", this);
                return;
            }
            ScreenUtils.setWindowAlpha(PhotoChooseUtils.this.activity, 1.0f);
            PhotoChooseUtils.dispatchClearCallbacks(PhotoChooseUtils.this);
        }
    }

    public PhotoChooseUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static entry point the album listener calls, so the private pickFromAlbum runs on the given
     * instance unless $flashChange takes the call.
     */
    public static void dispatchPickFromAlbum(PhotoChooseUtils photoChooseUtils) {
        FlashChange $flashChange = PhotoChooseUtils.$flashChange;
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Lbmn;)V", photoChooseUtils);
        } else {
            photoChooseUtils.pickFromAlbum();
        }
    }

    public static void dispatchTakePhoto(PhotoChooseUtils photoChooseUtils) {
        FlashChange $flashChange = PhotoChooseUtils.$flashChange;
        if ($flashChange != null) {
            $flashChange._access$dispatch("b.(Lbmn;)V", photoChooseUtils);
        } else {
            photoChooseUtils.takePhoto();
        }
    }

    public static void dispatchClearCallbacks(PhotoChooseUtils photoChooseUtils) {
        FlashChange $flashChange = PhotoChooseUtils.$flashChange;
        if ($flashChange != null) {
            $flashChange._access$dispatch("c.(Lbmn;)V", photoChooseUtils);
        } else {
            photoChooseUtils.clearCallbacks();
        }
    }

    public void showPopup(View view) {
        FlashChange $flashChange = PhotoChooseUtils.$flashChange;
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
            return;
        }
        // The listener fields are instance initializers, so they are already set when the
        // constructor has run, even though they are declared last.
        this.popupWindow = new BottomSelectPopup(this.activity, "相册", "拍摄", this.onAlbumClickListener, this.onCameraClickListener);
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setOnDismissListener(new PopupDismissListener());
        // Dims the Activity before showing; PopupDismissListener sets alpha back to 1.0 on
        // dismiss.
        ScreenUtils.setWindowAlpha(this.activity, 0.3f);
        this.popupWindow.showAsDropDown(view);
    }

    private void pickFromAlbum() {
        FlashChange $flashChange = PhotoChooseUtils.$flashChange;
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.()V", this);
            return;
        }
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        // Restricts the pick to image MIME types.
        intent.setType("image/*");
        this.activity.startActivityForResult(intent, REQUEST_PICK);
    }

    private void takePhoto() {
        FlashChange $flashChange = PhotoChooseUtils.$flashChange;
        if ($flashChange != null) {
            $flashChange._access$dispatch("b.()V", this);
            return;
        }
        // Photos go under the app's external cache directory; mkdirs creates any missing parent
        // folders.
        File file = new File(this.activity.getExternalCacheDir() + "/ExampleApp/temp/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The current millis make the file name, e.g. 1583400000000.jpg.
        File photoFile = new File(file, System.currentTimeMillis() + ".jpg");
        capturedImagePath = photoFile.getAbsolutePath();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("output", FileProvider.getUriForFile(this.activity, "com.lanvonix.fileprovider", photoFile));
        } else {
            intent.putExtra("output", Uri.fromFile(photoFile));
        }
        this.activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * else-if chain: at most one callback is answered per call, and uploadCallback takes
     * precedence over legacyUploadCallback.
     */
    private void clearCallbacks() {
        FlashChange $flashChange = PhotoChooseUtils.$flashChange;
        if ($flashChange != null) {
            $flashChange._access$dispatch("c.()V", this);
        } else if (uploadCallback != null) {
            // Delivering null before dropping the reference tells the receiver that nothing was
            // chosen.
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        } else if (legacyUploadCallback != null) {
            legacyUploadCallback.onReceiveValue(null);
            legacyUploadCallback = null;
        }
    }

    private View.OnClickListener onAlbumClickListener = new View.OnClickListener() {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -8903301854940342827L;

        @Override
        public void onClick(View view) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            } else {
                PhotoChooseUtils.dispatchPickFromAlbum(PhotoChooseUtils.this);
            }
        }
    };
    private View.OnClickListener onCameraClickListener = new View.OnClickListener() {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 6517552702209603175L;

        @Override
        public void onClick(View view) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            } else {
                PhotoChooseUtils.dispatchTakePhoto(PhotoChooseUtils.this);
            }
        }
    };
}
