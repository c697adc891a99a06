/*
 * Asks the server to send a registration code: the base task receives the dialog settings and
 * callback, and this class adds only the endpoint and an unparsed result.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class SendRegCodeTask extends WebRequestTask {

	private static final long serialVersionUID = -6762049135620309733L;

	public SendRegCodeTask(Context mContext, boolean isShowProgressDialog,
			boolean progressDialogCanCancel, String progressDialogMessage,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// This is the register-code path, which is separate from the register path that
		// RegisterTask calls.
		return new WebRequest("https://lending.example/mobile/registerCode", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		return webResponse;
	}

}
