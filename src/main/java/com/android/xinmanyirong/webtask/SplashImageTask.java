/*
 * Posts to the welcome-image path and gives the callbacks the raw envelope to read image details
 * from.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * Requests the welcome image information shown at startup.
 */
public class SplashImageTask extends WebRequestTask {

	private static final long serialVersionUID = 279034220519252962L;

	public SplashImageTask(Context mContext, boolean isShowProgressDialog,
			boolean progressDialogCanCancel, String progressDialogMessage,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Sent as a POST with whatever params the caller passes to execute; server.url can still
		// redirect it.
		return new WebRequest("https://lending.example/mobile/welcomeImg/and", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The reply is passed on unparsed, so the caller extracts any image details from the
		// WebResponse itself.
		return webResponse;
	}

}
