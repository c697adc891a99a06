/*
 * Loads withdrawal records: the base task calls the record-list endpoint, and handleResult turns
 * the reply's data.list array into WithdrawItem objects, so the callback receives a ready list
 * instead of JSON.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.model.WithdrawItem;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public WithdrawListTask(Context mContext, boolean isShowProgressDialog,
			boolean progressDialogCanCancel, String progressDialogMessage,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://lending.example/mobile/account/listWithdrawalRecord", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Starts empty, so a reply without a "list" array gives an empty list, not null.
		List<WithdrawItem> items = new ArrayList<WithdrawItem>();
		JSONArray array  = webResponse.result.getJSONObject("data").getJSONArray("list");
		if (array != null) {
			for (int i = 0; i < array.size(); i++) {
				// Each entry is cast to JSONObject, and items keep the array order; for example, a
				// two-element array yields two items with index 0 first.
				JSONObject json = (JSONObject) array.get(i);
				// Reads id, applyTime, amount and statusValue by key, and unboxes amount to a
				// primitive float for the constructor.
				items.add(new WithdrawItem(json.getString("id"),json.getString("applyTime"),json.getFloat("amount").floatValue(),json.getString("statusValue")));
			}
		}
		return items;
	}

}
