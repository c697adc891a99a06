/*
 * Walks the launch path once with no assertions: it builds SplashActivity, advances the main
 * looper past the splash delay, then follows each started Intent to the next activity and prints
 * the texts shown on the welcome and main screens. It starts no TestServer, so the app talks to
 * whatever server the server.url property names when the test runs.
 */
package com.android.xinmanyirong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as the launcher does, from SplashActivity, against the server that server.url
 * names, and prints each screen on the way to the main screen. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor advances Robolectric's main-looper clock by two seconds and runs what falls due,
        // which is what lets the splash start its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity welcome = next(splash);
        System.out.println("welcome screen: " + TestServer.texts(welcome.getWindow().getDecorView()));
        welcome.findViewById(R.id.welcome_enter).performClick();
        Activity main = next(welcome);
        // A condition that is already true makes waitFor idle the main looper exactly once, so
        // queued work runs before the texts are printed.
        TestServer.waitFor(() -> true);
        System.out.println("main screen: " + TestServer.texts(main.getWindow().getDecorView()));
    }

    /**
     * Builds the next activity from the Intent the previous one started, passing that Intent on so
     * its extras reach the new activity; it fails if nothing was started.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println(from.getClass().getSimpleName() + " -> " + intent.getComponent().getShortClassName());
        return Robolectric.buildActivity(loadClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) {
        try {
            // The class is found from the component name; a missing class becomes an unchecked
            // exception, so the test fails there.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
