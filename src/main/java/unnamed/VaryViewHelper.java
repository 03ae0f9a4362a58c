package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Switches a screen's data view with its loading, empty, error and network-error views, in the
 * data view's own place (OverlapViewHelper does the swapping). Built with Builder (or
 * VaryViewHelperBuilder, the same builder); the show* methods of one meaning stand under the
 * several names that callers use.
 */
public class VaryViewHelper {

    /**
     * Null after release; every show call checks it first.
     */
    private ViewContainer helper;
    private View loadingView;
    /**
     * Public, so callers can reach the empty view directly; release sets it to null.
     */
    public View emptyView;
    private View errorView;
    private View netErrorView;
    private int emptyBg;
    private String emptyText;
    private View.OnClickListener refreshListener;

    private VaryViewHelper(Builder builder) {
        helper = new OverlapViewHelper(builder.dataView);
        loadingView = builder.loadingView;
        emptyView = builder.emptyView;
        errorView = builder.errorView;
        netErrorView = builder.netErrorView;
        emptyBg = builder.emptyBg;
        emptyText = builder.emptyText;
        refreshListener = builder.refreshListener;
        // The refresh listener goes only on the error and network-error views. The empty view gets
        // its own listener below, so tapping it does not reload unless that one is set.
        if (refreshListener != null) {
            if (errorView != null) {
                errorView.setOnClickListener(refreshListener);
            }
            if (netErrorView != null) {
                netErrorView.setOnClickListener(refreshListener);
            }
        }
        if (emptyView != null && builder.emptyListener != null) {
            emptyView.setOnClickListener(builder.emptyListener);
        }
    }

    public void showDataView() {
        if (helper != null) {
            helper.restore();
        }
    }

    public void showLoadingView() {
        show(loadingView);
    }

    public void showEmptyView() {
        // Uses the builder's defaults; with those left at 0 and null, the view keeps whatever it
        // shows now.
        showEmptyView(emptyBg, emptyText);
    }

    /** Shows the empty view with this image (0 keeps the layout's) and text (empty keeps it). */
    public void showEmptyView(int imageRes, String text) {
        if (emptyView != null) {
            // Changes stick to the view: after showEmpty("No orders"), a later showEmptyView()
            // with no default text still shows "No orders", not the layout's text.
            ImageView image = find(emptyView, ImageView.class);
            if (image != null && imageRes != 0) {
                image.setImageResource(imageRes);
            }
            setText(emptyView, text);
        }
        show(emptyView);
    }

    public void showErrorView() {
        show(errorView);
    }

    /** Shows the error view with this message in its first text. */
    public void showErrorView(String message) {
        if (errorView != null) {
            // Only the first TextView found depth first changes; an empty message leaves the
            // previous text.
            setText(errorView, message);
        }
        show(errorView);
    }

    public void showNetErrorView() {
        show(netErrorView);
    }

    public void release() {
        // After this, every show method and showDataView do nothing because helper is null.
        // release does not restore the data view, so whatever is showing stays.
        helper = null;
        loadingView = null;
        emptyView = null;
        errorView = null;
        netErrorView = null;
        refreshListener = null;
    }

    // The same calls under the other names callers use.
    public void showContent() { showDataView(); }
    public void showContentView() { showDataView(); }
    public void showLoading() { showLoadingView(); }
    public void showLoadingState() { showLoadingView(); }
    public void showEmpty() { showEmptyView(); }
    public void showEmpty(String text) { showEmptyView(emptyBg, text); }
    public void showEmpty(int imageRes, String text) { showEmptyView(imageRes, text); }
    public void showStatus(int imageRes, String text) { showEmptyView(imageRes, text); }
    public void showTipView(int imageRes, String text) { showEmptyView(imageRes, text); }
    /**
     * The mappings are fixed: showNoWifiView shows the empty view, while showTimeout,
     * showNoHouseView and showLoginErrorView show the network-error view.
     */
    public void showNoWifiView() { showEmptyView(); }
    public void showError() { showErrorView(); }
    public void showFailure(String message) { showErrorView(message); }
    public void showNetError() { showNetErrorView(); }
    public void showNetworkError() { showNetErrorView(); }
    public void showNetworkErrorView() { showNetErrorView(); }
    public void showNoNetwork() { showNetErrorView(); }
    public void showNoNetworkView() { showNetErrorView(); }
    public void showTimeout() { showNetErrorView(); }
    public void showNoHouseView() { showNetErrorView(); }
    public void showLoginErrorView() { showNetErrorView(); }

