package unnamed;

/**
 * Prefs, the app's settings, under the name some callers use.
 */
public class PrefUtils extends Prefs {
}
