/*
 * Formats an epoch-millisecond time with the caller's SimpleDateFormat pattern under Locale.CHINA,
 * building a new formatter on each call.
 */
package org.acra.util;

import android.support.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AcraTimeUtil {

    @NonNull
    public static String getFormatTime(long timeInMill, @NonNull String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(timeInMill);
    }
}
