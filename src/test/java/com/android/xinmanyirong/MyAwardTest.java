/*
 * Tests the awards screens of CMMMainActivity against a TestServer. setUp serves the award counts
 * and the coin score before launching the activity, and each test pushes a SubViewEnum screen onto
 * the activity's controller. The coin detail list loads ten rows per page, with a load-more footer
 * and pull to refresh. Its replies are built by page, so every row count is known in advance.
 */
package com.android.xinmanyirong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.xinmanyirong.enumtype.SubViewEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J7 my awards, J8 the paged coin detail and J14 my vouchers. */
@RunWith(RobolectricTestRunner.class)
public class MyAwardTest {

    private static final String DETAIL = "/mobile/customerScore/scoreRecordlist";

    private TestServer server;
    private CMMMainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.ok("/mobile/customer/listMyAward", "{\"availableScore\":120,\"userTicketCount\":3,\"userDjqTicketCount\":2}")
                .ok("/mobile/customerScore/score", "{\"availableScore\":120}");
        // Launched only after the replies are set, so requests made on start find them.
        main = Robolectric.buildActivity(CMMMainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Builds a reply with size rows; row i has score i+1 and plus true only for even i, so row 1
     * has score 2 with plus false, and size 0 gives an empty list.
     */
    private static String page(int size) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < size; i++) {
            list.append(i == 0 ? "" : ",").append("{\"scoreOperTypeName\":\"签到\",\"createTime\":\"2026-12-01\",\"plus\":")
                    .append(i % 2 == 0).append(",\"score\":").append(i + 1).append("}");
        }
        return "{\"availableScore\":120,\"list\":[" + list + "]}";
    }

    private ListView list() {
        return (ListView) main.findViewById(R.id.listview_award);
    }

    private int rows() {
        // Counts the wrapped adapter so the list's header and footer views are not taken as rows.
        return ((HeaderViewListAdapter) list().getAdapter()).getWrappedAdapter().getCount();
    }

    private View loadMore() {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list().getAdapter();
        // The footer is the last item of the header adapter, and the load-more view is its first
        // child.
        return ((ViewGroup) adapter.getView(adapter.getCount() - 1, null, list())).getChildAt(0);
    }

    @Test
    public void myAwardsShowCountsAndOpenTheirScreens() {
        main.getController().push(SubViewEnum.MYAWARD);
        TestServer.waitFor(() -> text(R.id.tv_mygood).length() > 0);
        // Counts come with their unit text: 120 becomes 120金币, and ticket counts become N张可用.
        assertEquals("120金币", text(R.id.tv_mygood));
        assertEquals("3张可用", text(R.id.tv_myredpackge));
        assertEquals("2张可用", text(R.id.tv_mydaijinquan));

        main.findViewById(R.id.rl_mygood).performClick();
        TestServer.waitFor(() -> text(R.id.tv_score).length() > 0);
        assertEquals("120", text(R.id.tv_score));
        // An empty detail reply is set before opening the coin detail, so this visit loads no
        // rows.
        server.ok(DETAIL, page(0));
        main.findViewById(R.id.rl_score_detail).performClick();
        assertEquals("金币明细", text(R.id.title_bar_title));
        // Two pops leave the detail screen and the coin screen and land back on the awards screen.
        main.getController().pop();
        main.getController().pop();

        main.findViewById(R.id.rl_myredpackge).performClick();
        assertEquals("我的红包", text(R.id.title_bar_title));
        WebView web = (WebView) ((ViewGroup) main.findViewById(R.id.main_content)).getChildAt(0);
        // The red packet entry loads a page from the test server with showNav=0, matched exactly
        // as written.
        assertEquals(server.url("/mobile//myDoTicket?showNav=0"), shadowOf(web).getLastLoadedUrl());
        main.getController().pop();

        main.findViewById(R.id.rl_mydaijinquan).performClick();
        assertEquals("我的代金券", text(R.id.title_bar_title));
    }

    @Test
    public void coinDetailPagesLoadsMoreRefreshesAndShowsEmptyPicture() {
        server.ok(DETAIL, page(10));
        main.getController().push(SubViewEnum.GOODDETAIL);
        TestServer.waitFor(() -> rows() == 10);
        // The first load asks for page 1 with size 10.
        assertEquals("pageNumber=1&pageSize=10", server.bodies.get(DETAIL));
        assertEquals("120", text(R.id.txt_money));
        // A full page of ten keeps the load-more footer visible.
        assertEquals(View.VISIBLE, loadMore().getVisibility());
        View row = ((HeaderViewListAdapter) list().getAdapter()).getWrappedAdapter().getView(1, null, list());
        // Row 1 has plus false and score 2, so it reads -2.
        assertEquals("-2", ((TextView) row.findViewById(R.id.award_score)).getText().toString());

        server.fail(DETAIL, "系统繁忙");
        loadMore().performClick();
        // A failed load toasts the server's message and adds no rows.
        TestServer.waitFor(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        server.ok(DETAIL, page(3));
        loadMore().performClick();
        TestServer.waitFor(() -> rows() == 13);
        // The next request still asks for page 2, so the failure did not advance the page number;
        // its three rows are appended to the ten.
        assertEquals("pageNumber=2&pageSize=10", server.bodies.get(DETAIL));
        // Fewer than ten rows marks the last page, so the footer hides.
        assertEquals(View.GONE, loadMore().getVisibility());

        server.ok(DETAIL, page(10));
        // A pull asks for page 1 again and replaces the thirteen rows with the new ten.
        TestServer.pull(list());
        TestServer.waitFor(() -> rows() == 10);
        assertEquals("pageNumber=1&pageSize=10", server.bodies.get(DETAIL));
        assertEquals(View.GONE, main.findViewById(R.id.emptypicture).getVisibility());

        server.ok(DETAIL, page(0));
        TestServer.pull(list());
        TestServer.waitFor(() -> rows() == 0);
        // An empty first page shows the empty picture.
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptypicture).getVisibility());
    }

    @Test
    public void vouchersSwitchBetweenUsableAndExpired() {
        server.ok("/mobile/ticket/listAllUsableDJQ", "{\"list\":[{\"amount\":\"50\",\"condition\":\"投资满5000元可用\",\"expireDate\":\"2027-01-31\"},"
                + "{\"amount\":\"20\",\"condition\":\"投资满1000元可用\",\"expireDate\":\"2027-02-28\"}]}")
                .ok("/mobile/ticket/listAllOverDJQ", "{\"list\":[{\"amount\":\"10\",\"condition\":\"投资满500元可用\",\"expireDate\":\"2026-10-31\"}]}");
        main.getController().push(SubViewEnum.MYAWARD);
        main.findViewById(R.id.rl_mydaijinquan).performClick();
        assertEquals("我的代金券", text(R.id.title_bar_title));
        ListView vouchers = (ListView) main.findViewById(R.id.record_list);
        TestServer.waitFor(() -> vouchers.getAdapter() != null);
        assertEquals(2, vouchers.getAdapter().getCount());
        // Rows read amount元代金券 | 有效期至 expiry | condition.
        assertEquals("50元代金券 | 有效期至2027-01-31 | 投资满5000元可用", TestServer.row(vouchers, 0));
        // The button of the tab being shown is disabled, so the usable tab's button starts
        // disabled.
        assertFalse(main.findViewById(R.id.voucher_usable_btn).isEnabled());

        main.findViewById(R.id.voucher_expired_btn).performClick();
        // The expired tab requests its own list, and the adapter's count drops from two to one.
        TestServer.waitFor(() -> vouchers.getAdapter().getCount() == 1);
        assertEquals("10元代金券 | 有效期至2026-10-31 | 投资满500元可用", TestServer.row(vouchers, 0));
        assertTrue(main.findViewById(R.id.voucher_usable_btn).isEnabled());
        assertFalse(main.findViewById(R.id.voucher_expired_btn).isEnabled());
    }
}
