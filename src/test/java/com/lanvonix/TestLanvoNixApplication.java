package com.lanvonix;

/**
 * The start under Robolectric (src/test/resources/robolectric.properties names it in place of the
 * manifest's LanvoNixApplication): ARouter's route cache is there before LanvoNixApplication.onCreate runs
 * ARouter.init, as on an installed device. ACRA's ANR watchdog is stopped once started: under
 * Robolectric its SystemClock.sleep calls move the tests' clock instead of waiting. Each test starts with a new
 * default EventBus, as a new process would: screens of an earlier test that were never destroyed stay registered
 * on the old one and get none of this test's events.
 */
public class TestLanvoNixApplication extends LanvoNixApplication {

    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        RouteTables.cache(this);
        super.onCreate();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("ACRA-ANR-WatchDog".equals(thread.getName())) {
                thread.interrupt();
            }
        }
    }
}
