/*
 * Sends a points-exchange request. getRequest supplies the endpoint, and handleResult returns the
 * WebResponse untouched for the receiver to inspect.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 积分兑换接口
 */
public class AddIntegralExchangeTask extends WebRequestTask {

    public AddIntegralExchangeTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                                   WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        // A new WebRequest is built on every call, so no request state is shared between runs.
        return new WebRequest("http://api.example/mobile/winners/exchange", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }
}
