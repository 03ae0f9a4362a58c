/*
 * Runs a web activity's work for HyWebBaseActivity. It sets the layout, keeps the activity's pages
 * as a stack of HyView in HyViewStack, and ties the activity to an ActivityRecord held by the
 * WebViewManager singleton. initialize must run first: it builds the page stack the other methods
 * use, and it either restores pages from a saved record or opens the URL passed in. saveState
 * writes the record id and each page's history, and initialize reads them back. Activity results,
 * permission results and new intents go to the top page, and a key back press steps through that
 * page's history before popping pages.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebBackForwardList;

import com.syvero.hy.browser.HyView;
import com.syvero.hy.browser.HyWebBaseActivity;
import com.syvero.hy.webview.HyAndroidWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * 处理Activity的功能代理
 */
class WebActivityDelegate implements ActivityDelegate {

    /**
     * Set in initialize and null after destroy.
     */
    private HyWebBaseActivity activity;
    /**
     * Created in initialize. Apart from getWebViews, the methods that use it dereference it with
     * no null check.
     */
    private HyViewStack webViewManager = null;
    private Bundle savedState;

    /**
     * Record shared with WebViewManager. Its uuid is the "_id" that saveState writes and that
     * initialize looks up on restore.
     */
    private WebViewManager.ActivityRecord currentEntry;
    private ViewGroup container;

    /**
     * Both values are read from the launch Bundle and copied into each page that openUrl or
     * openFromMessage creates, but pages rebuilt by restoreWebViews do not get them. They are 0
     * and false when the keys are absent.
     */
    public int titleLeftIcon;
    public boolean showTitleLine;

    @Override
    public void initialize(Bundle savedInstanceState, HyWebBaseActivity activity) {

        // Falls back from the saved state to the intent's extras and then to an empty Bundle, so
        // every later get works on a non-null Bundle.
        if (savedInstanceState == null) {
            savedInstanceState = activity.getIntent().getExtras();
        }

        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }

        this.activity = activity;
        Logger2.log("HyTag", "ActivityName=" + this.getClass().getName());

        // The layout must be set before findViewById, so that browser_layout exists when the page
        // stack is built on it.
        activity.setContentView(R.layout.browser_webactivity_layout);
        // Unchecked cast. An absent key gives null, which restoreWebViews accepts.
        ArrayList<List<String>> urlStackList = (ArrayList<List<String>>) savedInstanceState
                .getSerializable("_urlStack");

        container = ((ViewGroup) activity.findViewById(R.id.browser_layout));
        webViewManager = new HyViewStack(container, activity);

        String activityId = savedInstanceState.getString("_id");
        titleLeftIcon = savedInstanceState.getInt("titleLeftIcon");
        showTitleLine = savedInstanceState.getBoolean("titleLine");  // 传入显示titleline参数

