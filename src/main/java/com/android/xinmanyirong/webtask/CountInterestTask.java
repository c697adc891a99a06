/*
 * Runs the investment calculator. getRequest points the base task at the interest calculation
 * endpoint, and handleResult returns the WebResponse unchanged for the caller to read the computed
 * figures.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 投资计算器
 *
 */
public class CountInterestTask extends WebRequestTask {
    /**
     * Serialization version; changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = 3006601845617680534L;

    public CountInterestTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                             WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/product/countInterest", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the raw response, so extracting the interest figures is left to the receiver.
        return response;
    }
}
