package com.jallenex.idcardlive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.IdCardImageEvent;

/**
 * Photographs one side of an ID card with the back camera: a tap on the preview takes the picture.
 * Started for a result, it writes the JPEG to the app's cache dir and returns its path as the
 * "idcardImg" extra (the picture itself is too big for a result intent); started plainly, it posts
 * an IdCardImageEvent instead.
 */
public class IDCardScanActivity extends Activity implements SurfaceHolder.Callback, Camera.PictureCallback {
    private static final String EXTRA_FRONT = "isFront";
    private static final String EXTRA_VERTICAL = "isVertical";
    private static final String EXTRA_FOR_RESULT = "forResult";

    private Camera camera;
    private boolean front;
    private boolean forResult;
    private boolean capturing;

    public static void start(Context context, boolean front, boolean vertical) {
        Intent intent = intent(context, front, vertical);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, boolean front, boolean vertical, int requestCode) {
        activity.startActivityForResult(intent(activity, front, vertical).putExtra(EXTRA_FOR_RESULT, true), requestCode);
    }

    public static void startForResult(Fragment fragment, boolean front, boolean vertical, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getContext(), front, vertical).putExtra(EXTRA_FOR_RESULT, true), requestCode);
    }

    private static Intent intent(Context context, boolean front, boolean vertical) {
        return new Intent(context, IDCardScanActivity.class).putExtra(EXTRA_FRONT, front).putExtra(EXTRA_VERTICAL, vertical);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        front = getIntent().getBooleanExtra(EXTRA_FRONT, true);
        forResult = getIntent().getBooleanExtra(EXTRA_FOR_RESULT, false);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (camera != null && !capturing) {
                    capturing = true;
                    camera.takePicture(null, null, IDCardScanActivity.this);
                }
            }
        });
        setContentView(preview);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        if (forResult) {
            // No path goes back when the file can't be written; the caller then reports no picture.
            Intent result = new Intent();
            File picture = new File(getCacheDir(), "idcardImg.jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                out.write(data);
                result.putExtra("idcardImg", picture.getPath());
            } catch (IOException ignored) {
            }
            setResult(RESULT_OK, result);
        } else {
            EventBus.getDefault().post(new IdCardImageEvent(data, front));
        }
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        capturing = false;
    }
}
