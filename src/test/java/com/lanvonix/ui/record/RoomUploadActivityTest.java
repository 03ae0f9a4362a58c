/*
 * Drives the room record upload screen against the OrderScreens backend. Before each test, setUp
 * signs in, makes a hotel with a room and reads that room's id from the room list. The open helper
 * picks the station through the search screen's returned result and fills the owner fields,
 * leaving the ID number and photos to each test. stored reads the saved record back through the
 * edit endpoint, so assertions check what reached the backend rather than what a screen shows. The
 * second test reuses the intent started by the record screen's edit button to rebuild the upload
 * screen with a record already stored.
 */
package com.lanvonix.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A room's record: its station picked, owner typed and ID photos uploaded, it is saved on the room and shown. */
@RunWith(RobolectricTestRunner.class)
public class RoomUploadActivityTest {
    /**
     * A new one is made before each test and stopped after it, so each test starts from its own
     * sign-in and hotel.
     */
    private OrderScreens env;
    private long roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000176");
        env.hotel("101");
        // The list's first entry is read, and all three tests work on this one room.
        roomId = env.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        // Granted up front, so a permission check by the screen finds them granted and no prompt
        // stands between the taps below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private RoomUploadActivity open() throws Exception {
        // The id is narrowed to int, the type the record list puts under room_id
        // (UploadRecordManageActivityTest reads it back with getIntExtra).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomUploadActivity.class).putExtra("room_id", (int) roomId);
        RoomUploadActivity activity = Robolectric.buildActivity(RoomUploadActivity.class, intent).setup().get();
        // The screen fills this label after it starts, so the station tap waits until that text is
        // in place.
        OrderScreens.await(() -> "身份证".equals(activity.tvRoomLegalIdentify.getText().toString()));
        HotelUploadActivityTest.tap(activity.tvUpRoompbsName);
        // The station tap must start the search screen for a result; the assertion pins which
        // screen it is, and receiveResult then hands back a name and code as that screen would.
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RoomPbsSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
                new Intent().putExtra("pbsName", "北京市公安局朝阳分局").putExtra("pbsCode", "110105"));
        // Owner name and phone are typed straight into the fields; the ID number is left out here
        // so one test can enter a wrong-length number.
        activity.edRoomUpOwnerName.setText("Zhao Lei");
        activity.edRoomUpOwnerPhone.setText("13800138003");
        return activity;
    }

    /**
     * Returns the info object of the room's record; when nothing has been saved, the wrong-length
     * test expects it to lack ownerName.
     */
    private JsonObject stored() throws Exception {
        return env.data("/api/record/roomEdit.api", "{\"roomId\":" + roomId + "}").getAsJsonObject().getAsJsonObject("info");
    }

    @Test
    public void savesTheRecordOnTheRoomAndShowsIt() throws Exception {
        RoomUploadActivity activity = open();
        // Eighteen characters, the length the wrong-length test shows the screen demands.
        activity.etRoomLegalIdCard.setText("110105199001011234");
        // Each call takes the image view, its close view and a file name, once for each side of
        // the ID.
        HotelUploadActivityTest.pickPhoto(activity, activity.imgUploadIdCard1, activity.imgUpHotelImageCardphotoClose1, "front.jpg");
        HotelUploadActivityTest.pickPhoto(activity, activity.imgUploadIdCard2, activity.imgUpHotelImageCardphotoClose2, "back.jpg");
        HotelUploadActivityTest.tap(activity.findViewById(R.id.tv_room_submit));
        // Waiting for the screen to finish puts the backend read below after the save.
        OrderScreens.await(activity::isFinishing);

        JsonObject info = stored();
        // The code picked as pbsCode in the search result is stored under psbCode; the two picked
        // photos come back as an array of two.
        assertEquals("110105", info.get("psbCode").getAsString());
        assertEquals("Zhao Lei", info.get("ownerName").getAsString());
        assertEquals(2, info.getAsJsonArray("identityImage").size());

        // The record screen is built anew from the room id alone, so what it shows comes from the
        // backend and not from the upload screen.
        Intent view = new Intent(RuntimeEnvironment.getApplication(), RoomRecordInfoActivity.class).putExtra("room_id", (int) roomId);
        RoomRecordInfoActivity shown = Robolectric.buildActivity(RoomRecordInfoActivity.class, view).setup().get();
        OrderScreens.await(() -> "Zhao Lei".equals(shown.tvRoomInfoUpOwnerName.getText().toString()));
        assertEquals("北京市公安局朝阳分局", shown.tvUpRoomInfoPbsName.getText().toString());
        assertEquals("110105199001011234", shown.tvRoomInfoLegalIdCard.getText().toString());
    }

    @Test
    public void theRecordScreenOpensTheModifyingUploadWhichKeepsTheStoredPhotos() throws Exception {
        // Saves a record straight through the save endpoint with both photos in one
        // comma-separated string; stored later returns identityImage as an array, whose second
        // entry starts with /files/2/b.jpg.
        env.data("/api/record/roomSave.api", "{\"roomId\":" + roomId + ",\"psbName\":\"北京市公安局朝阳分局\",\"psbCode\":\"110105\","
                + "\"ownerName\":\"Zhao Lei\",\"ownerMobile\":\"13800138003\",\"identityType\":1,\"identityNo\":\"110105199001011234\","
                + "\"identityImage\":\"/files/1/a.jpg,/files/2/b.jpg\"}");
        Intent view = new Intent(RuntimeEnvironment.getApplication(), RoomRecordInfoActivity.class).putExtra("room_id", (int) roomId);
        RoomRecordInfoActivity shown = Robolectric.buildActivity(RoomRecordInfoActivity.class, view).setup().get();
        OrderScreens.await(() -> "Zhao Lei".equals(shown.tvRoomInfoUpOwnerName.getText().toString()));
        HotelUploadActivityTest.tap(shown.findViewById(R.id.up_room_info_edit_btn));
        // The started intent is used as it is, so every extra the record screen put on it reaches
        // the upload screen.
        Intent modify = shadowOf(shown).getNextStartedActivity();

        RoomUploadActivity activity = Robolectric.buildActivity(RoomUploadActivity.class, modify).setup().get();
        // The owner field showing the stored name marks that the screen has loaded the record into
        // its fields.
        OrderScreens.await(() -> "Zhao Lei".equals(activity.edRoomUpOwnerName.getText().toString()));
        // Only the owner name changes; no photo is picked again, so the stored photos must be sent
        // back as kept.
        activity.edRoomUpOwnerName.setText("Zhao Min");
        HotelUploadActivityTest.tap(activity.findViewById(R.id.tv_room_submit));
        OrderScreens.await(activity::isFinishing);

        JsonObject info = stored();
        assertEquals("Zhao Min", info.get("ownerName").getAsString());
        // The unchanged station code survives the edit.
        assertEquals("110105", info.get("psbCode").getAsString());
        // The kept photo is sent back as shown, with the upload token the screen read it with.
        assertTrue(info.getAsJsonArray("identityImage").get(1).getAsString().startsWith("/files/2/b.jpg"));
    }

    @Test
    public void anIdNumberOfTheWrongLengthIsNotSent() throws Exception {
        RoomUploadActivity activity = open();
        // Fourteen characters, four short of the eighteen the toast asks for.
        activity.etRoomLegalIdCard.setText("11010519900101");
        HotelUploadActivityTest.tap(activity.findViewById(R.id.tv_room_submit));
        // The length check runs on the tap itself: the toast shows, the screen stays open and
        // nothing reaches the backend.
        assertEquals("证件号码应为18位", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(stored().has("ownerName"));
    }
}
