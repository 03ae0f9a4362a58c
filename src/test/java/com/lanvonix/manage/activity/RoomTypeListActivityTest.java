/*
 * Exercises the room type list of a signed-in landlord's one-room hotel. The add-room test adds a
 * second room type, opens the room form from its row, fills the location from a stubbed Baidu fix,
 * picks the type in a sheet and saves. The two delete tests call onHouseClick directly. One
 * confirms the dialog and sees the type removed. The other, where the type's room has a lock,
 * expects a toast and no dialog. The location stub is set through a static call, so tearDown
 * clears it after every test.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;

import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The room type list shows the shop's room types and deletes the one chosen, after confirmation, on the backend; its
 * add-room entry opens the room form, whose room type is picked in a sheet, and the room is stored on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomTypeListActivityTest {
    /**
     * Environment and hotel id set in setUp; every test opens the list with this hotel id.
     */
    private OrderScreens app;
    private long hotelId;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        hotelId = app.hotel("101");
    }

    @After
    public void tearDown() {
        // The fix given to the static LocationClient.setLocation would otherwise carry over into
        // the next test.
        LocationClient.setLocation(null);
        app.stop();
    }

    @Test
    public void addsARoomOfTheTypePickedInTheSheet() throws Exception {
        // The hotel already has one room type, so Twin becomes the second.
        long twin = app.data("/api/house/add.api", "{\"houseName\":\"Twin\",\"hotelId\":" + hotelId + "}")
                .getAsJsonObject().get("houseId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomTypeListActivity.class).putExtra("hotelId", hotelId);
        RoomTypeListActivity list = Robolectric.buildActivity(RoomTypeListActivity.class, intent).setup().get();
        // A type's adapter position is one more than its index in roomTypes, as the onHouseClick
        // calls below show, so Twin is at position 2.
        OrderScreens.await(() -> list.roomTypeRecycle.findViewHolderForAdapterPosition(2) != null);
        View twinRow = list.roomTypeRecycle.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(OrderScreens.shows(twinRow, "Twin"));
        twinRow.findViewById(R.id.tv_add_room).performClick();
        // The form is built from the intent that the row's add-room button started.
        RoomCreatActivity form = Robolectric.buildActivity(RoomCreatActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        // Both location permissions are granted before the locate tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix carries region names, codes, street and coordinates for the form to fill its
        // address from.
        BDLocation fix = new BDLocation();
        fix.setProvince("Zhejiang");
        fix.setCity("Hangzhou");
        fix.setCityCode("3301");
        fix.setDistrict("Xihu");
        fix.setAdCode("330106");
        fix.setStreet("LakeRoad");
        fix.setStreetNumber("1");
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        LocationClient.setLocation(fix);
        form.mTvLocate.performClick();
        // The address text fills asynchronously after locating; the wait lasts until it is
        // non-empty.
        OrderScreens.await(() -> form.mTvAddress.getText().length() > 0);
        form.roomNameEditText.setText("201");
        form.roomEtBuildnum.setText("2");
        form.mEtDoorNumber.setText("201");

        // Taps closer than 0.5 s apart count as one (isFastClick, on the wall clock).
        Thread.sleep(600);
        form.tvRoomTypeChoose.performClick();
        // The sheet is a dialog; the wait lasts until it exists and has its list view.
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView types = sheet.findViewById(R.id.rv_list);
        // In the sheet, Twin, the second room type, sits at position 1.
        OrderScreens.await(() -> types.findViewHolderForAdapterPosition(1) != null);
        assertTrue(OrderScreens.shows(types.findViewHolderForAdapterPosition(1).itemView, "Twin"));
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The tap on the sheet row sets the form's type label at once, without waiting.
        assertEquals("Twin", form.tvRoomTypeChoose.getText().toString());
        // The sheet tap counts for the same half-second guard, so another gap comes before the
        // save tap.
        Thread.sleep(600);
        form.roomCreateBtn.performClick();

        // Two rooms in all means the hotel's original room plus the new one.
        OrderScreens.await(() -> {
            try {
                return app.data("/api/room/list.api", "{}").getAsJsonArray().size() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The house list's second entry must be Twin, with the id add.api returned and the typed
        // room as its first room.
        JsonObject twinType = app.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(1).getAsJsonObject();
        assertEquals(twin, twinType.get("houseId").getAsLong());
        assertEquals("201", twinType.getAsJsonArray("roomList").get(0).getAsJsonObject().get("roomName").getAsString());
    }

    @Test
    public void deletesTheRoomTypeConfirmed() throws Exception {
        long twin = app.data("/api/house/add.api", "{\"houseName\":\"Twin\",\"hotelId\":" + hotelId + "}")
                .getAsJsonObject().get("houseId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomTypeListActivity.class).putExtra("hotelId", hotelId);
        RoomTypeListActivity screen = Robolectric.buildActivity(RoomTypeListActivity.class, intent).setup().get();
        // roomTypes fills from the backend; two entries mean both types have loaded.
        OrderScreens.await(() -> screen.roomTypes.size() == 2);
        assertEquals("Twin", screen.roomTypes.get(1).getHouseName());

        // Arguments are the house id and its adapter position; a type with no locked room is
        // offered a confirmation dialog.
        screen.onHouseClick(twin, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is the only fragment, so it is taken at index 0.
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        confirm.getView().findViewById(R.id.dialog_def_btn_agree).performClick();

        // The deletion must show both in the screen's list and on the backend.
        OrderScreens.await(() -> screen.roomTypes.size() == 1);
        assertEquals(1, app.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().size());
    }

    @Test
    public void aRoomTypeWithALockedRoomIsKept() throws Exception {
        // Giving the only room a lock number makes its room type one the screen refuses to delete.
        long roomId = app.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        app.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"LK001\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomTypeListActivity.class).putExtra("hotelId", hotelId);
        RoomTypeListActivity screen = Robolectric.buildActivity(RoomTypeListActivity.class, intent).setup().get();
        OrderScreens.await(() -> screen.roomTypes.size() == 1);

        screen.onHouseClick(screen.roomTypes.get(0).getHouseId(), 1);
        shadowOf(Looper.getMainLooper()).idle();

        // A refused delete shows delete_alert_msg as a toast and adds no fragment, so no
        // confirmation is offered.
        assertEquals(screen.getString(R.string.delete_alert_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }
}
