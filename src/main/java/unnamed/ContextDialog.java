package unnamed;

import android.content.Context;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

/**
 * Opens a page in the app's hybrid web view: BasicBrowserHelper under the name its callers use,
 * with the open calls under their callers' names. A chain sets, in this order, the navigation
 * bar style (setNavigationStyle), whether the right-hand menu config loads (setRightMenu) and the
 * request code (setRequestCode).
 */
public class ContextDialog extends BasicBrowserHelper {

    public ContextDialog(Context context) {
        super(context);
    }

    public ContextDialog setNavigationStyle(int navibarStyle) { setNavibarStyle(navibarStyle); return this; }

    public ContextDialog setRightMenu(int useConfig) { setUseConfig(useConfig); return this; }

    public ContextDialog setRequestCode(int requestCode) { super.setRequestCode(requestCode); return this; }

    @Override
    public ContextDialog addParam(String k, String v) {
        super.addParam(k, v);
        return this;
    }

    public void openUrl(String url) { open(url); }
    public void show(String url) { open(url); }
    public void loadUrl(String url) { open(url); }

    public <T extends HyParamBaseBean> void open(String url, T params) { openUrl(url, params); }
    public <T extends HyParamBaseBean> void show(String url, T params) { openUrl(url, params); }
    public <T extends HyParamBaseBean> void openWithParams(String url, T params) { openUrl(url, params); }
    public <T extends HyParamBaseBean> void openPage(String url, T params) { openUrl(url, params); }
    public <T extends HyParamBaseBean> void openUrlWithToken(String url, T params) { openUrl(url, params); }
}
