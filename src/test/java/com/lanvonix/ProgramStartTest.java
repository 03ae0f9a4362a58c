/*
 * Starts the launcher activity that the package manager reports for this package, against a
 * StubServer, and checks that the splash starts UserGuideActivity after 4 s of main-looper time.
 * Before the launcher is built, the test points the static environment settings in VolleyManager
 * and UiHelper at the server, and restores them in finally. show() gathers the visible texts of a
 * screen's view tree through collect(), prints them, and saves a picture through
 * OrderScreens.picture.
 */
package com.lanvonix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubServer;
import unnamed.UiHelper;
import unnamed.VolleyManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, as a device runs it: the stand-in server, LanvoNixApplication (the test application
 * runs its onCreate), then the launcher screen that the manifest names. It prints what each screen shows and
 * saves pictures to target/start-*.png. Run alone: mvn -B test -Dtest=ProgramStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStartTest {

    @Test
    public void theLauncherLeadsANewUserToTheGuide() throws Exception {
        StubServer server = StubServer.start();
        try {
            // These static settings are read during the start, so they are set before the activity
            // is built. serverEnv gets the /adr prefix that the API paths use, and hybridEnv gets
            // the bare base URL.
            VolleyManager.envIndex = 4;
            VolleyManager.orderEnvIndex = 4;
            UiHelper.serverEnv = server.baseUrl() + "/adr";
            UiHelper.hybridEnv = server.baseUrl();
            Application app = RuntimeEnvironment.getApplication();
            // The launcher class is not named in the test: it comes from the launch intent, and
            // the activity is built with that same intent.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            show("start-splash", splash);

            // idleFor moves the looper's clock forward 4 s and runs every message posted with a
            // delay that falls due in that time, so there is no real wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // This is null if the splash started nothing, and the next line then throws.
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals("com.lanvonix.ui.UserGuideActivity", next.getComponent().getClassName());
            show("start-guide", Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        } finally {
            VolleyManager.envIndex = 0;
            VolleyManager.orderEnvIndex = 0;
            UiHelper.serverEnv = "";
            UiHelper.hybridEnv = "";
            server.stop();
        }
    }

    /** Prints the screen's visible texts and saves its picture to target/NAME.png. */
    private static void show(String name, Activity screen) throws Exception {
        // The decor view is the root of the whole window, so texts outside the content view are
        // collected too.
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println(screen.getClass().getName() + " shows:" + texts);
        com.lanvonix.ui.landlord.OrderScreens.picture(root, name);
    }

    /**
     * Walks the tree depth-first and drops a whole subtree whose root is INVISIBLE or GONE. Each
     * non-empty TextView, Buttons included, adds " [text]"; a visible layout holding "Hi" and "Go"
     * gives " [Hi] [Go]".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
