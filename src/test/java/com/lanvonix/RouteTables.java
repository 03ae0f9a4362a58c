package com.lanvonix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its route tables by scanning the APK's dex files, which Robolectric has not; on a
 * device, a launch after the first one reads them from the cache that the first launch wrote
 * (SharedPreferences SP_AROUTER_CACHE: ROUTER_MAP and the version it was made for). This writes
 * that cache from the tables that arouter-compiler generated (target/classes and the API's jar),
 * so that ARouter.init loads them as on a device.
 */
public final class RouteTables {

    private static final String PACKAGE = "com.alibaba.android.arouter.routes";

    private RouteTables() {
    }

    /** ARouter.init with the tables in place: what tests call instead of ARouter.init alone. */
    public static void init(Application application) {
        cache(application);
        ARouter.init(application);
    }

    public static void cache(Context context) {
        Set<String> names = new HashSet<>();
        try {
            String dir = PACKAGE.replace('.', '/');
            ClassLoader loader = RouteTables.class.getClassLoader();
            Set<URL> places = new HashSet<>(Collections.list(loader.getResources(dir)));
            // A jar may hold no entry for the folder itself: the API's own tables are found by its jar.
            places.add(loader.getResource("com/alibaba/android/arouter/launcher/ARouter.class"));
            for (URL url : places) {
                if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                } else if ("file".equals(url.getProtocol()) && new File(url.toURI()).isDirectory()) {
                    File[] files = new File(url.toURI()).listFiles();
                    for (File f : files == null ? new File[0] : files) {
                        if (f.getName().endsWith(".class")) {
                            names.add(PACKAGE + "." + f.getName().substring(0, f.getName().length() - 6));
                        }
                    }
                }
            }
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SharedPreferences sp = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            sp.edit().putStringSet("ROUTER_MAP", names)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("route tables not found", e);
        }
    }
}
