/*
 * Pairs a request for one fixed endpoint with a result step that discards the reply. The
 * constructor only forwards its arguments to WebRequestTask, getRequest builds the request, and
 * handleResult yields null.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 判断用户是否实名认证接口
 */
public class IsAuthRealNameTask extends WebRequestTask {


    /**
     * Fixes the serialization version identifier so that changing the class does not alter it.
     */
    private static final long serialVersionUID = -4493671577044066248L;

    public IsAuthRealNameTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        String webUrl="https://finance.example/mobile/isAuthRealName";
        WebRequest request=new WebRequest(webUrl,true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // The response is ignored, so this task's parsed result is null whatever the server
        // returned.
        return null;
    }

}
