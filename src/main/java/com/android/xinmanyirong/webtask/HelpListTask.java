/*
 * Fetches the help list. The constructor forwards every setting to WebRequestTask, getRequest
 * names the endpoint, and handleResult passes the WebResponse through unparsed.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 获取帮助列表
 *
 */
public class HelpListTask extends WebRequestTask {

    /**
     * Serialization version for this class; changing it breaks reading older serialized instances.
     */
    private static final long serialVersionUID = -4227966005280266076L;

    public HelpListTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                        WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/help/list", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns the raw response, so the receiver extracts the help entries.
        return response;
    }
}
