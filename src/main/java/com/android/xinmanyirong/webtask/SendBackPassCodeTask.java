/*
 * Requests the code used to reset the login password: the base task calls the reset-code endpoint,
 * and this class returns the server reply unparsed so the callback decides what it means.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class SendBackPassCodeTask extends WebRequestTask {

	private static final long serialVersionUID = 163318524007887541L;

	public SendBackPassCodeTask(Context mContext, boolean isShowProgressDialog,
			boolean progressDialogCanCancel, String progressDialogMessage,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://lending.example/mobile/resetLoginPasswordCode", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Nothing is checked here; any reply is returned just as it arrived.
		return webResponse;
	}
	
}
