/*
 * Requests a fixed endpoint and returns the WebResponse unparsed. The constructor forwards the
 * dialog flags, loading text and callback to WebRequestTask, and the class adds nothing else.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 我的资金流水
 */
public class MyBankWaterListTask extends WebRequestTask {



    /**
     * Pins the serialization identifier so it does not shift when members change.
     */
    private static final long serialVersionUID = -5496780057958895482L;

    public MyBankWaterListTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        String webUrl= "https://finance.example/mobile/myBankWaterList";
        // Each call builds its own WebRequest, and this class adds no parameters to it.
        WebRequest request=new WebRequest(webUrl,true);

        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // The raw response goes back to the caller, who must read its fields.
        return response;
    }
}
