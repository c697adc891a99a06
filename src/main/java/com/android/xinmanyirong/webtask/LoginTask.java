/*
 * Builds a request for a fixed endpoint and returns the server response unparsed. The constructor
 * forwards the dialog settings and callback to WebRequestTask unchanged.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class LoginTask extends WebRequestTask {


    /**
     * Keeps the serialization identifier fixed for this class.
     */
    private static final long serialVersionUID = 6594722820240209371L;

    public LoginTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        String webUrl= "https://finance.example/mobile/login";
        WebRequest request=new WebRequest(webUrl,true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // No parsing happens here, so the caller gets the raw WebResponse and must pick out its
        // fields.
        return  response;
    }

}
