package unnamed;

/** String checks. */
public class StringUtils {
    /** True for a string that holds more than blanks. */
    public static boolean isUsable(String s) {
        return s != null && s.trim().length() > 0;
    }
}
