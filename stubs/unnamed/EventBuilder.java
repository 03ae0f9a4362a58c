// Stand-in for the event builder of the outside error-reporting service.
package unnamed;

public class EventBuilder {
    private String message;
    private Throwable exception;

    public EventBuilder message(String message) {
        this.message = message;
        return this;
    }

    public EventBuilder exception(Throwable exception) {
        this.exception = exception;
        if (message == null && exception != null) {
            message = exception.toString();
        }
        return this;
    }

    public Event build() {
        return new Event(message, exception);
    }
}
