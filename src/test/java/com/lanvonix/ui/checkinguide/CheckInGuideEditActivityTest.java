package com.lanvonix.ui.checkinguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.lanvonix.R;

import java.io.File;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.JsonObject;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The guide editor loads a room's guide from the backend and saves what is typed back onto that room. */
@RunWith(RobolectricTestRunner.class)
public class CheckInGuideEditActivityTest {
    private OrderScreens env;
    private long roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000172");
        env.hotel("101");
        roomId = env.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        env.data("/api/checkinGuide/save.api", "{\"roomId\":" + roomId + ",\"guard\":1,\"guardWay\":\"card at the gate\"}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private CheckInGuideEditActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInGuideEditActivity.class)
                .putExtra(CheckInGuideEditActivity.ROOM_ID_EXTRA, (int) roomId);
        CheckInGuideEditActivity activity = Robolectric.buildActivity(CheckInGuideEditActivity.class, intent).setup().get();
        OrderScreens.await(() -> "card at the gate".equals(activity.edtEntranceGuardWay.getText().toString()));
        return activity;
    }

    private JsonObject stored() throws Exception {
        return env.data("/api/checkinGuide/edit.api", "{\"roomId\":" + roomId + "}").getAsJsonObject();
    }

    @Test
    public void savesTheTypedGuideOnTheRoom() throws Exception {
        CheckInGuideEditActivity activity = open();
        activity.edtAddress.setText("Block 3, door 2");
        activity.edtHostName.setText("Li");
        activity.edtHostPhone.setText("13800138000");
        activity.edtWifiName.setText("LakeNet");
        activity.edtWifiPwd.setText("12345678");
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnSave.performClick();
        OrderScreens.await(activity::isFinishing);

        JsonObject guide = stored();
        assertEquals("Block 3, door 2", guide.get("roomDetailAddress").getAsString());
        assertEquals("Li", guide.get("roomContacterName").getAsString());
        assertEquals("13800138000", guide.get("roomContacterMobile").getAsString());
        assertEquals("LakeNet", guide.get("roomWifiName").getAsString());
        assertEquals(1, guide.get("guard").getAsInt());
        assertEquals("card at the gate", guide.get("guardWay").getAsString());
    }

    @Test
    public void savesAnAddedTitleAndAnUploadedPhotoAsWarmTips() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CheckInGuideEditActivity activity = open();
        activity.tvInsertTitle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) activity.recyclerWarmTips.getChildAt(0).findViewById(R.id.warm_tip_custom_grayedittext)).setText("Welcome");

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "door.jpg");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        activity.tvInsertMedia.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectedPhotos", new ArrayList<>(Arrays.asList(photo.getPath()))));
        OrderScreens.await(() -> activity.recyclerWarmTips.getChildCount() == 2);

        activity.btnSave.performClick();
        OrderScreens.await(activity::isFinishing);
        JsonArray tips = stored().getAsJsonArray("warmTip");
        assertEquals(2, tips.size());
        assertEquals("Welcome", tips.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(1, tips.get(1).getAsJsonObject().get("type").getAsInt());
        String url = tips.get(1).getAsJsonObject().get("content").getAsString();
        assertTrue(url, url.startsWith("/files/") && url.endsWith("?w=4&h=3"));
    }

    @Test
    public void aRefusedSaveKeepsTheScreenAndTheStoredGuide() throws Exception {
        CheckInGuideEditActivity activity = open();
        activity.edtHostPhone.setText("call me");
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnSave.performClick();
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertFalse(activity.isFinishing());
        assertEquals("", stored().get("roomContacterMobile").getAsString());
    }
}
