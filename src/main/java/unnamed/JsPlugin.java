/*
 * Entry point PluginManager calls; apiName tells which alias of a multi-name plugin was used.
 */
package unnamed;

import org.json.JSONException;

public interface JsPlugin {
    public void execute(MessageWrapper msg, String apiName) throws JSONException;
    public void destroy();
}
