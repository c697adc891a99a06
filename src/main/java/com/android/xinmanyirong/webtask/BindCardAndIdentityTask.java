/*
 * Binds a bank card and verifies identity in one HTTPS request. The constructor forwards all
 * settings to WebRequestTask, and handleResult gives back the raw WebResponse.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 绑定银行卡并实名认证
 *
 */
public class BindCardAndIdentityTask extends WebRequestTask {

    public BindCardAndIdentityTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                                   WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        // A new request object is built on each call, so separate runs share no request state.
        return new WebRequest("https://api.example/mobile/account/identityVerification2", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }
}
