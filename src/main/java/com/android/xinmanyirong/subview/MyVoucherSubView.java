/*
 * Lists the user's vouchers in one ListView, switching between a usable set and an expired set
 * with two buttons. The button for the set on screen is disabled, so the buttons' enabled states
 * also record which set is current. onResume replays a click on the current button to reload that
 * set. Both requests share onFinished, which rebuilds the adapter from data.list for either tag.
 */
package com.android.xinmanyirong.subview;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.adapter.VoucherAdapter;
import com.android.xinmanyirong.model.VoucherModel;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的代金券：顶部两个按钮切换可使用的和已过期的代金券
 */
public class MyVoucherSubView extends BaseSubView implements View.OnClickListener,
		WebRequestTask.WebRequestCallbackInfc {

	private static final int USABLE = 1;
	private static final int EXPIRED = 2;
	private ListView mListView;
	private View mUsableButton, mExpiredButton;

	public MyVoucherSubView(CMMMainActivity ctx) {
		super(ctx, "我的代金券");
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.voucher_layout, null);
		mListView = (ListView) mView.findViewById(R.id.record_list);
		mUsableButton = mView.findViewById(R.id.voucher_usable_btn);
		mExpiredButton = mView.findViewById(R.id.voucher_expired_btn);
		mUsableButton.setOnClickListener(this);
		mExpiredButton.setOnClickListener(this);
	}

	/**
	 * While the expired button is enabled (the usable set is shown, or neither button has been
	 * tapped yet), the usable set reloads. Once the expired set is shown its button is disabled,
	 * so the expired set reloads instead.
	 */
	@Override
	public void onResume() {
		// 重新加载当前所选的一类，起初是可使用的
		onClick(mExpiredButton.isEnabled() ? mUsableButton : mExpiredButton);
	}

	/**
	 * Disables the tapped button and enables the other before requesting. A second tap on the
	 * current set is then blocked, and onResume can read which set is current.
	 */
	@Override
	public void onClick(View v) {
		// 当前显示的一类按钮不可点
		mUsableButton.setEnabled(v != mUsableButton);
		mExpiredButton.setEnabled(v != mExpiredButton);
		if (v == mUsableButton) {
			NetWorkManager.myVoucherOne(mCMMMainActivity, true, false, "正在加载数据", this, USABLE);
		} else {
			NetWorkManager.myVoucherTwo(mCMMMainActivity, true, false, "正在加载数据", this, EXPIRED);
		}
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object result, int tag) {
		if (tag == USABLE || tag == EXPIRED) {
			JSONArray array = ((WebResponse) result).result.getJSONObject("data").getJSONArray("list");
			List<VoucherModel> vouchers = new ArrayList<VoucherModel>();
			// A missing list gives null, and the loop then adds nothing, so an empty adapter is
			// set and the empty view shows.
			for (int i = 0; array != null && i < array.size(); i++) {
				JSONObject obj = array.getJSONObject(i);
				vouchers.add(new VoucherModel(obj.getString("amount"), obj.getString("condition"),
						obj.getString("expireDate")));
			}
			// A fresh adapter each time replaces the previous set's rows entirely.
			mListView.setAdapter(new VoucherAdapter(mCMMMainActivity, vouchers));
			// From here on the ListView shows record_empty whenever the adapter has no rows.
			mListView.setEmptyView(mView.findViewById(R.id.record_empty));
		}
	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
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
