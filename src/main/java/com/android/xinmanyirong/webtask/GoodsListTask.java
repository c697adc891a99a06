/*
 * Fetches the goods list. The base task sends the request built by getRequest, and handleResult
 * returns the WebResponse untouched so the caller parses the items itself.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 物品列表
 *
 */
public class GoodsListTask extends WebRequestTask {

    /**
     * Serialization version; a different value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 7332730122843013928L;

    public GoodsListTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                         WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/prize/listNew", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the whole response, leaving all parsing to the receiver.
        return response;
    }
}
