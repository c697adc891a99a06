/*
 * Changes the password through the update endpoint, a different path from the reset path
 * SetNewPassTask uses; the server reply is passed back unparsed.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class UpdatePasswordTask extends WebRequestTask {

	/**
	 * All arguments go straight to the base task; this class holds no state.
	 */
	public UpdatePasswordTask(Context mContext, boolean isShowProgressDialog,
			boolean progressDialogCanCancel, String progressDialogMessage,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://lending.example/mobile/updatePassword", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The response object is the result as is.
		return webResponse;
	}

}
