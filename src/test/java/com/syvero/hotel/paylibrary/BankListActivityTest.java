package com.syvero.hotel.paylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The card payment's bank list. Its banks come from the card payment service's own server, which billing's stand-in
 * doesn't rebuild: the screen reports that it can't be reached, keeps loading and stays open, so nothing gets paid.
 */
@RunWith(RobolectricTestRunner.class)
public class BankListActivityTest {

    @Test
    public void withoutThePaymentServerTheListStaysLoadingAndSaysWhy() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class).putExtra("tradeNo", "T1");
        BankListActivity screen = Robolectric.buildActivity(BankListActivity.class, intent).setup().get();
        OrderScreens.await(() -> ShadowToast.getLatestToast() != null);

        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.content).getVisibility());
        assertFalse(screen.isFinishing());
    }
}
