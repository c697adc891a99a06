/*
 * Maps each screen enum to a newly constructed sub-view bound to the main activity, using two
 * separate tables: getSubView for screens stacked above a root and getRootView for the tab-level
 * roots. SubViewController calls getSubView from push and getRootView from pushRoot, then caches
 * the result in its map under the same enum, so the factory runs once for each entry placed on the
 * stack. Neither method caches or reuses views. Both return null for any enum missing from their
 * own switch, so an enum must be added to the matching table before it can be shown.
 */
package com.android.xinmanyirong.controller;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.enumtype.SubViewEnum;
import com.android.xinmanyirong.subview.AboutSubView;
import com.android.xinmanyirong.subview.AcountCenterSubView;
import com.android.xinmanyirong.subview.ActivityCenterSubView;
import com.android.xinmanyirong.subview.AddBankCardSubView;
import com.android.xinmanyirong.subview.AvailableSubview;
import com.android.xinmanyirong.subview.BaseSubView;
import com.android.xinmanyirong.subview.BuyFailedSubView;
import com.android.xinmanyirong.subview.BuySuccessSubView;
import com.android.xinmanyirong.subview.CanVoucherSubView;
import com.android.xinmanyirong.subview.ChangeLoginPasswordGetCodeSubView;
import com.android.xinmanyirong.subview.ChoiceListSubView;
import com.android.xinmanyirong.subview.ChooseBankCardSubView;
import com.android.xinmanyirong.subview.ConfirmTenderSubView;
import com.android.xinmanyirong.subview.CustomBankSubView;
import com.android.xinmanyirong.subview.CustomWebViewSubView;
import com.android.xinmanyirong.subview.DealRecordSubView;
import com.android.xinmanyirong.subview.ForgetPwdAndSetPwdSubView;
import com.android.xinmanyirong.subview.ForgotPasswordSubView;
import com.android.xinmanyirong.subview.GoodsListSubView;
import com.android.xinmanyirong.subview.HelpCenterSubView;
import com.android.xinmanyirong.subview.HomeSubView;
import com.android.xinmanyirong.subview.InputPayPasswordSubView;
import com.android.xinmanyirong.subview.InputPhoneRegisterSubView;
import com.android.xinmanyirong.subview.InvestListSubView;
import com.android.xinmanyirong.subview.LoginSubView;
import com.android.xinmanyirong.subview.MessageCenterSubView;
import com.android.xinmanyirong.subview.MessageDetailSubView;
import com.android.xinmanyirong.subview.MoreSubView;
import com.android.xinmanyirong.subview.MyAssetsSubView;
import com.android.xinmanyirong.subview.MyAwardDetailSubView;
import com.android.xinmanyirong.subview.MyAwardListSubView;
import com.android.xinmanyirong.subview.MyAwardSubView;
import com.android.xinmanyirong.subview.MyIntegralExchangeListSubview;
import com.android.xinmanyirong.subview.MyRedPackgeSubView;
import com.android.xinmanyirong.subview.MyVoucherSubView;
import com.android.xinmanyirong.subview.OpenBankSubView;
import com.android.xinmanyirong.subview.OpenChannelAccountSubView;
import com.android.xinmanyirong.subview.OpenCitySubView;
import com.android.xinmanyirong.subview.OpenProvinceCitySubView;
import com.android.xinmanyirong.subview.PayPasswordSubView;
import com.android.xinmanyirong.subview.ProductDetail2SubView;
import com.android.xinmanyirong.subview.ProductDetailSubView;
import com.android.xinmanyirong.subview.ProductListSubView;
import com.android.xinmanyirong.subview.ProjectControlSubView;
import com.android.xinmanyirong.subview.ProjectControlledSubView;
import com.android.xinmanyirong.subview.ProjectDesSubView;
import com.android.xinmanyirong.subview.RechargeListSubView;
import com.android.xinmanyirong.subview.RechargeSubView;
import com.android.xinmanyirong.subview.ResetLoginPasswordSubView;
import com.android.xinmanyirong.subview.ResetPayPasswordSubView;
import com.android.xinmanyirong.subview.SelectBankSubView;
import com.android.xinmanyirong.subview.SetPasswordSubView;
import com.android.xinmanyirong.subview.SuguessSubView;
import com.android.xinmanyirong.subview.TenderInputMoneySubView;
import com.android.xinmanyirong.subview.TenderRecoderListSubView;
import com.android.xinmanyirong.subview.TransationRecordsSubView;
import com.android.xinmanyirong.subview.WebViewSubView;
import com.android.xinmanyirong.subview.WithdrawListSubView;
import com.android.xinmanyirong.subview.WithdrawSubView;

/**
 * Has no fields; both methods are static and depend only on their arguments.
 */
public class ViewFactory {

