/*
 * Wraps ARouter in a fluent builder that keeps one shared Postcard. getInstance lazily creates the
 * singleton and fetches ARouter. build must run first to create the postcard, and each with* or
 * addFlags call then mutates that same postcard and returns the singleton. Every navigation
 * overload ends in the five-argument form, which fills in a default callback. For example,
 * build("/mab/home").withInt("id", 5).navigation() becomes navigation(null, -1, null), then
 * router.navigation(null, postcard, -1, new RouterCallBack()).
 */
package com.jallenex.common.appcommon.router;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class AbRouter {

    /**
     * serialVersionUID：序列化的默认id
     */
    public static final long serialVersionUID = 2009282337220377069L;

    /**
     * Set together with router on the first getInstance call; neither is ever reset.
     */
    private static AbRouter instance;
    /**
     * Stays null until getInstance has run at least once.
     */
    private static ARouter router;

    /**
     * Per-singleton state shared by all callers. It is replaced only by build and never cleared,
     * so calling navigation() again without a new build reuses the last postcard and its extras.
     */
    private Postcard postcard = null;

    /**
     * @return 单例
     */
    public static AbRouter getInstance() {
        // The first call creates both the instance and the ARouter reference; later calls return
        // the same object.
        if (instance == null) {
            instance = new AbRouter();
            router = ARouter.getInstance();
        }
        return instance;
    }

    public ARouter getDispatcherRouter() {
        // Returns router unchanged; it is null before the first getInstance call.
        return router == null ? null : router;
    }

    public Postcard getDispatcherPostcard() {
        return postcard == null ? null : postcard;
    }

    /**
     * @param path 路由路径，不能为空
     * @return 单例
     */
    public AbRouter build(String path) {
        // Ensures router is set before router.build(path) below.
        if (null == instance) {
            getInstance();
        }

        // TextUtils.isEmpty rejects both null and "", but a blank string such as " " gets through
        // to router.build.
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("path mast be not null");
        } else {
            // Replaces any earlier postcard, so extras added before this build are discarded.
            postcard = router.build(path);
        }

        return instance;
    }

    /**
     * @param flag 跳转时使用的 Intent 标志
     * @return 单例
     */
    public AbRouter addFlags(int flag) {
        // Each mutator repeats this guard, so any extra, flag or transition set before the first
        // build throws instead of being silently lost.
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        // Mutates the shared postcard in place; returning instance lets the calls chain.
        postcard.addFlags(flag);
        return instance;
    }

    public AbRouter withString(String key, String value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withString(key, value);
        return instance;
    }

    public AbRouter withBoolean(String key, boolean value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withBoolean(key, value);
        return instance;
    }

    public AbRouter withInt(String key, int value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withInt(key, value);
        return instance;
    }

    public AbRouter withLong(String key, long value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withLong(key, value);
        return instance;
    }

    public AbRouter withDouble(String key, double value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withDouble(key, value);
        return instance;
    }

    public AbRouter withByte(String key, byte value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withByte(key, value);
        return instance;
    }

    public AbRouter withChar(String key, char value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withChar(key, value);
        return instance;
    }

    public AbRouter withFloat(String key, float value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withFloat(key, value);
        return instance;
    }

    public AbRouter withParcelable(String key, Parcelable value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withParcelable(key, value);
        return instance;
    }

    public AbRouter withSerializable(String key, Serializable value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withSerializable(key, value);
        return instance;
    }

    public AbRouter withByteArray(String key, byte[] value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withByteArray(key, value);
        return instance;
    }

    public AbRouter withBundle(String key, Bundle value) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        postcard.withBundle(key, value);
        return instance;
    }

    public AbRouter with(Bundle bundle) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        // Adds the whole bundle to the postcard, unlike withBundle, which stores the bundle under
        // one key.
        postcard.with(bundle);
        return instance;
    }

    public AbRouter withTransition(int enterAnim, int exitAnim) {
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }
        // Enter and exit animation resources applied when the navigation runs.
        postcard.withTransition(enterAnim, exitAnim);
        return instance;
    }

    public void navigation() {
        // A null context is handed on to ARouter unchanged.
        navigation(null);
    }

    public void navigation(Context context) {
        // A requestCode of -1 is the default when the caller supplies none.
        navigation(context, -1);
    }

    public void navigation(Context context, int requestCode) {
        navigation(context, requestCode, null);
    }

    public void navigation(Context context, int requestCode, NavigationCallback callback) {
        // Routes the stored postcard from the latest build.
        navigation(context, postcard, requestCode, callback);
    }

    /**
     * 发起一次路由
     *
     * @param postcard 路由信息
     */
    public void navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        // Also guards direct callers that pass their own postcard, which may differ from the
        // stored one.
        if (null == postcard) {
            throw new IllegalArgumentException("mast call build() method first");
        }

        // router.navigation therefore always receives a callback, either the caller's or a new
        // RouterCallBack.
        if (callback == null) {
            callback = new RouterCallBack();
        }

        // The singleton's router field is used, so getInstance must have run before this call.
        router.navigation(context, postcard, requestCode, callback);
    }
}
