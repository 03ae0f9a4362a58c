// Stand-in for an event of the outside error-reporting service: a message or an exception, with
// the breadcrumbs of its context when it was captured.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Event {
    public final String id = UUID.randomUUID().toString();
    public final long timestamp = System.currentTimeMillis();
    public final String message;
    public final Throwable exception;
    List<Breadcrumb> breadcrumbs = Collections.emptyList();

    Event(String message, Throwable exception) {
        this.message = message;
        this.exception = exception;
    }

    public List<Breadcrumb> getBreadcrumbs() {
        return breadcrumbs;
    }
}
