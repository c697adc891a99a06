/*
 * Calls the product availableAndDjqCount endpoint and returns the raw response; any values in the
 * reply are read by the callback, not here.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class UserDjqTicketCountTask extends WebRequestTask{

	public UserDjqTicketCountTask(Context mContext,
			boolean isShowProgressDialog, boolean progressDialogCanCancel,
			String progressDialogMessage, WebRequestCallbackInfc mCallbackInfc) {
		// The dialog and callback settings are forwarded unchanged.
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://lending.example/mobile/product/availableAndDjqCount", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// No parsing happens here.
		return webResponse;
	}

}
