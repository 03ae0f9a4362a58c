package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * The face liveness SDK's set-up and picture helper: CTIDMainApplication hands it the application context,
 * and the liveness screen gives it the session's picture folder and mode, and its best frames to turn into
 * pictures. Frames are NV21 in the portrait size that the detector is configured with (480 x 640).
 */
public class AppInitializer {
    static final int FRAME_WIDTH = 480;
    static final int FRAME_HEIGHT = 640;

    private static Context appContext;
    private static String picDir;
    private static int mode;

    /** Receives the picture made from a frame. */
    public interface BitmapListener {
        void onBitmap(Bitmap bitmap);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setPicDir(String dir) {
        picDir = dir;
    }

    public static void setMode(int value) {
        mode = value;
    }

    /** Starts a session for the screen; without the SDK's application start, the screen's context is used. */
    public static void start(Context context) {
        if (appContext == null) {
            init(context);
        }
    }

    /** Turns one NV21 frame into a bitmap and hands it to the listener; a frame that can't be decoded gives none. */
    public static void processPicture(byte[] nv21, BitmapListener listener) {
        if (nv21 == null || nv21.length < FRAME_WIDTH * FRAME_HEIGHT * 3 / 2) {
            return;
        }
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, FRAME_WIDTH, FRAME_HEIGHT, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, FRAME_WIDTH, FRAME_HEIGHT), 95, out);
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap != null) {
            listener.onBitmap(bitmap);
        }
    }
}
