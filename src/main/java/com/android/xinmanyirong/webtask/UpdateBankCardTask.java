/*
 * Sends a bank card update through a V2 path, while the other tasks here call paths without a
 * version segment; the reply is returned whole so the callback handles the outcome.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class UpdateBankCardTask extends WebRequestTask {
    private static final long serialVersionUID = -4227966005280266076L;

    public UpdateBankCardTask(Context mContext, boolean isShowProgressDialog,
                             boolean progressDialogCanCancel, String progressDialogMessage,
                             WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowProgressDialog, progressDialogCanCancel,
                progressDialogMessage, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        // A new request is built on each call; only this path ties the task to bank cards.
        return new WebRequest("https://lending.example/mobile/V2/bankCard/updateBankCard", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // No fields are read here; the callback receives the full response.
        return webResponse;
    }

}
