/*
 * Tests the record management screen for a hotel with two rooms made in setUp. The first test
 * checks the header, tip and second row, then follows the row's button and the hotel block to the
 * upload screens. The second saves a hotel record and a room record first, then checks that the
 * row's text and the hotel image lead to the record info screens instead. Started intents are read
 * from the application's queue in the order the taps start them.
 */
package com.lanvonix.ui.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The record list shows the hotel and its rooms from the backend and opens the upload of the hotel or of a room. */
@RunWith(RobolectricTestRunner.class)
public class UploadRecordManageActivityTest {
    /**
     * Made before each test and stopped after it.
     */
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000173");
        // Two rooms, so the list is expected to hold two rows.
        env.hotel("101", "102");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void listsTheRoomsAndOpensTheUploads() throws Exception {
        // Index 1 is the room the second row shows; its id is compared below with the extra that
        // row's button puts.
        long roomId = env.data("/api/room/list.api", "{}").getAsJsonArray().get(1).getAsJsonObject().get("roomId").getAsLong();
        UploadRecordManageActivity activity = Robolectric.buildActivity(UploadRecordManageActivity.class).setup().get();
        RecyclerView list = activity.recycleUpManageRoomlist;
        // Two laid-out children means both rows are bound before any is read.
        OrderScreens.await(() -> list.getChildCount() == 2);

        assertEquals("Lake", activity.tvUpManageHotelName.getText().toString());
        assertEquals("请上传门店和房间的备案信息", activity.tvUploadManageTip.getText().toString());
        assertEquals("Double", ((TextView) list.getChildAt(1).findViewById(R.id.item_uprecord_room_address_tv)).getText().toString());

        // roomId is a long and the extra an int; assertEquals widens the int, so both compare as
        // longs, with 0 returned if the extra is missing.
        list.getChildAt(1).findViewById(R.id.item_uprecord_open_card_btn).performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomUploadActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(roomId, room.getIntExtra("room_id", 0));

        // With no hotel record saved yet, the test taps the hotel block itself.
        activity.constraintHotelInfo.performClick();
        // ButterKnife re-enables its clicks from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HotelUploadActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedRecordsOpenTheirRecordScreens() throws Exception {
        long roomId = env.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        // Saves the hotel record straight through the backend, with its photos as one
        // comma-separated string.
        env.data("/api/record/hotelSave.api", "{\"unitName\":\"Lake\",\"legalPersonName\":\"Wang Fang\",\"legalPersonMobile\":\"13800138002\","
                + "\"socialCreditCode\":\"91110105MA01234567\",\"identityNo\":\"110105199001011234\",\"identityImage\":\"/a.jpg,/b.jpg\"}");
        // The room record goes on room index 0, the room that row 0 shows.
        env.data("/api/record/roomSave.api", "{\"roomId\":" + roomId + ",\"psbName\":\"x\",\"psbCode\":\"110105\",\"ownerName\":\"Zhao Lei\","
                + "\"ownerMobile\":\"13800138003\",\"identityType\":1,\"identityNo\":\"110105199001011234\",\"identityImage\":\"/a.jpg,/b.jpg\"}");
        UploadRecordManageActivity activity = Robolectric.buildActivity(UploadRecordManageActivity.class).setup().get();
        RecyclerView list = activity.recycleUpManageRoomlist;
        // Waits for both adapter items and at least one laid-out row, since only row 0 is tapped.
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);

        // The hotel's state text is expected to change once the hotel record is stored.
        assertEquals("查看备案", activity.tvUpManageRecordState.getText().toString());
        // With a record saved, the row's setting text opens the record screen, passing the same
        // room_id extra as the upload did.
        list.getChildAt(0).findViewById(R.id.item_uprecord_room_setting_tv).performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomRecordInfoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(roomId, room.getIntExtra("room_id", 0));

        // Once the hotel record exists, the hotel image leads to the hotel record screen.
        activity.imgHotelInfo.performClick();
        // ButterKnife re-enables its clicks from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HotelRecordInfoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
