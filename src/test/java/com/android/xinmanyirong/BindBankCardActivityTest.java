/*
 * Drives BindBankCardActivity under Robolectric against a TestServer that answers each request
 * path with a canned reply and records request bodies and counts. Each test sets the account reply
 * with user before calling open, so the reply is in place when the activity starts. Results are
 * read from view texts, the latest toast and the recorded bodies. TestServer.waitFor polls until
 * asynchronous replies have landed. The last test checks the card-number and phone rules in
 * StringUtil directly.
 */
package com.android.xinmanyirong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.xinmanyirong.util.StringUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

/** J2: real-name card binding. */
@RunWith(RobolectricTestRunner.class)
public class BindBankCardActivityTest {

    private static final String ASSETS = "/mobile/V2/account/indexNew";
    private static final String MY_CARDS = "/mobile/V2/userBankCard/listByChannelId";
    private static final String BANKS = "/mobile/bank/listByProductChannel";
    private static final String PROVINCES = "/mobile/province/list";
    private static final String BIND = "/mobile/account/identityVerification2";
    private static final String GOOD_CARD = "6222021234567891233";

    private TestServer server;
    private BindBankCardActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // The bank list is given as a whole MockResponse so it can carry a 300 ms header delay,
        // which keeps the list from arriving before the first tap on the bank row; the loading
        // toast check in verifiedUserBindsCard depends on that.
        server.replies.put(BANKS, new MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS).setBody(
                "{\"status\":\"success\",\"data\":{\"list\":[{\"bankId\":\"1\",\"bankName\":\"工商银行\"},"
                        + "{\"bankId\":\"2\",\"bankName\":\"建设银行\"}]}}"));
        server.ok(MY_CARDS, "{\"list\":[]}")
                .ok(PROVINCES, "{\"list\":[{\"id\":1,\"name\":\"北京\",\"code\":\"110000\"}]}")
                .ok(BIND, "{}");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private void user(boolean verified) {
        // verified is pasted into the JSON as true or false, which decides whether the name and ID
        // come from the account or must be typed in.
        server.ok(ASSETS, "{\"customerAccount\":{\"mobile\":\"13800138000\",\"realName\":\"张三\","
                + "\"idCardNumber\":\"110101199003077777\",\"realNameAuthed\":" + verified + "},\"voUserBankCard\":{}}");
    }

    private void open() {
        activity = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the latest toast, not one tied to this click, so a click that shows no toast returns
     * whatever was shown before.
     */
    private String bind() {
        activity.findViewById(R.id.bind_bank_card_btn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private void pickBank(int position) {
        TestServer.pick(activity.findViewById(R.id.bank_card_bind_layout), position);
    }

    @Test
    public void verifiedUserBindsCard() {
        user(true);
        open();
        activity.findViewById(R.id.bank_card_bind_layout).performClick();
        assertEquals("正在获取数据，请稍候", ShadowToast.getTextOfLatestToast());

        TestServer.waitFor(() -> text(R.id.real_name_idcard).length() > 0);
        assertEquals("张三(110101199003077777)", text(R.id.real_name_idcard));
        // For a verified user the name and ID are shown together as name(ID), and the ID entry row
        // is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_id_card).getVisibility());
        // Position 1 is the second bank in the delayed reply, whose bankId "2" reappears as
        // bankId=2 in the bind body below.
        pickBank(1);
        assertEquals("建设银行", text(R.id.bank_choice_tv));

        type(R.id.bank_card_et, GOOD_CARD);
        type(R.id.mobile_text, "13800138000");
        bind();
        TestServer.waitFor(() -> activity.isFinishing());
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        // The body keeps this field order and percent-encodes the name as UTF-8 bytes, while the
        // card and phone numbers go through unchanged.
        assertEquals("channelId=2&realName=%E5%BC%A0%E4%B8%89&idCardNumber=110101199003077777&bankId=2"
                + "&bankCardNumber=" + GOOD_CARD + "&mobile=13800138000", server.bodies.get(BIND));

        // The province count taken before reopening must equal the count after it, so the second
        // activity must not request provinces again.
        int provinceRequests = server.count(PROVINCES);
        open();
        TestServer.waitFor(() -> text(R.id.real_name_idcard).length() > 0);
        assertEquals(provinceRequests, server.count(PROVINCES));
    }

    @Test
    public void checksRunInOrderAndSendNothingUntilAllPass() {
        user(false);
        open();
        // Each click toasts the first failing check, so this sequence fixes the order: name, ID,
        // bank, card number present, card valid, phone present, phone valid.
        assertEquals("请填写真实姓名！", bind());
        type(R.id.real_name, "李四");
        assertEquals("请填写身份证号！", bind());
        type(R.id.presion_id, "110101199003077777");
        assertEquals("请选择银行", bind());
        pickBank(0);
        assertEquals("请输入银行卡号", bind());
        // This number differs from GOOD_CARD only in its last digit, which is enough to fail the
        // card check.
        type(R.id.bank_card_et, "6222021234567891234");
        assertEquals("请输入正确的银行卡号！", bind());
        type(R.id.bank_card_et, GOOD_CARD);
        assertEquals("请输入银行预留的手机号", bind());
        // Eleven digits but starting with 12, so it passes the empty check and fails the phone
        // format.
        type(R.id.mobile_text, "12800138000");
        assertEquals("请输入正确的银行预留的手机号！", bind());
        // None of the refused clicks may reach the bind path or close the screen.
        assertEquals(0, server.count(BIND));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void boundCardIsShownInsteadOfTheForm() {
        user(true);
        // Replaces the empty card list from setUp, so this user already has one card.
        server.ok(MY_CARDS, "{\"list\":[{\"bankName\":\"工商银行\",\"bankCardNumber\":\"6222021234567891234\"}]}");
        open();
        TestServer.waitFor(() -> text(R.id.bank_name_tv).length() > 0);

        assertEquals("我的银行卡", text(R.id.title_bar_title));
        assertEquals("工商银行", text(R.id.bank_name_tv));
        // Only the last four digits of the stored card number are shown.
        assertEquals("(尾号为1234)", text(R.id.bank_card_number_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bank_card_info_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lv_bank_information).getVisibility());
    }

    @Test
    public void serverErrorShowsItsMessage() {
        // The failure message of the account request must itself be toasted.
        server.fail(ASSETS, "请先登录");
        open();
        TestServer.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cardCheckDigitAndPhoneRules() {
        assertTrue(StringUtil.checkBankCard(GOOD_CARD));
        // These two numbers differ only in the last digit; a 12-digit number and one with spaces
        // are refused as well.
        assertTrue(StringUtil.checkBankCard("4111111111111111"));
        assertFalse(StringUtil.checkBankCard("4111111111111112"));
        assertFalse(StringUtil.checkBankCard("411111111111"));
        assertFalse(StringUtil.checkBankCard("4111 1111 1111 1111"));
        // Phone rule cases: ten digits are refused, a second digit of 1 is refused, and a country
        // prefix is refused.
        assertTrue(StringUtil.isPhoneNm("19912345678"));
        assertFalse(StringUtil.isPhoneNm("1381234567"));
        assertFalse(StringUtil.isPhoneNm("11812345678"));
        assertFalse(StringUtil.isPhoneNm("+8613812345678"));
    }
}
