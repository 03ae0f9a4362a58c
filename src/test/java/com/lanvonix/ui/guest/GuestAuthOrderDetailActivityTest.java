package com.lanvonix.ui.guest;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guest's order detail shows the backend's order with its guests. */
@RunWith(RobolectricTestRunner.class)
public class GuestAuthOrderDetailActivityTest {
    private static final long DAY = 86400000L;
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
    public void showsTheOrdersGuests() throws Exception {
        String orderNo = com.lanvonix.ui.landlord.LandlordAuthOrderDetailActivityTest.order(env, "13800000072", "Li Si");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestAuthOrderDetailActivity.class).putExtra("order_number", orderNo);
        GuestAuthOrderDetailActivity activity = Robolectric.buildActivity(GuestAuthOrderDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        OrderScreens.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return com.lanvonix.ui.landlord.LandlordAuthOrderDetailActivityTest.shows(root, "Li Si");
        });
        assertTrue(com.lanvonix.ui.landlord.LandlordAuthOrderDetailActivityTest.shows(root, "Li Si"));
    }
}
