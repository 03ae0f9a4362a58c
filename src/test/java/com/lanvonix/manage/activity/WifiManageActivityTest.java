/*
 * Loads the Wi-Fi screen for the shop setUp provides with rooms 101 and 102, then picks one room.
 * It sets that room's Wi-Fi name and password through the dialog the set button opens. The
 * backend's Wi-Fi list must then show those values on the picked room and an empty name on the
 * other room.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Wi-Fi screen lists the current hotel's rooms by type and sets the Wi-Fi of the rooms picked. */
@RunWith(RobolectricTestRunner.class)
public class WifiManageActivityTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        app.hotel("101", "102");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Searches the first room type's Wi-Fi list for the named room and fails the test, naming the
     * room, when it is absent.
     */
    private JsonObject room(String name) throws Exception {
        JsonArray houses = app.data("/api/room/wifilist.api", "{}").getAsJsonArray();
        for (com.google.gson.JsonElement r : houses.get(0).getAsJsonObject().getAsJsonArray("roomWifiList")) {
            if (name.equals(r.getAsJsonObject().get("roomName").getAsString())) {
                return r.getAsJsonObject();
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void thePickedRoomGetsTheWifiTyped() throws Exception {
        WifiManageActivity screen = Robolectric.buildActivity(WifiManageActivity.class).setup().get();
        // Three items: one row for the room type and one for each of its two rooms.
        OrderScreens.await(() -> screen.mRrecycleRoomWifi.getAdapter().getItemCount() == 3);

        // Position 1 is the first room under the type row, room 101, as the assertions below
        // confirm.
        screen.onSelectClick(1);
        assertTrue(screen.btnSetRoomWifi.isEnabled());
        screen.btnSetRoomWifi.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_wifi_name)).setText("Lake-Guest");
        ((EditText) dialog.findViewById(R.id.et_wifi_pwd)).setText("welcome1");
        dialog.findViewById(R.id.btn_set_wifi_confirm).performClick();

        // The backend is read only after the dialog has closed, which marks the end of the save.
        OrderScreens.await(() -> !dialog.isShowing());
        assertEquals("Lake-Guest", room("101").get("wifiName").getAsString());
        assertEquals("welcome1", room("101").get("wifiPwd").getAsString());
        assertEquals("", room("102").get("wifiName").getAsString());
    }
}
