/*
 * Stacks a title-bar container above a loading web view and ties the title bar, the page info and
 * the URL history together. The constructors build the views, the URL stack and the
 * WebActionHandler. initWebView is a separate later step: it attaches a session, builds the title
 * bar, sets the mixed-content mode, and registers the page listener and the URL interceptor;
 * release undoes the registrations. The interceptor pushes internal page URLs onto the UrlStack.
 * The three public click listeners route title-bar taps by the handler's navigation state before
 * falling back to the activity's back handling. Activity results come in through
 * dispatchActivityResult and go out through the result getters.
 */
package com.syvero.hy.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syvero.hy.browser.titlebar.BrowsertTitleBar;
import com.syvero.hy.webview.HyAndroidWebView;
import com.syvero.hy.webview.loading.HyLoadingWebView;

import java.util.HashMap;

import unnamed.DebugConfig;
import unnamed.WebViewManager;
import unnamed.BrowserConfigManager;
import unnamed.HyWebView2;
import unnamed.HybridManager;
import unnamed.CustomNavigationConfig;
import unnamed.HyWebViewInfo;
import unnamed.NavigationConfig;
import unnamed.PageStatusListener;
import unnamed.R;
import unnamed.ResourceResponse;
import unnamed.RightButtonConfig;
import unnamed.RightViewInflater;
import unnamed.TitleBar;
import unnamed.UrlInterceptor;
import unnamed.UrlInterceptorRegistry;
import unnamed.UrlStack;
import unnamed.UrlStackNavigationConfig;
import unnamed.WebActionHandler;
import unnamed.WebViewListener;
import unnamed.WebViewListenerAdapter;

public class HyView extends RelativeLayout {

    /**
     * Read from the inner web view in initViews and shared with it. Title-bar setup, reload and
     * loadUrlWithParams all read or write this one object, so extras stored here carry over to
     * later loads.
     */
    private HyWebViewInfo webViewInfo;
    private HyLoadingWebView loadingWebView;
    /**
     * Filled by navigationListener. After setUrlStack replaces it, new entries go to the
     * replacement.
     */
    private UrlStack urlStack;
    private RelativeLayout titleContainer;
    /**
     * Kept so that release removes exactly the instance initWebView added.
     */
    private WebViewListener webViewListener;
    private WebActionHandler pluginHandler;
    private String cachedUrl;

    /**
     * At most one of these two is set, depending on whether the context is this module's activity
     * or some other Activity. Both stay null for a non-activity context.
     */
    private HyWebBaseActivity webActivity;
    private Activity hostActivity;

    /**
     * 标题栏
     */
    private TitleBar titleBar;
    /**
     * Set when createTitleBar shows a preset title, so the next onPageFinished leaves that title
     * in place; the callback then clears the flag.
     */
    private boolean skipTitleUpdate;
    private FrameLayout placeholderLayout = null;
    private String currentUrl;

    public HyView(@NonNull Context context) {
        super(context);
        // Every constructor goes through initViews, so the hierarchy is the same whichever way the
        // view is created.
        initViews(context);
    }

    public HyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public HyWebBaseActivity getAct() {
        return webActivity;
    }

    private void initViews(Context context) {

        // The more specific type is tested first because HyWebBaseActivity is itself an Activity.
        // getAct and setBanBackAction only act when webActivity is set.
        if (context instanceof HyWebBaseActivity) {
            webActivity = (HyWebBaseActivity) context;
        } else if (context instanceof Activity) {
            hostActivity = (Activity) context;
        }

        urlStack = new UrlStack();

        titleContainer = new RelativeLayout(context);
        // The id lets the web view's BELOW rule place it under this container.
        titleContainer.setId(R.id.pub_hy_view_title);
        LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(titleContainer, titleParams);

        loadingWebView = new HyLoadingWebView(context);
        LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, titleContainer.getId());
        addView(loadingWebView, layoutParams);
        webViewInfo = loadingWebView.getiHyWebView().getHyWebViewInfo();

