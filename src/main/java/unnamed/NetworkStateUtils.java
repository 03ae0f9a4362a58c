package unnamed;

/**
 * NetworkUtils3's network checks under the name some callers use.
 */
public class NetworkStateUtils extends NetworkUtils3 {
}
