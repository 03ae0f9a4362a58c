package unnamed;

/**
 * DateUtil under the name some callers use for the time stamp that ends their log lines (currentDateTime).
 */
public class TraceInfo extends DateUtil {
}
