/*
 * Sends a real-name verification request over HTTPS. The constructor forwards every setting to
 * WebRequestTask, getRequest names the endpoint, and handleResult yields the raw response.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 实名认证
 *
 */
public class AuthRealNameTask extends WebRequestTask {

    private static final long serialVersionUID = -4010985830893680865L;

    public AuthRealNameTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                            WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/account/identityVerification", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the whole WebResponse, leaving the receiver to read the verification outcome
        // from it.
        return response;
    }
}
