/*
 * Probes the device camera and computes its display orientation, through one shared instance held
 * by a nested holder class. checkCameraAvailable opens the default camera, sets the landscape
 * preview size whose area is closest to 640x480 and the orientation from getDisplayOrientation,
 * then releases the camera and reports true. hasCameraPermission opens the camera and reads its
 * private mHasPermission field by reflection. Both methods release an opened camera on success, on
 * any Exception and on any other Throwable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraHelper {
    /**
     * Holds the application context of what withContext is given rather than the passed object
     * itself, so a passed Activity is not kept by the shared instance.
     */
    private Context appContext;

    private CameraHelper() {
    }

    public static CameraHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the shared instance, which is this same object because the constructor is private,
     * so the call can be chained after getInstance().
     */
    public CameraHelper withContext(Context context) {
        this.appContext = context.getApplicationContext();
        return InstanceHolder.getInstance();
    }

    /**
     * Any Exception while opening, sizing or configuring is logged, the camera is released and
     * false is returned. This includes the one from getOptimalPreviewSize when no landscape size
     * exists. Any other Throwable is rethrown after release.
     */
    public boolean checkCameraAvailable(Activity activity) {
        Camera camera = null;
        try {
            try {
                camera = Camera.open();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(0, cameraInfo);
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size size = getOptimalPreviewSize(camera.getParameters(), 640, 480);
                parameters.setPreviewSize(size.width, size.height);
                int orientation = getDisplayOrientation(activity, 0);
                camera.setDisplayOrientation(orientation);
                camera.setParameters(parameters);
                camera.stopPreview();
                camera.setPreviewDisplay(null);
                camera.release();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                if (camera != null) {
                    // The camera may have opened before the failure, so preview and display are
                    // cleared and it is released here too; setPreviewDisplay declares IOException,
                    // hence the nested try.
                    try {
                        camera.stopPreview();
                        camera.setPreviewDisplay(null);
                        camera.release();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                return false;
            }
        } catch (Throwable t) {
            if (camera != null) {
                try {
                    camera.stopPreview();
                    camera.setPreviewDisplay(null);
                    camera.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw t;
        }
    }

    /**
     * The front camera is mirrored, so the sum is negated: orientation 270 at rotation 90 gives
     * (360 - 0) % 360 = 0. The back camera subtracts instead: orientation 90 at rotation 0 gives 90.
     */
    public int getDisplayOrientation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        // An unexpected rotation value matches no case and leaves degrees at 0.
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - ((info.orientation + degrees) % 360)) % 360;
        }
        return ((info.orientation - degrees) + 360) % 360;
    }

    private Camera.Size getOptimalPreviewSize(Camera.Parameters parameters, final int w, final int h) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> validSizes = new ArrayList<>();
        // Only sizes wider than tall are kept; if none are, validSizes.get(0) below throws
        // IndexOutOfBoundsException.
        for (Camera.Size size : sizes) {
            if (size.width > size.height) {
                validSizes.add(size);
            }
        }
        // Landscape sizes ordered by how close their area is to w * h
        Collections.sort(validSizes, new Comparator<Camera.Size>() {
            public int compareSizes(Camera.Size size1, Camera.Size size2) {
                // For a 640x480 target (307200): 640x480 scores 0, 800x600 scores 172800 and
                // 320x240 scores 230400, so 800x600 sorts ahead of 320x240.
                return Math.abs((size1.width * size1.height) - (w * h)) - Math.abs((size2.width * size2.height) - (w * h));
            }

            @Override
            public int compare(Camera.Size size, Camera.Size size2) {
                return compareSizes(size, size2);
            }
        });
        // The first entry is the closest in area; ties keep the supported-list order because
        // Collections.sort is stable.
        return validSizes.get(0);
    }

    /**
     * Any Exception, including a failed open or a missing or non-Boolean field, releases the
     * camera and returns true, so a true result does not by itself show that the flag was read.
     */
    public boolean hasCameraPermission() {
        Camera camera = null;
        try {
            try {
                camera = Camera.open();
                Field field = Camera.class.getDeclaredField("mHasPermission");
                field.setAccessible(true);
                boolean isHasPermission = ((Boolean) field.get(camera)).booleanValue();
                camera.stopPreview();
                camera.setPreviewDisplay(null);
                camera.release();
                return isHasPermission;
            } catch (Exception e) {
                e.printStackTrace();
                if (camera != null) {
                    try {
                        camera.stopPreview();
                        camera.setPreviewDisplay(null);
                        camera.release();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                return true;
            }
        } catch (Throwable t) {
            if (camera != null) {
                try {
                    camera.stopPreview();
                    camera.setPreviewDisplay(null);
                    camera.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw t;
        }
    }

    /**
     * The static field is created by JVM class initialization on first use of this holder, giving
     * the single instance returned by both getInstance and withContext.
     */
    public static class InstanceHolder {
        private static final CameraHelper instance = new CameraHelper();

        private InstanceHolder() {
        }

        public static CameraHelper getInstance() {
            return instance;
        }
    }
}
