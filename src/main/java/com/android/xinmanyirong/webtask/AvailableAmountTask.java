/*
 * Looks up the user's available balance. Unlike the pass-through tasks, handleResult extracts a
 * single number from the reply, so callers receive a Float rather than the WebResponse.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 获取可用余额
 *
 */
public class AvailableAmountTask extends WebRequestTask {

    private static final long serialVersionUID = 3006601845617680534L;

    public AvailableAmountTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                               WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/account/available", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Follows result to data to available and returns it as a Float, e.g. a reply whose data
        // holds available 250.5 yields 250.5f; the reply must carry a data object for this chain
        // to reach the field.
        return response.result.getJSONObject("data").getFloat("available");
    }
}
