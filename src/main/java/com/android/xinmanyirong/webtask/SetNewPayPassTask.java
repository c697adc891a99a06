/*
 * Submits a new payment password through the account reset endpoint and returns the server reply
 * untouched for the callback to interpret.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class SetNewPayPassTask extends WebRequestTask {

	private static final long serialVersionUID = -5609122290832712098L;

	public SetNewPayPassTask(Context mContext, boolean isShowProgressDialog,
			boolean progressDialogCanCancel, String progressDialogMessage,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Differs from the login-password reset in SetNewPassTask only in this path.
		return new WebRequest("https://lending.example/mobile/account/resetPayPassword", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The raw response goes back unparsed.
		return webResponse;
	}
	
}
