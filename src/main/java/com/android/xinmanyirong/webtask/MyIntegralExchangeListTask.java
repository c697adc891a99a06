/*
 * Sends a request to a fixed endpoint and returns the reply unparsed. The constructor forwards
 * every argument to WebRequestTask, and the class holds no fields.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 我的积分兑换列表接口
 */
public class MyIntegralExchangeListTask extends WebRequestTask {
    public MyIntegralExchangeListTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        String webUrl= "https://finance.example/mobile/winners/list";
        // A fresh WebRequest is built on each call, with no extra parameters added here.
        WebRequest request=new WebRequest(webUrl,true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Passes the response through untouched, so its fields are read by whoever gets it.
        return response;
    }
}
