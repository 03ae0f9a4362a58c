/*
 * Answers questions about the device's connection from Android's connectivity service: whether any
 * network is connected, whether the active one is Wi-Fi, whether mobile data is up, a coarse
 * generation label, and the Wi-Fi MAC address. isNetworkAvailable and getMacAddress work from the
 * caller's context, while the other three reach the service through AbApplication.getContext().
 * Every method is static and keeps no state, so each call queries the service afresh.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.RequiresPermission;
import android.telephony.TelephonyManager;

import com.jallenex.basic.application.AbApplication;

public class NetworkUtils {

    /**
     * The annotation only drives lint warnings; at run time, a missing ACCESS_NETWORK_STATE
     * permission makes the service call throw a SecurityException.
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isNetworkAvailable(Context context) {
        // "connectivity" is Context.CONNECTIVITY_SERVICE. A null context throws here.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // getActiveNetworkInfo returns null when there is no default network.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as unavailable.
        return info != null && info.isConnected();
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isWifiConnected() {
        // Takes no context and reads the service through AbApplication.getContext(), like the two
        // methods below.
        ConnectivityManager cm = (ConnectivityManager) AbApplication.getContext().getSystemService("connectivity");
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Only the type of the active network is checked.
        return ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isMobileConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AbApplication.getContext().getSystemService("connectivity");
        // Of these checks, only this one guards a null service, and it then answers false.
        if (connectivityManager != null) {
            // This asks about the mobile network even when Wi-Fi is active,
            // and CONNECTING counts as connected.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return networkInfo != null && (networkInfo.getState() == NetworkInfo.State.CONNECTED || networkInfo.getState() == NetworkInfo.State.CONNECTING);
        }
        return false;
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static String getNetworkType() {
        // Stays empty when nothing is connected, or when the connected network is neither Wi-Fi
        // nor mobile (Ethernet, for example), so callers get "" rather than null.
        String netType = "";
        ConnectivityManager cm = (ConnectivityManager) AbApplication.getContext().getSystemService("connectivity");
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = "WIFI";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Seeded with the subtype name so that the default branch can match it by name,
                // and return it unchanged when no name matches.
                netType = info.getSubtypeName();
                // Maps the radio subtype code to a generation: for example, HSPA gives "3G" and
                // LTE gives "4G", while codes not listed, such as 5G NR, fall to the default
                // branch.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        netType = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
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
        // The result is one of "WIFI", "2G", "3G" or "4G", the platform's subtype name, or empty.
        return netType;
    }

    /** The Wi-Fi adapter's MAC address, or null when it can't be read. */
    public static String getMacAddress(Context context) {
        // Going through the application context keeps the Wi-Fi service from holding on to an
        // activity.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return null;
        }
        WifiInfo info = wifi.getConnectionInfo();
        // Newer platform releases report a fixed placeholder here instead of the hardware address.
        return info == null ? null : info.getMacAddress();
    }
}
