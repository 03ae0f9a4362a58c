/*
 * Contract for a loading overlay: show loading, progress, error, hide, release.
 */
package unnamed;

/**
 * 加载接口
 *
 */
public interface LoadingView {
    void showLoading();
    void setProgress(int progress);
    void showError();
    void hideAll();
    void release();
}
