package com.lanvonix;

/**
 * The start under Robolectric (src/test/resources/robolectric.properties names it in place of the
 * manifest's LanvoNixApplication): ARouter's route cache is there before LanvoNixApplication.onCreate runs
 * ARouter.init, as on an installed device. ACRA's ANR watchdog is stopped once started: under
 * Robolectric its SystemClock.sleep calls move the tests' clock instead of waiting. Each test starts with a new
 * default EventBus, as a new process would: screens of an earlier test that were never destroyed stay registered
 * on the old one and get none of this test's events. The double-tap guard's last tap (wall-clock time) is
 * cleared too, so that a test's first tap is never taken for a repeat of the previous test's last one, and ButterKnife's
 * tap guard is open (a test that ended right after a tap leaves its re-enable pending). So is the
 * activity stack: an earlier test's screens that were never destroyed would stay its top activity (UpdateService asks
 * that one for the storage permission, and then downloads nothing). FileProvider's roots are read anew, as each test
 * has its own storage folders.
 */
public class TestLanvoNixApplication extends LanvoNixApplication {

    @Override
    public void onCreate() {
        reset(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        reset(unnamed.UiHelper.class, "lastClickTime", 0L);
        reset(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        reset(unnamed.ActivityStack.class, "instance", null);
        reset(android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        RouteTables.cache(this);
        super.onCreate();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("ACRA-ANR-WatchDog".equals(thread.getName())) {
                thread.interrupt();
            }
        }
    }

    private static void reset(Class<?> owner, String field, Object value) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
