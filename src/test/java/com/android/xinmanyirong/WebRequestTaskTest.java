/*
 * Calls NetWorkManager request methods against a TestServer and records in calls the name of each
 * WebRequestTask callback together with the tag it got, keeping the last result or WebException.
 * Each test waits until the expected number of callbacks has arrived, then checks their order, the
 * request the server saw and what was passed back. A success goes pre, handle, finished; a failure
 * status goes to onException; a reply that is not JSON, or a refused connection, goes to
 * onCommenException; cancelling the loading dialog gives onCanceled.
 */
package com.android.xinmanyirong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.xinmanyirong.model.ChoiceBankModel;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** J10: a task posts its path and parameters, and its reply or error reaches the callback. */
@RunWith(RobolectricTestRunner.class)
public class WebRequestTaskTest {

    private TestServer server;
    private Activity activity;
    /**
     * A copy-on-write list, because callbacks may arrive on threads other than the test thread.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private Object result;
    private WebException error;

    private final WebRequestTask.WebRequestCallbackInfc callback = new WebRequestTask.WebRequestCallbackInfc() {
        public void onPreExecute(WebRequestTask wtk) {
            calls.add("pre");
        }

        public void handleResult(WebRequestTask wtk, Object r, int tag) {
            calls.add("handle" + tag);
        }

        public void onFinished(WebRequestTask wtk, Object r, int tag) {
            calls.add("finished" + tag);
            result = r;
        }

        public void onException(WebRequestTask wtk, WebException e, int tag) {
            calls.add("exception" + tag);
            error = e;
        }

        public void onCommenException(WebRequestTask wtk, WebException e, int tag) {
            calls.add("commen" + tag);
            error = e;
        }

        public void onCanceled(WebRequestTask wtk, int tag) {
            calls.add("canceled" + tag);
        }

        public WebRequestTask.WebRequestCallbackInfc getCallback() {
            return null;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // A plain Activity is enough as the context for these calls, including the loading dialog.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void postsParametersAndHandsParsedReplyToOnFinished() {
        server.ok("/mobile/V2/userBankCard/listByChannelId",
                "{\"list\":[{\"bankId\":\"7\",\"bankName\":\"工商银行\",\"bankCardNumber\":\"1234\"}]}");
        // Tag 5 must come back in the callback names, and "2" is expected to be posted as
        // channelId=2.
        NetWorkManager.myBankCardList(activity, false, false, "", callback, 5, "2");
        TestServer.waitFor(() -> calls.size() == 3);

        // handleResult runs before onFinished, and both get the same tag.
        assertEquals("[pre, handle5, finished5]", calls.toString());
        assertEquals("POST", server.requests.get(0).getMethod());
        assertEquals("channelId=2", server.bodies.get("/mobile/V2/userBankCard/listByChannelId"));
        // result is the list parsed from data.list; its first entry is the only card served.
        ChoiceBankModel card = ((List<ChoiceBankModel>) result).get(0);
        assertEquals("工商银行", card.bankName);
        assertEquals("1234", card.bankCardNumber);
    }

    @Test
    public void failureStatusReachesOnExceptionWithServerMessage() {
        // fail() builds an envelope whose status is "failure", carrying this message.
        server.fail("/mobile/V2/account/indexNew", "请先登录");
        NetWorkManager.myAssetsNew(activity, true, false, "正在加载数据", callback, 1);
        TestServer.waitFor(() -> calls.size() == 2);

        // On a failure status neither handleResult nor onFinished is called.
        assertEquals("[pre, exception1]", calls.toString());
        assertEquals("请先登录", error.msg);
    }

    @Test
    public void refusedConnectionAndBadReplyReachOnCommenException() throws Exception {
        // Served with no status envelope, so the reply cannot be parsed as JSON.
        server.reply("/mobile/V2/account/indexNew", "<html>not json</html>");
        NetWorkManager.myAssetsNew(activity, false, false, "", callback, 1);
        TestServer.waitFor(() -> calls.size() == 2);
        assertEquals("[pre, commen1]", calls.toString());

        // A new server is started only to get a free port, then shut down, and server.url points
        // at that closed port so the next request is refused.
        server.stop();
        server = new TestServer();
        String url = server.url("/");
        server.server.shutdown();
        System.setProperty("server.url", url);
        NetWorkManager.myAssetsNew(activity, false, false, "", callback, 2);
        // Tag 2 separates this failure from the first one in the recorded calls.
        TestServer.waitFor(() -> calls.size() == 4);
        assertEquals("[pre, commen1, pre, commen2]", calls.toString());
        // The connection failure still carries a message that is not empty.
        assertTrue(error.msg.length() > 0);
    }

    @Test
    public void sessionCookieIsSentWithLaterRequests() {
        // replies is filled directly because ok() cannot add a Set-Cookie header.
        server.replies.put("/mobile/V2/account/indexNew", new MockResponse()
                .setBody("{\"status\":\"success\",\"data\":{}}").addHeader("Set-Cookie", "SESSION=abc; Path=/"));
        server.ok("/mobile/customer/listMyAward", "{}");
        NetWorkManager.myAssetsNew(activity, false, false, "", callback, 1);
        TestServer.waitFor(() -> calls.size() == 3);
        NetWorkManager.myawardlist(activity, false, false, "", callback, 2);
        // Six calls means that both requests completed with pre, handle and finished.
        TestServer.waitFor(() -> calls.size() == 6);

        // requests is in arrival order, so index 1 is the second request, which must carry the
        // cookie from the first reply.
        assertEquals("SESSION=abc", server.requests.get(1).getHeader("Cookie"));
    }

    @Test
    public void cancelingTheLoadingDialogReachesOnCanceledOnly() {
        server.ok("/mobile/customer/listMyAward", "{}");
        // Tag 3 with a loading dialog that can be cancelled.
        NetWorkManager.myawardlist(activity, true, true, "正在加载数据", callback, 3);
        // The dialog is cancelled at once, before any reply can be handled.
        ShadowDialog.getLatestDialog().cancel();
        // The test first waits until the request has reached the server, then lets the looper idle
        // a further 300 ms so that a late onFinished would have been recorded.
        TestServer.waitFor(() -> server.requests.size() == 1);
        long settled = System.currentTimeMillis() + 300;
        TestServer.waitFor(() -> System.currentTimeMillis() > settled);

        assertEquals("pre", calls.get(0));
        assertTrue(calls.contains("canceled3"));
        // The reply did arrive, yet onFinished must not run after a cancel.
        assertFalse(calls.contains("finished3"));
    }
}
