/*
 * Fetches the user's product accounts and turns them into AssetsListItem objects. getRequest names
 * the endpoint, and handleResult walks data.productAccountList, copying five fields of each entry
 * into a new item, so callers get a List instead of JSON.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.model.AssetsListItem;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资产品账户列表
 *
 */
public class InvestListTask extends WebRequestTask {

    private static final long serialVersionUID = 3006601845617680534L;

    public InvestListTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                          WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/account/productAccountList", true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Created before parsing so a reply without the array still returns an empty list, never
        // null.
        List<AssetsListItem> listItems = new ArrayList<AssetsListItem>();

        // The array sits under productAccountList in data, not under list as in the other list
        // tasks.
        JSONArray jsonArray = response.result.getJSONObject("data").getJSONArray("productAccountList");
        // Null means the key was absent; the loop is skipped and the empty list is returned.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                // The cast requires every element of the array to be a JSON object.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                AssetsListItem assetsListItem = new AssetsListItem();
                // The entry's id is stored as productAccountId, separate from productId below.
                assetsListItem.productAccountId = jsonObject.getString("id");
                assetsListItem.proName = jsonObject.getString("productName");
                // All fields are read with getString, so numeric amounts arrive as text, e.g.
                // totalBuyAmount 1000 becomes "1000" in principal.
                assetsListItem.principal = jsonObject.getString("totalBuyAmount");
                assetsListItem.earn = jsonObject.getString("totalEarnings");
                assetsListItem.productId = jsonObject.getString("productId");

                listItems.add(assetsListItem);
            }
        }
        return listItems;
    }
}
