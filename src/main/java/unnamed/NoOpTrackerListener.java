/*
 * PluginDispatcher that ignores every dispatch and never calls the callback.
 */
package unnamed;

public class NoOpTrackerListener implements PluginDispatcher {


    @Override
    public void dispatch(PluginContext context, ResultCallback2 callback, String name, Object arg) {
        // no-op
    }
}
