/*
 * Ties one fixed order-detail endpoint to the shared WebRequestTask machinery, and the constructor
 * passes the loading, cancel and callback settings to the base class unchanged.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class OrderDetailTask extends WebRequestTask {
	private static final long serialVersionUID = 6233063960610819265L;

	public OrderDetailTask(Context mContext, boolean isShowLoading,
			boolean isCancelAble, String mLoadingMsg,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowLoading, isCancelAble, mLoadingMsg, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Builds a fresh request object on each call, with the same true flag that every sibling
		// task passes.
		return new WebRequest("http://api.example/mobile/orderDetail", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		return null;
	}
}
