/*
 * Buys a product. getRequest points the base task at the purchase endpoint, and handleResult
 * returns the WebResponse untouched for the caller to read the outcome.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 购买产品
 *
 */
public class BuyTask extends WebRequestTask {

    /**
     * Serialization version; it must stay the same for previously serialized instances of this
     * class to load.
     */
    private static final long serialVersionUID = 279034220519252962L;

    public BuyTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                   WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/product/buyWithTicket", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the whole response, so the purchase outcome is read by the receiver.
        return response;
    }
}
