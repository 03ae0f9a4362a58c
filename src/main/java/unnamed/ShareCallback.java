/*
 * Outcome callback for a share; for "share.share", ShareJsPlugin parses msg as JSON in both cases.
 */
package unnamed;

public interface ShareCallback {
    void onSuccess(String msg);
    void onFailure(String msg);
}
