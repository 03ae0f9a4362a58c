package com.lanvonix;

/**
 * The start under Robolectric (src/test/resources/robolectric.properties names it in place of the
 * manifest's LanvoNixApplication): ARouter's route cache is there before LanvoNixApplication.onCreate runs
 * ARouter.init, as on an installed device. ACRA's ANR watchdog is stopped once started: under
 * Robolectric its SystemClock.sleep calls move the tests' clock instead of waiting.
 */
public class TestLanvoNixApplication extends LanvoNixApplication {

    @Override
    public void onCreate() {
        RouteTables.cache(this);
        super.onCreate();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("ACRA-ANR-WatchDog".equals(thread.getName())) {
                thread.interrupt();
            }
        }
    }
}
