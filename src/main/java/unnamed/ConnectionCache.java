package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the most recently used entries, at most capacity of them; the least recently used one is
 * dropped when another is added.
 */
class ConnectionCache<K, V> extends LinkedHashMap<K, V> {
    private final int capacity;

    ConnectionCache(int capacity) {
        super(capacity, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > capacity;
    }
}
