/*
 * Requests a product page. getRequest supplies the endpoint to WebRequestTask, and handleResult
 * passes no part of the reply on as the result.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 获取产品页面
 *
 */
public class GetProductHtmlTask extends WebRequestTask {

    /**
     * Serialization version for this class; keep it fixed to read older serialized instances.
     */
    private static final long serialVersionUID = -6319750315702921394L;

    public GetProductHtmlTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                              WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/getProductHtml", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Always returns null, so the page content in the response does not reach the result.
        return null;
    }
}
