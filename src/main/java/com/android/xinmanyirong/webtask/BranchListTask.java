/*
 * Fetches the branches of a bank and turns the reply into BankBranch objects. getRequest names the
 * query endpoint, and handleResult walks the data.list array, building one BankBranch per entry,
 * so callers get a ready List instead of JSON.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.model.BankBranch;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取支行列表
 *
 */
public class BranchListTask extends WebRequestTask {

    private static final long serialVersionUID = 3006601845617680534L;

    public BranchListTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                          WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/bank/branchQuery", true);
    }

    @Override
    public Object handleResult(WebResponse response) {

        // The list is created before parsing so a reply without a list still yields an empty list,
        // never null.
        List<BankBranch> listItems = new ArrayList<BankBranch>();

        JSONArray jsonArray = response.result.getJSONObject("data").getJSONArray("list");
        // A missing list key gives null here; skipping the loop returns the empty list.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                // Each element is cast to JSONObject, so every entry in the array must be an
                // object.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                // Takes prcptcd and branchName from the entry, e.g. two entries yield two
                // BankBranch objects in the reply's order.
                BankBranch bankBranch = new BankBranch(jsonObject.getString("prcptcd"), jsonObject.getString("branchName"));

                listItems.add(bankBranch);
            }
        }
        return listItems;
    }
}
