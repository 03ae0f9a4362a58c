/*
 * Holds the content, loading, error and retry views of a loading overlay, filled from
 * LoadingViewBuilder; subclasses decide how progress is shown.
 */
package unnamed;

import android.view.View;

/**
 * 加载视图样式基类
 *
 */
public abstract class LoadingViewBase {
    public static final String SHOW_LOADING = "show_loading";
    public static final String HIDE_LOADING = "hide_loading";
    private View contentView = null;
    private View loadingView = null;
    private View errorView = null;
    private View retryView = null;

    /**
     * Loading, error and retry views are required, and any null one throws
     * IllegalArgumentException naming all three; the content view may be null here.
     */
    public LoadingViewBase(LoadingViewBuilder builder) {
        this.contentView = builder.contentView;
        this.loadingView = builder.loadingView;
        this.errorView = builder.errorView;
        this.retryView = builder.retryView;
        if (this.loadingView == null
                || this.errorView == null
                || this.retryView == null) {
            throw new IllegalArgumentException(
                    "LoadingViewParam error {" + loadingView + ", " + errorView + ", " + retryView + "}");
        }
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getErrorView() {
        return errorView;
    }

    public View getRetryView() {
        return retryView;
    }

    public View getContentView() {
        return contentView;
    }

    public abstract void setProgress(int progress);


    /**
     * Collects the four views with chained setters; unset ones stay null until build() passes them
     * to the constructor check.
     */
    public static class LoadingViewBuilder {

        private View contentView = null;
        private View loadingView = null;
        private View errorView = null;
        private View retryView = null;

        public LoadingViewBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public LoadingViewBuilder setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        public LoadingViewBuilder setErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        public LoadingViewBuilder setRetryView(View retryView) {
            this.retryView = retryView;
            return this;
        }

        /**
         * Returns an anonymous subclass whose setProgress ignores every value, so overlays built
         * this way show no progress. For example, build() with only a content and loading view set
         * throws, because error and retry are null.
         */
        public LoadingViewBase build() {
            return new LoadingViewBase(this) {
                @Override
                public void setProgress(int progress) {

                }
            };
        }
    }
}
