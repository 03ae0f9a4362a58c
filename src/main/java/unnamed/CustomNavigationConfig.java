/*
 * Holds custom-navigation settings read from a JSON object, together with a handler supplied by
 * the caller. WebActionHandler stores this config on "action_show_custom_navigation" and changes
 * the left button when enableCloseButton is set.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomNavigationConfig implements Serializable {
    public String jsHandlerName;
    public String jsGoBackHandlerName;
    public boolean enableCloseButton;
    public WebActionHandler.CustomNavigationHandler handler;

    public CustomNavigationConfig(JSONObject data, WebActionHandler.CustomNavigationHandler handler) {
        // Every key is optional. A null object or a missing key leaves the field at its default
        // (null or false). A value that cannot be read is printed and skipped, and the other keys
        // are still read.
        if (data != null && data.has("jsHandlerName")) {
            try {
                this.jsHandlerName = data.getString("jsHandlerName");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (data != null && data.has("jsGoBackHandlerName")) {
            try {
                this.jsGoBackHandlerName = data.getString("jsGoBackHandlerName");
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
