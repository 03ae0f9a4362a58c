/*
 * Forwards each page event to every observer in the global PageObserverRegistry, skipping null
 * entries, and passes the attach event on only once per instance.
 */
package unnamed;

/**
 * @ClassName: CompositeWebViewListener
 * @Description: 页面监听器复合实现
 */
public class CompositeWebViewListener implements PageObserver {
    private PageObserverRegistry registry = PageObserverRegistry.getInstance();
    private boolean hasAttached = false;
    @Override
    public void onReset() {
        for (PageObserver listener : registry.getObservers()) {
            if (listener != null) {
                listener.onReset();
            }
        }
    }

    @Override
    public void onAttach(HyWebView2 webView) {
        // Neither onDetach nor onReset clears this flag, so a second attach after a detach is not
        // forwarded.
        if (hasAttached) {
            return;
        }
        hasAttached = true;
        for (PageObserver listener : registry.getObservers()) {
            if (listener != null) {
                listener.onAttach(webView);
            }
        }
    }

    @Override
    public void onDetach(HyWebView2 webView) {
        for (PageObserver listener : registry.getObservers()) {
            if (listener != null) {
                listener.onDetach(webView);
            }
        }
    }

}
