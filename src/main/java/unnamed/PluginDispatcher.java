/*
 * Sends an action name and payload on, with the callback to answer.
 */
package unnamed;

public interface PluginDispatcher {
    public void dispatch(PluginContext contextParam, ResultCallback2 resultParamCallback, String apiName,
                         Object paramsObject);
}
