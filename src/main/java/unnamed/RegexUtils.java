package unnamed;

import java.util.regex.Pattern;

public class RegexUtils {

    /** True when the whole input matches the pattern; null input never matches. */
    public static boolean matches(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }
}
