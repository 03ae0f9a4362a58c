package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * NetworkUtils3's network checks under the name most callers use, with the Wi-Fi MAC lookup.
 */
public class NetworkUtils extends NetworkUtils3 {

    /** The Wi-Fi adapter's MAC address, or null when it can't be read. */
    public static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return null;
        }
        WifiInfo info = wifi.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }
}