	/**
	 * Builds a new non-root screen for the given enum and passes the activity into its
	 * constructor. A root enum such as HOME_PAGE falls to the default branch and yields null; push
	 * then stores that null, and SubViewController.showLastView passes it to show while skipping
	 * onResume.
	 */
	public static BaseSubView getSubView(CMMMainActivity myCrowdMainActivity, SubViewEnum subViewEnum) {
		// Stays null unless a case below matches.
		BaseSubView subView = null;
		// Switching on a null enum throws NullPointerException before any case is tried.
		switch (subViewEnum) {
			case PRODUCTDETAIL: // 产品详情
				subView = new ProductDetailSubView(myCrowdMainActivity);
				break;
			// Every constructor in this switch takes only the activity; nothing else about the
			// request is passed in.
			case TENDERINPUTMONEY: // 投标输入金额
				subView = new TenderInputMoneySubView(myCrowdMainActivity);
				break;
			case ADDBANKCARD: // 添加银行卡
				subView = new AddBankCardSubView(myCrowdMainActivity);
				break;
			case CHOICELIST: // 选择列表
				subView = new ChoiceListSubView(myCrowdMainActivity);
				break;
			case CONFIRMTENDER: // 投标确认界面
				subView = new ConfirmTenderSubView(myCrowdMainActivity);
				break;
			case SETPASSWORD: // 设置密码界面
				subView = new SetPasswordSubView(myCrowdMainActivity);
				break;
			case INPUTPHONEREGISTER: // 输入手机号注册
				subView = new InputPhoneRegisterSubView(myCrowdMainActivity);
				break;
			case TRANSATIONRECORDS: // 交易记录
				subView = new TransationRecordsSubView(myCrowdMainActivity);
				break;
			// This is a separate enum from PRODUCTDETAIL, so both product detail screens can be on
			// the stack at the same time.
			case PRODUCTDETAIL2: // 产品详情2
				subView = new ProductDetail2SubView(myCrowdMainActivity);
				break;
			case SUGUESS:
				subView = new SuguessSubView(myCrowdMainActivity);
				break;
			case PROJECTDESOR: // 项目详情or易融金条项目
				subView = new ProjectControlledSubView(myCrowdMainActivity);
				break;
			case MESSAGECENTER: // 消息中心
				subView = new MessageCenterSubView(myCrowdMainActivity);
				break;
			case MESSAGEDETAIL: // 消息详情
				subView = new MessageDetailSubView(myCrowdMainActivity);
				break;
			case ABOUT: // 关于
				subView = new AboutSubView(myCrowdMainActivity);
				break;
			case LOGIN: // 登录
				subView = new LoginSubView(myCrowdMainActivity);
				break;
			case ACOUNTCENTER: // 账户中心
				subView = new AcountCenterSubView(myCrowdMainActivity);
				break;
			case CHANGELOGINPASSWORDGETCODE: // 修改登录密码之获取验证码
				subView = new ChangeLoginPasswordGetCodeSubView(myCrowdMainActivity);
				break;
			case RESETLOGINPASSWORD: // 确认重置原密码
				subView = new ResetLoginPasswordSubView(myCrowdMainActivity);
				break;
			case ACTIVITYCENTER: // 活动中心
				subView = new ActivityCenterSubView(myCrowdMainActivity);
				break;
			case PAYPASSWORD: // 支付密码设置
				subView = new PayPasswordSubView(myCrowdMainActivity);
				break;
			case INPUTPAYPASSWORD: // 输入交易密码
				subView = new InputPayPasswordSubView(myCrowdMainActivity);
				break;
			case HELPCENTER: // 帮助中心
				subView = new HelpCenterSubView(myCrowdMainActivity);
				break;
			// WEBVIEW and INVEST_RECORD build different web view classes: WebViewSubView here and
			// CustomWebViewSubView further down.
			case WEBVIEW:// webview
				subView = new WebViewSubView(myCrowdMainActivity);
				break;
			case FORGOTPASSWORD: // 找回密码的基本集合
				subView = new ForgotPasswordSubView(myCrowdMainActivity);
				break;
			case FORGETPWDANDSETPWD: // 找回登陆密码和设置支付密码都是用这个界面
				subView = new ForgetPwdAndSetPwdSubView(myCrowdMainActivity);
				break;
			case TENDERRECODERLIST: // 投标交易记录
				subView = new TenderRecoderListSubView(myCrowdMainActivity);
				break;
			case CHOOSEBANKCARD: // 选择银行卡
				subView = new ChooseBankCardSubView(myCrowdMainActivity);
				break;
			// Each case ends in break, so exactly one view is built per call.
			case BUYFAILED:
				// 购买失败
				subView = new BuyFailedSubView(myCrowdMainActivity);
				break;
			case RESETPAYPASSWORD:
				// 找回支付密码
				subView = new ResetPayPasswordSubView(myCrowdMainActivity);
				break;
			case GOODSLIST:
				// 商品列表界面
				subView = new GoodsListSubView(myCrowdMainActivity);
				break;
			case BUYSUCCESS:
				// 购买成功
				subView = new BuySuccessSubView(myCrowdMainActivity);
				break;
			case MYINTEGRALEXCHANGELIST:
				// 我的积分兑换列表界面
				subView = new MyIntegralExchangeListSubview(myCrowdMainActivity);
				break;
			case PROJECTDES:
				// 易贷项目  项目进展
				subView = new ProjectControlSubView(myCrowdMainActivity);
				break;
			case PROJECTCONTROL:
				// 易贷项目  项目控制
				subView = new ProjectDesSubView(myCrowdMainActivity);
				break;
			// The banking and cash screens below follow the same pattern of one new instance per
			// call; push, not this method, is what stops a screen from being opened twice.
			case OPENCHANNELACCOUNT:
				// 开通渠道账户
				subView = new OpenChannelAccountSubView(myCrowdMainActivity);
				break;
			case RECHARGE:
				// 充值
				subView = new RechargeSubView(myCrowdMainActivity);
				break;
			case RECHARGE_LIST:
				// 充值记录列表
				subView = new RechargeListSubView(myCrowdMainActivity);
				break;
			case WITHDRAW:
				// 提现
				subView = new WithdrawSubView(myCrowdMainActivity);
				break;
			case WITHDRAW_LIST:
				// 提现记录列表
				subView = new WithdrawListSubView(myCrowdMainActivity);
				break;
			case INVEST_LIST:
				// 回款列表
				subView = new InvestListSubView(myCrowdMainActivity);
				break;
			case AVAILABLE_AMOUNT:
				// 可用余额
				subView = new AvailableSubview(myCrowdMainActivity);
				break;
			case MYGOOD:
				// 我的商品
				subView = new MyAwardSubView(myCrowdMainActivity);
				break;
			case GOODDETAIL:
				// 奖品详情界面
				subView = new MyAwardDetailSubView(myCrowdMainActivity);
				break;
			case INVEST_RECORD:
				// 投资记录界面
				subView = new CustomWebViewSubView(myCrowdMainActivity);
				break;
			case DEALRECORD:
				// 交易记录界面
				subView = new DealRecordSubView(myCrowdMainActivity);
				break;
			case MYREDPACKGE:
				// 我的红包界面
				subView = new MyRedPackgeSubView(myCrowdMainActivity);
				break;
			case MYAWARD: //我的奖励列表界面
				subView = new MyAwardListSubView(myCrowdMainActivity);
				break;
				case MYVOUCHER:
					//我的代金券界面
					subView = new MyVoucherSubView(myCrowdMainActivity);
					break;
				case CANVOUCHER:
					subView = new CanVoucherSubView(myCrowdMainActivity);
					break;
			// The city, province, bank and custom bank pickers are separate enums, so several of
			// them can be stacked together, each one at most once.
			case OPENCITY://选择城市
				subView = new OpenCitySubView(myCrowdMainActivity);
				break;
			case OPENPROVINCECITY://选择省市
				subView = new OpenProvinceCitySubView(myCrowdMainActivity);
				break;
			case CUSTOMBANK://自定义银行
				subView = new CustomBankSubView(myCrowdMainActivity);
				break;
			case OPENBANK://选择开户行
				subView = new OpenBankSubView(myCrowdMainActivity);
				break;
			case SELECTBANK://选择银行
				subView = new SelectBankSubView(myCrowdMainActivity);
				break;
			// Unlisted enums leave subView null, and that includes all five root enums handled by
			// getRootView.
			default:
				break;
		}
		// A null result is not checked here; callers receive it as is.
		return subView;
	}