        // A present "_id" means the activity is being recreated: the record is reattached and its
        // pages rebuilt, or the activity finishes when no record matches. Without an id, a new
        // record is registered and the "params" URL is opened.
        if (!TextUtils.isEmpty(activityId)) {
            currentEntry = WebViewManager.getInstance().findRecord(activityId);
            if (currentEntry != null) {
                currentEntry.keepAlive = false;
                currentEntry.activity = activity;
                restoreWebViews(currentEntry.bridges, urlStackList);
            } else {
                activity.finish();
            }
        } else {
            currentEntry = new WebViewManager.ActivityRecord();
            currentEntry.activity = activity;
            WebViewManager.getInstance().addRecord(currentEntry);
            String url = savedInstanceState.getString("params");


            HashMap<String, String> extrHeader = null;
            // A missing or wrongly typed "requestHeader" leaves the headers null, and the
            // exception is swallowed.
            try {
                extrHeader = (HashMap<String, String>) savedInstanceState.getSerializable("requestHeader");
            } catch (Exception e) {

            }

            // With no URL there is no page to show, so the activity finishes.
            if (!TextUtils.isEmpty(url)) {
                openUrl(url, extrHeader);
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void saveState(Bundle outState) {
        // Marks the record keepAlive and saves its uuid so that initialize can find the record
        // again. The page views themselves are not saved, only each page's back-forward URLs.
        currentEntry.keepAlive = true;
        outState.putString("_id", currentEntry.uuid);
        LinkedList<HyView> pages = webViewManager.getViews();
        ArrayList<List<String>> urlStack = new ArrayList<>();

        for (HyView pageView : pages) {
            WebBackForwardList backForwardList = pageView.getWebBackForwardList();

            // Only pages with a non-empty history add a list, in stack order. For example, pages
            // with 2, 0 and 3 entries save two lists, of 2 and 3 URLs.
            if (backForwardList != null && backForwardList.getSize() > 0) {

                List<String> urls = new ArrayList<>();
                for (int i = 0; i < backForwardList.getSize(); i++) {
                    urls.add(backForwardList.getItemAtIndex(i).getUrl());
                }
                urlStack.add(urls);
            }
        }
        outState.putSerializable("_urlStack", urlStack);
    }

    /**
     * Rebuilds one HyView per saved info and pairs page i with urlStack entry i.
     */
    private void restoreWebViews(LinkedList<HyWebViewInfo> pageInfos, final List<List<String>> urlStack) {

        // pageInfos is copied before it is cleared, because the loop reads each info from the copy
        // after the original list has been emptied.
        LinkedList<HyWebViewInfo> tmpInfos = new LinkedList<HyWebViewInfo>();
        tmpInfos.addAll(pageInfos);
        int size = tmpInfos.size();
        pageInfos.clear();

        for (int i = 0; i < size; i++) {
            HyView hyView = new HyView(activity);
            HyWebViewInfo webViewInfo = hyView.getWebViewInfo();
            // The saved info is copied into the new view's own info before initWebView, so the
            // view is set up with the saved settings.
            tmpInfos.get(i).copyTo(webViewInfo);
            hyView.initWebView();
            // History is restored for page i when urlStack has an entry i. For example, with 3
            // saved lists, pages 0, 1 and 2 get their history back and a fourth page only reloads.
            if (urlStack != null && urlStack.size() > 0 && urlStack.size() > i) {
                final List<String> urls = urlStack.get(i);
                // History is restored when the bridge is injected, which happens after reload
                // starts loading. The listener then removes itself, so it runs once per page.
                hyView.setOnJsInjectorListener(new HyAndroidWebView.JsInjectorListener() {

                    @Override
                    public void onBridgeInjected(HyWebView2 hyWebView) {
                        hyWebView.restoreUrlHistroy(urls);
                        hyWebView.removeOnJsInjectorListener();
                    }
                });
            }
            hyView.reload();
            webViewManager.push(hyView);
        }
    }

    /**
     * Opens the first page of a fresh activity. The info gets the extra headers and window mode 1
     * and is filled from the URL, and the title icon and title line flags are set before
     * initWebView. The page is then pushed and loaded, and the activity orientation is matched to
     * it.
     */
    private void openUrl(String url, HashMap<String, String> extrHeader) {

        HyView pageView = new HyView(activity);
        HyWebViewInfo webViewInfo = pageView.getWebViewInfo();
        webViewInfo.setExtras(extrHeader);
        webViewInfo.setWindowMode(1);
        WebViewInfoParser.parseUri(webViewInfo, url);

        pageView.leftButtonIcon = titleLeftIcon;  // 设置返回按钮icon
        pageView.titleBarInverted = showTitleLine;  // 是否显示titleline
        pageView.initWebView();
        webViewManager.push(pageView);
        pageView.reload();
        applyOrientation(webViewInfo);
    }

    /**
     * setRequestedOrientation is called only when the value differs, so an unchanged orientation
     * makes no request.
     */
    private void applyOrientation(HyWebViewInfo webViewInfo) {
        int requestedOrientation = resolveOrientation(webViewInfo);
        if (activity.getRequestedOrientation() != requestedOrientation) {
            activity.setRequestedOrientation(requestedOrientation);
        }
    }

    private int resolveOrientation(HyWebViewInfo webViewInfo) {
        return resolveMode(webViewInfo.getNavigationStyle(), webViewInfo.getOrientation());
    }

    @Override
    public void openFromMessage(String message) {
        // A message that is not valid JSON, or a missing top page, throws here; the exception is
        // printed and the page is still opened.
        try {
            if (isOrientationChanged(new JSONObject(message))) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HyView pageView = new HyView(activity);
        HyWebViewInfo webViewInfo = pageView.getWebViewInfo();
        pageView.leftButtonIcon = titleLeftIcon;  // 设置返回按钮icon
        pageView.titleBarInverted = showTitleLine;  // 是否显示titleline
        // Set up like openUrl, but the info is filled from JSON by parseJson and no orientation is
        // applied.
        webViewInfo.setWindowMode(1);
        WebViewInfoParser.parseJson(webViewInfo, message);
        pageView.initWebView();
        webViewManager.push(pageView);
        pageView.reload();
    }

    /**
     * Both sides go through resolveMode, which returns 1 for every input, so this returns false
     * and openFromMessage does not stop here.
     */
    private boolean isOrientationChanged(JSONObject json) {
        int requestedOrientation = resolveMode(json.optString("type"), json.optString("orientation"));
        HyWebViewInfo webViewInfo = webViewManager.getTopView().getWebViewInfo();
        return resolveOrientation(webViewInfo) != requestedOrientation;
    }

    // 始终返回竖屏
    private int resolveMode(String type, String configOrientation) {
        return 1;
    }

    @Override
    public void handleIntent(Intent intent) {
        // An intent without extras is ignored entirely. Otherwise the top page's listeners are
        // told first, and then any open step is applied.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        dispatchIntent(intent);
        handleOpenStep(bundle);
    }

    private void handleOpenStep(Bundle bundle) {
        int open_type = bundle.getInt("open_type", 0);
        // Only open_type 1 with both "index" and "steps" moves the stack. For example,
        // open_type=1, index=0, steps=2 calls goBackOrForward(0, 2), while a missing "steps" does
        // nothing.
        if (open_type == 1
                && bundle.containsKey("index")
                && bundle.containsKey("steps")) {
            int stackIndex = bundle.getInt("index");
            int stackSteps = bundle.getInt("steps");
            setStackPosition(stackIndex, stackSteps);
        }
    }

    private void dispatchIntent(Intent intent) {
        HyView pageView = webViewManager.getTopView();
        if (pageView != null) {

            // Each page-status listener of the top page's web view receives the intent. With no
            // top page nothing is sent.
            for (PageStatusListener pageStatusListener : pageView.getHyLoadingView().getiHyWebView().getHyPageStatusSet()) {
                pageStatusListener.onNewIntent(intent);
            }
        }
    }


    @Override
    public void destroy() {
        // Pages are destroyed before the record is released. After this the delegate holds no
        // activity.
        webViewManager.destroyAll();
        activity = null;
        WebViewManager.getInstance().releaseRecord(currentEntry);
    }

    @Override
    public void pause() {
        WebUtils.refresh();
        try {
            // keepAlive is cleared on every pause, and saveState sets it true again. A null
            // currentEntry throws here, and the exception is printed.
            currentEntry.keepAlive = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void resume() {
        HyView pageView = webViewManager.getTopView();
        if (pageView != null) {
            pageView.pausePages();
        }
    }

    @Override
    public LinkedList<HyView> getWebViews() {
        // Null until initialize has created the page stack.
        if (webViewManager == null) {
            return null;
        }
        return webViewManager.getViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the top page receives the result. With an empty stack the result is dropped.
        HyView view = webViewManager.getTopView();
        if (view != null) {
            view.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //获取解析权限的结果
        HyView pageView = webViewManager.getTopView();
        if (pageView != null) {

            for (PageStatusListener pageStatusListener : pageView.getHyLoadingView().getiHyWebView().getHyPageStatusSet()) {
                // Null listeners are skipped, and only the top page's listeners are told.
                if (pageStatusListener != null) {
                    pageStatusListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    public void hideKeyboard() {
        //隐藏键盘
        try {
            // The keyboard is hidden only when a view has focus, since that view supplies the
            // window token. Any exception, including one from a null activity after destroy, is
            // swallowed.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {}
    }

    @Override
    public void goBack(boolean isKeyBack) {
        // When back actions are blocked, both key and non-key back return here.
        if (activity.isBanBackAction()) return;
        // A key back first steps back in the top page's web history, for example from B back to A
        // when the history is A then B. Only when the page cannot go back is it popped, and
        // popping the last page finishes the activity. A non-key back skips page history and pops
        // at once.
        if (isKeyBack) {
            HyView currentWebView = webViewManager.getTopView();
            boolean hasBack = currentWebView.getHyLoadingView().canGoBack();
            if (hasBack) {
                currentWebView.goBackOrForward(-1);
            } else {
                boolean hasPop = this.webViewManager.back();
                if (!hasPop) {
                    activity.finish();
                }
            }
        } else {
            boolean hasPop = this.webViewManager.back();
            if (!hasPop) {
                activity.finish();
            }
        }
    }

    @Override
    public void setStackPosition(int index, int stepCounts) {
        webViewManager.goBackOrForward(index, stepCounts);
    }

    @Override
    public void navigateTo(String url) {
        // An empty or null URL behaves as a key back.
        if (TextUtils.isEmpty(url)) {
            this.goBack(true);
        } else {
            try {
                Uri uri = Uri.parse(url);
            } catch (Exception e) {
                this.goBack(true);
            }
            WebViewManager.getInstance().navigateToHistory(activity, url, null);
        }
    }

    @Override
    public WebViewManager.ActivityRecord getPageInfo() {
        // Returns the record set in initialize, or null before initialize has run.
        return currentEntry;
    }

    /**
     * This method and the URL-stack methods below forward straight to the page stack and add no
     * checks of their own.
     */
    @Override
    public List<String> getUrlStack() {
        return webViewManager.collectHistoryUrls();
    }

    @Override
    public void clearUrlStack() {
        webViewManager.resetUrlStacks();
    }

    @Override
    public void pushUrl(String url) {
        webViewManager.addUrlToCurrent(url);
    }

    @Override
    public void popUrl(String url) {
        webViewManager.discardUrl(url);
    }

    @Override
    public void goHistory(String url) {
        webViewManager.forwardToUrl(url);
    }

    @Override
    public void pushUrlHistory(String url) {
        webViewManager.backToUrl(url);
    }
}
