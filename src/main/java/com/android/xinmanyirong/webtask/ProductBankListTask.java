/*
 * Requests the bank list for a product and channel, turns each element of data.list in the reply
 * into a ChoiceBankModel, and returns them as a List in the server's order.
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
 * 根据产品及渠道获取银行列表
 */
public class ProductBankListTask extends WebRequestTask {
	private static final long serialVersionUID = -7219743716403597644L;

	public ProductBankListTask(Context mContext, boolean isShowLoading,
			boolean isCancelAble, String mLoadingMsg,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowLoading, isCancelAble, mLoadingMsg, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("http://api.example/mobile/bank/listByProductChannel", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// The list starts empty, so an empty data.list array gives an empty List.
		List<ChoiceBankModel> list=new ArrayList<ChoiceBankModel>();
		JSONObject obj=response.result;
		JSONObject dataObj=obj.getJSONObject("data");
		JSONArray dataArray=dataObj.getJSONArray("list");
		for(int i=0;i<dataArray.size();i++){
			// Each element is cast to JSONObject, so every array entry must be a JSON object or
			// the cast throws ClassCastException.
			JSONObject dm=(JSONObject) dataArray.get(i);
			// Arguments the response does not supply are fixed: the sixth and tenth get an empty
			// string and the ninth gets null.
			ChoiceBankModel cbm=new ChoiceBankModel(dm.getString("bankCode"),dm.getString("id"),dm.getString("bankId"),dm.getString("bankName"),dm.getString("bankPicPath"),"",dm.getString("bankTimeLimit"),dm.getString("bankDayLimit"),null,"",dm.getString("fullBankCardNumber"));
			list.add(cbm);
		}
		return list;
	}
}
