/*
 * Adds an investment record. The base WebRequestTask sends the request built in getRequest, and
 * handleResult yields nothing from the reply.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 添加投资记录
 *
 */
public class AddOrderTask extends WebRequestTask {

    /**
     * Pins the serialization version of this task class; altering it breaks reading older
     * serialized instances.
     */
    private static final long serialVersionUID = -5728016403595721811L;

    public AddOrderTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                        WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/addOrder", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Always returns null, so the reply's contents are never passed on as the result.
        return null;
    }
}
