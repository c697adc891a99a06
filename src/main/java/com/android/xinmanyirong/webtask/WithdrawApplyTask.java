/*
 * Submits a withdrawal application through the account endpoint; the response comes back whole so
 * the caller can check the outcome.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class WithdrawApplyTask extends WebRequestTask{

	private static final long serialVersionUID = 3006601845617680534L;

	public WithdrawApplyTask(Context mContext, boolean isShowProgressDialog,
			boolean progressDialogCanCancel, String progressDialogMessage,
			WebRequestCallbackInfc mCallbackInfc) {
		// Forwards every constructor argument to the base task unchanged.
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://lending.example/mobile/account/withdrawApply", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The raw response is returned; this class reads none of its fields.
		return webResponse;
	}

}
