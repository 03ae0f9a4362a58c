package unnamed;

import android.content.Context;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

/**
 * Opens a page in the app's hybrid web view: ContextDialog (BasicBrowserHelper) under the name
 * its callers use.
 */
public class HybridRouter extends ContextDialog {

    public HybridRouter(Context context) {
        super(context);
    }

    @Override
    public HybridRouter setNavigationStyle(int navibarStyle) {
        super.setNavigationStyle(navibarStyle);
        return this;
    }

    public <T extends HyParamBaseBean> void openWithData(String url, T params) { openUrl(url, params); }
}
