/*
 * Sends a request to a fixed endpoint and hands back the WebResponse unparsed. Construction
 * forwards every argument to WebRequestTask, and the class adds no fields.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 我的资产接口
 */
public class MyAssetsNewTask extends WebRequestTask {

    public MyAssetsNewTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
       String webUrl= "https://finance.example/mobile/V2/account/indexNew";
       // A new request is built on each call, and this class sets no parameters on it.
       WebRequest request=new WebRequest(webUrl,true);

        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the raw response, so any reading of its fields is up to the caller.
        return  response;
    }


}
