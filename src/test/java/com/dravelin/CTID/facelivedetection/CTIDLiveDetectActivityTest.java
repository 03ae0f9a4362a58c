package com.dravelin.CTID.facelivedetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppUtils;

/**
 * The face liveness screen on Robolectric's camera: the camera's frames go through the screen's own detection code
 * (FaceDetect, whose native library this machine lacks, and the stand-in live detector), which finds no face, so
 * the guide phase never passes and leaving the screen hands back a failed result.
 * (The video conversion library of UvcInputAPI is a device too: its package is instrumented, so its native calls
 * do nothing here.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dravelin.CTID.matching")
public class CTIDLiveDetectActivityTest {

    @Test
    public void framesWithoutAFaceKeepTheGuideAndEndInAFailedResult() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);

        CTIDLiveDetectActivity screen = Robolectric.buildActivity(CTIDLiveDetectActivity.class).setup().get();
        // The face detector's native library is missing: its init fails and the screen says so.
        assertEquals("初始化SDK失败-8", ShadowToast.getTextOfLatestToast());

        SurfaceView preview = screen.findViewById(AppUtils.getResId(screen, "id", "sfv_preview"));
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 480, 640);
        }
        Camera camera = ReflectionHelpers.getField(screen, "camera");
        assertNotNull(camera);
        assertTrue(shadowOf(camera).isPreviewing());

        TextView tip = screen.findViewById(AppUtils.getResId(screen, "id", "iiiumine_tv_s"));
        TextView message = screen.findViewById(AppUtils.getResId(screen, "id", "txt_message"));
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // Held flat, the phone isn't upright: the frame is dropped with the tip.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 2f, 9.6f}).build());
        shadowOf(camera).invokePreviewCallback(frame);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("请保持您的手机竖直", tip.getText().toString());

        // Upright, the frames reach the detection code, which finds no face: the guide stays, no count-in starts.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 9.7f, 1f}).build());
        for (int i = 0; i < 12; i++) {
            shadowOf(camera).invokePreviewCallback(frame);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals("", message.getText().toString());
        assertEquals(0, (int) ReflectionHelpers.getField(screen, "faceOkCount"));

        // Leaving hands back a failed check without a picture.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent data = shadowOf(screen).getResultIntent();
        Bundle result = data.getBundleExtra("result");
        assertFalse(result.getBoolean("check_pass"));
        assertEquals("003", result.getString("mBadReason"));
        assertNull(result.getByteArray("pic_result"));
    }
}
