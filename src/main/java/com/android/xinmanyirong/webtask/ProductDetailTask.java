/*
 * Points the inherited WebRequestTask machinery at the product productInfo endpoint and returns
 * each WebResponse as is. It has the same shape as the sibling product tasks and differs only in
 * its URL.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class ProductDetailTask extends WebRequestTask {
	private static final long serialVersionUID = -5075501110208307146L;

	public ProductDetailTask(Context mContext, boolean isShowLoading,
			boolean isCancelAble, String mLoadingMsg,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowLoading, isCancelAble, mLoadingMsg, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
        // A new WebRequest is built on each call, so the URL cannot vary per instance.
        return new WebRequest("http://api.example/mobile/product/productInfo", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // No decoding happens here; the raw WebResponse is the result.
        return response;
    }
}
