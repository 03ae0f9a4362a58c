/*
 * Requests a reply from a handler by name, and cancels one by name.
 */
package unnamed;

public interface MessageBridge {
    void request(String handlerName, ResponseCallback callback);

    void cancel(String handlerName);
}
