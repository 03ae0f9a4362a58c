/*
 * Keeps the first Application instance that attaches as a static Context for getContext, and sends
 * getResources calls on any other instance to that first one. setProcessName fills a separate
 * static slot that getProcessName returns, and that slot is null until it is set.
 */
package com.jallenex.basic.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/****
 * 继承这个应用基类，必须调用super.attachBaseContext，否则无法通过getContext获取到应用对象
 */
public class AbApplication extends Application {

    private static Context appContext;
    private static String processName;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Only the first attach sets the field, so a second instance never replaces it.
        if (appContext == null) {
            appContext = this;
        }
    }

    public static Context getContext() {
        if (appContext == null) {
            throw new RuntimeException("must extends AbApplication !");
        } else {
            return appContext;
        }
    }

    @Override
    public Resources getResources() {
        // 其他实例委托给首个附着的应用实例
        if (appContext != null && appContext != this) {
            return appContext.getResources();
        }
        return super.getResources();
    }

    public static void setProcessName(String processName) {
        AbApplication.processName = processName;
    }

    public static String getProcessName() {
        return processName;
    }
}
