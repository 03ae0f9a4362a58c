/*
 * A FragmentActivity that hands almost all lifecycle and navigation work to an ActivityDelegate
 * chosen by a key. onCreate gets the key from saved state or from the URI in the "params" extra,
 * looks up the delegate in BrowserConfigManager and initializes it; later lifecycle calls are
 * forwarded to it. The delegate owns the list of HyViews. The last view is treated as the top page
 * for title, load and reload calls, while finish reads its result from the first one. The back-ban
 * flag and the params URL are saved and restored together with the key.
 */
package com.syvero.hy.browser;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import java.util.LinkedList;
import java.util.List;

import unnamed.ActivityDelegate;
import unnamed.WebViewManager;
import unnamed.BrowserConfigManager;
import unnamed.IdGenerator;
import unnamed.Logger2;

/**
 * Activity通用模块
 */

public class HyWebBaseActivity extends FragmentActivity {

    /**
     * Drawn once from IdGenerator when the class loads, and fixed for the life of the process.
     */
    public static final int REQUEST_CODE = IdGenerator.next();

    public static final String OPEN_TYPE_EXTRA = "open_type";//启动类型key
    public static final int OPEN_TYPE_DEFAULT = 0;
    public static final int OPEN_TYPE_FULLSCREEN = 1;

    /**
     * Set in onCreate. The lifecycle overrides below call it without a null check.
     */
    private ActivityDelegate processor;

    private String processorKey;

    private boolean banBackAction; //是否禁止执行返回动作(回退或关闭页面)

    private String paramsUrl; //传递给activity的参数

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Window features must be requested before content is set, so this comes before
        // super.onCreate and the delegate's setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        enableHardwareAcceleration();
        // The key must be known before the delegate can be looked up. Resolving it also restores
        // banBackAction and paramsUrl.
        processorKey = resolveProcessorKey(savedInstanceState);
        processor = BrowserConfigManager.getInstance().resolve(processorKey);
        processor.initialize(savedInstanceState, this);
    }

    /**
     * HTML5 硬件加速支持
     */
    private void enableHardwareAcceleration() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Passing the flag as both value and mask sets only that bit and leaves other flags
            // untouched.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    private String resolveProcessorKey(Bundle savedInstanceState) {
        //恢复进程的情况

        if (savedInstanceState != null) {
            // On this path banBackAction and paramsUrl are restored from the saved state.
            banBackAction = savedInstanceState.getBoolean("_banBackAction");
            paramsUrl = savedInstanceState.getString("_paramsUrl");
            return savedInstanceState.getString("_processorKey");
        }
        // 解析 URI 得到 processor key
        Bundle bundle = getIntent().getExtras();
        // A fresh launch reads the "params" string. Any exception while reading or parsing it is
        // logged, and the key is then null.
        if (bundle != null) {
            try {

                String params = bundle.getString("params");
                banBackAction = bundle.getBoolean("banBackAction");
                paramsUrl = params;
                Uri uri = Uri.parse(params);
                return BrowserConfigManager.uriKey(uri);
            } catch (Exception ex) {
                Logger2.error(ex);
            }
        }

        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The delegate writes its own state first. The three keys written after it are the ones
        // resolveProcessorKey reads back when the activity is recreated.
        processor.saveState(outState);
        outState.putString("_processorKey", processorKey);
        outState.putBoolean("_banBackAction", banBackAction);
        outState.putString("_paramsUrl", paramsUrl);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processor.handleIntent(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        processor.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        processor.onStart();
    }

    public LinkedList<HyView> getViewStack() {
        return processor.getWebViews();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        processor.onRestart();
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void finish() {
        // While back actions are banned, every finish request returns without closing.
        if (banBackAction) {
            return;
        }
        LinkedList<HyView> viewStack = getViewStack();
        // The result comes from the first view in the list, not the top one used elsewhere. The
        // completion listener stored under paramsUrl is removed and fired once before closing.
        if (viewStack != null && viewStack.size() > 0) {
            HyView first = viewStack.peekFirst();
            if (first != null) {
                int resultCode = first.getActivityResultCode();
                Intent data = first.getActivityResultData();
                setResult(resultCode, data);

                BrowserConfigManager.OnCompleteListener listener = WebViewManager.getInstance().removeCallback(paramsUrl);
                if (listener != null) {
                    listener.onComplete();
                }
                super.finish();
                return;
            }
        }
        // With no views, the caller gets a cancelled result with an empty Intent.
        setResult(RESULT_CANCELED, new Intent());
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        processor.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        processor.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        processor.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        processor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.processor.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 刷新当前页面
     */
    public void reloadPage() {
        HyView top = getTopView();
        if (top != null) {
            top.reload();
        }
    }

    /**
     * 加载页面
     *
     * @param url
     */
    public void loadUrl(String url) {
        HyView top = getTopView();
        if (top != null) {
            top.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the delegate instead of finishing directly; true marks the call as
        // coming from the system back key.
        handleBackPressed(true);
    }

    /**
     * 拦截反向操作
     *
     * @param isFromBackPressed
     */
    public void handleBackPressed(boolean isFromBackPressed) {
        processor.goBack(isFromBackPressed);
    }

    public WebViewManager.ActivityRecord getPluginCallback() {
        return processor.getPageInfo();
    }

    /**
     * @param title
     */
    public void setPageTitle(String title) {
        HyView top = getTopView();
        if (top != null) {
            top.setTitleStr(title);
        }
    }

    /**
     * 处理Result结果
     *
     * @param requestCode
     * @param resultCode
     */
    public void handleResult(int requestCode, int resultCode) {
        processor.setStackPosition(requestCode, resultCode);
    }

    public List<String> getPluginNames() {
        HyView top = getTopView();
        if (top == null) {
            // Returns an empty list when there is no top view, so callers need no null check.
            return new java.util.ArrayList<String>();
        }
        return top.getHyLoadingView().getiHyWebView().getProject().getRegistry().getApiNames();
    }

    public void release() {
        HyView top = getTopView();
        if (top != null) {
            top.release();
        }
    }

    public void setBarTitle(String title) {
        setPageTitle(title);
    }

    public void setBarButtonText(String text) {
        HyView top = getTopView();
        if (top != null) {
            top.setRightBtnTextStr(text);
        }
    }

    public void setLeftText(String text) {
        HyView top = getTopView();
        if (top != null) {
            top.setLeftBtnTextStr(text);
        }
    }

    public void setTitleBarAction(String backAction) {
        HyView top = getTopView();
        if (top != null) {
            // Only updates the stored info. createTitleBar has already read backAction, so an
            // existing bar's buttons do not change.
            top.getWebViewInfo().setBackAction(backAction);
        }
    }


    public void setBanBackAction(boolean banBackAction) {
        this.banBackAction = banBackAction;
    }

    public boolean isBanBackAction() {
        return banBackAction;
    }


    private HyView getTopView() {
        LinkedList<HyView> views = getViewStack();
        // The last element of the delegate's list is the top page. The result is null when the
        // list is missing or empty.
        return views == null ? null : views.peekLast();
    }

    public List<String> getUrlStack() {
        return processor.getUrlStack();
    }

    public void openFromMessage(String message) {
        processor.openFromMessage(message);
    }

    public void navigateTo(String url) {
        processor.navigateTo(url);
    }

    public void clearUrlStack() {
        processor.clearUrlStack();
    }

    public void goHistory(String url) {
        processor.goHistory(url);
    }

    public void pushUrl(String url) {
        processor.pushUrl(url);
    }

    public void popUrl(String url) {
        processor.popUrl(url);
    }

}
