/*
 * Fetches a list of bank cards and converts each JSON entry into a ChoiceBankModel. getRequest
 * supplies a fixed endpoint, and handleResult walks data.list in order, returning an ArrayList
 * whose size equals the array's. The field mapping is the same positional one used by
 * MyBankCardListTask.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.model.ChoiceBankModel;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡列表接口：
 */
public class MyBankCardTask extends WebRequestTask {


    /**
     * Declares a fixed serialization version for this class.
     */
    private static final long serialVersionUID = -6011895232483436679L;

    public MyBankCardTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        String webUrl = "https://finance.example/mobile/userBankCard/list";
        WebRequest request = new WebRequest(webUrl, true);
        return request;
    }

    /**
     * Requires data to be an object holding a list array; a missing key makes the chained getter
     * return null and then throws NullPointerException. Zero entries give an empty list.
     */
    @Override
    public Object handleResult(WebResponse response) {
        List<ChoiceBankModel>list=new ArrayList<>();
        JSONArray jsonArray =response.result.getJSONObject("data").getJSONArray("list");
        for (int i = 0; i < jsonArray.size(); i++) {
            // The element is cast directly, so a non-object entry throws ClassCastException.
            JSONObject jsonObj = (JSONObject) jsonArray.get(i);
            // Arguments are positional, with empty strings always in slots six and ten and keyed
            // values elsewhere. A key missing from the entry gives null in its slot; for example,
            // a missing bankDayLimit puts null in slot eight.
            ChoiceBankModel cbm=new ChoiceBankModel(
                    jsonObj.getString("bankCode"),
                    jsonObj.getString("id"),
                    jsonObj.getString("bankId"),
                    jsonObj.getString("bankName"),
                    jsonObj.getString("bankPicPath"),
                    "",
                    jsonObj.getString("bankTimeLimit"),
                    jsonObj.getString("bankDayLimit"),
                    jsonObj.getString("bankCardNumber"),
                    "",
                    jsonObj.getString("fullBankCardNumber")
            );
            list.add(cbm);
        }
        return list;
    }
}
