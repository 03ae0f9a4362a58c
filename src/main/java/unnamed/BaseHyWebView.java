/*
 * Holds the state every HyWebView2 implementation shares: the plugin dispatcher, the session, page
 * status listeners, URL interceptors, the activity result and a per-view HyWebViewInfo. Navigation
 * and rendering are left to subclasses. Listeners live in a copy-on-write set, so duplicates are
 * rejected and callers can iterate while others add or remove. The interceptors start as a
 * snapshot of the global registry, taken when the view is built, and are then edited per view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * @ClassName: BaseHyWebView
 * @Description: webview基类
 */
public abstract class BaseHyWebView implements HyWebView2 {
    private HybridSession project;
    private PluginDispatcher pluginHandler;
    private CopyOnWriteArraySet<PageStatusListener> pageStatuses = new CopyOnWriteArraySet<PageStatusListener>();
    private UrlInterceptorRegistry filterControler = UrlInterceptorRegistry.getInstance();
    /**
     * Copied into a new list, so interceptors registered globally after this view is built never
     * reach it, and per-view edits leave the registry untouched.
     */
    private List<UrlInterceptor> filters = new ArrayList<UrlInterceptor>(filterControler.getInterceptors());
    private Intent mActivityResultData;
    /**
     * Stays RESULT_CANCELED, with null data, until one of the setResult overloads is called.
     */
    private int mActivityResultCode = Activity.RESULT_CANCELED;
    private HyWebViewInfo hyWebViewInfo = new HyWebViewInfo();

    @Override
    public void setPluginHandler(PluginDispatcher handler) {
        pluginHandler = handler;
    }

    @Override
    public PluginDispatcher getPluginHandler() {
        return pluginHandler;
    }

    @Override
    public boolean addHyPageStatus(PageStatusListener statusListener) {
        return pageStatuses.add(statusListener);
    }

    @Override
    public void setResult(int resultCode) {
        // Changes only the code; data set by an earlier two-argument call is kept.
        mActivityResultCode = resultCode;
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        mActivityResultCode = resultCode;
        mActivityResultData = data;
    }

    @Override
    public int getActivityResultCode() {
        return mActivityResultCode;
    }

    @Override
    public Intent getActivityResultIntent() {
        return mActivityResultData;
    }

    @Override
    public boolean removePageStatus(PageStatusListener statusListener) {
        return pageStatuses.remove(statusListener);
    }

    @Override
    public boolean constainsPageStatus(PageStatusListener statusListener) {
        return pageStatuses.contains(statusListener);
    }

    @Override
    public Set<PageStatusListener> getHyPageStatusSet() {
        // A read-only view backed by the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(pageStatuses);
    }

    @Override
    public void clearPageStatus() {
        pageStatuses.clear();
    }

    @Override
    public void addFilter(UrlInterceptor filter) {
        // Inserted at index 0, so the newest filter comes first: starting from [r1, r2], adding A
        // gives [A, r1, r2] and then adding B gives [B, A, r1, r2].
        filters.add(0, filter);
    }

    @Override
    public void removeFilter(UrlInterceptor filter) {
        // Removes only the first equal entry, so a filter added twice is still held once.
        filters.remove(filter);
    }

    @Override
    public List<UrlInterceptor> getFilters() {
        return Collections.unmodifiableList(filters);
    }

    @Override
    public void setProject(HybridSession project) {
        this.project = project;
    }

    @Override
    public HybridSession getProject() {
        return this.project;
    }

    @Override
    public HyWebViewInfo getHyWebViewInfo() {
        return hyWebViewInfo;
    }
}
