package unnamed;

/**
 * The same lookups as ResourceHelper, under the name some callers use.
 */
public class ResourceUtils extends ResourceHelper {
}
