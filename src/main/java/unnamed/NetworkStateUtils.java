package unnamed;

/**
 * NetworkUtils's network checks under the name some callers use.
 */
public class NetworkStateUtils extends NetworkUtils {
}
