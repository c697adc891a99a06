/*
 * Submits a new bank card over HTTPS. The base task gets its endpoint from getRequest, and
 * handleResult decides what the finished task yields.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 添加银行卡
 *
 */
public class AddBankCardTask extends WebRequestTask {

    private static final long serialVersionUID = 3167961843193186207L;

    public AddBankCardTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                           WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        // A fresh WebRequest is built on each call, so nothing from an earlier run carries into
        // this one.
        return new WebRequest("https://api.example/mobile/addBankCard", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Drops the response and yields null, so no field of the server's reply reaches the task's
        // result.
        return null;
    }
}
