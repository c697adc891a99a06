/*
 * Checks the client version against the server. getRequest names the version-check endpoint, and
 * handleResult gives the raw WebResponse to the receiver, which decides what to do with it.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 检查版本信息
 *
 */
public class CheckClientVersionTask extends WebRequestTask {

    /**
     * Serialization version for this class; changing it makes older serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 7901768437357865833L;

    public CheckClientVersionTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                                  WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/version/checkSpecialVersion", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the response unchanged; reading the version fields is left to the caller.
        return response;
    }
}
