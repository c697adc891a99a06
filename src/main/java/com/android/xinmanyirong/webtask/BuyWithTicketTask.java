/*
 * Queries the tickets usable for a purchase. The constructor forwards every setting to
 * WebRequestTask, and handleResult passes the WebResponse through for the receiver to parse.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 查询可用券
 *
 */
public class BuyWithTicketTask extends WebRequestTask {

    public BuyWithTicketTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                             WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        // A new WebRequest is created per call, so successive queries share no request object.
        return new WebRequest("http://api.example/mobile/ticket/usableDJQ", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }
}
