/*
 * Reads and writes single keys in named private SharedPreferences files, opening each file by name
 * on every call through the application context that LanvoNixApplication supplies. Every public
 * method first checks the $flashChange hook and, if it is set, hands the hook its arguments
 * instead of running its own body. Otherwise it records the current user id in AppConfig and
 * writes a verbose trace before touching storage. Writes use an editor and commit synchronously,
 * so the value is stored when the method returns. saveByJson and getByJson keep objects as JSON
 * text through JsonHelper, so the Type passed when reading must match the shape that was written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvonix.LanvoNixApplication;
import com.syvero.flash.core.runtime.FlashChange;

import java.lang.reflect.Type;

public class PreferencesUtil {
    // When set, every call is redirected through it instead of running the code below.
    public transient static volatile com.syvero.flash.core.runtime.FlashChange $flashChange;
    public static final long hashSeed = 1099972125116963180L;
    private static final String TAG = "Pref";
    public static final long serialVersionUID = -8807722535115108230L;

    /**
     * Stores value as a string under key in file name and logs the name, key and value at debug
     * level. Android treats putString with a null value like removing the key.
     */
    public static void savePreference(final String name, final String key, final String value) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            // The hook's call replaces the body, and the return keeps the local code from also
            // running.
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", new Object[]{name, key, value});
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.savePreference(java.lang.String,java.lang.String,java.lang.String),return->void {,,,}" + DateUtil.currentDateTime());
        AppLog.debugWithTag("Pref", "\u4fdd\u5b58Type:" + name + " Key:" + key + " Value:" + value);
        final SharedPreferences.Editor edit = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Returns the stored string, or "" when the key is absent, so a missing key and a stored empty
     * string look the same. If the key holds an int, long or boolean written by the typed savers,
     * getString throws ClassCastException.
     */
    public static String getPreference(final String name, final String key) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            return (String) change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", new Object[]{name, key});
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.getPreference(java.lang.String,java.lang.String),return->java.lang.String {,,}" + DateUtil.currentDateTime());
        final SharedPreferences sharedPreferences = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        AppLog.debugWithTag("Pref", "\u83b7\u53d6 Type:" + name + " Key:" + key);
        AppLog.debugWithTag("Pref", "\u7ed3\u679c" + sharedPreferences.getString(key, ""));
        return sharedPreferences.getString(key, "");
    }

    /**
     * Returns the raw SharedPreferences for name, for callers that need several reads or their own
     * editor; the file is the same one the other methods open by name.
     */
    public static SharedPreferences getPreferences(final String name) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            return (SharedPreferences) change._access$dispatch("a.(Ljava/lang/String;)Landroid/content/SharedPreferences;", new Object[]{name});
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.getPreferences(java.lang.String),return->android.content.SharedPreferences {,}" + DateUtil.currentDateTime());
        return LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Blanks the key by writing "" rather than deleting it. Afterwards contains still returns true
     * and getPreference returns "".
     */
    public static void clearPreference(final Context context, final String name, final String key) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)V", new Object[]{context, name, key});
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.clearPreference(android.content.Context,java.lang.String,java.lang.String),return->void {,,,}" + DateUtil.currentDateTime());
        AppLog.debugWithTag("Pref", "\u6e05\u7a7aType:" + name + " Key:" + key);
        final SharedPreferences.Editor edit = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.putString(key, "");
        edit.commit();
    }

    /**
     * Deletes the key itself, unlike the three-argument clearPreference. Afterwards contains
     * returns false and each typed getter returns its default.
     */
    public static void remove(final String name, final String key) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            change._access$dispatch("b.(Ljava/lang/String;Ljava/lang/String;)V", new Object[]{name, key});
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.remove(java.lang.String,java.lang.String),return->void {,,}" + DateUtil.currentDateTime());
        AppLog.debugWithTag("Pref", "\u5220\u9664Type:" + name + " Key:" + key);
        final SharedPreferences.Editor edit = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.remove(key);
        edit.commit();
    }

    /**
     * True for a key of any stored type, including one blanked to "" by clearPreference; only
     * remove or the one-argument clearPreference make it false.
     */
    public static boolean contains(final String name, final String key) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            // The hook's result is unboxed by this cast, so the hook must return a non-null
            // Boolean.
            return (boolean) change._access$dispatch("c.(Ljava/lang/String;Ljava/lang/String;)Z", new Object[]{name, key});
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.contains(java.lang.String,java.lang.String),return->boolean {,,}" + DateUtil.currentDateTime());
        final SharedPreferences sharedPreferences = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        AppLog.debugWithTag("Pref", name + "\u5305\u542b" + key + ":" + sharedPreferences.contains(key));
        return sharedPreferences.contains(key);
    }

    /**
     * Turns value into the text to store and then writes it with commit.
     */
    public static <T> void saveByJson(final String name, final String key, final T value) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;)V", new Object[]{name, key, value});
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.saveByJson(java.lang.String,java.lang.String,java.lang.Object),return->void {,,,}" + DateUtil.currentDateTime());
        String json;
        // A null value is stored as "", which getByJson reads back as null without parsing.
        if (value == null) {
            json = "";
        }
        else if (value instanceof String) {
            json = (String)value;
        }
        else {
            json = JsonHelper.toJson(value);
        }
        AppLog.debugWithTag("Pref", "\u4fdd\u5b58Type:" + name + " Key:" + key + " Value:" + json);
        LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, json).commit();
    }

    /**
     * Reads the stored text, defaulting to "" when the key is absent, and parses it into type
     * through JsonHelper.fromJson.
     */
    public static <T> T getByJson(final String name, final String key, final Type type) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            return (T) change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/reflect/Type;)Ljava/lang/Object;", new Object[]{name, key, type});
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.getByJson(java.lang.String,java.lang.String,java.lang.reflect.Type),return->java.lang.Object {,,,}" + DateUtil.currentDateTime());
        AppLog.debugWithTag("Pref", "\u83b7\u53d6Type:" + name + " Key:" + key);
        final String string = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
        AppLog.debugWithTag("Pref", "\u7ed3\u679c" + string);
        // An empty or missing value returns null without calling Gson. Non-empty text that fails
        // to parse also comes back as null from fromJson, so null here has several causes.
        if (!string.isEmpty()) {
            return JsonHelper.fromJson(string, type);
        }
        return null;
    }

    /**
     * Clears every key in file name in one commit and leaves other files untouched.
     */
    public static void clearPreference(final String name) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            change._access$dispatch("b.(Ljava/lang/String;)V", new Object[]{name});
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.clearPreference(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        AppLog.debugWithTag("Pref", "\u6e05\u7a7aType:" + name);
        final SharedPreferences.Editor edit = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.clear();
        edit.commit();
    }

    /**
     * Returns defValue when the key is absent. A key saved with another type throws
     * ClassCastException. For example, saveLong("f","k",5) followed by getInt("f","k",0) throws
     * rather than returning 5, because the value is stored as a Long.
     */
    public static int getInt(final String name, final String key, final int defValue) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            // The hook returns an Object, so its result is unboxed through Number.
            return ((Number)change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;I)I", new Object[]{name, key, defValue})).intValue();
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.getInt(java.lang.String,java.lang.String,int),return->int {,," + defValue + ",}" + DateUtil.currentDateTime());
        return LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    /**
     * Stores an int; read it back only with getInt, since getLong on the same key throws
     * ClassCastException.
     */
    public static void saveInt(final String name, final String key, final int value) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            change._access$dispatch("b.(Ljava/lang/String;Ljava/lang/String;I)V", new Object[]{name, key, value});
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.saveInt(java.lang.String,java.lang.String,int),return->void {,," + value + ",}" + DateUtil.currentDateTime());
        final SharedPreferences.Editor edit = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * Returns defValue when the key is absent. A key written by saveInt throws ClassCastException
     * here, because the stored Integer is not widened to a long.
     */
    public static long getLong(final String name, final String key, final long defValue) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            return ((Number)change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;J)J", new Object[]{name, key, defValue})).longValue();
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.getLong(java.lang.String,java.lang.String,long),return->long {,," + defValue + ",}" + DateUtil.currentDateTime());
        return LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    /**
     * Stores a long; read it back with getLong, since getInt on this key throws
     * ClassCastException.
     */
    public static void saveLong(final String name, final String key, final long value) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            change._access$dispatch("b.(Ljava/lang/String;Ljava/lang/String;J)V", new Object[]{name, key, value});
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.saveLong(java.lang.String,java.lang.String,long),return->void {,," + value + ",}" + DateUtil.currentDateTime());
        final SharedPreferences.Editor edit = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.putLong(key, value);
        edit.commit();
    }

    /**
     * Returns defValue when the key is absent. A key stored as a string, such as "true" from
     * saveString, throws ClassCastException rather than being parsed.
     */
    public static boolean getBoolean(final String name, final String key, final boolean defValue) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            // Unboxes the hook's Object result, so the hook must return a non-null Boolean.
            return (boolean) change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;Z)Z", new Object[]{name, key, defValue});
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.getBoolean(java.lang.String,java.lang.String,boolean),return->boolean {,," + defValue + ",}" + DateUtil.currentDateTime());
        return LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    /**
     * Stores a boolean; read it back only with getBoolean.
     */
    public static void saveBoolean(final String name, final String key, final boolean value) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            change._access$dispatch("b.(Ljava/lang/String;Ljava/lang/String;Z)V", new Object[]{name, key, value});
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.saveBoolean(java.lang.String,java.lang.String,boolean),return->void {,," + value + ",}" + DateUtil.currentDateTime());
        final SharedPreferences.Editor edit = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * Like getPreference, but the caller chooses the default, which may be null;
     * getPreference(name, key) gives the same value as getString(name, key, "").
     */
    public static String getString(final String name, final String key, final String defValue) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            return (String) change._access$dispatch("b.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", new Object[]{name, key, defValue});
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.getString(java.lang.String,java.lang.String,java.lang.String),return->java.lang.String {,,,}" + DateUtil.currentDateTime());
        return LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * Same storage as savePreference, without the debug log of the value. Either getPreference or
     * getString reads it back.
     */
    public static void saveString(final String name, final String key, final String value) {
        final FlashChange change = PreferencesUtil.$flashChange;
        if (change != null) {
            change._access$dispatch("c.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", new Object[]{name, key, value});
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.PreferencesUtil.saveString(java.lang.String,java.lang.String,java.lang.String),return->void {,,,}" + DateUtil.currentDateTime());
        final SharedPreferences.Editor edit = LanvoNixApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.commit();
    }
}
