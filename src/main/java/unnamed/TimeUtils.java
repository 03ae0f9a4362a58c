package unnamed;

/**
 * DateUtils under the name that the order and lock-permission screens call it by.
 */
public class TimeUtils extends DateUtils {
}
