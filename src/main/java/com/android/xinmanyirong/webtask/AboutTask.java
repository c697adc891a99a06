/*
 * Fetches the about information. The constructor passes its loading, cancel and callback settings
 * straight to WebRequestTask, getRequest names the endpoint, and handleResult hands the
 * WebResponse back unchanged so the receiver reads its fields directly.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 获取关于信息
 *
 */
public class AboutTask extends WebRequestTask {

    public AboutTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                     WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/rest/qianmamabout", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the response itself rather than a parsed value, so any change to the reply's
        // layout must be handled by whoever reads it.
        return response;
    }
}
