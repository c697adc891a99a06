/*
 * Tests the 我的 tab of CMMMainActivity and the screens reached from it, again against a TestServer
 * with a canned reply per path. Each test sets the account reply with user before openMyAssets,
 * which launches the main activity, taps the third bottom tab and waits for the total assets text.
 * Sub-screens are pushed onto the activity's own controller and show their name in the shared
 * title bar. Tests therefore check title_bar_title after each tap and call pop to go back. Screens
 * that are separate activities are checked through the next started Intent instead.
 */
package com.android.xinmanyirong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import com.android.xinmanyirong.widge.BottomTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J6 my assets, J5 the recharge page, and the screens my assets opens: J11 deal records, J12 withdraw, J13 messages. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsTest {

    private static final String ASSETS = "/mobile/V2/account/indexNew";
    private static final String RECHARGE = "/mobile/account/rechargeRequest";
    private static final String RECORDS = "/mobile/account/customerPointHistory";
    private static final String AVAILABLE = "/mobile/account/available";
    private static final String WITHDRAW = "/mobile/account/withdrawApply";
    private static final String UPDATE_CARD = "/mobile/V2/bankCard/updateBankCard";

    private TestServer server;
    private ActivityController<CMMMainActivity> controller;
    private CMMMainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Served in every test so that any product list request made by the main activity gets an
        // empty list.
        server.ok("/mobile/product/list", "{\"list\":[]}");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private void user(boolean isBuy, String bankId, String bankCityCode) {
        // bankId and bankCityCode are pasted into the JSON unquoted, so callers pass a quoted
        // string such as "1" with its quotes or the bare word null to leave the card without that
        // field.
        server.ok(ASSETS, "{\"customerAccount\":{\"isBuy\":" + isBuy + ",\"todayTotalEarnings\":\"12.5\","
                + "\"totalEarnings\":\"1288.6\",\"totalAssets\":52345.678,\"mobile\":\"13800138000\","
                + "\"realName\":\"张三\",\"idCardNumber\":\"110101199003077777\",\"realNameAuthed\":true},"
                + "\"voUserBankCard\":{\"bankId\":" + bankId + ",\"bankCityCode\":" + bankCityCode + "}}");
    }

    /** Opens tab 我的 and waits for the assets to show. */
    private void openMyAssets() {
        controller = Robolectric.buildActivity(CMMMainActivity.class).setup();
        main = controller.get();
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(2).performClick();
        // Waiting on the total assets text makes every caller start only after the account reply
        // has been applied.
        TestServer.waitFor(() -> text(R.id.all_available_count).length() > 0);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void tapGrid(int position) {
        ((GridView) main.findViewById(R.id.gridview)).performItemClick(null, position, position);
    }

    private ListView records() {
        return (ListView) main.findViewById(R.id.record_list);
    }

    private void pick(int rowId, int position) {
        TestServer.pick(main.findViewById(rowId), position);
    }

    private void provinceCityAndBranch() {
        server.ok("/mobile/province/list", "{\"list\":[{\"id\":1,\"name\":\"北京\",\"code\":\"110000\"}]}")
                .ok("/mobile/city/list", "{\"list\":[{\"id\":11,\"name\":\"北京市\",\"code\":\"110100\",\"provinceId\":1}]}")
                .ok("/mobile/bank/branchQuery", "{\"list\":[{\"prcptcd\":\"102110010001\",\"branchName\":\"城区支行\"}]}");
    }

    private String openedActivity() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Returns null when nothing was started; getNextStartedActivity also takes the Intent off
        // Robolectric's queue, so a second call sees only a later start.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void myAssetsShowsAccountAndItsEntriesOpenTheirScreens() {
        user(true, "\"1\"", "\"110100\"");
        openMyAssets();
        assertEquals("我的资产", text(R.id.title_bar_title));
        // totalAssets 52345.678 is rounded to two places with no grouping, while totalEarnings
        // 1288.6 becomes 1,288.60 with a thousands separator and 12.5 becomes 12.50.
        assertEquals("52345.68", text(R.id.all_available_count));
        assertEquals("1,288.60", text(R.id.tital_earn));
        assertEquals("12.50", text(R.id.data_earn));
        // A user who has bought sees the linear_tell block and no start button;
        // notBoughtShowsStartButtonThatOpensProducts checks the opposite.
        assertEquals(View.VISIBLE, main.findViewById(R.id.linear_tell).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.start_getmoney).getVisibility());

        // A pull must fetch the account again, raising the path count from the one request made on
        // open to two.
        TestServer.pull(main.findViewById(R.id.pullT_refresh_view));
        TestServer.waitFor(() -> server.count(ASSETS) == 2);

        String[] titles = { "个人中心", "交易记录", "投资记录", "我的奖励", "充值", "提现" };
        int[] icons = { R.drawable.assets_account_center, R.drawable.assets_deal_record, R.drawable.assets_invest_record,
                R.drawable.assets_my_award, R.drawable.assets_recharge, R.drawable.assets_withdraw };
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        for (int i = 0; i < titles.length; i++) {
            ImageView icon = (ImageView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.ItemImage);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Set before each tap so the 我的奖励 entry at index 3 finds an award reply.
            server.ok("/mobile/customer/listMyAward", "{}");
            tapGrid(i);
            assertEquals(titles[i], text(R.id.title_bar_title));
            if (i == 0) {
                // Entry 0 lists the account's details, including the mobile number from the
                // account reply.
                assertTrue(TestServer.texts(main.findViewById(R.id.main_content)).contains("手机号：13800138000"));
            } else if (i == 2) {
                WebView web = (WebView) ((ViewGroup) main.findViewById(R.id.main_content)).getChildAt(0);
                // Entry 2 loads a page from the test server with showNav=0 appended, matched
                // exactly as written.
                assertEquals(server.url("/mobile//mycurrPlan?showNav=0"), shadowOf(web).getLastLoadedUrl());
            }
            // Going back before the next tap means every entry is opened from the assets grid
            // itself.
            main.getController().pop();
        }
    }

    @Test
    public void notBoughtShowsStartButtonThatOpensProducts() {
        user(false, "\"1\"", "null");
        openMyAssets();
        assertEquals(View.GONE, main.findViewById(R.id.linear_tell).getVisibility());
        main.findViewById(R.id.start_getmoney).performClick();
        assertEquals("产品列表", text(R.id.title_bar_title));
    }

    @Test
    public void gridSendsUserWithoutCardToBindingAndWithoutCityToBankChoice() {
        user(true, "null", "null");
        openMyAssets();
        // Without a bankId, both recharge at 4 and withdraw at 5 start BindBankCardActivity
        // instead of opening a screen in place.
        tapGrid(4);
        assertEquals(".BindBankCardActivity", openedActivity());
        tapGrid(5);
        assertEquals(".BindBankCardActivity", openedActivity());

        user(true, "\"1\"", "null");
        TestServer.pull(main.findViewById(R.id.pullT_refresh_view));
        // Waits for the model held by the controller to carry the new bankId, so the next tap acts
        // on the refreshed account and not the first reply.
        TestServer.waitFor(() -> "1".equals(((UseModel) main.getController().getAttribute("mUseModel")).getBankid()));
        tapGrid(5);
        // A card with a bankId but no city code leads to 选择银行 before withdrawing.
        assertEquals("选择银行", text(R.id.title_bar_title));
    }

    @Test
    public void serverErrorToastsItsMessageAndEndsThePull() {
        server.fail(ASSETS, "会话已过期");
        controller = Robolectric.buildActivity(CMMMainActivity.class).setup();
        main = controller.get();
        // Selecting the tab directly avoids openMyAssets, whose wait for the assets text would
        // never end when the reply fails.
        main.setSelectTabIndex(BottomTab.TabEnum.TAB3);
        TestServer.waitFor(() -> "会话已过期".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing toasts first makes the next wait prove that the pull produced its own error
        // toast.
        ShadowToast.reset();
        TestServer.pull(main.findViewById(R.id.pullT_refresh_view));
        TestServer.waitFor(() -> "会话已过期".equals(ShadowToast.getTextOfLatestToast()));
        user(true, "\"1\"", "\"110100\"");
        // Data loading after two failed pulls shows each failure ended its pull and a new one can
        // still run.
        TestServer.pull(main.findViewById(R.id.pullT_refresh_view));
        TestServer.waitFor(() -> text(R.id.all_available_count).length() > 0);
    }

    @Test
    public void rechargeOpensThePageAndReturnsToMyAssetsWhenItIsOver() {
        user(true, "\"1\"", "\"110100\"");
        // The reply's param field is itself a JSON string holding the payment url, hence the
        // double escaping.
        server.ok(RECHARGE, "{\"param\":\"{\\\"url\\\":\\\"http://lending.example/pay/recharge.html\\\"}\"}");
        openMyAssets();
        tapGrid(4);
        main.findViewById(R.id.recharge_btn).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.recharge_amount)).setText("100");
        main.findViewById(R.id.recharge_btn).performClick();
        // Recharge starts a page for a result rather than pushing a screen, so the test waits for
        // that started Intent.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals("amount=100", server.bodies.get(RECHARGE));

        Intent toPage = shadowOf(main).getNextStartedActivityForResult().intent;
        // The url handed to the page is the test server's address for the same path, not the host
        // written in the reply.
        assertEquals(server.url("/pay/recharge.html"), toPage.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, toPage).setup().get();
        WebView web = (WebView) page.findViewById(R.id.web_view);
        assertEquals(server.url("/pay/recharge.html"), shadowOf(web).getLastLoadedUrl());
        // Going to a url whose path is /pay/rechargeOver finishes the page with result Y instead
        // of loading it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url("/pay/rechargeOver"));
        assertTrue(page.isFinishing());
        assertEquals("Y", shadowOf(page).getResultIntent().getStringExtra("result"));

        // Delivering the result between pause and resume follows how Android returns a result to
        // an activity waiting in the background.
        controller.pause();
        shadowOf(main).receiveResult(toPage, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        controller.resume();
        assertEquals("我的资产", text(R.id.title_bar_title));
        // After the result the screen is on 我的资产 and the account is fetched a second time.
        TestServer.waitFor(() -> server.count(ASSETS) == 2);
    }

    @Test
    public void dealRecordsListEachRecordOrSayThereAreNone() {
        user(true, "\"1\"", "\"110100\"");
        server.ok(RECORDS, "{\"list\":[{\"typeName\":\"充值\",\"amount\":\"1000.00\",\"plus\":true,\"createTime\":\"2026-12-01\"},"
                + "{\"typeName\":\"提现\",\"amount\":\"100.00\",\"plus\":false,\"createTime\":\"2026-12-05\"}]}");
        openMyAssets();
        tapGrid(1);
        TestServer.waitFor(() -> records().getAdapter() != null);
        assertEquals(2, records().getAdapter().getCount());
        // Each row reads type | time | signed amount, where plus true gives + and plus false gives
        // -.
        assertEquals("充值 | 2026-12-01 | +1000.00", TestServer.row(records(), 0));
        assertEquals("提现 | 2026-12-05 | -100.00", TestServer.row(records(), 1));
        assertEquals(View.GONE, main.findViewById(R.id.record_empty).getVisibility());

        // Going back and tapping again makes the screen fetch anew, now receiving an empty list.
        main.getController().pop();
        server.ok(RECORDS, "{\"list\":[]}");
        tapGrid(1);
        TestServer.waitFor(() -> records().getAdapter() != null);
        // An empty list shows record_empty, which stays hidden while rows exist.
        assertEquals(View.VISIBLE, main.findViewById(R.id.record_empty).getVisibility());
    }

    @Test
    public void withdrawSendsTheAmountAndReturnsToMyAssets() {
        user(true, "\"1\"", "\"110100\"");
        server.ok(AVAILABLE, "{\"available\":8000.5}").ok(WITHDRAW, "{}");
        openMyAssets();
        tapGrid(5);
        TestServer.waitFor(() -> text(R.id.withdraw_available).length() > 0);
        // An available balance of 8000.5 is shown with two decimals as 8000.50 inside the label.
        assertEquals("可用余额：8000.50元", text(R.id.withdraw_available));
        ((EditText) main.findViewById(R.id.withdraw_amount)).setText("100");
        main.findViewById(R.id.withdraw_btn).performClick();
        TestServer.waitFor(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("amount=100", server.bodies.get(WITHDRAW));
        // A successful withdraw returns to 我的资产, and the count of two shows the account was
        // fetched again.
        assertEquals("我的资产", text(R.id.title_bar_title));
        TestServer.waitFor(() -> server.count(ASSETS) == 2);
    }

    @Test
    public void withdrawRefusesAnEmptyAmountAndToastsTheServersRefusal() {
        user(true, "\"1\"", "\"110100\"");
        server.ok(AVAILABLE, "{\"available\":8000.5}").fail(WITHDRAW, "可用余额不足");
        openMyAssets();
        tapGrid(5);
        main.findViewById(R.id.withdraw_btn).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // An empty amount is refused locally, before any request is sent.
        assertEquals(0, server.count(WITHDRAW));

        ((EditText) main.findViewById(R.id.withdraw_amount)).setText("90000");
        // 90000 is above the available balance yet is still sent; the refusal comes from the
        // server, its message is toasted, and the screen stays on 提现.
        main.findViewById(R.id.withdraw_btn).performClick();
        TestServer.waitFor(() -> "可用余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提现", text(R.id.title_bar_title));
    }

    @Test
    public void cardWithoutCityPicksItsBranchThenWithdraws() {
        user(true, "\"1\"", "null");
        provinceCityAndBranch();
        server.ok(UPDATE_CARD, "{}").ok(AVAILABLE, "{\"available\":8000.5}");
        openMyAssets();
        tapGrid(5);
        assertEquals("选择银行", text(R.id.title_bar_title));
        // Picking a province requests its cities with provinceId, and picking a city requests
        // branches with the card's bankId and the city's code.
        pick(R.id.select_province, 0);
        pick(R.id.select_city, 0);
        assertEquals("provinceId=1", server.bodies.get("/mobile/city/list"));
        pick(R.id.select_branch, 0);
        assertEquals("bankId=1&cityCode=110100", server.bodies.get("/mobile/bank/branchQuery"));
        // The screen's texts, joined, show the chosen province, city and branch beside the confirm
        // button.
        assertEquals("北京 | 北京市 | 城区支行 | 确定", TestServer.texts(main.findViewById(R.id.main_content)));

        main.findViewById(R.id.select_bank_confirm).performClick();
        TestServer.waitFor(() -> "提现".equals(text(R.id.title_bar_title)));
        // Confirm sends the province and city codes, the branch name percent-encoded as UTF-8, and
        // the branch's prcptcd.
        assertEquals("provinceCode=110000&cityCode=110100&branchName=%E5%9F%8E%E5%8C%BA%E6%94%AF%E8%A1%8C"
                + "&prcptcd=102110010001", server.bodies.get(UPDATE_CARD));
        // One pop reaches 我的资产, so confirming replaced the bank choice screen with 提现 rather than
        // stacking on it.
        main.getController().pop();
        assertEquals("我的资产", text(R.id.title_bar_title));
    }

    @Test
    public void selectBankRefusesConfirmUntilABranchOfTheChosenCityIsPicked() {
        user(true, "\"1\"", "null");
        provinceCityAndBranch();
        openMyAssets();
        tapGrid(5);
        // Confirm with nothing picked is refused with the branch prompt.
        main.findViewById(R.id.select_bank_confirm).performClick();
        assertEquals("请选择开户支行", ShadowToast.getTextOfLatestToast());

        pick(R.id.select_province, 0);
        pick(R.id.select_city, 0);
        pick(R.id.select_branch, 0);
        ShadowToast.reset();
        // Picking the province again clears the branch already chosen, so confirm must be refused
        // again.
        pick(R.id.select_province, 0);
        assertEquals("", text(R.id.select_branch));
        main.findViewById(R.id.select_bank_confirm).performClick();
        assertEquals("请选择开户支行", ShadowToast.getTextOfLatestToast());
        // No refused confirm may reach the card update path.
        assertEquals(0, server.count(UPDATE_CARD));
    }

    @Test
    public void envelopeOpensTheUsersMessages() {
        user(true, "\"1\"", "\"110100\"");
        server.ok("/mobile/message/list", "{\"list\":[{\"id\":\"1\",\"createTime\":\"2026-12-01\",\"messageContent\":\"充值已到账\"},"
                + "{\"id\":\"2\",\"createTime\":\"2026-12-05\",\"messageContent\":\"提现已受理\"}]}");
        openMyAssets();
        // On this screen the title bar's right button opens 消息中心.
        main.findViewById(R.id.title_bar_right_button).performClick();
        assertEquals("消息中心", text(R.id.title_bar_title));
        TestServer.waitFor(() -> records().getAdapter() != null);
        assertEquals(2, records().getAdapter().getCount());
        // Message rows read content | time, in the order the reply lists them.
        assertEquals("充值已到账 | 2026-12-01", TestServer.row(records(), 0));
        assertEquals("提现已受理 | 2026-12-05", TestServer.row(records(), 1));
    }

    @Test
    public void webViewActivityWithoutUrlToastsAndClosesCleanly() {
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class).setup();
        // Started with no url extra, the page toasts and finishes at once.
        assertEquals("参数异常", ShadowToast.getTextOfLatestToast());
        assertTrue(page.get().isFinishing());
        // Running the rest of the lifecycle checks that a page which finished early can be torn
        // down without throwing.
        page.pause().stop().destroy();
    }
}
