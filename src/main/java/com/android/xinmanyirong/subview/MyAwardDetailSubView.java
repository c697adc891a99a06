/*
 * Lists the user's gold-coin records page by page and shows the available coin balance. onResume
 * and a pull-down both call onRefresh, which resets pageNumber and loads the first page with a
 * dialog; pulling up calls onLoadMore for the next page without one. Every request uses tag 0.
 * onFinished replaces the list on page 1, appends on later pages, switches load-more on or off by
 * how full the page is, and refreshes the balance. Both failure callbacks run through onException.
 */
package com.android.xinmanyirong.subview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.adapter.AwardAdapter;
import com.android.xinmanyirong.model.AwardDetailModel;
import com.android.xinmanyirong.util.Constants;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;
import com.android.xinmanyirong.widge.NewXListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币明细
 * 
 * 
 */
public class MyAwardDetailSubView extends BaseSubView implements
		WebRequestTask.WebRequestCallbackInfc, NewXListView.IXListViewListener {
	private NewXListView nlist;
	private TextView award_money;
	private AwardAdapter adapter;
	/**
	 * The adapter holds this same list, so changes appear after notifyDataSetChanged.
	 */
	private List<AwardDetailModel> listItem;
	/**
	 * Last page requested, where 0 means none yet; a failed request takes its page back.
	 * loadNextPage increments before sending, so the first request asks for page 1.
	 */
	private Integer pageNumber = 0;
	private ImageView empty;

	public MyAwardDetailSubView(CMMMainActivity ctx) {
		super(ctx);
	}

	@Override
	void initView() {
		listItem = new ArrayList<AwardDetailModel>();
		mView = mLayoutInflater.inflate(R.layout.award_detail, null);
		nlist = (NewXListView) mView.findViewById(R.id.listview_award);
		nlist.setXListViewListener(this);
		award_money = (TextView) mView.findViewById(R.id.txt_money);
		empty = (ImageView) mView.findViewById(R.id.emptypicture);
		adapter = new AwardAdapter(mCMMMainActivity, listItem);
		nlist.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		onRefresh();
		super.onResume();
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
	public String getTitleText() {
		return "金币明细";
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		switch (tag) {
		case 0:
			WebResponse response = (WebResponse) o;
			JSONObject data = response.result.getJSONObject("data");
			JSONArray array = data.getJSONArray("list");
			if (array == null) {
				array = new JSONArray();
			}
			// Page 1 is a refresh, so the old rows are removed before the new ones are added.
			if (pageNumber == 1) {
				listItem.clear();
			}
			// A short page means there is no more data, so an empty or missing list turns pulling
			// up off; a page of exactly COMMON_PAGE_SIZE rows leaves it on.
			if (array.size() < Constants.COMMON_PAGE_SIZE) {
				nlist.setPullLoadEnable(false);
			} else {
				nlist.setPullLoadEnable(true);
			}
			// Both animations are stopped because the reply may answer either a refresh or a
			// load-more.
			nlist.stopLoadMore();
			nlist.stopRefresh();
			for (int i = 0; i < array.size(); i++) {
				JSONObject obj = array.getJSONObject(i);
				// getIntValue gives 0 for a missing score, so such a row shows 0.
				AwardDetailModel award = new AwardDetailModel(
						obj.getString("scoreOperTypeName"),
						obj.getString("createTime"), obj.getBoolean("plus"),
						String.valueOf(obj.getIntValue("score")));
				listItem.add(award);
			}
			// The empty picture depends on the whole list, not on this page, so an empty later
			// page keeps the earlier rows showing.
			if (listItem.size() == 0) {
				empty.setVisibility(View.VISIBLE);
			} else {
				empty.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
			Integer availableScore = data.getInteger("availableScore");
			// A missing balance leaves availableScore null, and String.valueOf then shows the text
			// null.
			award_money.setText(String.valueOf(availableScore));
			break;
		}

	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		// The failed page was not loaded, so the next request asks for it again.
		pageNumber--;
		nlist.stopLoadMore();
		nlist.stopRefresh();
		MyUtil.showSpecToast(mCMMMainActivity, e.msg);
	}

	@Override
	public void onCommenException(WebRequestTask wtk, WebException e, int tag) {
		// Both kinds of failure roll the page back and stop the list animations in the same way.
		onException(wtk, e, tag);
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

	/**
	 * showDialog is true only from onRefresh, so further pages load without a dialog.
	 */
	private void loadNextPage(boolean showDialog) {
		pageNumber++;
		NetWorkManager.awarddetail(mCMMMainActivity, showDialog, false,
				"正在加载数据", this, 0, pageNumber, Constants.COMMON_PAGE_SIZE);
	}

	@Override
	public void onRefresh() {
		// 重置页码标记
		pageNumber = 0;
		// 重新加载数据
		loadNextPage(true);

	}

	@Override
	public void onLoadMore() {
		// 读取下一页数据
		loadNextPage(false);
	}

}
