/*
 * Requests a fixed endpoint but parses nothing from the reply. Constructor arguments are forwarded
 * unchanged to WebRequestTask, and handleResult always yields null.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 我的订单列表接口
 */
public class MyOrderListTask extends WebRequestTask {


    /**
     * Keeps an explicit serialization version for this class.
     */
    private static final long serialVersionUID = 4333779855293865555L;

    public MyOrderListTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
      String webUrl= "https://finance.example/mobile/myOrderList";
        // A new WebRequest is built per call, and nothing in this class adds parameters to it.
        WebRequest request=new WebRequest(webUrl,true);

        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // The response is not read at all, so this task's result is null whatever the server sent.
        return null;
    }
}
