/*
 * Shared registry of PageObservers in a copy-on-write set, so duplicates are ignored and iteration
 * works on a snapshot while observers are added or removed.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 页面观察者注册器
 *
 */
public class PageObserverRegistry {
    private static final PageObserverRegistry INSTANCE = new PageObserverRegistry();

    public static PageObserverRegistry getInstance() {
        return INSTANCE;
    }

    private Set<PageObserver> observers;

    public PageObserverRegistry() {
        observers = new CopyOnWriteArraySet<>();
    }

    public void addObserver(PageObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(PageObserver observer) {
        observers.remove(observer);
    }

    /**
     * A read-only view of the live set; observers added or removed through the registry later show
     * through it.
     */
    public Set<PageObserver> getObservers() {
        return Collections.unmodifiableSet(observers);
    }
}