    private void show(View view) {
        if (helper != null && view != null) {
            helper.setContentView(view);
        }
    }

    private static void setText(View root, String text) {
        TextView textView = find(root, TextView.class);
        // Button is a TextView, so a button placed before the label in the tree gets the text
        // instead.
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /** The first view of this type in the tree, depth first. */
    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself is checked first, so a root that is a TextView is its own match.
        // Children are searched in index order, each subtree fully before the next.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Every setter stores its value and returns the builder; later calls replace earlier ones, and
     * each alias writes the same field as its main setter.
     */
    public static class Builder {
        private View dataView;
        private View loadingView;
        private View emptyView;
        private View errorView;
        private View netErrorView;
        private int emptyBg;
        private String emptyText;
        private View.OnClickListener refreshListener;
        private View.OnClickListener emptyListener;

        public Builder setContentView(View view) { dataView = view; return this; }
        public Builder setDataView(View view) { return setContentView(view); }
        public Builder setRootView(View view) { return setContentView(view); }
        public Builder bindView(View view) { return setContentView(view); }

        public Builder setLoadingView(View view) { loadingView = view; return this; }
        public Builder loadingView(View view) { return setLoadingView(view); }

        public Builder setEmptyView(View view) { emptyView = view; return this; }
        public Builder emptyView(View view) { return setEmptyView(view); }
        /**
         * Fills the empty view's slot, not a slot of its own.
         */
        public Builder setNoWifiView(View view) { return setEmptyView(view); }

        public Builder setErrorView(View view) { errorView = view; return this; }
        public Builder errorView(View view) { return setErrorView(view); }
        public Builder setFailureView(View view) { return setErrorView(view); }

        public Builder setNetErrorView(View view) { netErrorView = view; return this; }
        public Builder setNetErrView(View view) { return setNetErrorView(view); }
        public Builder netErrorView(View view) { return setNetErrorView(view); }
        /**
         * setNoDataView, setLoginErrorView and setNoHouseView all fill the one network-error slot,
         * so setting two of them keeps only the last.
         */
        public Builder setNoDataView(View view) { return setNetErrorView(view); }
        public Builder setLoginErrorView(View view) { return setNetErrorView(view); }
        public Builder setNoHouseView(View view) { return setNetErrorView(view); }

        /** The empty view's default image (0 keeps the layout's) and text. */
        public Builder setEmptyBgAndText(int bg, String text) { emptyBg = bg; emptyText = text; return this; }
        public Builder setEmptyView(int bg, String text) { return setEmptyBgAndText(bg, text); }
        public Builder setEmptyInfo(int bg, String text) { return setEmptyBgAndText(bg, text); }
        public Builder setEmptyContent(int bg, String text) { return setEmptyBgAndText(bg, text); }
        public Builder setDefaultEmpty(int bg, String text) { return setEmptyBgAndText(bg, text); }
        public Builder setEmptyDefaults(int bg, String text) { return setEmptyBgAndText(bg, text); }
        public Builder emptyStyle(int bg, String text) { return setEmptyBgAndText(bg, text); }

        /** Tapping the error or network-error view calls this, to load again. */
        public Builder setRefreshListener(View.OnClickListener listener) { refreshListener = listener; return this; }
        public Builder setRetryListener(View.OnClickListener listener) { return setRefreshListener(listener); }

        /**
         * Set on the empty view only if that view is non-null at build time.
         */
        public Builder setEmptyListener(View.OnClickListener listener) { emptyListener = listener; return this; }

        public VaryViewHelper build() {
            // The helper copies the fields once in its constructor, so builder changes after build
            // are not seen.
            return new VaryViewHelper(this);
        }
    }

    /** The same builder under the name some callers use. */
    public static class VaryViewHelperBuilder extends Builder {
    }
}
