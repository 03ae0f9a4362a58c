/*
 * Builds a DefaultWebViewBridge over the given plugin registry; the bundle id argument plays no
 * part in the result.
 */
package unnamed;

/**
 * Create default bridge implementation
 * 
 */
public class DefaultBridgeFactory implements BridgeFactory {

    @Override
    public WebViewBridge createBridge(String bundleId, PluginManager registry) {
        return new DefaultWebViewBridge(registry);
    }

}
