package unnamed;

/**
 * UserSession under the name some callers use.
 */
public class CommonConfig extends UserSession {

    /** getUserId under the name some callers use. */
    public static long get() {
        return getUserId();
    }
}
