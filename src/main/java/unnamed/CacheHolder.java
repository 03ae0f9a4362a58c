/*
 * Each instance holds one LruCache of capacity 1000, which getCache returns and clear empties.
 */
package unnamed;

public class CacheHolder implements CacheProvider {

    private final LruCache cache = new LruCache(1000);

    @Override
    public LruCache getCache() {
        return cache;
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
