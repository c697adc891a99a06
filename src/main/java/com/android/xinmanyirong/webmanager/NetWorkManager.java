/*
 * Every method builds one request task from the caller's context, dialog flag, cancel flag,
 * loading message and callback. It then executes the task with the caller's tag and a parameter
 * map. The tag is how a subview issuing several requests, such as SelectBankSubView, tells the
 * replies apart in onFinished. Parameters go through params, which turns alternating key/value
 * arguments into an ordered string map and drops null values, so fields a caller lacks are simply
 * left out.
 */
package com.android.xinmanyirong.webmanager;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequestTask.WebRequestCallbackInfc;
import com.android.xinmanyirong.webtask.AvailableAmountTask;
import com.android.xinmanyirong.webtask.BindCardAndIdentityTask;
import com.android.xinmanyirong.webtask.BranchListTask;
import com.android.xinmanyirong.webtask.CityListTask;
import com.android.xinmanyirong.webtask.MsgListTask;
import com.android.xinmanyirong.webtask.MyAssetsNewTask;
import com.android.xinmanyirong.webtask.MyAwardDetailTask;
import com.android.xinmanyirong.webtask.MyAwardListTask;
import com.android.xinmanyirong.webtask.MyBankCardListTask;
import com.android.xinmanyirong.webtask.MyDealRecordTask;
import com.android.xinmanyirong.webtask.MyIntegralTask;
import com.android.xinmanyirong.webtask.MyOverdueVoucherTask;
import com.android.xinmanyirong.webtask.MyUsableVoucherTask;
import com.android.xinmanyirong.webtask.ProductBankListTask;
import com.android.xinmanyirong.webtask.ProductDetailTask;
import com.android.xinmanyirong.webtask.ProductListTask;
import com.android.xinmanyirong.webtask.ProvinceListTask;
import com.android.xinmanyirong.webtask.RechargeRequestTask;
import com.android.xinmanyirong.webtask.SplashImageTask;
import com.android.xinmanyirong.webtask.UpdateBankCardTask;
import com.android.xinmanyirong.webtask.WithdrawApplyTask;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 所有服务器请求的入口：每个方法建好自己的任务，带着 tag 和参数发出。
 */
public class NetWorkManager {

	/** 启动页图片 */
	public static void splashimage(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		// Tasks without parameters still get an empty map from params().
		new SplashImageTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/** 我的资产 */
	public static void myAssetsNew(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		new MyAssetsNewTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/** 按渠道取已绑定的银行卡 */
	public static void myBankCardList(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag, String channelId) {
		// A null channelId is dropped, and the request then carries no channel parameter.
		new MyBankCardListTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag,
				params("channelId", channelId));
	}

	/** 按渠道取可选银行 */
	public static void productBankList(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag, String channelId) {
		// Same parameter shape as myBankCardList, but runs ProductBankListTask.
		new ProductBankListTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag,
				params("channelId", channelId));
	}

	/** 省列表 */
	public static void provinceList(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		// SelectBankSubView calls this on every resume under PROVINCE_LIST.
		new ProvinceListTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/** 实名认证并绑定银行卡；为 null 的参数不发送 */
	public static void authAddBankCard(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag, int channelId, String realName,
			String idCardNumber, String bankId, String bankCardNumber, String provinceCode,
			String cityCode, String branchName, String prcptcd, String payPassword, String mobile) {
		// channelId is an int and is always sent; each null String among the other ten fields is
		// left out.
		new BindCardAndIdentityTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag,
				params("channelId", channelId, "realName", realName, "idCardNumber", idCardNumber,
						"bankId", bankId, "bankCardNumber", bankCardNumber, "provinceCode", provinceCode,
						"cityCode", cityCode, "branchName", branchName, "prcptcd", prcptcd,
						"payPassword", payPassword, "mobile", mobile));
	}

	/** 我的奖励（金币、红包、代金券数） */
	public static void myawardlist(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		new MyAwardListTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/** 金币明细，分页 */
	public static void awarddetail(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag, int pageNumber, int pageSize) {
		// Both page values are ints and always sent as decimal text.
		new MyAwardDetailTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag,
				params("pageNumber", pageNumber, "pageSize", pageSize));
	}

	/** 我的金币 */
	public static void myIntegral(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		// MyAwardSubView calls this on every resume and reads data.availableScore from the reply.
		new MyIntegralTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/** 产品列表 */
	public static void productList(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		new ProductListTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/** 产品详情 */
	public static void productDetail(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag, String productId) {
		// Called by ProductDetailSubView with the id read from Attribute.PRODUCT_ID.
		new ProductDetailTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag,
				params("productId", productId));
	}

	/** 充值请求，应答带充值页面的地址 */
	public static void rechargeRequest(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag, String amount) {
		// The amount is passed through unchanged; RechargeSubView trims it and rejects only empty
		// text.
		new RechargeRequestTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag,
				params("amount", amount));
	}

	/** 交易记录 */
	public static void myDealRecord(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		new MyDealRecordTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/** 可用余额 */
	public static void availableAmount(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		new AvailableAmountTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/** 提现申请 */
	public static void withdrawApply(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag, String amount) {
		// WithdrawSubView calls this with the trimmed amount under WITHDRAW_APPLY.
		new WithdrawApplyTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag,
				params("amount", amount));
	}

	/** 省内的市列表 */
	public static void cityList(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag, Integer provinceId) {
		// provinceId is an Integer; null is dropped, otherwise it is sent as its decimal text.
		new CityListTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag,
				params("provinceId", provinceId));
	}

	/** 银行在一个市的支行列表 */
	public static void branchList(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag, String bankId, String cityCode) {
		// If either argument is null, only the other is sent. SelectBankSubView passes the user's
		// bank id and the chosen city's code.
		new BranchListTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag,
				params("bankId", bankId, "cityCode", cityCode));
	}

	/** 补全已绑定银行卡的开户行 */
	public static void updateBankCard(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag, String provinceCode,
			String cityCode, String branchName, String prcptcd) {
		// SelectBankSubView calls this only once a branch is picked, passing the chosen province
		// and city codes and the branch's name and prcptcd.
		new UpdateBankCardTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag,
				params("provinceCode", provinceCode, "cityCode", cityCode, "branchName", branchName,
						"prcptcd", prcptcd));
	}

	/** 消息列表 */
	public static void msgList(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		new MsgListTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/** 可使用的代金券 */
	public static void myVoucherOne(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		// The two voucher calls take no parameters and differ only in task class; the caller's tag
		// separates their replies.
		new MyUsableVoucherTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/** 已使用、到期或作废的代金券 */
	public static void myVoucherTwo(Context ctx, boolean isShowDialog, boolean isCancelable,
			String loadingMsg, WebRequestCallbackInfc callback, int tag) {
		new MyOverdueVoucherTask(ctx, isShowDialog, isCancelable, loadingMsg, callback).execute(tag, params());
	}

	/**
	 * Keys sit at even indexes with their values right after. A trailing key without a value is
	 * ignored because the loop needs i + 1 in range. Values go through String.valueOf, so
	 * params("pageNumber", 1, "pageSize", 10) gives {pageNumber=1, pageSize=10}, and
	 * params("channelId", null) gives an empty map. A non-String key throws ClassCastException.
	 */
	private static Map<String, String> params(Object... keyValues) {
		// LinkedHashMap keeps the parameters in the order they were given.
		Map<String, String> params = new LinkedHashMap<String, String>();
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			if (keyValues[i + 1] != null) {
				params.put((String) keyValues[i], String.valueOf(keyValues[i + 1]));
			}
		}
		return params;
	}
}
