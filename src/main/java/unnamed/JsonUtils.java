/*
 * Thin Gson wrappers that build a new Gson for each call; fromJsonOrThrow lets JsonSyntaxException
 * reach the caller, while fromJson turns it into null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {
    public static <T> T fromJsonOrThrow(String jsonString, Class<T> jsonType) throws JsonSyntaxException {
        return new Gson().fromJson(jsonString, jsonType);
    }

    /**
     * Like fromJsonOrThrow, but malformed JSON gives null; an empty string gives null too.
     */
    public static <T> T fromJson(String jsonString, Class<T> jsonType) {
        // Only JsonSyntaxException is caught; any other exception still reaches the caller.
        try {
            return fromJsonOrThrow(jsonString, jsonType);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
