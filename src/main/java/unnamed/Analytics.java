package unnamed;

/**
 * UmengAnalytics under the name some callers use.
 */
public class Analytics {

    private Analytics() {
    }

    public static UmengAnalytics getInstance() {
        return UmengAnalytics.getInstance();
    }
}
