// Stand-in for the client of an outside error-reporting service, whose server can't be had here:
// init keeps the DSN and the context that the factory provides; captured events take the context's
// breadcrumbs and wait in a queue that flush delivers to the Android log. Before init, events and
// breadcrumbs are dropped.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class SentryClient {
    private static final String TAG = "SentryClient";
    private static final int MAX_QUEUED = 100;
    private static volatile SentryClient hub = new SentryClient(null, null);

    private final ProviderConfig config;
    private final CacheProvider provider;
    private final List<Event> queue = new ArrayList<>();

    private SentryClient(ProviderConfig config, CacheProvider provider) {
        this.config = config;
        this.provider = provider;
    }

    public static void init(String dsn, BaseProviderFactory factory) {
        ProviderConfig config = new ProviderConfig(dsn);
        hub = new SentryClient(config, factory.create(config));
    }

    public static SentryClient getHub() {
        return hub;
    }

    public static void addBreadcrumb(String message) {
        hub.record(new Breadcrumb(message, "", "", ""));
    }

    public static void captureException(Throwable e) {
        hub.capture(new EventBuilder().exception(e).build());
    }

    public static void flush() {
        hub.deliver();
    }

    public void record(Breadcrumb breadcrumb) {
        if (provider != null) {
            provider.getCache().record(breadcrumb);
        }
    }

    public synchronized void capture(Event event) {
        if (provider == null) {
            return;
        }
        event.breadcrumbs = provider.getCache().getBreadcrumbs();
        if (queue.size() >= MAX_QUEUED) {
            queue.remove(0);
        }
        queue.add(event);
    }

    private synchronized void deliver() {
        for (Event event : queue) {
            Log.i(TAG, config.dsn + " <- " + event.id + " " + event.message, event.exception);
        }
        queue.clear();
    }
}
