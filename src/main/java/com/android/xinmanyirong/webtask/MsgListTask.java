/*
 * Fetches a list of messages and turns the JSON reply into MessageCenterListModel objects.
 * getRequest builds the request for a fixed endpoint. handleResult walks the array found at
 * data.list and returns an ArrayList holding one model per entry, in the same order as the array.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.model.MessageCenterListModel;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表接口
 */
public class MsgListTask extends WebRequestTask {

    private static final long serialVersionUID = 3147377076762412642L;

    public MsgListTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        String webUrl = "https://finance.example/mobile/message/list";
        WebRequest webRequest = new WebRequest(webUrl, true);
        return webRequest;
    }

    /**
     * Requires an object under data that holds an array under list. fastjson's getters return null
     * for a missing key, so if either is absent the call chain throws NullPointerException. An
     * empty array gives an empty list.
     */
    @Override
    public Object handleResult(WebResponse response) {
        //JSON结果
        JSONArray jsonarr = response.result.getJSONObject("data").getJSONArray("list");
        List<MessageCenterListModel> list = new ArrayList<>();
        for (int i = 0; i < jsonarr.size(); i++) {
            JSONObject dict = jsonarr.getJSONObject(i);

            // The second argument is always null, and the other four come from keys that read as
            // null when missing. For example, an entry holding only id and messageType yields a
            // model with id, messageType and three null fields.
            MessageCenterListModel mcl = new MessageCenterListModel(
                    dict.getString("id"),
                    null,
                    dict.getString("createTime"),
                    dict.getString("messageContent"),
                    dict.getString("messageType")
            );
            list.add(mcl);
        }
        return list;
    }
}
