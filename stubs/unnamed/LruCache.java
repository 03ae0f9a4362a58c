// Stand-in for the context of the outside error-reporting service's client: the latest
// breadcrumbs, the oldest dropped beyond the capacity.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class LruCache {
    private final int capacity;
    private final ArrayDeque<Breadcrumb> breadcrumbs = new ArrayDeque<>();

    public LruCache(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void record(Breadcrumb breadcrumb) {
        if (capacity <= 0) {
            return;
        }
        while (breadcrumbs.size() >= capacity) {
            breadcrumbs.pollFirst();
        }
        breadcrumbs.addLast(breadcrumb);
    }

    public synchronized List<Breadcrumb> getBreadcrumbs() {
        return new ArrayList<>(breadcrumbs);
    }

    public synchronized void clear() {
        breadcrumbs.clear();
    }
}
