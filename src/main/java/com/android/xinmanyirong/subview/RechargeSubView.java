/*
 * Takes a recharge amount, asks the server for a recharge order and opens the returned page in
 * WebViewActivity. The amount is sent trimmed; only empty input is rejected here. When the page
 * comes back with RESULT_OK and result "Y", onActivityResult only sets isRechargeOver. The next
 * onResume clears the flag and pops to the root screen.
 */
package com.android.xinmanyirong.subview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.WebViewActivity;
import com.android.xinmanyirong.llpay.PayOrder;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;

/**
 * 充值：输入金额，向服务器申请充值后在 WebViewActivity 打开充值页面；页面返回 "Y" 时回到我的资产。
 */
public class RechargeSubView extends BaseSubView implements View.OnClickListener,
		WebRequestTask.WebRequestCallbackInfc {

	private static final int RECHARGE_REQUEST = 1;
	private static final int REQUEST_RECHARGE_PAGE = 100;
	private EditText mAmountEditText;
	private boolean isRechargeOver;

	public RechargeSubView(CMMMainActivity ctx) {
		super(ctx, "充值");
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.recharge_layout, null);
		mAmountEditText = (EditText) mView.findViewById(R.id.recharge_amount);
		mView.findViewById(R.id.recharge_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String amount = mAmountEditText.getText().toString().trim();
		// Non-numeric text is not checked here and goes to the server as typed.
		if (TextUtils.isEmpty(amount)) {
			MyUtil.showSpecToast(mCMMMainActivity, "请输入充值金额");
			return;
		}
		mCMMMainActivity.hideKeyBoard(mAmountEditText);
		NetWorkManager.rechargeRequest(mCMMMainActivity, true, false, "正在加载数据", this,
				RECHARGE_REQUEST, amount);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// All four checks must pass. Any other request code, a cancelled page, missing data or any
		// result but "Y" leaves the flag false, and the user stays on this screen.
		if (requestCode == REQUEST_RECHARGE_PAGE && resultCode == Activity.RESULT_OK && data != null
				&& "Y".equals(data.getStringExtra("result"))) {
			isRechargeOver = true;
		}
	}

	@Override
	public void onResume() {
		if (isRechargeOver) {
			// Cleared before popping so a later resume of this view does not pop again.
			isRechargeOver = false;
			// 回到我的资产，它在 onResume 时重新加载
			getController().popToRoot();
		}
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object result, int tag) {
		if (tag == RECHARGE_REQUEST) {
			PayOrder payOrder = (PayOrder) result;
			Intent intent = new Intent(mCMMMainActivity, WebViewActivity.class);
			// With a null order the activity still starts, with a null url extra. Otherwise the
			// order's url goes through WebRequest.resolve first.
			intent.putExtra("url", payOrder == null ? null : WebRequest.resolve(payOrder.url));
			// REQUEST_RECHARGE_PAGE is the code onActivityResult checks for, linking the page's
			// answer back to this view.
			mCMMMainActivity.startActivityForResult(intent, REQUEST_RECHARGE_PAGE);
		}
	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		MyUtil.showSpecToast(mCMMMainActivity, e.msg);
	}

	@Override
	public void onCommenException(WebRequestTask wtk, WebException e, int tag) {

	}

	@Override
	public void onCanceled(WebRequestTask wtk, int tag) {

	}

	@Override
	public WebRequestTask.WebRequestCallbackInfc getCallback() {
		return null;
	}
}
