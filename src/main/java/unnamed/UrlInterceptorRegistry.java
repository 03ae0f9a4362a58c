/*
 * Singleton registry of UrlInterceptors. addFirst makes the most recently registered interceptor
 * first in getInterceptors. The same interceptor can be registered twice, and unregister removes
 * only its first occurrence. getInterceptors returns a read-only view that follows later
 * registrations rather than a copy.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * url拦截注册类
 * 首先必须调用{@link UrlInterceptorRegistry#register(UrlInterceptor)}注册
 * 被注册的类都会在一个链表里
 */
public class UrlInterceptorRegistry {
    private static final UrlInterceptorRegistry INSTANCE = new UrlInterceptorRegistry();
    private LinkedList<UrlInterceptor> interceptors = null;

    private UrlInterceptorRegistry() {
        interceptors = new LinkedList<UrlInterceptor>();
    }

    public static UrlInterceptorRegistry getInstance() {
        return INSTANCE;
    }

    public void register(UrlInterceptor interceptor) {
        interceptors.addFirst(interceptor);
    }

    public void unregister(UrlInterceptor interceptor) {
        interceptors.remove(interceptor);
    }

    public boolean isRegistered(UrlInterceptor interceptor) {
        return interceptors.contains(interceptor);
    }

    public List<UrlInterceptor> getInterceptors() {
        return Collections.unmodifiableList(interceptors);
    }
}
