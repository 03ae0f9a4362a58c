/*
 * Holds browser-style navigation settings read from optional JSON keys, plus a handler supplied by
 * the caller. WebActionHandler uses title as the left button text when enableCloseButton is true.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationConfig implements Serializable {
    public String title;
    public boolean enableCloseButton;
    public WebActionHandler.NavigationHandler handler;

    public NavigationConfig(JSONObject data, WebActionHandler.NavigationHandler handler) {
        // A null object or a missing key leaves title null and enableCloseButton false. Unreadable
        // values are printed and ignored.
        if (data != null && data.has("title")) {
            try {
                this.title = data.getString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (data != null && data.has("enableCloseButton")) {
            try {
                this.enableCloseButton = data.getBoolean("enableCloseButton");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.handler = handler;
    }
}
