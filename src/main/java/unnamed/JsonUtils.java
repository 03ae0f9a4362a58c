package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {
    /**
     * Malformed JSON throws JsonSyntaxException, so callers must catch it.
     */
    public static <T> T fromJson2(String jsonString, Class<T> jsonType) throws JsonSyntaxException {
        return new Gson().fromJson(jsonString, jsonType);
    }
}
