package unnamed;

/**
 * Factory to create bridge
 * 
 */
public interface BridgeFactory {
    /**
     * Get bridge implementation. Can customize bridge
     */
    WebViewBridge createBridge(String bundleId, PluginManager registry);
}
