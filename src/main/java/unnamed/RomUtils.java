/*
 * Works out the vendor system once per instance and caches the name, and getInstance creates one
 * shared instance lazily. Each system property is read by running the getprop command.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Tells which vendor system the phone runs ("sys_miui", "sys_emui", "sys_flyme", else
 * "sys_other"), for screens that open a vendor's own settings.
 */
public class RomUtils {

    private static RomUtils instance;
    private String romName;

    public static RomUtils getInstance() {
        if (instance == null) {
            instance = new RomUtils();
        }
        return instance;
    }

    public String getRomName() {
        if (romName == null) {
            // The checks run in this order: a MIUI version property, an EMUI version property,
            // then "flyme" anywhere in Build.DISPLAY ignoring case; the first hit wins.
            if (!TextUtils.isEmpty(getProp("ro.miui.ui.version.name"))) {
                romName = "sys_miui";
            } else if (!TextUtils.isEmpty(getProp("ro.build.version.emui"))) {
                romName = "sys_emui";
            } else if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
                romName = "sys_flyme";
            } else {
                romName = "sys_other";
            }
        }
        return romName;
    }

    private static String getProp(String name) {
        try {
            Process process = Runtime.getRuntime().exec("getprop " + name);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            try {
                return reader.readLine();
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
