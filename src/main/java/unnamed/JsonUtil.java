package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * JsonHelper's Gson conversions under the name some callers use, with a JSON object's top-level
 * fields as a string map.
 */
public class JsonUtil extends JsonHelper {

    /** A JSON object's fields as strings (nested values as their JSON text); null for other input. */
    public static Map<String, String> toMap(String json) {
        try {
            JsonElement element = new JsonParser().parse(json);
            if (!element.isJsonObject()) {
                return null;
            }
            Map<String, String> map = new HashMap<String, String>();
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonNull()) {
                    continue;
                }
                map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return map;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
