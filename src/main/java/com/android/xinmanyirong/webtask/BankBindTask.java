/*
 * Binds a bank card over HTTPS without a branch code. getRequest names the endpoint, and
 * handleResult passes the WebResponse through unchanged.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 绑定银行卡
 *
 */
public class BankBindTask extends WebRequestTask {

    /**
     * Serialization version; keeping it unchanged lets previously serialized instances of this
     * class be read.
     */
    private static final long serialVersionUID = 3006601845617680534L;

    public BankBindTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                        WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/bankCard/addWithoutPrcptcd", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the response as is, so the caller checks the binding outcome from its fields.
        return response;
    }
}
