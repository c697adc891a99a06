/*
 * Shows the transaction list: initView inflates record_list, and each onResume asks
 * NetWorkManager.myDealRecord for records, with this screen as callback and GET_RECORDS as tag.
 * onFinished reads data.list from the response JSON, turns each entry into an AwardDetailModel and
 * shows them through AwardAdapter. Errors from onException become a toast.
 */
package com.android.xinmanyirong.subview;

import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.adapter.AwardAdapter;
import com.android.xinmanyirong.model.AwardDetailModel;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录：每行交易名称、时间和带 + 或 - 的金额
 */
public class DealRecordSubView extends BaseSubView implements
		WebRequestTask.WebRequestCallbackInfc {

	/**
	 * Tag checked in onFinished so only this request's result is parsed as records.
	 */
	private static final int GET_RECORDS = 1;
	private ListView mListView;

	public DealRecordSubView(CMMMainActivity ctx) {
		super(ctx, "交易记录");
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.record_list, null);
		mListView = (ListView) mView.findViewById(R.id.record_list);
	}

	@Override
	public void onResume() {
		// Runs on every resume, so each return reloads the list and replaces the adapter instead
		// of appending.
		NetWorkManager.myDealRecord(mCMMMainActivity, true, false, "正在加载数据", this, GET_RECORDS);
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object result, int tag) {
		if (tag == GET_RECORDS) {
			// Expects the response JSON to hold an object data with an array list; a missing list
			// gives null, which the loop condition treats as no entries.
			JSONArray array = ((WebResponse) result).result.getJSONObject("data").getJSONArray("list");
			List<AwardDetailModel> listItem = new ArrayList<AwardDetailModel>();
			for (int i = 0; array != null && i < array.size(); i++) {
				JSONObject obj = array.getJSONObject(i);
				// typeName, createTime, plus and amount become name, time, plus and score; an
				// entry with amount "100" and plus true shows +100, and a missing plus gives null,
				// shown as -100.
				listItem.add(new AwardDetailModel(obj.getString("typeName"), obj.getString("createTime"),
						obj.getBoolean("plus"), obj.getString("amount")));
			}
			mListView.setAdapter(new AwardAdapter(mCMMMainActivity, listItem));
			// Set after the adapter so record_empty shows in place of the list when no entries
			// came back.
			mListView.setEmptyView(mView.findViewById(R.id.record_empty));
		}
	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		// Only this callback reports errors; onCommenException and onCanceled leave the screen as
		// it is.
		MyUtil.showSpecToast(mCMMMainActivity, e.msg);
	}

	@Override
	public void onCommenException(WebRequestTask wtk, WebException e, int tag) {

	}

	@Override
	public void onCanceled(WebRequestTask wtk, int tag) {

	}

	@Override
	public WebRequestTask.WebRequestCallbackInfc getCallback() {
		return null;
	}
}
