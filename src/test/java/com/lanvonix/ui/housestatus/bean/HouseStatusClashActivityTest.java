/*
 * Checks the clash screen of the house status against OrderScreens. The first test opens it
 * directly from an intent. It taps the row's clear-clash button, agrees in the dialog and reads
 * the order status back from the server. The second test puts Li's and Wang's orders on room 101
 * tomorrow and Zhao's on 102, then taps the cell on the house status screen. The started intent
 * must open a clash screen listing only Li's and Wang's rows, in that order.
 */
package com.lanvonix.ui.housestatus.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.housestatus.HouseStatusActivity;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older clash screen of the house status: opened from a clashing cell it lists every room order of that room and night,
 * and a row's cancel reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseStatusClashActivityTest {
    private static final long DAY = 24L * 3600 * 1000;
    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
        screens.signIn("13800000121");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void listsTheCellsOrderAndCancelsIt() throws Exception {
        screens.hotel("101");
        String orderNo = screens.order("101", System.currentTimeMillis() + DAY);

        // The intent carries house_orderNo, house_roomname and house_orderdate; the room name
        // extra is what the header shows, as the next assertion checks.
        Intent intent = new Intent().putExtra("house_orderNo", orderNo).putExtra("house_roomname", "101").putExtra("house_orderdate", "2026-12-16");
        HouseStatusClashActivity activity = Robolectric.buildActivity(HouseStatusClashActivity.class, intent).setup().get();
        assertEquals("101", ((TextView) activity.findViewById(R.id.activity_sc_tv_housename)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.activity_sc_list);
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 1);
        // The list is measured and laid out at a fixed 1080 by 1920, so its row views exist and
        // the clear button can be found and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).findViewById(R.id.btn_clear_clash).performClick();
        // The dialog is found by its tag delOrderDialog and has a view only once it is attached,
        // so the test waits for each before pressing agree.
        OrderScreens.await(() -> activity.getSupportFragmentManager().findFragmentByTag("delOrderDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("delOrderDialog");
        OrderScreens.await(() -> dialog.getView() != null);
        dialog.getView().findViewById(R.id.dialog_def_btn_agree).performClick();
        OrderScreens.await(activity::isFinishing);

        // The order read back from detail.api must carry the status value asserted here once the
        // cancel has gone through, and the list must be empty.
        assertEquals(7, screens.data("/api/order/detail.api", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject().get("orderStatus").getAsInt());
        assertTrue(list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theClashingCellListsBothOrdersOfTheRoomsNight() throws Exception {
        screens.hotel("101", "102");
        long tomorrow = System.currentTimeMillis() + DAY;
        String first = screens.order("101", tomorrow, "Li");
        // Only the first order goes through the server's check call before Wang's order is placed
        // on the same room and night.
        screens.data("/api/order/check.api", "{\"checkType\":2,\"orderNo\":\"" + first + "\"}");
        screens.order("101", tomorrow, "Wang");
        screens.order("102", tomorrow, "Zhao");

        HouseStatusActivity status = Robolectric.buildActivity(HouseStatusActivity.class).setup().get();
        // The same child path as in the house status test: the room rows are the second child of
        // the panel's first child.
        RecyclerView rooms = (RecyclerView) ((ViewGroup) ((ViewGroup) status.findViewById(R.id.activity_housestatus_scrollable_panel)).getChildAt(0)).getChildAt(1);
        OrderScreens.await(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2);
        status.onTimeSelect(new Date(tomorrow), null);
        OrderScreens.await(() -> rooms.getAdapter().getItemCount() == 2);
        status.onCellClick(1, 1);
        // Tapping this cell starts the clash screen rather than an order detail, and its intent is
        // handed to the clash screen as it stands.
        Intent clash = shadowOf(status).getNextStartedActivity();
        assertEquals(HouseStatusClashActivity.class.getName(), clash.getComponent().getClassName());

        HouseStatusClashActivity activity = Robolectric.buildActivity(HouseStatusClashActivity.class, clash).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_sc_list);
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 2);
        // Layout at a fixed size creates both row views, so getChildCount and the per-row text
        // checks see them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertTrue(OrderScreens.shows(list.getChildAt(0), "Li"));
        assertTrue(OrderScreens.shows(list.getChildAt(1), "Wang"));
        assertTrue(OrderScreens.shows(list.getChildAt(1), "1人"));
    }
}
