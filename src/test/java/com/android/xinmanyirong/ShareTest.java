/*
 * Checks the sharing screens under Robolectric: a tap in the app records the Intent it starts,
 * that Intent is used to build ShareActivity or Share2Activity, and their items are then tapped to
 * see which Intent, toast or finish follows. setUp serves a two-product list and the detail of
 * product 102, so the product test can reach a detail screen and its share button. WeChat and QQ
 * shares go through the stub Platform, which always reports an error, so those tests see the
 * failure toasts; the cancel and success toasts are reached by calling the activity's listener
 * directly.
 */
package com.android.xinmanyirong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** J3 sharing the app and J4 sharing one product. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * The toast text expected when the stub WeChat platform reports WechatClientNotExistException.
     */
    private static final String NO_WECHAT = "目前您的微信版本过低或未安装微信，需要安装微信才能使用";

    private TestServer server;
    private CMMMainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Two products, 101 and 102; product 102 has no awardInterest or remainingAmount fields,
        // so its row is built from fewer fields.
        server.ok("/mobile/product/list", "{\"list\":["
                + "{\"id\":\"101\",\"productName\":\"稳盈宝30天\",\"normalInterest\":6.5,\"awardInterest\":0.5,"
                + "\"maturityDuration\":\"30天\",\"saleAmount\":1000,\"remainingAmount\":400,\"productChannelId\":1},"
                + "{\"id\":\"102\",\"productName\":\"季度盈90天\",\"normalInterest\":8,"
                + "\"maturityDuration\":\"90天\",\"saleAmount\":500,\"productChannelId\":1}]}");
        // TestServer answers by path only, so this detail comes back whatever id is posted; the
        // test checks the posted body separately.
        server.ok("/mobile/product/productInfo", "{\"id\":\"102\",\"productName\":\"季度盈90天\","
                + "\"normalInterest\":8,\"maturityDuration\":\"90天\"}");
        main = Robolectric.buildActivity(CMMMainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private ListView content() {
        return (ListView) ((ViewGroup) main.findViewById(R.id.main_content)).getChildAt(0);
    }

    /**
     * Builds the given share activity from the Intent the app started, taps its SMS item, expects
     * the share screen to finish and returns the Intent it started for the message.
     */
    private Intent sendSms(Class<? extends BaseActivity> share, Intent start) {
        BaseActivity activity = Robolectric.buildActivity(share, start).setup().get();
        activity.findViewById(R.id.share_sms_item).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void moreTabSharesTheAppBySmsAndWechatNeedsTheClient() {
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(3).performClick();
        // Position 0 of the fourth tab's list is the entry that opens ShareActivity.
        content().performItemClick(null, 0, 0);
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), start.getComponent().getClassName());

        Intent sms = sendSms(ShareActivity.class, start);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // "smsto:" carries no number, so the message is addressed to nobody; the body is expected
        // to hold the registration page address.
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("http://www.finance-app.example/wap/register"));

        // A new ShareActivity is built from the same Intent because the first one finished after
        // the SMS tap.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, start).setup().get();
        share.findViewById(R.id.share_wechat_item).performClick();
        // waitFor idles the main looper until the toast appears, so the check holds whether the
        // app shows the toast at once or through a posted message.
        TestServer.waitFor(() -> NO_WECHAT.equals(ShadowToast.getTextOfLatestToast()));
        // Both WeChat items give the same text, so the toast is reset first; otherwise the second
        // wait would pass on the first toast.
        ShadowToast.reset();
        share.findViewById(R.id.share_wechat_friend_item).performClick();
        TestServer.waitFor(() -> NO_WECHAT.equals(ShadowToast.getTextOfLatestToast()));
        share.findViewById(R.id.btn_cancel).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void productDetailSharesThatProduct() {
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(1).performClick();
        // The second tab loads the list from the server on another thread, so the test waits until
        // both products are in the adapter.
        TestServer.waitFor(() -> content().getAdapter().getCount() == 2);
        // Row 1 is product 102, the second entry in the served list.
        content().performItemClick(null, 1, 1);
        TestServer.waitFor(() -> ((TextView) main.findViewById(R.id.detail_name)).getText().length() > 0);
        // bodies keeps only the last body posted per path, so this is the form body of the detail
        // request for row 1.
        assertEquals("productId=102", server.bodies.get("/mobile/product/productInfo"));
        // normalInterest 8 is expected to show as "8%", with no decimal part.
        assertEquals("8%", ((TextView) main.findViewById(R.id.detail_rate)).getText().toString());

        main.findViewById(R.id.detail_share).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(Share2Activity.class.getName(), start.getComponent().getClassName());
        // The product id reaches Share2Activity as the "proId" extra.
        assertEquals("102", start.getStringExtra("proId"));
        Intent sms = sendSms(Share2Activity.class, start);
        assertTrue(sms.getStringExtra("sms_body").endsWith("productInfo?productId=102"));
    }

    @Test
    public void qqShareWithoutTheClientFails() {
        // Built with no Intent, so Share2Activity gets no "proId" extra here.
        Share2Activity share = Robolectric.buildActivity(Share2Activity.class).setup().get();
        // The stub QQ platform always reports an IllegalStateException, which the app is expected
        // to turn into the "share failed" toast while the screen stays open.
        share.findViewById(R.id.share_qq_friend_item).performClick();
        TestServer.waitFor(() -> "抱歉，分享失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(share.isFinishing());
    }

    @Test
    public void shareOutcomeChoosesItsMessage() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // An inner-class listener is made against this activity and called directly; action 9
        // matches Platform.ACTION_SHARE in the stub.
        ShareActivity.PlatformListener listener = share.new PlatformListener();
        listener.onCancel(null, 9);
        TestServer.waitFor(() -> "您取消了分享！".equals(ShadowToast.getTextOfLatestToast()));
        // Success after a cancel: the success toast must follow, and the activity is expected to
        // be finishing.
        listener.onComplete(null, 9, new HashMap<String, Object>());
        TestServer.waitFor(() -> "恭喜，分享成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(share.isFinishing());
    }
}
