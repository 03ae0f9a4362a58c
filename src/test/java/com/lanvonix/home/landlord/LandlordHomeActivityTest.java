/*
 * Drives LandlordHomeActivity for a landlord whose hotel has rooms 101 and 102, with
 * agreementAccepted already set in Prefs. Each test builds the activity and switches tabs by
 * clicking their container views. Content loads asynchronously, so the tests poll with
 * OrderScreens.await. tab finds the view of an added fragment by its class. dropStartedOnItsOwn
 * empties the queue of activities the home screen started by itself, so the next one read comes
 * from a tap. layOut gives the window a fixed 1080 x 1920 px size, so rows exist and heights are
 * non-zero; HouseSortActivityTest uses it too.
 */
package com.lanvonix.home.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.RoomSelectListActivity;
import com.lanvonix.ui.landlord.OrderScreens;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;

/**
 * The home screen of a signed-in landlord: the hotel in the title, the home tab's menu entries (with their words and
 * icons, one opening its screen), the house status tab's rooms, the orders tab's row button, and the smart-lock tab's
 * rows (a row's settings entry opening its lock's unbind page).
 */
@RunWith(RobolectricTestRunner.class)
public class LandlordHomeActivityTest {
    private OrderScreens app;

    @Before
    public void setUp() throws IOException {
        app = new OrderScreens();
        app.signIn("13800138000");
        app.hotel("101", "102");
        // The flag is set before any activity is built, so the home screen reads it as already
        // accepted.
        Prefs.putBoolean("agreementAccepted", true);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheHotelAndItsRoomsInHouseStatus() throws Exception {
        LandlordHomeActivity activity = Robolectric.buildActivity(LandlordHomeActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_home_title);
        // The title must show "Lake", the hotel name the tests expect from setUp.
        OrderScreens.await(() -> "Lake".contentEquals(title.getText()));
        // The test waits until the home tab fills the container before switching tabs.
        OrderScreens.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container) instanceof HomeFragment);

