/*
 * The constructor starts a MockWebServer with this object as its dispatcher and publishes the
 * server's root URL in the server.url system property. Tests then register replies by path, and
 * dispatch, which runs on the server's own threads, records each request and answers from those
 * replies. Replies reach the app on other threads while Robolectric runs the screens on the main
 * looper, so waitFor idles that looper in a loop until a condition holds. The static helpers read
 * or drive those screens, and stop must run after each test so the property does not outlive the
 * server.
 */
package com.android.xinmanyirong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * A local HTTP server for tests: server.url points the app at it, each path answers with the
 * envelope given for it, and every request is kept with its form body.
 */
public class TestServer extends Dispatcher {

    public final MockWebServer server = new MockWebServer();
    /**
     * A copy-on-write list, because dispatch adds to it on server threads while the test thread
     * reads it.
     */
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** The last form body posted to each path. */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    /**
     * Keyed by path without its query; a later reply for the same path replaces the earlier one.
     */
    public final Map<String, MockResponse> replies = new HashMap<>();

    public TestServer() throws IOException {
        // The dispatcher is set before start so that even the first request goes through dispatch.
        server.setDispatcher(this);
        server.start();
        // The URL ends in a slash because it is built from "/".
        System.setProperty("server.url", server.url("/").toString());
    }

    /** Lets replies still on their way reach this test's screens, then shuts the server down. */
    public void stop() throws IOException {
        // Gives the looper about 300 ms of idling so that callbacks from replies already sent run
        // within this test.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        // The property is cleared before shutdown so that no later code reads the URL of a stopped
        // server.
        System.clearProperty("server.url");
        server.shutdown();
    }

    /** Answers path with {"status":"success","data":data}. */
    public TestServer ok(String path, String data) {
        // data is inserted as it stands, so it must already be valid JSON; "message" is empty on
        // success.
        return reply(path, "{\"status\":\"success\",\"message\":\"\",\"data\":" + data + "}");
    }

    /** Answers path with a failure status and the given message. */
    public TestServer fail(String path, String message) {
        // message is inserted without escaping, so it must contain no quote or backslash.
        return reply(path, "{\"status\":\"failure\",\"message\":\"" + message + "\"}");
    }

    public TestServer reply(String path, String body) {
        replies.put(path, new MockResponse().setBody(body));
        return this;
    }

    public TestServer bytes(String path, byte[] data) {
        replies.put(path, new MockResponse().setBody(new Buffer().write(data)));
        return this;
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // The query is dropped, so a request for "/mobile/product/productInfo?productId=102" is
        // keyed as "/mobile/product/productInfo".
        String path = request.getPath().split("\\?")[0];
        // Every request stores its body, even an empty one, overwriting the body last posted to
        // the same path.
        bodies.put(path, request.getBody().readUtf8());
        requests.add(request);
        MockResponse reply = replies.get(path);
        // A path with no registered reply gets a 404.
        return reply != null ? reply : new MockResponse().setResponseCode(404);
    }

    public int count(String path) {
        int n = 0;
        for (RecordedRequest request : requests) {
            // Matches by prefix of the full path, query included, so count("/img/w.png") also
            // counts "/img/w.png?x=1".
            if (request.getPath().startsWith(path)) {
                n++;
            }
        }
        return n;
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is checked only after the condition, so the condition is always tested at
        // least once, after one idle.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // idle() runs the main-looper tasks that are due, which is where the app's UI updates
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // A short sleep between rounds leaves time for server and network threads to make
                // progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts of the shown views under root, in layout order, joined by " | ". */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** The texts of row i of the list, as texts() gives them. */
    public static String row(ListView list, int i) {
        // A fresh row view is built with a null convertView, so no recycled view is reused.
        return texts(list.getAdapter().getView(i, null, list));
    }

    /** Taps the view until it shows its popup list, then picks the given entry. */
    public static void pick(View tapped, int position) {
        // The tap is repeated on every round of waitFor until a popup is showing, since the popup
        // may only appear once its data has arrived.
        waitFor(() -> {
            tapped.performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        // The latest popup's content view is expected to be the ListView of entries.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, position);
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // The separator is added only when text is already present, so the result never starts
            // with " | ".
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Drags down across the view from near its top and lets go. */
    public static void pull(View view) {
        // Down at y 10, moves to 100 and 400, then up at 400: a drag of 390 pixels straight down
        // at x 50.
        int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
        float[] ys = { 10, 100, 400, 400 };
        for (int i = 0; i < actions.length; i++) {
            // Events are 50 ms apart, all measured from a down time of 0, with no meta state.
            MotionEvent event = MotionEvent.obtain(0, i * 50, actions[i], 50, ys[i], 0);
            view.dispatchTouchEvent(event);
            // Each event is recycled once dispatched, because MotionEvent.obtain hands out pooled
            // objects.
            event.recycle();
        }
    }
}
