/*
 * Sends the registration call: the base task is pointed at the register endpoint and the server
 * reply is passed back as is, so all reading of the outcome happens in the callback.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class RegisterTask extends WebRequestTask {

	private static final long serialVersionUID = 6643762906728501094L;

	public RegisterTask(Context mContext, boolean isShowProgressDialog,
			boolean progressDialogCanCancel, String progressDialogMessage,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// A new request object is built on each call, so nothing carries over between runs.
		return new WebRequest("https://lending.example/mobile/registerForAndroid", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		return webResponse;
	}

}
