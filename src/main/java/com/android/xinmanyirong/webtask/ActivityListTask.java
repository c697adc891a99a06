/*
 * Requests the activity list. WebRequestTask takes the request from getRequest and the result from
 * handleResult, which returns the raw WebResponse so the caller parses the list itself.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 获取活动列表
 *
 */
public class ActivityListTask extends WebRequestTask {

    /**
     * Fixes the serialized-form version, so instances serialized under another value cannot be
     * read back.
     */
    private static final long serialVersionUID = -2645225083571221865L;

    public ActivityListTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                            WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/activity/list", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }
}
