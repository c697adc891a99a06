/*
 * Requests the voucher list from the overdue path with a form POST and hands the whole WebResponse
 * on to the callbacks unparsed.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 我的优惠券已使用到期作废接口
 */
public class MyOverdueVoucherTask extends WebRequestTask {
    public MyOverdueVoucherTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    /**
     * This lists tickets from the listAllOverDJQ path. MyUsableVoucherTask lists the usable ones.
     */
    @Override
    protected WebRequest getRequest() {
       String webUrl="https://finance.example/mobile/ticket/listAllOverDJQ";
        // true sends the execute params in the POST body; the host can still be swapped by
        // server.url through WebRequest.resolve.
        WebRequest request=new WebRequest(webUrl,true);

        return request;
    }

    /**
     * The response is returned unchanged, and the callback does any parsing of its result JSON.
     */
    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }
}
