package unnamed;

import java.util.regex.Pattern;

/**
 * Checks a door-lock password typed by hand: the keypad takes no Chinese characters.
 */
public class PwdValidator {

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    public static boolean containsChinese(String pwd) {
        return pwd != null && CHINESE.matcher(pwd).find();
    }
}