        // After switching tabs, exactly two rows are expected, one for each of the two rooms.
        activity.findViewById(R.id.rl_auth_order_container).performClick();
        OrderScreens.await(() -> {
            RecyclerView rows = activity.findViewById(R.id.recycler_content_list);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2;
        });
    }

    /** The view of the home screen's fragment of this class, once it is added. */
    private static android.view.View tab(LandlordHomeActivity activity, Class<?> type) {
        // Several tab fragments can be added at once, so every fragment is scanned; the first
        // instance of the type that has a view is returned.
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        // null tells the polling callers that the tab is not ready yet.
        return null;
    }

    @Test
    public void thePersonalTabShowsTheHotelAndNamedEntries() throws Exception {
        LandlordHomeActivity activity = Robolectric.buildActivity(LandlordHomeActivity.class).setup().get();
        activity.findViewById(R.id.rl_landlord_personal_container).performClick();
        OrderScreens.await(() -> tab(activity, com.lanvonix.home.PersonalFragment.class) != null
                && OrderScreens.shows(tab(activity, com.lanvonix.home.PersonalFragment.class), "Lake"));
        android.view.View personal = tab(activity, com.lanvonix.home.PersonalFragment.class);
        layOut(activity.getWindow().getDecorView());
        // The personal tab must not show the text "item", while the two named entries below must
        // show.
        assertEquals(false, OrderScreens.shows(personal, "item"));
        assertEquals(true, OrderScreens.shows(personal, "设置") && OrderScreens.shows(personal, "帮助与反馈"));

        // Drains earlier starts, so the assertion after the click reads only what the entry
        // started.
        dropStartedOnItsOwn(activity);
        // The entry is looked up by a raw numeric resource id; its text and non-zero height are
        // checked before it is clicked.
        TextView shops = personal.findViewById(2131296978);
        assertEquals("门店管理", shops.getText().toString());
        // A positive height after layOut means the entry takes up space and is not collapsed.
        assertTrue(shops.getHeight() > 0);
        shops.performClick();
        assertEquals(com.lanvonix.manage.activity.ShopListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSmartLockTabListsTheRoomsWithLocks() throws Exception {
        // Only the first room from the backend gets a lock number; the test expects it to be 101.
        long roomId = app.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        app.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L41\"}");
        LandlordHomeActivity activity = Robolectric.buildActivity(LandlordHomeActivity.class).setup().get();
        activity.findViewById(R.id.rl_smart_lock_container).performClick();
        OrderScreens.await(() -> tab(activity, SmartLockFragment.class) != null && OrderScreens.shows(tab(activity, SmartLockFragment.class), "101"));
        // Room 102 has no lock number, so it must not appear in the smart-lock tab.
        assertEquals(false, OrderScreens.shows(tab(activity, SmartLockFragment.class), "102"));
    }

    @Test
    public void aSmartLockRowsSettingsOpensTheUnbindPageOfItsLock() throws Exception {
        // Every room gets the lock number "L" plus its name, for example 101 becomes L101, along
        // with an address.
        for (com.google.gson.JsonElement room : app.data("/api/room/list.api", "{}").getAsJsonArray()) {
            String name = room.getAsJsonObject().get("roomName").getAsString();
            app.data("/api/room/update.api", "{\"roomId\":" + room.getAsJsonObject().get("roomId") + ",\"lockNo\":\"L" + name
                    + "\",\"roomAddress\":\"1 Lake Road\"}");
        }
        LandlordHomeActivity activity = Robolectric.buildActivity(LandlordHomeActivity.class).setup().get();
        activity.findViewById(R.id.rl_smart_lock_container).performClick();
        // The test waits for 102, so both locked rooms are listed before a row is used.
        OrderScreens.await(() -> tab(activity, SmartLockFragment.class) != null && OrderScreens.shows(tab(activity, SmartLockFragment.class), "102"));
        dropStartedOnItsOwn(activity);
        layOut(activity.getWindow().getDecorView());
        // findViewById returns the first matching view in the tab, row 101's, so the URL must
        // carry lockNo=L101 and roomName=101.
        View setting = tab(activity, SmartLockFragment.class).findViewById(R.id.tv_lock_setting);
        assertTrue(setting.isShown());
        setting.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // Only the class-name prefix is checked; the page's address arrives in the params extra.
        assertTrue(page.getComponent().getClassName().startsWith("com.syvero.hy.browser.activity.HyWebActivity")); // a page of the pool
        // params is URL-encoded, so it is decoded with UTF-8 before its path and query keys are
        // checked.
        String url = java.net.URLDecoder.decode(page.getStringExtra("params"), "UTF-8");
        assertTrue(url, url.contains("/h5/appw/unbind?") && url.contains("lockNo=L101") && url.contains("roomName=101"));
    }

    @Test
    public void showsTheMenuEntriesAndOpensTheShops() throws Exception {
        LandlordHomeActivity activity = Robolectric.buildActivity(LandlordHomeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        List<View> entries = new ArrayList<>();
        // Each poll lays the window out again, clears the list and collects the menu's children
        // afresh, so earlier polls leave no duplicates; polling ends at exactly four entries.
        OrderScreens.await(() -> {
            layOut(root);
            RecyclerView menu = activity.findViewById(R.id.mainMenuRecyclerView);
            entries.clear();
            for (int i = 0; menu != null && i < menu.getChildCount(); i++) {
                entries.add(menu.getChildAt(i));
            }
            return entries.size() == 4;
        });
        // The expected words in on-screen order; each entry's title and icon must also have height
        // after layout.
        String[] words = {"门店管理", "密码管理", "开门记录", "开门权限"};
        for (int i = 0; i < 4; i++) {
            TextView title = entries.get(i).findViewById(R.id.title);
            assertEquals(words[i], title.getText().toString());
            assertTrue(words[i], title.isShown() && title.getHeight() > 0 && entries.get(i).findViewById(R.id.icon).getHeight() > 0);
        }
        assertTrue(OrderScreens.shows(root, "Lake"));

        dropStartedOnItsOwn(activity);
        entries.get(0).performClick();
        // The click may start its screen from posted work, so the start is awaited before it is
        // read.
        OrderScreens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.lanvonix.manage.activity.ShopListActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the orders tab's first list (waiting for rooms), a row's 去分房 button opens the room selection for its order. */
    @Test
    public void theOrdersTabsRoomButtonOpensTheRoomSelection() throws Exception {
        long now = System.currentTimeMillis();
        // Two orders without a room name; the test expects both in the first list, waiting for
        // rooms, and keeps the two order numbers returned.
        List<String> waiting = Arrays.asList(app.order(null, now), app.order(null, now));
        LandlordHomeActivity activity = Robolectric.buildActivity(LandlordHomeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.rl_room_manager_container).performClick();
        List<View> buttons = new ArrayList<>();
        // Only shown action buttons are counted, and the wait ends at exactly two, one per waiting
        // order.
        OrderScreens.await(() -> {
            layOut(root);
            buttons.clear();
            View orders = tab(activity, OrderManageFragment.class);
            RecyclerView rows = orders == null ? null : orders.findViewById(R.id.fragment_home_tab_recyclerview);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                View button = rows.getChildAt(i).findViewById(R.id.b_item_module_order_list_action);
                if (button != null && button.isShown()) {
                    buttons.add(button);
                }
            }
            return buttons.size() == 2;
        });
        assertEquals("去分房", ((TextView) buttons.get(0)).getText().toString());

        dropStartedOnItsOwn(activity);
        // The second row's button is used; its AON extra only has to be one of the two order
        // numbers, since row order is not asserted.
        buttons.get(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Mapping a missing start to null makes the test fail on this assertion rather than with a
        // NullPointerException.
        assertEquals(RoomSelectListActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
        assertTrue(waiting.contains(started.getStringExtra("AON")));
    }

    @Test
    public void aRecreatedHomeKeepsOneHomeTab() throws Exception {
        org.robolectric.android.controller.ActivityController<LandlordHomeActivity> controller =
                Robolectric.buildActivity(LandlordHomeActivity.class).setup();
        OrderScreens.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container) instanceof HomeFragment);
        // recreate destroys the activity and builds it again, so restored fragments and newly
        // built tabs could both end up in the manager, which the count below checks.
        controller.recreate();

        // the title is set right after the tabs are built again
        OrderScreens.await(() -> "Lake".contentEquals(((TextView) controller.get().findViewById(R.id.tv_home_title)).getText()));
        // Exactly one HomeFragment may remain among the manager's fragments after recreation.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    /** Takes off the screens that the home screen started on its own, so that the next one is what a tap starts. */
    private static void dropStartedOnItsOwn(LandlordHomeActivity activity) {
        // getNextStartedActivity removes each intent it returns, so the empty loop body still
        // drains the queue until it yields null.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the home screen started on its own
        }
    }

    /** Lays the window out at a phone's size, 1080 x 1920 px. */
    static void layOut(View root) {
        // EXACTLY specs force the root to 1080 by 1920 px whatever its layout params say.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Placing the measured root at the origin gives its children positions and heights.
        root.layout(0, 0, 1080, 1920);
    }
}
