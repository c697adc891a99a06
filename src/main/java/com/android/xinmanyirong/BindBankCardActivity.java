/*
 * Real-name bank card binding screen. onCreate fires tagged requests for the account, the already
 * bound cards, the selectable banks and, unless cached, the provinces; onFinished switches on the
 * tag to handle each result. An authenticated account prefills and hides the name and ID inputs,
 * and a non-empty bound-card list swaps the form for a card summary. The bank picker popup stores
 * the chosen row in bankPosition, which bindBankCard reads after validating the inputs, and a
 * successful bind closes the screen.
 */
package com.android.xinmanyirong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.adapter.BankAdapter;
import com.android.xinmanyirong.adapter.BaseObjectListAdapter;
import com.android.xinmanyirong.adapter.BranchAdapter;
import com.android.xinmanyirong.adapter.CityAdapter;
import com.android.xinmanyirong.adapter.ProvinceAdapter;
import com.android.xinmanyirong.controller.ViewFactory;
import com.android.xinmanyirong.enumtype.SubViewEnum;
import com.android.xinmanyirong.model.BankBranch;
import com.android.xinmanyirong.model.ChoiceBankModel;
import com.android.xinmanyirong.model.City;
import com.android.xinmanyirong.model.Province;
import com.android.xinmanyirong.popupwindow.SimpleListPopupWindow;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.util.SimpleCacheManager;
import com.android.xinmanyirong.util.StringUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebRequestTask.WebRequestCallbackInfc;
import com.android.xinmanyirong.webservice.WebResponse;
import com.android.xinmanyirong.widge.SmartImageView;
import com.android.xinmanyirong.widge.SpecialTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 实名绑卡：
 * 填写实名信息并绑定银行卡；已绑卡时显示银行卡信息。
 */
public class BindBankCardActivity extends BaseActivity implements WebRequestTask.WebRequestCallbackInfc, View.OnClickListener {

    private SpecialTitleBar specialTitleBar;
    // 选择银行的区域
    private RelativeLayout bank_card_bind_layout;
    // 真实姓名和身份证号
    private TextView real_name_idcard;
    private LinearLayout lv_bank_information;
    private EditText realName;
    private EditText personId;
    private EditText mobile_text;
    private RelativeLayout rl_bank_city;
    private RelativeLayout rl_bank_provinve;
    private TextView mProvinceTextView;//省
    private TextView mCityTextView;//市
    private TextView mBankTextView; //银行
    private EditText mBankCardEditText; //银行卡号
    private EditText mBankBranchEditText; //银行支行
    private List<BankBranch> branchList; //银行支行列表
    private List<City> cityList;
    private List<ChoiceBankModel> bankList;
    private List<Province> provinceList;
    private BankAdapter bankAdapter;
    private CityAdapter cityAdapter;
    private ProvinceAdapter provinceAdapter;
    private BranchAdapter branchAdapter;
    private SimpleListPopupWindow simpleListPopupWindow;
    /**
     * Built from the GET_ASSETS response; its hasRealName flag decides whether the name and ID
     * inputs are prefilled and hidden.
     */
    private UseModel mUseModel;

    // 说明区域
    private LinearLayout ll_explain, ll_bind_card_explain;
    private TextView text_1, text_2;

    // 请求标记
    private final int BANK_LIST = 0;
    /**
     * Each tag is passed with one request and comes back as tag in onFinished, which switches on
     * it, so the values must stay distinct.
     */
    private final int PROVINCE_LIST = 1;
    private final int CITY_LIST = 2;
    private final int BRANCH_LIST = 3;
    private final int BIND_BANK_CARD = 4;
    private final int MY_BANK_CARD_LIST = 5;
    private final int GET_ASSETS = 6;
    // 选中项位置
    private int bankPosition = -1;
    /**
     * -1 marks no selection; bankPosition becomes the picked row index in onChoice, and
     * bindBankCard refuses to submit while it is below 0.
     */
    private int provincePosition = -1;
    private int cityPosition = -1;
    private int branchPosition = -1;

