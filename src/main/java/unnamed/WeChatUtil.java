package unnamed;

import android.content.pm.PackageManager;

import com.jallenex.basic.application.AbApplication;

/**
 * Whether the WeChat app, which the share and sign-in pages hand off to, is on the device.
 */
public class WeChatUtil {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean isWeChatInstalled() {
        try {
            AbApplication.getContext().getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
