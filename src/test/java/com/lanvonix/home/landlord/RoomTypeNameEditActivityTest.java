/*
 * Tests RoomTypeNameEditActivity on room 101 of type Double, with a second type, Suite, added on
 * the same hotel. The first test picks Suite from the type sheet's list, enters the name 109 and
 * confirms. It then checks the result code, the returned name, and the room as the backend now
 * stores it. The second test skips the sheet: it hands a new type in through onActivityResult and
 * checks that confirming returns that type's id and name. Both tests use the activity's
 * tvHouseType, etHouseName and btnConfirm fields directly.
 */
package com.lanvonix.home.landlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

/** Editing a room: a room type picked from the hotel's list and a new name are saved on the server and handed back. */
@RunWith(RobolectricTestRunner.class)
public class RoomTypeNameEditActivityTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000191");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void savesThePickedTypeAndTheNewName() throws Exception {
        long hotelId = env.hotel("101");
        // The first entry of the house list is Double, which holds room 101; its room id and house
        // id are passed below as int extras.
        JsonObject house = env.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(0).getAsJsonObject();
        int roomId = house.getAsJsonArray("roomList").get(0).getAsJsonObject().get("roomId").getAsInt();
        // Suite is added without rooms, so the picker lists two types.
        env.data("/api/house/add.api", "{\"houseName\":\"Suite\",\"hotelId\":" + hotelId + ",\"basePrice\":200}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomTypeNameEditActivity.class).putExtra("room_name", "101")
                .putExtra("room_id", roomId).putExtra("house_id", house.get("houseId").getAsInt()).putExtra("house_name", "Double");
        RoomTypeNameEditActivity activity = Robolectric.buildActivity(RoomTypeNameEditActivity.class, intent).setup().get();
        // Tapping the type text opens a dialog, and the test waits until it is showing.
        activity.tvHouseType.performClick();
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView types = sheet.findViewById(R.id.room_type_recycler_view);
        // The two rows are Double and Suite; the loop clicks only the row that shows Suite,
        // whatever its position.
        OrderScreens.await(() -> types.getChildCount() == 2);
        for (int i = 0; i < types.getChildCount(); i++) {
            if (OrderScreens.shows(types.getChildAt(i), "Suite")) {
                types.getChildAt(i).performClick();
            }
        }
        // The picked type must show on the screen before saving.
        assertEquals("Suite", activity.tvHouseType.getText().toString());

        activity.etHouseName.setText("109");
        activity.btnConfirm.performClick();
        // Finishing is taken as the sign that the save call has returned.
        OrderScreens.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("109", shadowOf(activity).getResultIntent().getStringExtra("room_name"));
        // The backend's copy of the room must carry both the new name and the new type.
        JsonObject room = env.data("/api/room/query.api", "{\"roomId\":" + roomId + "}").getAsJsonObject();
        assertEquals("109", room.get("roomName").getAsString());
        assertEquals("Suite", room.get("houseName").getAsString());
    }

    @Test
    public void aTypeCreatedFromThePickerIsHandedBackWithItsName() throws Exception {
        long hotelId = env.hotel("101");
        JsonObject house = env.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(0).getAsJsonObject();
        int roomId = house.getAsJsonArray("roomList").get(0).getAsJsonObject().get("roomId").getAsInt();
        // The add call returns the new type's id, which is handed back into the activity below.
        int suiteId = env.data("/api/house/add.api", "{\"houseName\":\"Suite\",\"hotelId\":" + hotelId + ",\"basePrice\":200}")
                .getAsJsonObject().get("houseId").getAsInt();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomTypeNameEditActivity.class).putExtra("room_name", "101")
                .putExtra("room_id", roomId).putExtra("house_id", house.get("houseId").getAsInt()).putExtra("house_name", "Double");
        RoomTypeNameEditActivity activity = Robolectric.buildActivity(RoomTypeNameEditActivity.class, intent).setup().get();
        // The result handler is called directly with RESULT_OK and the new type's int id and name,
        // instead of going through the picker.
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("house_id", suiteId).putExtra("house_name", "Suite"));

        activity.etHouseName.setText("109");
        activity.btnConfirm.performClick();
        OrderScreens.await(activity::isFinishing);
        // The id is read with getLongExtra, so this passes only if the activity puts house_id as a
        // long; an int extra would read as the default 0.
        assertEquals(suiteId, shadowOf(activity).getResultIntent().getLongExtra("house_id", 0));
        assertEquals("Suite", shadowOf(activity).getResultIntent().getStringExtra("house_name"));
    }
}
