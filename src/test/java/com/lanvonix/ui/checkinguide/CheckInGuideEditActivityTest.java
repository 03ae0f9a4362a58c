/*
 * Tests the check-in guide editor against the server. setUp signs in, creates a hotel, takes the
 * first listed room's id and saves a guide on it with guard 1 and a guard way, so each test starts
 * from a known stored guide. open builds the editor for that room and waits until the stored guard
 * way is shown; stored reads the guide back from the edit endpoint. Tests type fields, add a title
 * and photo, add a video with frames, or pick a map point, then save and wait for the editor to
 * finish before checking the stored guide. The last test enters a bad phone and expects the save
 * to be refused, leaving the screen open and the stored guide unchanged.
 */
package com.lanvonix.ui.checkinguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvonix.R;
import com.lanvonix.manage.activity.RoomCreateLocationActivity;
import com.lanvonix.ui.landlord.OrderScreens;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The guide editor loads a room's guide from the backend and saves back onto that room what is typed, the warm tips
 * added (a title, an uploaded photo, an uploaded video with its frames) and the point picked on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInGuideEditActivityTest {
    private OrderScreens env;
    /**
     * Id of the first room the server lists once the hotel exists; set in setUp and used by open
     * and stored.
     */
    private long roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000172");
        env.hotel("101");
        roomId = env.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        // The seeded guard way gives open something to wait for. The typing test also checks that
        // guard and guardWay survive a save that did not touch them.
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
        // The seeded text appearing shows the load has filled the fields; the tests only edit
        // after this.
        OrderScreens.await(() -> "card at the gate".equals(activity.edtEntranceGuardWay.getText().toString()));
        return activity;
    }

    private JsonObject stored() throws Exception {
        // Queries the edit endpoint with this room id and returns the guide object the assertions
        // compare against.
        return env.data("/api/checkinGuide/edit.api", "{\"roomId\":" + roomId + "}").getAsJsonObject();
    }

    /** Taps the media control and answers the picker it opens with this file. */
    private static void pickMedia(CheckInGuideEditActivity activity, File file) throws Exception {
        // The double-tap guard of the media and map controls reads the wall clock.
        Thread.sleep(510);
        // The media control starts a picker for a result; receiveResult answers that recorded
        // intent with selectedPhotos holding the single file path.
        activity.tvInsertMedia.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectedPhotos", new ArrayList<>(Arrays.asList(file.getPath()))));
    }

    @Test
    public void savesTheTypedGuideOnTheRoom() throws Exception {
        CheckInGuideEditActivity activity = open();
        activity.edtAddress.setText("Block 3, door 2");
        activity.edtHostName.setText("Li");
        activity.edtHostPhone.setText("13800138000");
        activity.edtWifiName.setText("LakeNet");
        activity.edtWifiPwd.setText("12345678");
        // Drains the main looper so anything posted by the text changes runs before save.
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnSave.performClick();
        OrderScreens.await(activity::isFinishing);

        JsonObject guide = stored();
        assertEquals("Block 3, door 2", guide.get("roomDetailAddress").getAsString());
        assertEquals("Li", guide.get("roomContacterName").getAsString());
        assertEquals("13800138000", guide.get("roomContacterMobile").getAsString());
        assertEquals("LakeNet", guide.get("roomWifiName").getAsString());
        // guard and guardWay come from setUp and were not edited on screen, so the save kept them.
        assertEquals(1, guide.get("guard").getAsInt());
        assertEquals("card at the gate", guide.get("guardWay").getAsString());
    }

    @Test
    public void savesAnAddedTitleAndAnUploadedPhotoAsWarmTips() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CheckInGuideEditActivity activity = open();
        activity.tvInsertTitle.performClick();
        // A 100 ms idle lets the added title appear as the warm-tip list's first child before its
        // text is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) activity.recyclerWarmTips.getChildAt(0).findViewById(R.id.warm_tip_custom_grayedittext)).setText("Welcome");

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "door.jpg");
        // A 4x3 RGB JPEG in the cache directory; its size comes back as the w=4&h=3 query on the
        // stored URL.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        pickMedia(activity, photo);
        // Two children once the photo is uploaded: the title at 0 and the photo at 1.
        OrderScreens.await(() -> activity.recyclerWarmTips.getChildCount() == 2);

        activity.btnSave.performClick();
        OrderScreens.await(activity::isFinishing);
        JsonArray tips = stored().getAsJsonArray("warmTip");
        assertEquals(2, tips.size());
        assertEquals("Welcome", tips.get(0).getAsJsonObject().get("content").getAsString());
        // type 1 marks the photo tip, while the video test below expects type 2.
        assertEquals(1, tips.get(1).getAsJsonObject().get("type").getAsInt());
        String url = tips.get(1).getAsJsonObject().get("content").getAsString();
        assertTrue(url, url.startsWith("/files/") && url.endsWith("?w=4&h=3"));
    }

    @Test
    public void savesAnUploadedVideoWithItsFrames() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CheckInGuideEditActivity activity = open();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tour.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The 64 zero bytes only make the file exist; the shadow retriever answers from the
            // metadata and frames registered below.
            out.write(new byte[64]);
        }
        // Duration 7000 ms and size 640x360; the size comes back as ?w=640&h=360 on the stored
        // content URL.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "7000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        // Frames at 1 s and 6 s (times in microseconds) fall inside the 7 s duration, and both are
        // expected in frameList.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1000000L, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 6000000L, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        pickMedia(activity, video);
        // Counted on the adapter rather than on child views; one item means the video tip was
        // added.
        OrderScreens.await(() -> activity.recyclerWarmTips.getAdapter().getItemCount() == 1);

        activity.btnSave.performClick();
        OrderScreens.await(activity::isFinishing);
        JsonObject tip = stored().getAsJsonArray("warmTip").get(0).getAsJsonObject();
        assertEquals(2, tip.get("type").getAsInt());
        assertTrue(tip.get("content").getAsString().endsWith("?w=640&h=360"));
        assertEquals(2, tip.getAsJsonArray("frameList").size());
    }

    @Test
    public void savesThePointPickedOnTheMap() throws Exception {
        CheckInGuideEditActivity activity = open();
        // Sleeps past the map control's wall-clock double-tap guard, as pickMedia does for the
        // media control.
        Thread.sleep(510);
        activity.frameMapContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult map = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RoomCreateLocationActivity.class.getName(), map.intent.getComponent().getClassName());
        // The map answer carries longitude, latitude and streetName; only the coordinates are
        // checked, within 1e-9 for the doubles.
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK,
                new Intent().putExtra("longitude", 116.48).putExtra("latitude", 39.99).putExtra("streetName", "Jiuxianqiao Rd"));

        activity.btnSave.performClick();
        OrderScreens.await(activity::isFinishing);
        JsonObject guide = stored();
        assertEquals(116.48, guide.get("roomLongitude").getAsDouble(), 1e-9);
        assertEquals(39.99, guide.get("roomLatitude").getAsDouble(), 1e-9);
    }

    @Test
    public void aRefusedSaveKeepsTheScreenAndTheStoredGuide() throws Exception {
        CheckInGuideEditActivity activity = open();
        // A phone made of letters is what gets the save refused.
        activity.edtHostPhone.setText("call me");
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnSave.performClick();
        // A refused save gives no event to wait for, so the main looper is drained for 1.5 s of
        // real time before checking that nothing changed.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertFalse(activity.isFinishing());
        // The stored phone is still empty: setUp saved none and the refused save wrote nothing.
        assertEquals("", stored().get("roomContacterMobile").getAsString());
    }
}