    // 已绑定银行卡的显示
    private SmartImageView bankIconView;
    private TextView bankNameView;
    private TextView bankCardNumberView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, "userAuthRealName");
        setContentView(R.layout.bind_bankcard_layout);

        // Views are looked up before the requests start because the result callbacks write into
        // them.
        setupView();
        // 拿到我的账户
        NetWorkManager.myAssetsNew(this, true, false, "正在加载数据", this, GET_ASSETS);
        // 获取已绑定的银行卡列表
        NetWorkManager.myBankCardList(this, true, false, "正在加载数据", this,
                MY_BANK_CARD_LIST, "2");
        // 获取可选银行列表
        NetWorkManager.productBankList(this, true, false, "正在加载数据", this,
                BANK_LIST, "2");
        // 先在缓存中取省列表，没有则请求
        Object cache = SimpleCacheManager.getCache("province_list");
        // Provinces are kept in SimpleCacheManager under "province_list", which the PROVINCE_LIST
        // branch of onFinished fills, so a later opening of this screen takes them from the cache
        // without a request.
        if (cache == null) {
            NetWorkManager.provinceList(this, true, false, "正在加载数据", this,
                    PROVINCE_LIST);
        } else {
            provinceList = (List<Province>) cache;
        }

    }

    private void setupView() {
        specialTitleBar = (SpecialTitleBar) findViewById(R.id.title_bar);
        specialTitleBar.setText("实名绑卡");
        specialTitleBar.setLeftButtonListener(this);
        real_name_idcard = (TextView) findViewById(R.id.real_name_idcard);
        bank_card_bind_layout = (RelativeLayout) findViewById(R.id.bank_card_bind_layout);
        bank_card_bind_layout.setOnClickListener(this);

        // 填写实名 身份证号
        lv_bank_information = (LinearLayout) findViewById(R.id.lv_bank_information);
        realName = (EditText) findViewById(R.id.real_name);//姓名
        realName.setOnClickListener(this);
        personId = (EditText) findViewById(R.id.presion_id);//身份证号
        personId.setOnClickListener(this);

        //银行部分
        mBankTextView = (TextView) findViewById(R.id.bank_choice_tv);
        mBankTextView.setOnClickListener(this);

        ll_explain = (LinearLayout) findViewById(R.id.ll_explain);
        ll_bind_card_explain = (LinearLayout) findViewById(R.id.ll_bind_card_explain);

        text_1 = (TextView) findViewById(R.id.text_1);
        text_2 = (TextView) findViewById(R.id.text_2);

        mobile_text = (EditText) findViewById(R.id.mobile_text);
        mBankCardEditText = (EditText) findViewById(R.id.bank_card_et);
        findViewById(R.id.bind_bank_card_btn).setOnClickListener(this);

        bankIconView = (SmartImageView) findViewById(R.id.bank_icon);
        bankNameView = (TextView) findViewById(R.id.bank_name_tv);
        bankCardNumberView = (TextView) findViewById(R.id.bank_card_number_tv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bank_choice_tv:
            case R.id.bank_card_bind_layout:
                // bankList only arrives with the BANK_LIST response, so until then the picker does
                // not open and a toast asks the user to wait.
                if (bankList == null) {
                    MyUtil.showSpecToast(this, "正在获取数据，请稍候");
                    break;
                }
                // Created on the first open and reused on later ones.
                if (bankAdapter == null) {
                    bankAdapter = new BankAdapter(this, bankList);
                }
                showChoiceDialog(v, bankAdapter);
                break;
            case R.id.bind_bank_card_btn:
                bindBankCard();
                break;
            case R.id.title_bar_left_button:
                finish();
                break;
        }
    }

    //绑定银行卡
    private void bindBankCard() {
        // Checks run in the order name, ID number, bank, card number, phone; the first failure
        // shows a toast and nothing is sent.
        if (TextUtils.isEmpty(realName.getText().toString())) {
            MyUtil.showSpecToast(this, "请填写真实姓名！");
        } else if (TextUtils.isEmpty(personId.getText().toString())) {
            MyUtil.showSpecToast(this, "请填写身份证号！");
        } else if (bankList == null || bankPosition < 0) {
            MyUtil.showSpecToast(this, "请选择银行");
        } else {
            String cardNum = mBankCardEditText.getText().toString();
            if (TextUtils.isEmpty(cardNum)) {
                MyUtil.showSpecToast(this, "请输入银行卡号");
                return;
            }
            // Card number format and phone number format are judged by StringUtil; only input that
            // passes both reaches the request.
            if (!StringUtil.checkBankCard(cardNum)) {
                MyUtil.showSpecToast(this, "请输入正确的银行卡号！");
                return;
            }
            String phone_text = mobile_text.getText().toString();
            if (TextUtils.isEmpty(phone_text)) {
                MyUtil.showSpecToast(this, "请输入银行预留的手机号");
                return;
            }
            if (!StringUtil.isPhoneNm(phone_text)) {
                MyUtil.showSpecToast(this, "请输入正确的银行预留的手机号！");
                return;
            }
            // bankPosition was set by onChoice from this same bankList, so the index picks the
            // chosen bank's id; the result comes back to onFinished under BIND_BANK_CARD.
            NetWorkManager.authAddBankCard(this, true, false, "正在加载数据", this,
                    BIND_BANK_CARD, 2, realName.getText().toString(),
                    personId.getText().toString(),
                    bankList.get(bankPosition).bankId,
                    cardNum, null, null, null,
                    null, null, phone_text);
        }
    }

    // 弹出选择列表
    private void showChoiceDialog(View v, BaseObjectListAdapter adapter) {
        // The popup is created once with the shared choice listener and reused for later picks.
        if (simpleListPopupWindow == null) {
            simpleListPopupWindow = new SimpleListPopupWindow(this);
            simpleListPopupWindow.setOnChoiceListener(mOnChoiceListener);
        }
        // A tap while the popup is already open changes nothing, not even its adapter.
        if (!simpleListPopupWindow.isShowing()) {
            simpleListPopupWindow.setAdapter(adapter);
            simpleListPopupWindow.showViewCenter(v);
        }
    }

    /**
     * 选择回调：选中银行后记录位置并显示银行名称。
     */
    private SimpleListPopupWindow.OnChoiceListener mOnChoiceListener = new SimpleListPopupWindow.OnChoiceListener() {

        @Override
        public void onChoice(int position) {
            // The adapter is read before dismissing, and its type tells which list the position
            // belongs to; only BankAdapter is acted on.
            BaseObjectListAdapter listAdapter = simpleListPopupWindow.getAdapter();
            simpleListPopupWindow.dismiss();

            if (listAdapter instanceof BankAdapter) {
                bankPosition = position;
                mBankTextView.setText(bankList.get(position).bankName);
                return;
            }
        }
    };

    @Override
    public void onPreExecute(WebRequestTask wtk) {

    }

    @Override
    public void onFinished(WebRequestTask wtk, Object result, int tag) {
        // The result type depends on the tag: lists for BANK_LIST, PROVINCE_LIST and
        // MY_BANK_CARD_LIST, and a WebResponse for GET_ASSETS.
        switch (tag) {
            case BANK_LIST:
                bankList = (List<ChoiceBankModel>) result;

                break;
            case PROVINCE_LIST:
                provinceList = (List<Province>) result;
                // Stored under the same key onCreate reads, so later openings skip the province
                // request.
                SimpleCacheManager.putCache("province_list", provinceList);
                break;
            case MY_BANK_CARD_LIST:

                List<ChoiceBankModel> myBankCardListResult = (List<ChoiceBankModel>) result;
                if (myBankCardListResult != null) {
                    // Only the first card is shown; a null or empty list leaves the bind form
                    // visible.
                    if (myBankCardListResult.size() > 0) {
                        ChoiceBankModel bankCardModel = myBankCardListResult.get(0);

                        // 已绑卡，隐藏绑卡表单，显示银行卡信息
                        findViewById(R.id.ll_id_card).setVisibility(View.GONE);
                        findViewById(R.id.rl_text_character).setVisibility(View.GONE);
                        findViewById(R.id.lv_bank_information).setVisibility(View.GONE);
                        findViewById(R.id.bind_bank_card_btn).setVisibility(View.GONE);

                        findViewById(R.id.bank_card_info_layout).setVisibility(View.VISIBLE);
                        specialTitleBar.setText("我的银行卡");

                        bankNameView.setText(bankCardModel.bankName);
                        String bankcardStr = bankCardModel.bankCardNumber;
                        // 显示卡号后4位
                        if (!TextUtils.isEmpty(bankcardStr) && bankcardStr.length() >= 4) {
                            bankcardStr = bankcardStr.substring(bankcardStr.length() - 4, bankcardStr.length());
                            bankCardNumberView.setText(String.format("(尾号为%s)", bankcardStr));

                            text_1.setVisibility(View.GONE);
                            text_2.setVisibility(View.GONE);
                            ll_bind_card_explain.setVisibility(View.GONE);
                            ll_explain.setVisibility(View.GONE);
                        }
                        bankIconView.setImageUrl(bankCardModel.bankPicPath);//设置小图标
                    }
                }

                break;
            case BIND_BANK_CARD:
                MobclickAgent.onEvent(this, "userBindCardSuccess");
                // On success a toast confirms the bind, ViewFactory is asked for the MYASSETS sub
                // view, and the screen finishes.
                MyUtil.showSpecToast(this, "绑定成功！");

                ViewFactory.getSubView(new CMMMainActivity(), SubViewEnum.MYASSETS);

                finish();
                break;
            case GET_ASSETS:

                // Reads mobile, realName, idCardNumber, hasPayPwd and realNameAuthed from
                // data.customerAccount; fastjson's getBooleanValue gives false for a missing key.
                WebResponse webResponse = (WebResponse) result;
                JSONObject jsonObject = webResponse.result;
                JSONObject jObj = jsonObject.getJSONObject("data").getJSONObject("customerAccount");
                mUseModel = new UseModel(jObj.getString("mobile"), jObj.getString("realName"),
                        jObj.getString("idCardNumber"), jObj.getBooleanValue("hasPayPwd"),
                        jObj.getBooleanValue("realNameAuthed"));

                if (mUseModel != null && !"".equals(mUseModel)) {

                    // The editable name and ID block is hidden and a read-only "name(ID)" line
                    // shows instead, while the hidden inputs are still filled so bindBankCard's
                    // checks pass and send these values.
                    if (mUseModel.hasRealName) {
                        findViewById(R.id.ll_id_card).setVisibility(View.GONE);
                        findViewById(R.id.rl_text_character).setVisibility(View.VISIBLE);
                        realName.setText(mUseModel.realName);
                        personId.setText(mUseModel.identifierNumber);
                        real_name_idcard.setText(mUseModel.realName + "(" + mUseModel.identifierNumber + ")");
                    }
                }
                break;
        }

    }

    @Override
    public void onException(WebRequestTask wtk, WebException e, int tag) {

        // Any request failure is shown to the user as a toast of its message.
        MyUtil.showSpecToast(this, e.msg);
    }

    @Override
    public void onCommenException(WebRequestTask wtk, WebException e, int tag) {

    }

    @Override
    public void onCanceled(WebRequestTask wtk, int tag) {

    }

    @Override
    public WebRequestCallbackInfc getCallback() {
        return null;
    }

    @Override
    public void handleResult(WebRequestTask wtk, Object result, int tag) {

    }
}
