/*
 * Helpers for Wi-Fi scan data: a bean holding a network name, signal level and capability string,
 * a mapping from a capability string to one of three security labels, and a filter that keeps one
 * scan result per non-empty SSID.
 */
package unnamed;

import android.net.wifi.ScanResult;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiSecurityUtil {
    private static final String TAG = "WifiSupportUtil";

    public static class WifiBean implements Comparable {
        private String wifiName;
        private int level;
        private String capabilities;

        @NonNull
        @Override
        public String toString() {
            return "WifiBean{" +
                    "wifiName='" + wifiName + '\'' +
                    ", level='" + level + '\'' +
                    '}';
        }

        public String getWifiName() {
            return wifiName == null ? "" : wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public int getLevel() {
            return level;
        }


        public void setLevel(int level) {
            // Stores the magnitude, so a reading of -40 dBm is kept as 40. A smaller stored value
            // means a stronger signal.
            this.level = Math.abs(level);
        }

        public String getCapabilities() {
            return capabilities == null ? "" : capabilities;
        }

        public void setCapabilities(String capabilities) {

            this.capabilities = capabilities;
        }

        @Override
        public int compareTo(@NonNull Object o) {
            return compareByLevel((WifiBean) o);
        }

        public int compareByLevel(WifiBean bean) {
            // Sorts by ascending stored level, so with magnitudes stored the strongest networks
            // come first: 40 sorts before 75.
            return getLevel() - bean.getLevel();
        }
    }

    public static final String SECURITY_OPEN = "OPEN";
    public static final String SECURITY_WEP = "WEP";
    public static final String SECURITY_WPA = "WPA/WPA2";
    public static String getEncryptionType(String capabilities) {
        // WEP is checked first, so a string naming WEP is labelled WEP even if it also names WPA.
        // The other checks are substring matches anywhere in the string.
        if (capabilities.contains(SECURITY_WEP)) {
            return SECURITY_WEP;
        } else if (capabilities.contains("WPA") || //WPA PSK TKIP
                capabilities.contains("WPA2") || //WPA2 PSK
                capabilities.contains("WPS")) { //WPS // 该种加密也为WPA/WPA2加密

            //WPA2 PSK CCMP WPS]
            //WPA PSK WPS]
            //WPS PSK WPA2 CCMP]
            //WPS PSK WPA CCMP]
            //WPA-PSK WPA2-PSK WPS-PSK
            return SECURITY_WPA;
        } else {
            return SECURITY_OPEN;
        }
    }

    /**
     * Keeps the first result seen for each SSID and drops results with an empty SSID. The output
     * follows the HashMap's key order, not the scan order, so callers that want it sorted must
     * sort it again.
     */
    public static List<ScanResult> removeDuplicateSsids(List<ScanResult> polls) {
        int size = polls.size();
        Map<String, ScanResult> nameMap = new HashMap<>();
        for (ScanResult poll : polls) {
            if (!TextUtils.isEmpty(poll.SSID)) {
                String ssid = poll.SSID;
                if (!nameMap.containsKey(ssid)) {
                    nameMap.put(ssid, poll);
                }
            }
        }
        List<ScanResult> result = new ArrayList<>() ;
        for (String ssid : nameMap.keySet()) {
            ScanResult scanResult = nameMap.get(ssid);
            result.add(scanResult);
        }
        return result;
    }

}
