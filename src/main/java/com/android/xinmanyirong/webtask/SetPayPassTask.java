/*
 * Adds a payment password through the account add endpoint, not the reset endpoints the reset
 * tasks use; the reply goes back unparsed for the callback to interpret.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class SetPayPassTask extends WebRequestTask {

	private static final long serialVersionUID = -4145510130931120274L;

	public SetPayPassTask(Context mContext, boolean isShowProgressDialog,
			boolean progressDialogCanCancel, String progressDialogMessage,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://lending.example/mobile/account/addPayPassword", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The response is returned unchanged.
		return webResponse;
	}

}
