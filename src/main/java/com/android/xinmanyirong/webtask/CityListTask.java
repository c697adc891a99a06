/*
 * Fetches the city list and turns the reply into City objects. getRequest names the endpoint, and
 * handleResult walks data.list, building one City per entry, so callers get a List rather than
 * JSON.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.model.City;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取城市列表
 *
 */
public class CityListTask extends WebRequestTask {

    private static final long serialVersionUID = 3006601845617680534L;

    public CityListTask(Context mContext, boolean isShowLoading, boolean isCancelAble, String loadingStr,
                        WebRequestCallbackInfc callbackInfc) {
        super(mContext, isShowLoading, isCancelAble, loadingStr, callbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/city/list", true);
    }

    @Override
    public Object handleResult(WebResponse response) {

        // Created up front so that a reply without a list gives back an empty list, never null.
        List<City> listItems = new ArrayList<City>();

        JSONArray jsonArray = response.result.getJSONObject("data").getJSONArray("list");
        // A null array means the reply had no list key; the loop is skipped and the empty list is
        // returned.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                // The cast requires each array element to be a JSON object.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                // Builds a City from id, name, code and provinceId, e.g. a three-entry list gives
                // three City objects in the reply's order.
                City city = new City(jsonObject.getInteger("id"), jsonObject.getString("name"), jsonObject.getString("code"), jsonObject.getInteger("provinceId"));

                listItems.add(city);
            }
        }
        return listItems;
    }
}
