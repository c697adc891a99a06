/*
 * Submits user feedback. getRequest points the base task at the customer-service endpoint, and
 * handleResult yields no data from the reply.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 提交用户反馈
 *
 */
public class AddUserFeedbackTask extends WebRequestTask {

    /**
     * Serialization version for this class; a new value makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 494851613731358391L;

    public AddUserFeedbackTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                               WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/rest/customerservice/target", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Discards the WebResponse and returns null, so the result carries nothing from the
        // server's reply.
        return null;
    }
}
