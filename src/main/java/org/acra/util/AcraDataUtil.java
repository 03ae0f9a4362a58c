/*
 * getVmCode returns the first character of java.vm.version as a digit ("2.1.0" gives 2, "10.0"
 * gives 1); isMIUI needs Build.MANUFACTURER to equal "Xiaomi" exactly.
 */
package org.acra.util;

import android.os.Build;

public class AcraDataUtil {
    public static int getVmCode() {
        String vmVersion = System.getProperty("java.vm.version");
        return vmVersion.charAt(0) - '0';
    }

    public static boolean isMIUI() {
        try {
            if (Build.MANUFACTURER.equals("Xiaomi")) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

}
