/*
 * Turns plugin actions named by strings into changes to a HyView: title bar text and buttons, the
 * navigation mode, loading indicators, and opening, closing, reloading and URL-history steps on
 * the page stack reached through the view's activity. dispatch switches on the action, checks that
 * params has the type that action expects, applies the change, and for most actions reports back
 * through the callback with a boolean, a status message string or the list of URLs. The latest
 * navigation, custom-navigation, URL-stack and right-button configs and the current navigation
 * state are kept in fields, which the getters expose after dispatch has run.
 */
package unnamed;

import android.text.TextUtils;

import com.syvero.hy.browser.HyView;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActionHandler implements PluginDispatcher {

    private boolean titleVisible;
    /**
     * Starts at -1, which matches none of the STATE_ constants, and stays there until a navigation
     * action runs. Only dispatch changes it.
     */
    private int navigationState = -1;

    /**
     * Last NavigationConfig accepted by "action_start_web_browser_naviation". It stays null until
     * then and nothing in this class clears it.
     */
    private NavigationConfig navigationConfig;//导航

    /**
     * Last config accepted by "action_show_custom_navigation". It is null until that action
     * receives a CustomNavigationConfig.
     */
    private CustomNavigationConfig customNavigationConfig;//自定义

    /**
     * Written by both "action_set_url_stack_navigation" and GET_URL_STACK_ACTION, so it holds
     * whichever of the two ran last with a UrlStackNavigationConfig.
     */
    private UrlStackNavigationConfig urlStackConfig;//堆栈

    /**
     * Replaced only by "action_show_right_button". Hiding the title bar keeps it.
     */
    private RightButtonConfig rightButtonConfig;//右侧按钮

    /**
     * Target of every action. dispatch returns at once when this view or its activity is null.
     */
    private HyView hyView;

    /**
     * Action names that other code can refer to. The remaining actions in dispatch are matched as
     * literal strings.
     */
    public static final String PUSH_ACTION = "webview.push";
    public static final String POP_ACTION = "webview.pop";
    public static final String CLOSE_ALL_ACTION = "webview.closeAll";
    public static final String CLEAR_URL_STACK_ACTION = "clear_urlStack";
    public static final String GET_URL_STACK_ACTION = "get_webview_url_stack";
    public static final String UNIFIED_GO_HISTORY_ACTION = "unified_go_history";
    public static final String URL_PUSH_ACTION = "webview_url_push";
    public static final String URL_POP_ACTION = "webview_url_pop";

    /**
     * Values that the navigation actions store in navigationState: stop, browser navigation,
     * custom navigation and URL stack.
     */
    public static final int STATE_STOP = 0, STATE_NAVIGATION = 1, STATE_CUSTOM_NAVIGATION = 2, STATE_URL_STACK = 3;
    public static final String RELOAD_ACTION = "webview.reload";
    public static final String BAN_BACK_ACTION = "action_ban_back_action";//是否屏蔽返回键


    public WebActionHandler(HyView hyView) {
        this.hyView = hyView;
    }

    public NavigationConfig getNavigationConfig() {
        return navigationConfig;
    }

    public CustomNavigationConfig getCustomNavigationConfig() {
        return customNavigationConfig;
    }

    public RightButtonConfig getRightButtonConfig() {
        return rightButtonConfig;
    }

    /**
     * Three interfaces with the same shape, one per config type. Each config's handler field is
     * typed to its own interface, and each takes a URL and returns a boolean.
     */
    public interface CustomNavigationHandler {
        boolean handleUrl(String url);
    }

    public interface RightButtonHandler {
        boolean handleUrl(String url);
    }

    public interface NavigationHandler {
        boolean handleUrl(String url);
    }

    public UrlStackNavigationConfig getUrlStackConfig() {
        return urlStackConfig;
    }

    /**
     * Handles one plugin request. Every branch acts on hyView synchronously and calls the
     * callback, when one is given, at most once.
     */
    @Override
    public void dispatch(PluginContext pluginContext, ResultCallback2 callback, String action, Object params) {
        // Returning here also skips the callback, so a caller waiting for a result gets nothing
        // when the view or its activity is gone.
        if (hyView == null || hyView.getAct() == null) {
            return;
        }

        // cls is the declared type of the result parameter of the callback's onResult. URL-stack
        // results are delivered only when the list is an instance of cls.
        Class<?> cls = null;
        if (callback != null) {
            // The compiler's bridge onResult(PluginContext, String, Object) is skipped, so cls is
            // the type that the callback declares.
            for (Method method : callback.getClass().getMethods()) {
                // getMethods returns methods in no fixed order. If the callback class has more
                // than one non-bridge onResult, the last one seen decides cls, and with none cls
                // stays null.
                if (method.getName().equals("onResult") && !method.isBridge()) {
                    // For example, onResult(PluginContext, String, List<String>) gives cls = List,
                    // so the list from getUrlStack passes isInstance. A callback declared
                    // onResult(PluginContext, String, Boolean) gives Boolean, and the stack is
                    // never sent to it.
                    cls = method.getParameterTypes()[2];
                }
            }
        }

        //1、右上角按钮设置逻辑
        //2、自定义导航、浏览器导航
        //3、浏览器标题
        switch (action) {

            // params must already be a RightButtonConfig. It replaces the stored config, the title
            // bar is shown, and its title becomes the right button text. Any other params reports
            // false and leaves the stored config as it was.
            case "action_show_right_button":
                if (params instanceof RightButtonConfig) {
                    rightButtonConfig = (RightButtonConfig) params;
                    hyView.showTitleBar();
                    hyView.setRightBtnTextStr(rightButtonConfig.title);
                    if (callback != null) {
                        callback.onResult(pluginContext, action, true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(pluginContext, action, false);
                    }
                }
                break;
            // Hides the whole title bar, not just the right button, and always reports true.
            // rightButtonConfig is kept.
            case "action_hide_right_button":
                hyView.hideTitleBar();
                if (callback != null) {
                    callback.onResult(pluginContext, action, true);
                }
                break;
            // Reports false when params is not a JSONObject, lacks "title", or getString throws.
            // Only a readable title is set, and only then is true reported.
            case "action_set_title":
                if (params instanceof JSONObject) {
                    if (((JSONObject) params).has("title")) {
                        try {
                            String title = ((JSONObject) params).getString("title");
                            hyView.setTitleStr(title);
                            if (callback != null) {
                                callback.onResult(pluginContext, action, true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResult(pluginContext, action, false);
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(pluginContext, action, false);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(pluginContext, action, false);
                    }
                }
                break;
            // The state switches to custom navigation before params is checked, so a params of the
            // wrong type still changes navigationState while the callback gets false.
            case "action_show_custom_navigation":
                navigationState = STATE_CUSTOM_NAVIGATION;
                if (params instanceof CustomNavigationConfig) {
                    customNavigationConfig = (CustomNavigationConfig) params;
                    // With enableCloseButton set, the left button is changed and its text set to
                    // the fixed close label. Without it, the title bar is not touched.
                    if (customNavigationConfig.enableCloseButton) {
                        hyView.getTitleBarView().hideLeftButton();
                        hyView.setLeftBtnTextStr("关闭");
                    }
                    if (callback != null) {
                        callback.onResult(pluginContext, action, true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(pluginContext, action, false);
                    }
                }
                break;
            case "action_start_web_browser_naviation":
                // The state changes to STATE_NAVIGATION whatever params holds, even when it is not
                // a NavigationConfig.
                navigationState = STATE_NAVIGATION;
                if (params instanceof NavigationConfig) {
                    navigationConfig = (NavigationConfig) params;
                    if (navigationConfig.enableCloseButton) {
                        // The left button text is the config title, or the fixed close label when
                        // title is null or empty.
                        if (!TextUtils.isEmpty(navigationConfig.title)) {
                            hyView.setLeftBtnTextStr(navigationConfig.title);
                        } else {
                            hyView.setLeftBtnTextStr("关闭");
                        }
                        hyView.getTitleBarView().hideLeftButton();
                    }
                    if (callback != null) {
                        callback.onResult(pluginContext, "action_show_custom_navigation", true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(pluginContext, "action_show_custom_navigation", true);
                    }
                }
                break;
            // The state is set whatever params holds. The URL stack is answered regardless of
            // params, but only when it is an instance of cls; otherwise the callback is not called
            // at all.
            case "action_set_url_stack_navigation":
                navigationState = STATE_URL_STACK;
                if (params instanceof UrlStackNavigationConfig) {
                    urlStackConfig = (UrlStackNavigationConfig) params;
                    // With enableCloseButton, the left button shows the title or the close label.
                    // Without it, enableNavigation is called, which the custom-navigation branch
                    // does not do.
                    if (urlStackConfig.enableCloseButton) {
                        if (!TextUtils.isEmpty(urlStackConfig.title)) {
                            hyView.setLeftBtnTextStr(urlStackConfig.title);
                        } else {
                            hyView.setLeftBtnTextStr("关闭");
                        }
                        hyView.getTitleBarView().hideLeftButton();
                    } else {
                        hyView.getTitleBarView().enableNavigation();
                    }
                }
                // The stack is read even when there is no callback. When params has another type,
                // the previous urlStackConfig stays in place.
                List<String> urlStacks = hyView.getAct().getUrlStack();
                if (cls != null && cls.isInstance(urlStacks)) {
                    if (null != callback) {
                        callback.onResult(pluginContext, action, urlStacks);
                    }
                }
                break;
            case "action_enable_navigation":
                // A Boolean params sets title visibility directly. Any other type, including null,
                // reports false.
                if (params instanceof Boolean) {
                    hyView.setTitleVisible((Boolean) params);
                    if (callback != null) {
                        callback.onResult(pluginContext, action, true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(pluginContext, action, false);
                    }
                }
                break;
            case "action_show_share_menu":
                // Binds params to the right function together with the page's web view. False is
                // reported when the title bar or the right function is missing, or when bind
                // throws.
                TitleBar titleBarView = hyView.getTitleBarView();
                if (titleBarView != null) {
                    RightFunction rightFunction = titleBarView.getRightFunction();
                    if (rightFunction != null) {
                        try {
                            rightFunction.bind(hyView.getHyLoadingView().getiHyWebView(), params);
                            if (callback != null) {
                                callback.onResult(pluginContext, action, true);
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onResult(pluginContext, action, false);
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(pluginContext, action, false);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(pluginContext, action, false);
                    }
                }
                break;
            // This action, "action_hide_left_button" and "action_stop_navigation" report nothing
            // back, even when there is a callback.
            case "action_show_left_button":
                hyView.getTitleBarView().hideLeftButton();
                break;
            case "action_hide_left_button":
                hyView.getTitleBarView().enableNavigation();
                break;
            case "action_stop_navigation":
                // The only place navigationState goes back to STATE_STOP. The stored configs are
                // kept.
                navigationState = STATE_STOP;
                hyView.getTitleBarView().enableNavigation();
                break;
            // Both loading actions always report true and ignore params.
            case "show_loading":
                hyView.getHyLoadingView().showLoading();
                if (callback != null) {
                    callback.onResult(pluginContext, action, true);
                }
                break;
            case "hide_loading":
                hyView.getHyLoadingView().hideLoading();
                if (callback != null) {
                    callback.onResult(pluginContext, action, true);
                }
                break;
            case PUSH_ACTION:
                // A JSONObject params is turned into text with toString and handed to
                // openFromMessage. The callback gets a status message string, not a boolean.
                if (null != params && (params instanceof JSONObject)) {
                    String message = params.toString();
                    hyView.getAct().openFromMessage(message);
                    if (callback != null) {
                        callback.onResult(pluginContext, action, "打开页面成功");
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(pluginContext, action, "打开页面失败");
                    }
                }
                break;
            case POP_ACTION:
                // backTo stays empty unless params is a JSONObject with a non-empty "url". With a
                // url, navigateTo is used; otherwise a normal back press runs. True is reported in
                // both cases without checking the outcome.
                String backTo = "";
                if (params != null && params instanceof JSONObject) {
                    JSONObject obj = (JSONObject) params;
                    if (obj.has("url")) {
                        backTo = obj.optString("url");
                    }
                }

                if (!TextUtils.isEmpty(backTo)) {
                    hyView.getAct().navigateTo(backTo);
                } else {
                    hyView.getAct().onBackPressed();
                }
                if (callback != null) {
                    callback.onResult(pluginContext, action, true);
                }
                break;
            // Same handling as "action_set_url_stack_navigation": state, optional left-button
            // setup, then the URL stack if it is an instance of cls.
            case GET_URL_STACK_ACTION:
                navigationState = STATE_URL_STACK;
                if (params instanceof UrlStackNavigationConfig) {
                    urlStackConfig = (UrlStackNavigationConfig) params;
                    if (urlStackConfig.enableCloseButton) {
                        if (!TextUtils.isEmpty(urlStackConfig.title)) {
                            hyView.setLeftBtnTextStr(urlStackConfig.title);
                        } else {
                            hyView.setLeftBtnTextStr("关闭");
                        }
                        hyView.getTitleBarView().hideLeftButton();
                    } else {
                        hyView.getTitleBarView().enableNavigation();
                    }
                }
                List<String> urlStack = hyView.getAct().getUrlStack();
                if (cls != null && cls.isInstance(urlStack)) {
                    if (null != callback) {
                        callback.onResult(pluginContext, action, urlStack);
                    }
                }
                break;
            case CLEAR_URL_STACK_ACTION:
                // Clears the stack whatever params holds, and always reports true.
                hyView.getAct().clearUrlStack();
                if (callback != null) {
                    callback.onResult(pluginContext, action, true);
                }
                break;
            case UNIFIED_GO_HISTORY_ACTION:
                // This action and the URL push and pop actions below take a plain String URL. Any
                // other type, including null, reports false and leaves the stack alone.
                if (params instanceof String) {
                    hyView.getAct().goHistory((String) params);
                    if (callback != null) {
                        callback.onResult(pluginContext, action, true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(pluginContext, action, false);
                    }
                }
                break;
            case URL_PUSH_ACTION:
                if (params instanceof String) {
                    hyView.getAct().pushUrl((String) params);
                    if (callback != null) {
                        callback.onResult(pluginContext, action, true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(pluginContext, action, false);
                    }
                }
                break;
            case URL_POP_ACTION:
                if (params instanceof String) {
                    hyView.getAct().popUrl((String) params);
                    if (callback != null) {
                        callback.onResult(pluginContext, action, true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(pluginContext, action, false);
                    }
                }
                break;
            case RELOAD_ACTION:
                // Reports reloadUrl's result. A params that is not a String reports false without
                // reloading.
                boolean success = false;
                if (params instanceof String) {
                    success = reloadUrl((String) params);
                }
                if (callback != null) {
                    callback.onResult(pluginContext, action, success);
                }
                break;
            case "action_browser_icon":
                // A String params becomes the left button icon. Nothing is reported back.
                if (params instanceof String) {
                    if (hyView != null) {
                        hyView.getTitleBarView().setLeftButtonIcon((String) params);
                    }
                }
                break;
            case "action_browser_line":
                // A params that is not a Boolean is ignored, and neither branch calls the
                // callback.
                if (params instanceof Boolean) {
                    if ((boolean) params) {
                        hyView.getTitleBarView().showCustomNavigation();//显示titleLine
                    } else {
                        hyView.getTitleBarView().setUrlStackNavigation();//隐藏titleLine
                    }

                }
                break;
            case BAN_BACK_ACTION:
                // A params that is not a Boolean is ignored, and no result is reported.
                if (params instanceof Boolean) {
                    if (hyView != null) {
                        hyView.setBanBackAction((boolean) params);//屏蔽返回键
                    }
                }
                break;
            // Unknown actions are ignored, and the callback is not called.
            default:
                break;
        }
    }

    /**
     * Returns false only for a null view or an empty URL. Otherwise it clears the view's URL
     * stack, starts loading the URL, installs a one-shot listener and returns true, which does not
     * mean the page has loaded.
     */
    private boolean reloadUrl(String params) {
        if (null == hyView || TextUtils.isEmpty(params))
            return false;
        UrlStack urlStack = hyView.getUrlStack();
        if (null != urlStack && !urlStack.isEmpty()) {
            urlStack.clear();
        }

        hyView.loadUrl(params);
        // On the next title change the listener stops the web view and then unregisters itself, so
        // it acts once and later title changes do not reach it.
        final WebViewListenerAdapter jsWebViewListenerAdapter = new WebViewListenerAdapter() {
            @Override
            public void onTitleChanged(HyWebView2 view, String title) {
                super.onTitleChanged(view, title);
                hyView.stopWebView();
                hyView.removePageListener(this);
            }
        };
        hyView.addPageListener(jsWebViewListenerAdapter);
        return true;
    }

    /**
     * Returns -1 until a navigation action has run, and one of the STATE_ constants after that.
     */
    public int getNavigationState() {
        return navigationState;
    }

}
