/*
 * Caches one instance for the last application seen and forwards callback registration to it; a
 * context from another application replaces the cached instance.
 */
package com.syvero.tav.module.lifecycle;

import android.app.Application;
import android.content.Context;

/**
 * Registers TAV's activity callbacks on the application.
 */
public final class LifecycleCreator {
    private static LifecycleCreator instance;
    private final Application application;

    private LifecycleCreator(Application application) {
        this.application = application;
    }

    public static synchronized LifecycleCreator getInstance(Context context) {
        // The application context must be an Application, or this cast throws.
        Application app = (Application) context.getApplicationContext();
        // Compared by identity, under getInstance's lock.
        if (instance == null || instance.application != app) {
            instance = new LifecycleCreator(app);
        }
        return instance;
    }

    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        application.registerActivityLifecycleCallbacks(callbacks);
    }
}
