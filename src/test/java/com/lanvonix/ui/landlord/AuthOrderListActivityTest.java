package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A room's order list: the orders waiting for a room are shown, and adding one opens the order editor for this room. */
@RunWith(RobolectricTestRunner.class)
public class AuthOrderListActivityTest {
    private OrderScreens env;
    private int roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000037");
        long hotelId = env.hotel("101");
        roomId = (int) env.firstRoomId(hotelId);
        env.order(null, System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheWaitingOrdersAndAddsOneForTheRoom() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthOrderListActivity.class)
                .putExtra("room_id", roomId).putExtra("room_no", "101");
        AuthOrderListActivity activity = Robolectric.buildActivity(AuthOrderListActivity.class, intent).setup().get();
        OrderScreens.await(() -> {
            RecyclerView list = activity.findViewById(R.id.fragment_home_tab_recyclerview);
            return list != null && list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1
                    && list.getChildCount() == 1;
        });

        activity.findViewById(R.id.btn_right).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditAuthOrderActivity.class.getName(), editor.getComponent().getClassName());
        AuthOrderDetailResponseBean bean = (AuthOrderDetailResponseBean) editor.getSerializableExtra("edit_auth_order_bean");
        assertEquals(roomId, bean.getData().getRoomId());
    }
}
