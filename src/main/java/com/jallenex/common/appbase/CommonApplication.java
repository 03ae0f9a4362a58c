/*
 * Application subclass that exposes itself through static accessors so code without a Context can
 * reach it. attachBaseContext sets appContext before onCreate runs, while instance is set only in
 * onCreate, so getInstance returns null until then.
 */
package com.jallenex.common.appbase;

import android.content.Context;

import com.jallenex.basic.application.AbApplication;

public class CommonApplication extends AbApplication {

    public String locationCity;
    public String locationLatitude;
    public String locationLongitude;

    private static Context appContext;
    private static CommonApplication instance;

    public static CommonApplication getInstance() {
        return instance;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
    }

    /**
     * Throws instead of returning null when attachBaseContext on this class has not run yet.
     */
    public static Context getAppContext() {
        if (appContext == null) {
            throw new RuntimeException("must extends CommonApplication !");
        }
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;


    }
}
