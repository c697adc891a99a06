/*
 * Ties the fixed registerForadAndroid endpoint to WebRequestTask, forwarding display and callback
 * settings and returning the reply unparsed.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class RegAndroidTask extends WebRequestTask {
	private static final long serialVersionUID = 3892303930749019954L;

	public RegAndroidTask(Context mContext, boolean isShowLoading,
			boolean isCancelAble, String mLoadingMsg,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowLoading, isCancelAble, mLoadingMsg, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/registerForadAndroid",true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // The raw WebResponse is the result, so any success check happens in the callback
        // receiver.
        return response;
    }
}
