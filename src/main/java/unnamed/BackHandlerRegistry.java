/*
 * Singleton registry of BackHandlers. addFirst puts the most recently registered handler at the
 * front of getHandlers. Registering the same handler twice stores it twice, and unregister removes
 * only the first match. getHandlers returns a read-only view that follows later changes rather
 * than a snapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 返回拦截注册类<br>
 * 首先必须调用{@link BackHandlerRegistry#register(BackHandler)}注册,
 * 被注册的类都会在一个链表里
 */
public class BackHandlerRegistry {
    private static final BackHandlerRegistry INSTANCE = new BackHandlerRegistry();
    private LinkedList<BackHandler> handlers = null;

    private BackHandlerRegistry() {
        handlers = new LinkedList<BackHandler>();
    }

    public static BackHandlerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(BackHandler handler) {
        handlers.addFirst(handler);
    }

    public void unregister(BackHandler handler) {
        handlers.remove(handler);
    }

    public boolean isRegistered(BackHandler handler) {
        return handlers.contains(handler);
    }

    public List<BackHandler> getHandlers() {
        return Collections.unmodifiableList(handlers);
    }
}
