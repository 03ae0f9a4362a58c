/*
 * Tests the Wi-Fi picker as DispatcherUtils.startWifiSSIDForResult opens it. The test grants the
 * location permissions, turns Wi-Fi on and gives the shadow WifiManager two scan results, then
 * builds the picker from the intent recorded on a bare host activity. It checks that both networks
 * are listed, taps the first row and expects the picker to finish with that row's name in the SSID
 * extra.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

/** The Wi-Fi picker as DispatcherUtils opens it: it lists the scanned networks and answers with the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class WifiListActivityTest {

    @Test
    public void listsTheScannedNetworksAndAnswersWithTheOneTapped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // The two networks differ in security flags ([ESS] alone versus WPA2), signal level and
        // channel frequency; only their names are checked below.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Lake-Guest", "00:11:22:33:44:55", "[ESS]", -40, 2412),
                ShadowScanResult.newInstance("Lake-Staff", "00:11:22:33:44:66", "[WPA2-PSK-CCMP][ESS]", -70, 2437)));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DispatcherUtils.startWifiSSIDForResult(host, 4);
        // The launch is recorded on the host, and the test polls for it rather than assuming it is
        // there at once.
        OrderScreens.await(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        WifiListActivity screen = Robolectric.buildActivity(WifiListActivity.class, intent).setup().get();

        RecyclerView list = screen.mRecycler;
        // Measuring and laying out at 1080x1920 creates the view holders the test reads and taps;
        // the idle then runs anything posted during layout.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_wifi_name);
        String ssid = first.getText().toString();
        // Only the shared prefix is checked, so either network may come first; the name read here
        // is what the result must carry.
        assertTrue(ssid.startsWith("Lake-"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // No wait is needed: the row tap finishes the picker before performClick returns.
        assertTrue(screen.isFinishing());
        assertEquals(ssid, shadowOf(screen).getResultIntent().getStringExtra("SSID"));
    }
}
