/*
 * Tracks whether the app is in the foreground by counting started activities, and tells each
 * hybrid session's page when the app goes to the background or comes back. On the last stop, or
 * the first start after it, it builds a JavaScript URL for each session and runs it through that
 * session's DefaultWebViewBridge. The script passes an onHide or onShow callback message to
 * WebViewJavascriptBridge and records the view status. Pages are told only when the activity
 * causing the change is one of the listed classes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: WebViewLifecycleCallbacks
 * @Description: 生命周期回调
 */
public class WebViewLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The number of activities between onActivityStarted and onActivityStopped, across the whole
     * app.
     */
    private int startedCount = 0;
    /**
     * Starts false, so the very first activity start sends no onShow; only a return from the
     * background does.
     */
    private boolean inBackground;
    private List<String> activityNames;
    /**
     * Incremented before each message, so the first callback uses id 2.
     */
    private int callbackId;

    public WebViewLifecycleCallbacks() {
        callbackId = 1;
        // Only changes caused by an activity whose class name is in this list reach the pages, but
        // the background flag flips either way.
        activityNames = new ArrayList<>();
        activityNames.add("com.syvero.hy.browser.HyWebBaseActivity");
        activityNames.add("com.syvero.hy.browser.activity.HyWebActivity01");
        activityNames.add("com.syvero.hy.browser.activity.HyWebActivity02");
        activityNames.add("com.syvero.hy.browser.activity.HyWebActivity03");
        activityNames.add("com.syvero.hy.browser.activity.HyWebActivity04");
        activityNames.add("com.syvero.hy.browser.activity.HyWebActivity05");
        activityNames.add("com.syvero.hy.browser.activity.HyWebActivity06");
        activityNames.add("com.syvero.hy.browser.activity.HyWebActivity07");
        activityNames.add("com.syvero.hy.browser.activity.HyWebActivity08");
        activityNames.add("com.syvero.hy.browser.activity.HyWebActivity09");
        activityNames.add("com.syvero.hy.browser.activity.HyWebActivity10");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount = startedCount + 1;
        // Fires when the count goes from 0 to 1 after a recorded move to the background.
        if (inBackground && startedCount == 1) {
            inBackground = false;
            if (activityNames.contains(activity.getClass().getName()) && HybridManager.getInstance().getSessions() != null
                    && HybridManager.getInstance().getSessions().size() > 0) {
                for (HybridSession project : (HybridManager.getInstance().getSessions())) {
                    if (project == null) {
                        continue;
                    }
                    // Sessions whose bridge is not a DefaultWebViewBridge, or that have no web
                    // view, are skipped.
                    if (project.getBridge() instanceof DefaultWebViewBridge) {
                        WebViewBridge bridge = project.getBridge();
                        DefaultWebViewBridge oneBridge = (DefaultWebViewBridge) bridge;
                        if (oneBridge.getWebView() != null) {
                            bridge.runJavascript(buildJsCall(true), oneBridge.getWebView());
                        }
                    }
                }
            }
        }
    }

    private String buildJsCall(boolean isShow) {
        // buildJsCall is called once per session, so each page gets its own callback id.
        String message = MessageBuilder.buildCallbackMessage(++callbackId, (isShow ? "onShow" : "onHide")).toString();
        return buildScript(message, isShow);
    }

    private String buildScript(String message, boolean isShow) {
        // The && chain calls _android2js only if both the bridge object and the method exist, so a
        // page without the bridge does not throw. escapeJs prepares the message to sit inside
        // single quotes.
        String callBridge = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._android2js&&WebViewJavascriptBridge._android2js"
                + String.format("('%s')", DefaultWebViewBridge.escapeJs(message)) + ";";
        // Creates the bridge object when it is absent, then sets viewStatus to "show" or "hide"
        // for the page to read.
        String status = ";WebViewJavascriptBridge=window.WebViewJavascriptBridge||{};WebViewJavascriptBridge.viewStatus='" + (isShow ? "show" : "hide") + "';";
        // Wrapped as a javascript: URL around an immediately invoked function, for example
        // javascript:void function(){...;WebViewJavascriptBridge.viewStatus='hide';}().
        return "javascript:void function(){" + callBridge + status + "}()";
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount = startedCount - 1;
        // A stop without a matching start is clamped to 0 and sends nothing.
        if (startedCount < 0) {
            startedCount = 0;
        } else if (startedCount == 0 && !inBackground) {
            inBackground = true;
            if (activityNames.contains(activity.getClass().getName()) && HybridManager.getInstance().getSessions() != null
                    && HybridManager.getInstance().getSessions().size() > 0) {
                for (HybridSession project : (HybridManager.getInstance().getSessions())) {
                    if (project == null) {
                        continue;
                    }
                    if (project.getBridge() instanceof DefaultWebViewBridge) {
                        WebViewBridge bridge = project.getBridge();
                        DefaultWebViewBridge oneBridge = (DefaultWebViewBridge) bridge;
                        if (oneBridge.getWebView() != null) {
                            bridge.runJavascript(buildJsCall(false), oneBridge.getWebView());
                        }
                    }
                }
            }
        }
    }
}
