/*
 * Feeds the selection screen a partner response, parsed with Gson, that lists one shop the backend
 * does not have, ticks that shop and asks for the import. The sync fails, so the screen shows its
 * failure toast and stays open; cancelling then closes it.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.google.gson.Gson;
import com.lanvonix.R;
import com.lanvonix.manage.bean.response.VerificationResponseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The partner shop selection sends the shops ticked to the backend's sync, and cancelling the import closes it. */
@RunWith(RobolectricTestRunner.class)
public class ShopsImportSelectActivityTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        app.hotel("101");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aShopThePartnerLacksIsNotImportedAndCancelCloses() throws Exception {
        // Hotel 77, named Pier, exists only in this response and not on the backend.
        VerificationResponseBean found = new Gson().fromJson("{\"ret\":true,\"data\":[{\"hotelId\":77,\"hotelName\":\"Pier\"}]}",
                VerificationResponseBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopsImportSelectActivity.class).putExtra("verBean", found);
        ShopsImportSelectActivity screen = Robolectric.buildActivity(ShopsImportSelectActivity.class, intent).setup().get();

        // Clicking row 0 through the list's item click path ticks that shop; the view argument is
        // null because the click goes through the list itself.
        screen.shop_list_view.performItemClick(null, 0, 0);
        screen.findViewById(R.id.ok_import_room).performClick();
        OrderScreens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The exact toast text the screen uses when the sync fails.
        assertEquals("导入失败，请重新导入", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.cancel_import_room).performClick();
        OrderScreens.await(screen::isFinishing);
    }
}
