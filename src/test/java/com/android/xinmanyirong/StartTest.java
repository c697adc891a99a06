/*
 * Checks the launch path from SplashActivity. Online, the splash fetches a welcome image list and
 * the image, shows the image as its background and after two seconds starts WelComeActivity, whose
 * enter button starts CMMMainActivity. Offline, it shows the bundled splash_pic and sends no
 * request. Each test gets a fresh TestServer from setUp, so requests are counted per test.
 */
package com.android.xinmanyirong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** J1: splash shows the welcome image (or splash_pic offline), after 2 s the welcome, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void splashLoadsWelcomeImageThenWelcomeThenMainScreen() throws Exception {
        // The image URI names another host, yet the count below expects the image request to reach
        // this server at /img/w.png.
        server.ok("/mobile/welcomeImg/and", "{\"bannerList\":[{\"imageURI\":\"http://lending.example/img/w.png\"}]}");
        // Real PNG bytes from the app's own resources are served so that the image can be decoded
        // into a background.
        server.bytes("/img/w.png", Files.readAllBytes(Paths.get("src/main/res/drawable/splash_pic.png")));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The image arrives on another thread, so the test polls until the background is set.
        TestServer.waitFor(() -> splash.findViewById(R.id.iv_uploadpage).getBackground() != null);
        assertEquals(1, server.count("/img/w.png"));

        // The splash is expected to start the welcome screen after two seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent toWelcome = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelComeActivity.class.getName(), toWelcome.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity welcome = Robolectric.buildActivity(WelComeActivity.class, toWelcome).setup().get();
        welcome.findViewById(R.id.welcome_enter).performClick();
        Intent toMain = shadowOf(welcome).getNextStartedActivity();
        assertEquals(CMMMainActivity.class.getName(), toMain.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(CMMMainActivity.class, toMain).setup().get();
        assertEquals("首页", ((TextView) main.findViewById(R.id.title_bar_title)).getText().toString());
    }

    @Test
    public void offlineSplashShowsSplashPicAndRequestsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the app see itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // getCreatedFromResId proves that the background came from the splash_pic resource and not
        // from a download.
        assertEquals(R.drawable.splash_pic,
                shadowOf(splash.findViewById(R.id.iv_uploadpage).getBackground()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(WelComeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The server was still started in setUp, so any request the offline splash made would have
        // been recorded here.
        assertEquals(0, server.requests.size());
    }
}
