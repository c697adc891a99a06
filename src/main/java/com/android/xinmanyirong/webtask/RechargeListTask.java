/*
 * Requests recharge records and turns each element of data.list into a RechargeItem holding its
 * id, creation time, amount and status text, returned as a List in reply order.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.model.RechargeItem;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class RechargeListTask extends WebRequestTask {
	private static final long serialVersionUID = 3006601845617680534L;

	public RechargeListTask(Context mContext, boolean isShowLoading,
			boolean isCancelAble, String mLoadingMsg,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowLoading, isCancelAble, mLoadingMsg, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
        return new WebRequest("http://api.example/mobile/account/listRechargeRecord",true);
    }

    @Override
    public Object handleResult(WebResponse response) {
        List<RechargeItem> list=new ArrayList<RechargeItem>();
        JSONObject obj=response.result;
        JSONObject dataObj=obj.getJSONObject("data");
        JSONArray dataArray=dataObj.getJSONArray("list");
        // When data has no list array, the loop is skipped and the empty List is returned rather
        // than null.
        if(dataArray!=null){
            for(int i=0;i<dataArray.size();i++){
                JSONObject dm=(JSONObject) dataArray.get(i);
                // amount is read with getFloat, while the time and status stay as the strings the
                // server sent.
                RechargeItem ri=new RechargeItem(dm.getString("id"),dm.getString("createTime"),dm.getFloat("amount"),dm.getString("statusValue"));
                list.add(ri);
            }
        }
        return list;
    }
}
