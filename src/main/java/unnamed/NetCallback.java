package unnamed;

/**
 * Answer of a request to the lock server: the response of a "200" reply, or the failure's text.
 */
interface NetCallback<T> {
    void onSuccess(T result);

    void onFailure(String error);
}
