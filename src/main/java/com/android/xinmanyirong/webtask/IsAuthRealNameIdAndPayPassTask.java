/*
 * Builds the request for one fixed endpoint and hands the server's reply back untouched. The
 * constructor passes the dialog flags, loading text and callback straight to WebRequestTask.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 是否进行实名认证和设置支付密码接口
 */
public class IsAuthRealNameIdAndPayPassTask extends WebRequestTask {


    private static final long serialVersionUID = 691250271763008519L;

    /**
     * All five arguments go to the superclass unchanged; this class keeps no state of its own.
     */
    public IsAuthRealNameIdAndPayPassTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
       String webUrl="https://finance.example/mobile/product/isCanBuy";
       WebRequest request=new WebRequest(webUrl,true);

       return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the WebResponse as is, so any caller must read the result fields itself.
        return response;
    }
}
