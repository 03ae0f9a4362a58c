/*
 * Checks strings against regular expressions and masks text with asterisks.
 */
package com.lanvonix.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexChecker {

    /**
     * matches() must cover the whole string. The pattern is compiled again on every call, and a
     * null str throws.
     */
    private static boolean startCheck(String regex, String str) {
        Matcher m = Pattern.compile(regex).matcher(str);
        return m.matches();
    }

    /**
     * 单个字母
     *
     */
    public static boolean isAllCharacter(String str) {
        return startCheck("^[a-zA-Z]$", str);
    }

    /**
     * 判断是否为手机号码
     *
     */
    public static boolean isMobileNum(String mobiles) {
        // The single | runs all five patterns. The last one alone accepts a 1 followed by ten
        // digits, with an optional leading 0, so "12345678901" and "012345678901" both pass.
        return startCheck("^0{0,1}(13[4-9]|147|15[0-2]|15[7-9]|178|18[2378])[0-9]{8}$", mobiles)
                | startCheck("^0{0,1}(13[0-2]|15[56]|166|18[56]|199)[0-9]{8}$", mobiles)
                | startCheck("^0{0,1}(133|153|180|189)[0-9]{8}$", mobiles)
                | startCheck("^1(3|4|5|8)[0-9]{9}$", mobiles)
                | startCheck("^0{0,1}(1)[0-9]{10}$", mobiles)
                ;
    }

    /**
     * One asterisk per character, so "1380" gives "****" and "" gives "".
     */
    public static String getStarString(String number) {
        String s = "";
        for (int i = 0; i < number.length(); i++) {
            s += "*";
        }
        return s;
    }

}
