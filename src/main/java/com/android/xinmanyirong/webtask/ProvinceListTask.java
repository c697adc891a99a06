/*
 * Requests the province list and maps each element of data.list to a Province built from its id,
 * name and code, returning the results as a List in reply order.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.model.Province;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListTask extends WebRequestTask {
	private static final long serialVersionUID = 3006601845617680534L;

	public ProvinceListTask(Context mContext, boolean isShowLoading,
			boolean isCancelAble, String mLoadingMsg,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowLoading, isCancelAble, mLoadingMsg, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/province/list",true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        List<Province> list=new ArrayList<Province>();
        JSONObject obj=response.result;
        JSONObject dataObj=obj.getJSONObject("data");
        JSONArray dataArray=dataObj.getJSONArray("list");
        // A reply without a list array produces an empty List instead of null, so callers can
        // iterate the result directly.
        if(dataArray!=null){
            for(int i=0;i<dataArray.size();i++){
                // Each element is cast to JSONObject before reading, so a non-object entry would
                // throw ClassCastException.
                JSONObject dm=(JSONObject) dataArray.get(i);
                Province p=new Province(dm.getInteger("id"),dm.getString("name"),dm.getString("code"));
                list.add(p);
            }
        }
        return list;
    }
}
