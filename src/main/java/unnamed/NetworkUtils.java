package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.RequiresPermission;

import com.jallenex.basic.application.AbApplication;

public class NetworkUtils {

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isNetworkAvailable(Context context) {
        // "connectivity" is Context.CONNECTIVITY_SERVICE. A null context throws here.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as unavailable.
        return info != null && info.isConnected();
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) AbApplication.getContext().getSystemService("connectivity");
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Type 1 is ConnectivityManager.TYPE_WIFI. Only the type of the active network is checked.
        return ni != null && ni.getType() == 1;
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isMobileConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AbApplication.getContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            // Type 0 is TYPE_MOBILE. This asks about the mobile network even when Wi-Fi is active,
            // and CONNECTING counts as connected.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            return networkInfo != null && (networkInfo.getState() == NetworkInfo.State.CONNECTED || networkInfo.getState() == NetworkInfo.State.CONNECTING);
        }
        return false;
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static String getNetworkType() {
        String netType = "";
        ConnectivityManager cm = (ConnectivityManager) AbApplication.getContext().getSystemService("connectivity");
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == 1) {
                netType = "WIFI";
            } else if (info.getType() == 0) {
                netType = info.getSubtypeName();
                // Subtype codes are TelephonyManager network types; for example, 13 is LTE.
                switch (info.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        netType = "2G";
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        netType = "3G";
                        break;
                    case 13:
                        netType = "4G";
                        break;
                    default:
                        // Unlisted subtypes are classed by name, and the subtype name is kept if
                        // none matches.
                        if (netType.equalsIgnoreCase("TD-SCDMA") || netType.equalsIgnoreCase("WCDMA") || netType.equalsIgnoreCase("CDMA2000")) {
                            netType = "3G";
                            break;
                        }
                        break;
                }
            }
        }
        return netType;
    }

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
