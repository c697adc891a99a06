/*
 * Issues a request to one fixed endpoint and parses nothing from the reply. Construction forwards
 * every argument to WebRequestTask, and handleResult always yields null.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 判断是否设置支付密码接口
 */
public class IsPayPassTask extends WebRequestTask {



    /**
     * Pins the serialVersionUID so the serialized form stays stable across edits.
     */
    private static final long serialVersionUID = -6152442212356971751L;

    public IsPayPassTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
       String webUrl= "https://finance.example/mobile/isPayPass";
       WebRequest request=new WebRequest(webUrl,true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Always returns null and never reads response, so no field of the reply reaches the
        // caller through this method.
        return null;
    }


}
