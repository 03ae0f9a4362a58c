package unnamed;

/**
 * Prefs, the app's settings, under the name some callers use.
 */
public class ConfigUtils extends Prefs {
}
