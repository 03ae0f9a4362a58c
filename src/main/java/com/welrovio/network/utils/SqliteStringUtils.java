/*
 * Static helpers that convert strings to and from ints, longs, doubles, booleans, dates and hex,
 * and that mostly return a default instead of throwing. Dates use "yyyy-MM-dd HH:mm:ss" unless a
 * pattern is given. Booleans are written as "1" and "0". Each date call builds its own
 * SimpleDateFormat with the default locale and time zone, and parsing is lenient, so out-of-range
 * fields roll over.
 */
package com.welrovio.network.utils;

import java.text.SimpleDateFormat;

public class SqliteStringUtils {

    public static boolean nullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static String toString(String string) {
        return (null == string) ? "" : string;
    }

    public static String toString(int i) {
        return String.valueOf(i);
    }

    // EncodeToHexString
    // 1byte -> 2 char
    public static String toHexString(byte[] bytes) {
        // Two hex chars per byte. Example: {0x0A, (byte)0xFF} gives "0AFF".
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(toHexString(b));
        }
        return sb.toString();
    }

    public static String toHexString(byte b) {
        char[] hexDigits = {
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F'
        };
        StringBuilder sb = new StringBuilder(2);
        // Masking before the shift discards sign extension. Example: (byte)0xF0 is promoted to
        // 0xFFFFFFF0, & 0xf0 gives 0xF0, >> 4 gives 15, which is 'F'.
        sb.append(hexDigits[(b & 0xf0) >> 4]);
        sb.append(hexDigits[b & 0x0f]);
        return sb.toString();
    }

    public static int getInt(Object s) {
        // Null becomes "", which fails to parse, so null, non-numeric input and a real "-1" all
        // return -1.
        return getInt(((s != null) ? s.toString() : ""), -1);
    }

    public static int getInt(Object s, int nullValue) {
        try {
            // Input is trimmed, so " 42 " gives 42. Any failure, including a null s, keeps the
            // default.
            nullValue = Integer.parseInt(s.toString().trim());
        } catch (Exception e) {
        }
        return nullValue;
    }

    public static long getLong(Object s) {
        return getLong((s != null) ? s.toString() : "", -1);
    }

    public static long getLong(Object s, long nullValue) {
        try {
            nullValue = Long.parseLong(s.toString().trim());
        } catch (Exception e) {
        }
        return nullValue;
    }

    public static boolean getBoolean(String s, boolean nullValue) {
        if (s != null) {
            // "true" and "yes" match in any case, but "1" and "0" must match exactly, so " 1"
            // returns the default.
            if ("1".equals(s) || "true".equalsIgnoreCase(s) || "yes".equalsIgnoreCase(s)) {
                return true;
            } else if ("0".equals(s) || "false".equalsIgnoreCase(s) || "no".equalsIgnoreCase(s)) {
                return false;
            }
        }
        return nullValue;
    }

    public static String toString(boolean b) {
        return (b == true) ? "1" : "0";
    }

    public static String toString(java.sql.Date date) {
        // Goes through epoch milliseconds so the java.util.Date formatter is reused.
        return toString(new java.util.Date(date.getTime()));
    }

    public static String toString(java.util.Date date) {
        return toString(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static java.util.Date getDate(String date) {

        return getDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static java.util.Date getDate(String date, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format);
        java.util.Date ret = null;
        try {
            ret = f.parse(date);
        } catch (Exception e) {
            // Any parse failure returns the current time instead of null.
            ret = new java.util.Date();
        }
        return ret;
    }

    /**
     * 生日专用
     * 
     * @param date 时间
     * @param format 格式
     * @return Date
     */
    public static java.util.Date getDateBirthday(String date, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format);
        java.util.Date ret = null;
        try {
            // Unlike getDate, a parse failure returns null here.
            ret = f.parse(date);
        } catch (Exception e) {
        }
        return ret;
    }

    public static String toString(java.util.Date date, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format);
        String ret = "";
        try {
            // A null date yields "". An invalid pattern throws from the SimpleDateFormat
            // constructor, which is outside the try.
            ret = f.format(date);
        } catch (Exception e) {
        }
        return ret;
    }

    public static int indexOfAny(String s, char[] anyOf) {
        for (int i = 0; i < anyOf.length; i++) {
            int j = s.indexOf(anyOf[i]);
            // Returns the index of the first anyOf char that occurs at all, not the smallest
            // index. Example: "abc" with {'c','a'} gives 2.
            if (j >= 0) {
                return j;
            }
        }
        return -1;
    }

    public static String reverse(String s) {
        char[] c = s.toCharArray();
        int length = s.length();

        for (int i = 0; i < c.length; i++) {
            // Fills from the end. Example: "abc" gives c[0]='c', c[1]='b', c[2]='a'.
            c[i] = s.charAt(length - i - 1);
        }
        return new String(c);
    }

    /**
     * 异常信息概要摘取
     * 
     * @param cause 异常
     * @return String
     */
    public static String getExceptionSummary(Exception cause) {
        String errorMsg = cause.toString();
        int index = errorMsg.indexOf('\n');
        if (index > 0) {
            // Cutting at index - 1 also drops the character just before the first newline.
            errorMsg = errorMsg.substring(0, index - 1);
        }
        // Example: "java.lang.IllegalStateException: bad input" splits into
        // "java.lang.IllegalState" and " bad input", so "bad input" is returned. Without
        // "Exception:", the whole trimmed text is returned.
        String[] msgs = errorMsg.split("Exception:");
        String tempMsg = "";
        for (int i = 0; i < msgs.length; i++) {
            String tempStr = msgs[i].trim();
            if (tempStr.length() > 0) {
                tempMsg = tempStr;
            }
        }
        return tempMsg;
    }

    public static double getDouble(String d, double defaultVal) {
        double val = defaultVal;
        // Null or empty input skips parsing and returns defaultVal. Unparseable text also falls
        // back to it.
        if (d != null && d.length() != 0) {
            try {
                val = Double.parseDouble(d);
            } catch (Exception ignored) {
            }
        }
        return val;
    }
}