	/**
	 * Builds the screen that sits at index 0 of SubViewController's stack. pushRoot calls this
	 * after clearing the stack, so each root switch creates a new instance instead of reusing the
	 * old root.
	 */
	public static BaseSubView getRootView(CMMMainActivity myCrowdMainActivity, SubViewEnum subViewEnum) {
		BaseSubView subView = null;
		switch (subViewEnum) {
			// Only these five enums produce a root view; any other enum makes this method return
			// null.
			case HOME_PAGE: // 首页
				subView = new HomeSubView(myCrowdMainActivity);
				break;
			case PRO_LIST: // 产品列表
				subView = new ProductListSubView(myCrowdMainActivity);
				break;
			// MY_PLACE and MYASSETS both build a MyAssetsSubView, but as distinct enums they are
			// separate keys in the controller's cache.
			case MY_PLACE: // 我的地盘
				subView = new MyAssetsSubView(myCrowdMainActivity);
				break;
			case MOER: // 更多
				subView = new MoreSubView(myCrowdMainActivity);
				break;
			case MYASSETS: // 我的资产
				subView = new MyAssetsSubView(myCrowdMainActivity);
				break;
			// A non-root enum such as LOGIN reaches this branch and returns null.
			default:
				break;
		}
		// The caller shows the tab bar for this view whether or not it is null.
		return subView;
	}

}
