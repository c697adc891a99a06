/*
 * Shows the user's coin balance and links to the coin-detail screen. Each onResume requests
 * myIntegral under tag GET_SCORE, with the loading dialog on and cancelling off. onFinished
 * matches that tag and writes data.availableScore into mScoreView. The detail row is the only view
 * given this listener, so onClick pushes GOODDETAIL without checking which view was tapped.
 */
package com.android.xinmanyirong.subview;

import android.view.View;
import android.widget.TextView;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.enumtype.SubViewEnum;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 我的金币：金币余额和“金币明细”入口
 */
public class MyAwardSubView extends BaseSubView implements View.OnClickListener,
		WebRequestTask.WebRequestCallbackInfc {

	private static final int GET_SCORE = 1;
	private TextView mScoreView;

	public MyAwardSubView(CMMMainActivity ctx) {
		super(ctx, "我的金币");
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.my_award, null);
		mScoreView = (TextView) mView.findViewById(R.id.tv_score);
		mView.findViewById(R.id.rl_score_detail).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		getController().push(SubViewEnum.GOODDETAIL);
	}

	@Override
	public void onResume() {
		NetWorkManager.myIntegral(mCMMMainActivity, true, false, "正在加载数据", this, GET_SCORE);
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object result, int tag) {
		if (tag == GET_SCORE) {
			WebResponse response = (WebResponse) result;
			// fastjson's getIntValue gives 0 when availableScore is absent, so the balance then
			// reads "0".
			mScoreView.setText(String.valueOf(response.result.getJSONObject("data")
					.getIntValue("availableScore")));
		}
	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {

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
