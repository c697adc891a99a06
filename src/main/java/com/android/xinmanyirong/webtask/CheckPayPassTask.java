/*
 * Verifies the payment password over HTTPS. The base task sends the request from getRequest, while
 * handleResult passes nothing from the reply on as the result.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 校验支付密码
 *
 */
public class CheckPayPassTask extends WebRequestTask {

    /**
     * Serialization version; it must stay fixed for serialized instances of this class to stay
     * readable.
     */
    private static final long serialVersionUID = -3029058361799386696L;

    public CheckPayPassTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                            WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/checkPayPass", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Always yields null, so the reply's fields never appear in the task's result.
        return null;
    }
}
