/*
 * Binds a bank card to the user over HTTPS. The base task sends the request from getRequest, and
 * handleResult returns the WebResponse for the receiver to read.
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
public class BindBankCardTask extends WebRequestTask {

    /**
     * Serialization version for this class; changing it makes older serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -6069355563942600271L;

    public BindBankCardTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                            WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/userBankCard/bindBankCard", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Passes the raw response through, so any parsing of the bind result is left to the
        // caller.
        return response;
    }
}
