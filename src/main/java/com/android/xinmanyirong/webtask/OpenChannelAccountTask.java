/*
 * Requests a fixed endpoint and returns the server reply unparsed. The constructor forwards the
 * dialog flags, loading text and callback straight to WebRequestTask, and the class keeps no
 * state.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 开户接口
 */
public class OpenChannelAccountTask extends WebRequestTask {

    /**
     * Sets a fixed serialization version so it stays the same when the class is edited.
     */
    private static final long serialVersionUID = -2645225083571221865L;

    public OpenChannelAccountTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        String webUrl= "https://finance.example/mobile/account/openProductAccount";
        // A fresh request is created for each call, with no parameters set in this class.
        WebRequest request=new WebRequest(webUrl,true);

        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the WebResponse as received, so checking whether the operation succeeded is left
        // to the caller.
        return response;
    }


}
