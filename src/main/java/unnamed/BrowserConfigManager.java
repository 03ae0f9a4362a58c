/*
 * Keeps one shared registry that maps a key string to a Resolver. resolve returns the
 * ActivityDelegate from the matching Resolver, or a new WebActivityDelegate when no key matches.
 * The registry also holds one RightViewInflater for other code to read.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class BrowserConfigManager {

    private Map<String, Resolver> resolvers = new HashMap<String, Resolver>();
    private DefaultResolver defaultResolver = new DefaultResolver();
    private RightViewInflater navigator;

    private BrowserConfigManager() {
    }

    public static BrowserConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    public static String uriKey(Uri uri) {
        return buildKey(uri.getScheme(), uri.getHost());
    }

    public static String buildKey(String scheme, String host) {
        return scheme + "://" + host;
    }

    /**
     * Registering again under the same key replaces the earlier resolver.
     */
    public void register(String scheme, Resolver resolver) {
        resolvers.put(scheme, resolver);
    }

    public void setNavigator(RightViewInflater navigator) {
        this.navigator = navigator;
    }

    public RightViewInflater getNavigator() {
        return navigator;
    }

    /**
     * The string used for the map lookup is also passed unchanged to the chosen resolver's resolve
     * method.
     */
    public ActivityDelegate resolve(String scheme) {
        Resolver resolver = resolvers.get(scheme);
        if (resolver == null) {
            resolver = defaultResolver;
        }
        return resolver.resolve(scheme);
    }

    public static interface OnCompleteListener {
        void onComplete();
    }

    public static interface Resolver {
        public ActivityDelegate resolve(String url);
    }

    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call.
     */
    static class InstanceHolder {
        private static final BrowserConfigManager instance = new BrowserConfigManager();
    }

    static class DefaultResolver implements Resolver {
        private DefaultResolver() {
        }

        @Override
        public ActivityDelegate resolve(String url) {
            return new WebActivityDelegate();
        }
    }
}
