/*
 * Shows the available balance and submits a withdrawal. Each onResume fetches the balance under
 * GET_AVAILABLE. The button sends the trimmed amount under WITHDRAW_APPLY, and onFinished tells
 * the two replies apart by tag. A successful application shows a toast and pops to the root
 * screen. SelectBankSubView pushes this view in its own place once the bank card is updated.
 */
package com.android.xinmanyirong.subview;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;

/**
 * 提现：显示可用余额，输入金额申请提现，成功后回到我的资产。
 */
public class WithdrawSubView extends BaseSubView implements View.OnClickListener,
		WebRequestTask.WebRequestCallbackInfc {

	private static final int GET_AVAILABLE = 1;
	private static final int WITHDRAW_APPLY = 2;
	private TextView mAvailableView;
	private EditText mAmountEditText;

	public WithdrawSubView(CMMMainActivity ctx) {
		super(ctx, "提现");
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.withdraw_layout, null);
		mAvailableView = (TextView) mView.findViewById(R.id.withdraw_available);
		mAmountEditText = (EditText) mView.findViewById(R.id.withdraw_amount);
		mView.findViewById(R.id.withdraw_btn).setOnClickListener(this);
	}

	@Override
	public void onResume() {
		// Runs on every resume, so the balance is fetched again whenever the screen returns to
		// front.
		NetWorkManager.availableAmount(mCMMMainActivity, true, false, "正在加载数据", this, GET_AVAILABLE);
	}

	@Override
	public void onClick(View v) {
		String amount = mAmountEditText.getText().toString().trim();
		// Only empty input is caught; the amount is not compared with the shown balance here.
		if (TextUtils.isEmpty(amount)) {
			MyUtil.showSpecToast(mCMMMainActivity, "请输入提现金额");
			return;
		}
		mCMMMainActivity.hideKeyBoard(mAmountEditText);
		NetWorkManager.withdrawApply(mCMMMainActivity, true, false, "正在提交", this,
				WITHDRAW_APPLY, amount);
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object result, int tag) {
		switch (tag) {
		case GET_AVAILABLE:
			// The result is cast to Float and printed with two decimals, e.g. 1234.5 shows as
			// 可用余额：1234.50元.
			mAvailableView.setText(String.format("可用余额：%.02f元", (Float) result));
			break;
		case WITHDRAW_APPLY:
			// Runs only after the server accepted the application; failures go to onException,
			// which only shows a toast, and the user stays on this screen.
			MyUtil.showSpecToast(mCMMMainActivity, "提现申请已提交");
			// 回到我的资产，它在 onResume 时重新加载
			getController().popToRoot();
			break;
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
