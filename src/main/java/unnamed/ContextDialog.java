package unnamed;

import android.content.Context;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

/**
 * Opens a page in the app's hybrid web view: BasicBrowserHelper under the name its callers use,
 * with the setter and open calls under their callers' names. A chain sets, in this order, the
 * navigation bar style (setType/setMode/setStyle/...), whether the right-hand menu config loads
 * (setExitAnim/setAnimation/setTitleStyle/...) and the request code (setRequestCode/setHeight).
 */
public class ContextDialog extends BasicBrowserHelper {

    public ContextDialog(Context context) {
        super(context);
    }

    public ContextDialog setType(int navibarStyle) { setNavibarStyle(navibarStyle); return this; }
    public ContextDialog setMode(int navibarStyle) { setNavibarStyle(navibarStyle); return this; }
    public ContextDialog setStyle(int navibarStyle) { setNavibarStyle(navibarStyle); return this; }
    public ContextDialog setLaunchMode(int navibarStyle) { setNavibarStyle(navibarStyle); return this; }
    public ContextDialog setOpenMode(int navibarStyle) { setNavibarStyle(navibarStyle); return this; }
    public ContextDialog setEnterAnim(int navibarStyle) { setNavibarStyle(navibarStyle); return this; }
    public ContextDialog setTitleType(int navibarStyle) { setNavibarStyle(navibarStyle); return this; }

    public ContextDialog setExitAnim(int useConfig) { setUseConfig(useConfig); return this; }
    public ContextDialog setAnimation(int useConfig) { setUseConfig(useConfig); return this; }
    public ContextDialog setTitleStyle(int useConfig) { setUseConfig(useConfig); return this; }
    public ContextDialog setPageStyle(int useConfig) { setUseConfig(useConfig); return this; }
    public ContextDialog setPosition(int useConfig) { setUseConfig(useConfig); return this; }
    public ContextDialog setFlags(int useConfig) { setUseConfig(useConfig); return this; }
    public ContextDialog setNavType(int useConfig) { setUseConfig(useConfig); return this; }

    public ContextDialog setRequestCode(int requestCode) { super.setRequestCode(requestCode); return this; }
    public ContextDialog setHeight(int requestCode) { super.setRequestCode(requestCode); return this; }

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
