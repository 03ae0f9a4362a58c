/*
 * Holds settings for the title bar's right button, read from JSON, together with the caller's
 * handler. WebActionHandler shows title as the button text.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RightButtonConfig implements Serializable{
    public String title;
    public WebActionHandler.RightButtonHandler handler;
    public String jsHandlerName;

    public RightButtonConfig(JSONObject data, WebActionHandler.RightButtonHandler handler) {
        // data is dereferenced with no null check, so it must be non-null. A missing key leaves
        // its field null, and read errors are printed and skipped.
        if (data.has("title")) {
            try {
                this.title = data.getString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (data.has("jsHandlerName")) {
            try {
                this.jsHandlerName = data.getString("jsHandlerName");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        this.handler = handler;
    }
}
