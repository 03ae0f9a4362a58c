package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

import unnamed.Prefs;

/** The shop page shows the shop's room types and deletes the shop, after the backend's check and a confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest {
    private OrderScreens app;
    private long hotelId;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        hotelId = app.hotel("101", "102");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void deletesTheShopConfirmed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShopInfoActivity.startShopInfo(host, hotelId, false);
        ShopInfoActivity screen = Robolectric.buildActivity(ShopInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        OrderScreens.await(() -> ((BaseQuickAdapter) screen.shopInfoRecycleView.getAdapter()).getData().size() == 1);

        screen.findViewById(R.id.right).performClick();
        OrderScreens.await(() -> screen.getSupportFragmentManager().findFragmentByTag("ShopInfoListActivity") != null);
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ShopInfoListActivity")).getView()
                .findViewById(R.id.dialog_def_btn_agree).performClick();

        OrderScreens.await(screen::isFinishing);
        assertEquals(0L, Prefs.getLong("hotelId"));
        assertEquals(0, app.data("/api/hotel/list.api", "{}").getAsJsonObject().getAsJsonArray("hotels").size());
    }
}
