/*
 * Fixed build constants for a release, non-debug build; none of them is computed at run time.
 */
package unnamed;

public final class TrackerBuildConfig {
    public static final boolean IS_DEBUG = false;
    public static final String APPLICATION_ID = "com.yalantis.ucrop";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 22;
    public static final String VERSION_NAME = "2.2.0-native";
}
