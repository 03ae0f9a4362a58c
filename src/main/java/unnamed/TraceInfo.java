package unnamed;

/**
 * DateUtil under the name some callers use for the time stamp that ends their log lines.
 */
public class TraceInfo extends DateUtil {

    public static String current() {
        return currentDateTime();
    }

    public static String get() {
        return currentDateTime();
    }

    public static String suffix() {
        return currentDateTime();
    }
}
