/*
 * Three tests of the landlord's order detail. The first creates an order with two guests for the
 * next day, waits for the header and two guest rows, and checks what they show. It then taps early
 * leave and checks both the header and the order status on the server. The second binds one item
 * holder twice, first to a guest with a password and then to one without, and checks that
 * revealing the password shows nothing left over from the first. The third fills the add-guest
 * form, picks a country through the country picker, confirms, and reads the stored guest back.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.holder.LandlordAuthOrderDetailDetailItemHolder;
import com.taldatec.listbase.BaseItemInfo;

import com.jallenex.network.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.GuestInfoFormHelper;

/** The landlord's order detail shows the backend's order with its guest count and guests, and the guests arrive early from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a screen that holds the order's header and its guests' rows at once
public class LandlordAuthOrderDetailActivityTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheOrderAndItsGuestAndTheGuestsArriveEarly() throws Exception {
        env.signIn("13800000071");
        env.hotel("101");
        // The order starts one day ahead and has two guests, so the header counts 2人.
        String orderNo = env.order("101", System.currentTimeMillis() + 86400000L, "Li Si", "Wang Wu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandlordAuthOrderDetailActivity.class).putExtra("order_number", orderNo);
        LandlordAuthOrderDetailActivity activity = Robolectric.buildActivity(LandlordAuthOrderDetailActivity.class, intent).setup().get();
        RecyclerView rows = activity.authOrderDetailRecyclerView.findViewById(R.id.waka_recycler_view);
        // Three rows: the order header, then one per guest in the order they were given.
        OrderScreens.await(() -> rows.getChildCount() == 3);
        assertTrue(OrderScreens.shows(rows.getChildAt(0), orderNo));
        assertTrue(OrderScreens.shows(rows.getChildAt(1), "Li Si"));
        assertTrue(OrderScreens.shows(rows.getChildAt(1), "110105199001010010"));
        assertTrue(OrderScreens.shows(rows.getChildAt(2), "Wang Wu"));
        assertTrue(OrderScreens.shows(rows.getChildAt(0), "2人"));

        rows.getChildAt(0).findViewById(R.id.layout_landlord_auth_order_detail_header_bt_early_leave).performClick();
        // After early leave the header shows the early leave title, and the server's order status
        // becomes 2.
        OrderScreens.await(() -> OrderScreens.shows(rows.getChildAt(0), activity.getString(R.string.early_leave_title_name)));
        assertEquals(2, env.data("/api/order/detail.api", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject()
                .get("orderStatus").getAsInt());
    }

    @Test
    public void aRowReboundToAGuestWithoutPasswordKeepsNoneOfTheLastGuests() throws Exception {
        // The activity is only created and its lifecycle is not run, since here it serves just as
        // the context for inflating and binding the row.
        LandlordAuthOrderDetailActivity activity = Robolectric.buildActivity(LandlordAuthOrderDetailActivity.class).get();
        View row = LayoutInflater.from(activity).inflate(R.layout.layout_landlord_auth_order_detail_item, null, false);
        // Collaborators the test does not use are null; the two lambdas supply a range from 0 to
        // Long.MAX_VALUE and the value 1.
        LandlordAuthOrderDetailDetailItemHolder holder = new LandlordAuthOrderDetailDetailItemHolder(row, null, null, null, null,
                () -> new Long[]{0L, Long.MAX_VALUE}, () -> 1, null);
        AuthOrderDetailResponseBean.DataEntity.GuestEntity first = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        first.setIdType(1);
        first.setPwdStatus(4);
        first.setPassword("135790");
        // Both guests share id type 1 and pwd status 4, and only the first has a password, so any
        // digits shown after the second bind can only come from state kept from the first.
        AuthOrderDetailResponseBean.DataEntity.GuestEntity second = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        second.setIdType(1);
        second.setPwdStatus(4);

        holder.bind(guest(first), new WeakReference<>(activity));
        holder.bind(guest(second), new WeakReference<>(activity));
        // Revealing the password after the second bind must show neither the first guest's digits
        // nor a star mask.
        row.findViewById(R.id.ll_pwd_show).performClick();
        TextView password = row.findViewById(R.id.activity_landlord_auth_order_detail_item_tv_pwd);
        assertFalse(password.getText().toString().contains("135790"));
        assertFalse(password.getText().toString().startsWith("*"));
    }

    @Test
    public void theCountryPickedForANewGuestGoesWithTheGuest() throws Exception {
        env.signIn("13800000072");
        env.hotel("101");
        String orderNo = env.order("101", System.currentTimeMillis() + 86400000L, "Li Si");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandlordAuthOrderDetailActivity.class).putExtra("order_number", orderNo);
        LandlordAuthOrderDetailActivity activity = Robolectric.buildActivity(LandlordAuthOrderDetailActivity.class, intent).setup().get();
        // dialogBuilder is private; reading it by reflection lets the test fill in and show the
        // add-guest form directly.
        GuestInfoFormHelper form = ReflectionHelpers.getField(activity, "dialogBuilder");
        form.setName("Chan Tai Man").setIdType(3).setIdNumber("H1234567").setPhone("13800000073").show(1);

        // onCountryClick starts the country picker for a result. The test runs the picker from
        // that intent and hands its result back, as the system would.
        activity.onCountryClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        CountrySelectActivity picker = Robolectric.buildActivity(CountrySelectActivity.class, open).setup().get();
        RecyclerView countries = picker.findViewById(R.id.country_list);
        OrderScreens.await(() -> countries.getChildCount() > 2);
        // Row 1 of the picker is 中国香港, expected to be stored with country code 2.
        countries.getChildAt(1).findViewById(R.id.content_l).performClick();
        shadowOf(activity).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ArrayList<View> confirm = new ArrayList<>();
        // The form's confirm button is found by its text 确定, and the last of the matches is
        // clicked.
        activity.rlBaseWholeContainer.findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(confirm.size() - 1).performClick();

        RecyclerView rows = activity.authOrderDetailRecyclerView.findViewById(R.id.waka_recycler_view);
        // The added guest makes a third row, and the stored order lists it second, at index 1.
        OrderScreens.await(() -> rows.getChildCount() == 3);
        JsonObject added = env.data("/api/order/detail.api", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject()
                .getAsJsonArray("guest").get(1).getAsJsonObject();
        assertEquals("Chan Tai Man", added.get("guestName").getAsString());
        assertEquals("中国香港", added.get("countryCn").getAsString());
        assertEquals(2, added.get("country").getAsInt());
    }

    /**
     * Wraps a guest in the BaseItemInfo that the holder's bind takes, with getType returning 8.
     */
    private static BaseItemInfo guest(AuthOrderDetailResponseBean.DataEntity.GuestEntity guest) {
        BaseItemInfo info = new BaseItemInfo() {
            @Override
            public int getType() {
                return 8;
            }
        };
        info.setData(guest);
        return info;
    }
}
