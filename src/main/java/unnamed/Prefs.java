/*
 * Keeps one static SharedPreferences handle that Builder.build() opens, and every getter and
 * writer goes through getPreferences(), so any call before build() throws a RuntimeException.
 * Getters without a default fall back to "", 0, 0L or false. Each writer opens its own editor and
 * commits with apply(), so the new value is visible in memory at once while the disk write happens
 * in the background. Calling build() again points all later calls at the newly named file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, in one SharedPreferences file that the application names at start
 * (new Prefs.Builder()...build()). The one-key getters return the type's empty default when the
 * key is absent.
 */
public class Prefs {

    /**
     * Null until Builder.build() runs, then shared by all callers for the life of the process.
     */
    private static SharedPreferences preferences;

    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            throw new RuntimeException("Prefs is not built: call new Prefs.Builder().setContext(..).build() in the application");
        }
        return preferences;
    }

    public static String getString(String key) { return getString(key, ""); }
    public static String getString(String key, String defValue) { return getPreferences().getString(key, defValue); }
    /**
     * Has no storage of its own and does the same lookup as getString(key).
     */
    public static String getAccessToken(String key) { return getString(key); }

    public static int getInt(String key) { return getInt(key, 0); }
    public static int getInt(String key, int defValue) { return getPreferences().getInt(key, defValue); }

    public static long getLong(String key) { return getLong(key, 0L); }
    public static long getLong(String key, long defValue) { return getPreferences().getLong(key, defValue); }

    public static boolean getBoolean(String key) { return getBoolean(key, false); }
    public static boolean getBoolean(String key, boolean defValue) { return getPreferences().getBoolean(key, defValue); }

    public static void putString(String key, String value) { getPreferences().edit().putString(key, value).apply(); }
    public static void putInt(String key, int value) { getPreferences().edit().putInt(key, value).apply(); }
    public static void putLong(String key, long value) { getPreferences().edit().putLong(key, value).apply(); }
    public static void putBoolean(String key, boolean value) { getPreferences().edit().putBoolean(key, value).apply(); }

    public static void remove(String key) { getPreferences().edit().remove(key).apply(); }

    /**
     * Removes every key in the file, not only the ones this class wrote.
     */
    public static void clear() { getPreferences().edit().clear().apply(); }

    public static class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String name;
        private boolean appendSuffix;

        public Builder setContext(Context context) { this.context = context; return this; }
        public Builder setMode(int mode) { this.mode = mode; return this; }
        public Builder setName(String name) { this.name = name; return this; }
        /** Adds "_preferences" to the file name. */
        public Builder setAppendSuffix(boolean appendSuffix) { this.appendSuffix = appendSuffix; return this; }

        public void build() {
            if (context == null) {
                throw new RuntimeException("Prefs.Builder needs a context");
            }
            // The file name falls back to the package name; with the suffix set, a name of
            // settings becomes settings_preferences.
            String file = name == null ? context.getPackageName() : name;
            if (appendSuffix) {
                file += "_preferences";
            }
            // Replaces any handle from an earlier build; the mode defaults to MODE_PRIVATE.
            preferences = context.getSharedPreferences(file, mode);
        }
    }
}
