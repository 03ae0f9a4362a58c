/*
 * Acts as a global ARouter interceptor. It lets navigation continue only for paths with an allowed
 * prefix. For any other path it shows a long toast and interrupts the navigation with a
 * RuntimeException.
 */
package com.jallenex.common.appcommon.router;

import android.content.Context;

import unnamed.Logger;
import unnamed.ToastUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * ARouter finds this class through the annotation; the priority orders it among other
 * interceptors.
 */
@Interceptor(priority = 1, name = "BaseInterceptor")
public class AbRouterInterceptor implements IInterceptor {

    /**
     * Used only as the log tag in init.
     */
    public static String TAG = "AbRouterInterceptor";

    /**
     * serialVersionUID：序列化的默认id
     */
    public static final long serialVersionUID = -1265935370615892216L;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        // Only paths starting with "/lanvonix" or "/mab" continue. This is a plain prefix test, so
        // "/mabx" also passes.
        if (!(postcard.getPath().startsWith("/lanvonix") || postcard.getPath().startsWith("/mab"))) {

            // The toast is shown before the interrupt, so the user sees a message even if the
            // caller's callback ignores the error.
            ToastUtils.showLong("链接解析失败：链接不符合规范！");
            callback.onInterrupt(new RuntimeException("参数不合法"));

        } else {

            // Passes the unmodified postcard on to the next interceptor or to navigation.
            callback.onContinue(postcard);

        }
    }

    @Override
    public void init(Context context) {
        // Called once by ARouter when it sets up its interceptors.
        Logger.info(TAG, "ARouter IInterceptor init");
    }

}
