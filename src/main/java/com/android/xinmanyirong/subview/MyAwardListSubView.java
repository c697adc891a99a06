/*
 * Shows the user's three award categories (coins, red packets and vouchers) with their counts, and
 * opens each one's screen on tap. initView inflates the layout, wires the three rows through init
 * and requests the counts with awardListTag. When that tag comes back, onFinished fills the three
 * labels. init needs mView already inflated, so it runs after the inflate call. The failure
 * callbacks do nothing, so the labels keep the text the layout gave them.
 */
package com.android.xinmanyirong.subview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.enumtype.SubViewEnum;
import com.android.xinmanyirong.util.Attribute;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 我的奖励
 * 
 * 
 */
public class MyAwardListSubView extends BaseSubView implements View.OnClickListener,
		WebRequestTask.WebRequestCallbackInfc {

	private RelativeLayout rl_mygood, rl_myredpackge, rl_mydaijinquan;

	private TextView tv_mygood, tv_myredpackge, tv_mydaijinquan;

	/**
	 * The only request tag used here; onFinished ignores replies that carry any other tag.
	 */
	private int awardListTag = 0;

	public MyAwardListSubView(CMMMainActivity ctx) {
		super(ctx);
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.award_list_subview, null);
		tv_mygood = (TextView) mView.findViewById(R.id.tv_mygood);
		tv_myredpackge = (TextView) mView.findViewById(R.id.tv_myredpackge);
		tv_mydaijinquan = (TextView) mView.findViewById(R.id.tv_mydaijinquan);
		init();
		NetWorkManager.myawardlist(mCMMMainActivity, true, false, "正在加载数据", this,
				awardListTag);
	}

	/**
	 * Sends the same request as initView with the same tag, so its reply fills the same three
	 * labels.
	 */
	private void loadData() {
		NetWorkManager.myawardlist(mCMMMainActivity, true, false, "正在加载数据", this,
				awardListTag);
	}

	@Override
	public void onClick(View view) {
		String url;
		switch (view.getId()) {

		case R.id.rl_mygood:
			// 我的奖券
			getController().push(SubViewEnum.MYGOOD);
			break;
		case R.id.rl_myredpackge:
			// 我的红包
			url=  "http://lender.example/mobile//myDoTicket?showNav=0";
			getController().setAttribute(Attribute.RED_PACKGE_WEB_VIEW_URL, url);
			getController().push(SubViewEnum.MYREDPACKGE);
			break;
		case R.id.rl_mydaijinquan:
			// 我的代金券
			getController().push(SubViewEnum.MYVOUCHER);
			break;
		}

	}

	/**
	 * 初始化
	 */
	public void init() {
		// Looks the rows up in mView, so this must run after the layout is inflated, as initView
		// does.
		rl_mygood = (RelativeLayout) mView.findViewById(R.id.rl_mygood);
		rl_myredpackge = (RelativeLayout) mView
				.findViewById(R.id.rl_myredpackge);
		rl_mydaijinquan = (RelativeLayout) mView
				.findViewById(R.id.rl_mydaijinquan);
		rl_mygood.setOnClickListener(this);
		rl_myredpackge.setOnClickListener(this);
		rl_mydaijinquan.setOnClickListener(this);
	}

	@Override
	public String getTitleText() {
		return "我的奖励";
	}

	@Override
	public String getTitleLeftText() {
		return "返回";
	}

	@Override
	public View.OnClickListener getTitleLeftOnClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getController().pop();
			}
		};
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		// The label texts are rebuilt from scratch on each matching reply, so a later reply
		// overwrites earlier counts.
		if (tag == awardListTag) {
			WebResponse response = (WebResponse) o;

			JSONObject data = response.result.getJSONObject("data");
			// Each count is joined to its suffix as a string, so 120 gives 120金币 and 3 gives 3张可用.
			// A missing count appears as the text null.
			tv_mygood.setText(String.valueOf(data.getInteger("availableScore") +"金币"));
			tv_myredpackge.setText(String.valueOf(data
					.getInteger("userTicketCount") + "张可用"));
			tv_mydaijinquan.setText(String.valueOf(data
					.getInteger("userDjqTicketCount") + "张可用"));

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
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@Override
	public WebRequestTask.WebRequestCallbackInfc getCallback() {
		return null;
	}

}
