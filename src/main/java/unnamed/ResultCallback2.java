/*
 * Carries back the originating context, the action name and a typed result.
 */
package unnamed;

public interface ResultCallback2<V> {

    public void onResult(PluginContext contextParam, String action, V resultParam);
}
