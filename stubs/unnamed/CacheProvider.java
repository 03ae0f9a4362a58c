// Stand-in for the context manager of the outside error-reporting service's client: it gives the
// context (breadcrumbs) that events are sent with.
package unnamed;

public interface CacheProvider {
    LruCache getCache();

    void clear();
}