        // Holds this view and supplies the navigation state and button configs that the click
        // listeners read.
        pluginHandler = new WebActionHandler(this);
        loadingWebView.setPluginHandler(pluginHandler);

    }

    public void initWebView() {
        // The session is keyed by the page's title text.
        loadingWebView.setProject(HybridManager.getInstance().getOrCreateSession(webViewInfo.getTitleText()));

        setTitleBar(createTitleBar(webViewInfo));

        // Stays 1 when the stored string is missing or not a number. For example, "2" gives 2,
        // while "abc" or null is caught and keeps 1.
        int mixedMode = 1;
        try {
            mixedMode = Integer.parseInt(webViewInfo.getMixedMode());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        loadingWebView.setMixedContentMode(mixedMode);

        webViewListener = new WebViewListenerAdapter() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Normally the finished page's URL becomes the title. A pending skip is used up
                // once, so only the first finished page keeps the preset title.
                if (!skipTitleUpdate) {
                    titleBar.setTitle(url);
                } else {
                    skipTitleUpdate = false;
                }
            }

            @Override
            public void onTitleChanged(HyWebView2 view, String title) {
                super.onTitleChanged(view, title);
                currentUrl = title;
            }


        };

        // Registered with a process-wide registry; release makes the matching unregister call.
        UrlInterceptorRegistry.getInstance().register(navigationListener);
        loadingWebView.addWebViewState(webViewListener);
    }


    /**
     * Listeners added here are not removed by release, which removes only its own listener.
     */
    public void addPageListener(WebViewListener listener) {
        if (loadingWebView != null && listener != null) {
            loadingWebView.addWebViewState(listener);
        }
    }

    public void removePageListener(WebViewListener listener) {
        if (listener != null && loadingWebView != null) {
            loadingWebView.removeWebViewState(listener);
        }
    }

    /**
     * Only records URLs. Internal page URLs that DebugConfig does not exclude are pushed onto the
     * current urlStack, and every call returns no response and no override.
     */
    private UrlInterceptor navigationListener = new UrlInterceptor() {

        @Override
        public ResourceResponse interceptRequest(HyWebView2 webView, String url, String method) {
            if (!TextUtils.isEmpty(url) && isInternalUrl(url)) {
                if (!DebugConfig.getInstance().isExcluded(url)) {
                    urlStack.addUrl(url);
                }
            }
            return null;
        }

        @Override
        public boolean shouldOverrideUrl(HyAndroidWebView view, String url) {
            return false;
        }

    };

    /**
     * Any exception from the inner web view is swallowed and returned as null, so callers must
     * handle null.
     */
    public WebBackForwardList getWebBackForwardList() {
        try {
            return loadingWebView.getiHyWebView().getWebBackForwardList();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Only negative counts pass, so this can step back but never forward. For example, -2 goes
     * back two entries, while 0 or 1 returns with no effect.
     */
    public void goBackOrForward(int goStepCount) {
        if (goStepCount >= 0) {
            return;
        }
        loadingWebView.getiHyWebView().goBackOrForward(goStepCount);
    }

    public UrlStack getUrlStack() {
        return urlStack;
    }

    /**
     * Earlier children of the container are kept, so each call adds another bar view.
     */
    public void setTitleBar(TitleBar titleBar) {
        LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleContainer.addView(titleBar.getTitleBar(), layoutParam);
    }

    public void setTitleVisible(boolean isVisible) {
        titleContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void hideTitleBar() {
        // These title methods use titleBar, which is only set by createTitleBar during
        // initWebView. This one hides just the right button; the container's visibility is handled
        // by setTitleVisible.
        titleBar.hideRightButton();
    }

    public void showTitleBar() {
        titleBar.showShareMenu();
    }

    public void resetTitleBar() {
        titleBar.showRightButton();
    }

    /**
     * 这里修改头部标题
     */
    public void setTitleStr(String title) {
        titleBar.setTitle(title);
    }

    /**
     * 设置左侧文字
     *
     * @param txt
     */
    public void setLeftBtnTextStr(String txt) {
        titleBar.setLeftButtonText(txt);
    }

    public void setRightBtnTextStr(String text) {
        titleBar.setRightButtonText(text);
    }

    /**
     * Assigns the titleBar field as a side effect, so the bar is live before setTitleBar adds its
     * view.
     */
    private TitleBar createTitleBar(HyWebViewInfo webViewInfo) {
        titleBar = new BrowsertTitleBar(getContext());
        // The navigation style must be non-null. Only the exact value "navibar-transparent" hides
        // the container.
        if (webViewInfo.getNavigationStyle().equals("navibar-transparent")) {
            titleContainer.setVisibility(View.GONE);
        } else {
            titleContainer.setVisibility(View.VISIBLE);
        }

        String backAction = webViewInfo.getBackAction();

        RightViewInflater navigator = BrowserConfigManager.getInstance().getNavigator();
        titleBar.setRightViewInflater(navigator);

        titleBar.setLeftClickListener(backClickListener);
        titleBar.setLeftButtonClickListener(leftButtonClickListener);
        titleBar.setRightButtonClickListener(rightButtonClickListener);

        // titleBarInverted and leftButtonIcon are public fields read only here, so they must be
        // set before initWebView to have any effect.
        if (!titleBarInverted)
            titleBar.setUrlStackNavigation();
        else
            titleBar.showCustomNavigation();

        // Zero or a negative value keeps the bar's default icon.
        if (leftButtonIcon > 0)
            titleBar.setLeftButtonIcon(leftButtonIcon);
        // backAction is read only here. A value of exactly "0" hides the right button, and any
        // other value, including null, shows the share menu. Changing it later leaves an existing
        // bar unchanged.
        if ("0".equals(backAction)) {
            titleBar.hideRightButton();
        } else {
            titleBar.showShareMenu();
        }
        // When present, this value is shown as the first title, and skipTitleUpdate keeps it
        // through the first finished page.
        if (!TextUtils.isEmpty(webViewInfo.getLoadingBackground())) {
            skipTitleUpdate = true;
            titleBar.setTitle(webViewInfo.getLoadingBackground());
        }

        return titleBar;
    }

    public boolean titleBarInverted;
    public int leftButtonIcon;

    public TitleBar getTitleBarView() {
        return titleBar;
    }

    public void reload() {
        String method = webViewInfo.getMethod();
        // A method of exactly "1" means a POST of the post data, with a null body sent as
        // an empty array and bytes taken in the default charset. Anything else loads the default
        // URL with the stored extras as headers.
        if (!TextUtils.isEmpty(method) && method.equals("1")) {
            String postData = webViewInfo.getPostData();
            if (postData == null) {
                postData = "";
            }
            loadingWebView.postUrl(webViewInfo.getDefaultUrl(), postData.getBytes());
        } else {
            loadingWebView.loadUrlWithHeaders(webViewInfo.getDefaultUrl(), webViewInfo.getExtras());
        }
    }


    public void setUrlStack(UrlStack urlStack) {
        this.urlStack = urlStack;
    }

    public void loadUrl(String url) {
        loadUrlWithParams(url, null);

    }

    /**
     * Non-null params replace the stored extras and stay for later calls, including reload. With
     * null, the extras stored earlier are sent again.
     */
    public void loadUrlWithParams(String url, HashMap<String, String> params) {
        if (params != null) {
            webViewInfo.setExtras(params);
        }
        loadingWebView.loadUrlWithHeaders(url, webViewInfo.getExtras());
    }


    public HyWebViewInfo getWebViewInfo() {
        return webViewInfo;
    }


    /**
     * The web view is destroyed before its listener is removed. The interceptor is unregistered
     * even when there is no web view.
     */
    public void release() {
        if (loadingWebView != null) {
            loadingWebView.destroyWebView();
            loadingWebView.removeWebViewState(webViewListener);
        }
        UrlInterceptorRegistry.getInstance().unregister(navigationListener);
    }

    public HyLoadingWebView getHyLoadingView() {
        return loadingWebView;
    }


    public String getName() {
        return webViewInfo.getWebViewName();
    }

    public void pausePages() {
        for (PageStatusListener pageStatus : loadingWebView.getiHyWebView().getHyPageStatusSet()) {
            if (pageStatus != null) {
                pageStatus.onResume();
            }
        }
    }


    //放到onActivityResult
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Every page status listener sees the result first. The file-chooser request code then
        // also passes the data to the web view's file selection.
        for (PageStatusListener pageStatus : loadingWebView.getiHyWebView().getHyPageStatusSet()) {
            if (pageStatus != null) {
                pageStatus.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (requestCode == HyAndroidWebView.REQUEST_SELECT_FILE) {
            loadingWebView.fileSelected(data);

        }
    }

    /**
     * 判断是否是内部URL
     *
     * @param url
     * @return
     */
    private boolean isInternalUrl(String url) {
        // A URL is internal when it has both a host and a path, the host contains the fixed
        // marker, and the path holds none of the .js, .jpg, .css or .png substrings. For example,
        // a marker host with /app/index.html is internal, but /app/index.json is not, since it
        // contains ".js". Parse failures give false.
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String path = uri.getPath();
            return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(path) && host.contains("exampletravel") && !path.contains(".js") && !path.contains(".jpg") && !path.contains(".css") && !path.contains(".png");
        } catch (Exception ex) {

        }
        return false;
    }

    public void stopWebView() {
        if (loadingWebView != null) {
            // Only the web view's history is cleared.
            loadingWebView.clearHistory();
        }
    }

    /**
     * In state 2 the custom handler runs with its JS handler name. The general navigation handler
     * then also runs with an empty argument, so in state 2 both fire.
     */
    public View.OnClickListener leftButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (pluginHandler == null)
                return;

            //如果是自定义导航
            if (pluginHandler.getNavigationState() == 2) {
                CustomNavigationConfig config = pluginHandler.getCustomNavigationConfig();
                if (config != null && config.handler != null) {
                    config.handler.handleUrl(config.jsHandlerName);
                }
            }

            NavigationConfig config = pluginHandler.getNavigationConfig();
            if (config != null && config.handler != null) {
                config.handler.handleUrl("");
            }
        }
    };

    /**
     * State 0 closes every managed page through WebViewManager. State 3 runs the URL-stack handler
     * and stops. Any other state first tries the custom JS back handler and stops if it reports
     * success. Otherwise, or without pluginHandler, the tap falls through to onBackPressed,
     * preferring this module's activity.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (pluginHandler != null) {
                int navigationState = pluginHandler.getNavigationState();

                if (navigationState == 0) {
                    WebViewManager.getInstance().finishAll();
                    return;
                }

                if (navigationState == 3) {
                    UrlStackNavigationConfig config = pluginHandler.getUrlStackConfig();
                    if (config != null) {
                        config.handler.handleUrl("");
                    }
                    return;
                }

                if (navigationState == 1) {
                    CustomNavigationConfig config = pluginHandler.getCustomNavigationConfig();
                    if (config != null) {
                        //调用JS，if(js被调用成功) return; else 走下面的流程
                        if (config.handler.handleUrl(config.jsGoBackHandlerName))
                            return;
                    }

                } else {
                    CustomNavigationConfig config = pluginHandler.getCustomNavigationConfig();
                    //自定义导航试图走JS返回上一层,那么就不该走下面流程,否则不往下再走
                    if (config != null && config.handler.handleUrl(config.jsGoBackHandlerName)) {
                        return;
                    }
                }

            }

            if (getAct() != null) {
                //回退一层:
                getAct().onBackPressed();
            } else if (hostActivity != null) {
                hostActivity.onBackPressed();
            }
        }
    };

    /**
     * Does nothing without a right-button config or handler; otherwise it calls the configured JS
     * handler name.
     */
    public View.OnClickListener rightButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (pluginHandler == null || pluginHandler.getRightButtonConfig() == null)
                return;

            RightButtonConfig config = pluginHandler.getRightButtonConfig();
            if (config.handler != null) {
                config.handler.handleUrl(config.jsHandlerName);
            }
        }
    };

    /**
     * Has an effect only inside HyWebBaseActivity; with any other host the flag is dropped.
     */
    public void setBanBackAction(boolean banBackAction) {
        if (webActivity != null) {
            webActivity.setBanBackAction(banBackAction);
        }
    }

    public void setActivityResult(int resultCode, Intent resultData) {
        if (loadingWebView == null) {
            return;
        }
        loadingWebView.setResult(resultCode, resultData);
    }

    /**
     * Without a web view these give a cancelled code and an empty Intent, the same result the
     * activity's finish sends when it has no views.
     */
    public int getActivityResultCode() {
        if (loadingWebView == null) {
            return Activity.RESULT_CANCELED;
        }
        return loadingWebView.getActivityResultCode();
    }

    public Intent getActivityResultData() {
        if (loadingWebView == null) {
            return new Intent();
        }
        return loadingWebView.getActivityResultIntent();
    }

    public void setOnJsInjectorListener(HyAndroidWebView.JsInjectorListener jsInjectorListener) {
        if (loadingWebView == null) {
            return;
        }
        loadingWebView.setOnJsInjectorListener(jsInjectorListener);
    }
}
