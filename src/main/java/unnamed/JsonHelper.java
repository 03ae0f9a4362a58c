/*
 * Builds one shared Gson and routes JSON parsing and writing through it. The Gson writes null
 * fields, leaves HTML characters unescaped, writes maps with complex keys as arrays of key/value
 * pairs, and reads and writes Date through DateTypeAdapter. Each public method first checks the
 * $flashChange hook and, if it is set, hands its arguments to the hook and returns the hook's
 * result. Otherwise it records the current user id in AppConfig, writes a verbose trace, and runs
 * its own body. fromJson and toJson both call getInstance, so whichever runs first builds the
 * shared instance.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.syvero.flash.core.runtime.FlashChange;

import java.lang.reflect.Type;
import java.util.Date;

public class JsonHelper {
    // When set, every call is redirected through it instead of running the code below.
    public transient static volatile com.syvero.flash.core.runtime.FlashChange $flashChange;
    public static final long hashSeed = -8898197886459940022L;
    /**
     * Shared Gson, created lazily by getInstance. It is volatile so that the double-checked lock
     * there hands other threads only a fully constructed object.
     */
    private volatile static Gson gsonInstance;
    public static final long serialVersionUID = 1357943955297958830L;

    /**
     * Returns the one shared Gson. The unsynchronized null check keeps calls lock-free once the
     * instance exists, and the lock is taken only while it may still be null.
     */
    public static Gson getInstance() {
        final FlashChange change = JsonHelper.$flashChange;
        if (change != null) {
            return (Gson) change._access$dispatch("a.()Lcom/google/gson/Gson;", new Object[0]);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.JsonHelper.getInstance(),return->com.google.gson.Gson " + DateUtil.currentDateTime());
        if (JsonHelper.gsonInstance == null) {
            synchronized (JsonHelper.class) {
                // Checked again under the class lock, so two threads that both saw null above
                // build only one instance.
                if (JsonHelper.gsonInstance == null) {
                    JsonHelper.gsonInstance = new GsonBuilder().serializeNulls().disableHtmlEscaping().enableComplexMapKeySerialization().registerTypeAdapter(Date.class, new DateTypeAdapter()).create();
                }
            }
        }
        return JsonHelper.gsonInstance;
    }

    /**
     * Parses json into type with the shared Gson and casts the result unchecked to T. Null or
     * empty input returns null without parsing. Malformed JSON is caught, logged under the
     * "JsonHelper" tag, and also returns null, so null covers both absent input and a syntax
     * failure.
     */
    public static <T> T fromJson(final String json, final Type type) {
        final FlashChange change = JsonHelper.$flashChange;
        if (change != null) {
            return (T) change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/reflect/Type;)Ljava/lang/Object;", new Object[]{json, type});
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.JsonHelper.fromJson(java.lang.String,java.lang.reflect.Type),return->java.lang.Object {,,}" + DateUtil.currentDateTime());
        if (!TextUtils.isEmpty(json)) {
            try {
                return getInstance().fromJson(json, type);
            }
            catch (JsonSyntaxException ex) {
                AppLog.debugWithTag("JsonHelper", "fromJson failed:" + ex.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Serializes object with the shared Gson, so null fields appear as JSON null and characters
     * such as < are written as-is; a null object gives the text "null".
     */
    public static <T> String toJson(final T object) {
        final FlashChange change = JsonHelper.$flashChange;
        if (change != null) {
            return (String) change._access$dispatch("a.(Ljava/lang/Object;)Ljava/lang/String;", new Object[]{object});
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.JsonHelper.toJson(java.lang.Object),return->java.lang.String {,}" + DateUtil.currentDateTime());
        return getInstance().toJson(object);
    }
}
