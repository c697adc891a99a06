/*
 * Requests the code for resetting the payment password; it differs from SendBackPassCodeTask only
 * in the account endpoint it calls, and it passes the raw server reply back to the callback.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class SendBackPayPassCodeTask extends WebRequestTask {

	private static final long serialVersionUID = -1692416039159488900L;

	public SendBackPayPassCodeTask(Context mContext,
			boolean isShowProgressDialog, boolean progressDialogCanCancel,
			String progressDialogMessage, WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://lending.example/mobile/account/resetPayPasswordCode", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Nothing is checked here; any reply is returned just as it arrived.
		return webResponse;
	}
	
}
