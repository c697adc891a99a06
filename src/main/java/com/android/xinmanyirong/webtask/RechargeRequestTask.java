/*
 * Requests recharge parameters, deserialises the JSON string held in data.param into a PayOrder,
 * and returns that object as the task result.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.llpay.PayOrder;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 获取充值请求信息
 *
 */
public class RechargeRequestTask extends WebRequestTask {

    private static final long serialVersionUID = 3006601845617680534L;

    public RechargeRequestTask(Context mContext, boolean isShowLoading,
                               boolean isCancelAble, String mLoadingMsg,
                               WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowLoading, isCancelAble, mLoadingMsg, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.example/mobile/account/rechargeRequest", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        JSONObject dataObj = response.result.getJSONObject("data");
        PayOrder payOrder = null;
        try {
            // param is itself a JSON string, not a nested object, so it is read with getString and
            // then parsed a second time into PayOrder.
            payOrder = JSON.parseObject(dataObj.getString("param"), PayOrder.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return payOrder;
    }
}
