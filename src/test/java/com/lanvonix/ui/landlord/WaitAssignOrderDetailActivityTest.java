package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An order's detail opened from the order list: the backend's order is shown under its number. */
@RunWith(RobolectricTestRunner.class)
public class WaitAssignOrderDetailActivityTest {
    private OrderScreens env;
    private String orderNo;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000045");
        env.hotel("101");
        orderNo = env.order(null, System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheOrder() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        WaitAssignOrderDetailActivity.startWithAuth(list, orderNo, "");
        Intent intent = shadowOf(list).getNextStartedActivity();
        WaitAssignOrderDetailActivity activity = Robolectric.buildActivity(WaitAssignOrderDetailActivity.class, intent).setup().get();
        TextView number = activity.tvOrderDetailOrderNo;
        OrderScreens.await(() -> orderNo.equals(number.getText().toString()));
    }
}
