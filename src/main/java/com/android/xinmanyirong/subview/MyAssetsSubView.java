/*
 * Shows the user's asset summary and a six-item menu of account actions. Each onResume, unless the
 * static isGuide flag is set, and each pull-to-refresh ask NetWorkManager for the asset data with
 * tag GET_ASSETS. onFinished then fills the earnings and asset labels and rebuilds mUseModel and
 * isWithdraw from the reply. The grid's click handler reads those two fields to choose among the
 * recharge, withdraw, select-bank and bind-card screens, so their values come from the latest
 * successful response. The controller's attribute map and navigation stack carry data and screens
 * between sub views.
 */
package com.android.xinmanyirong.subview;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.BindBankCardActivity;
import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.UseModel;
import com.android.xinmanyirong.enumtype.SubViewEnum;
import com.android.xinmanyirong.util.Attribute;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.util.StringUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;
import com.android.xinmanyirong.widge.BottomTab;
import com.android.xinmanyirong.widge.MyGridView;
import com.android.xinmanyirong.widge.PullToRefreshBase;
import com.android.xinmanyirong.widge.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的资产
 * 
 */
public class MyAssetsSubView extends BaseSubView implements View.OnClickListener,
		WebRequestTask.WebRequestCallbackInfc {
	/**
	 * Another screen can set this so the next onResume opens the account center once instead of
	 * reloading; onResume clears it before acting.
	 */
	static public boolean isGuide = false;
	/**
	 * Request tag passed to myAssetsNew; onFinished handles a reply only when it carries this tag.
	 */
	private final int GET_ASSETS = 1;// 获取我的资产
	private PullToRefreshScrollView mPullToRefreshScrollView;
	private Button start_getmoneys;
	private LinearLayout linear_tell;
	private MyGridView gridview;
	private TextView data_earn, totalAssets, total_earn;
	/**
	 * Built in onFinished from the account and bank-card JSON, and null until the first asset
	 * response arrives.
	 */
	private UseModel mUseModel;
	/**
	 * The bank card's bankCityCode from the last response. A non-empty value sends the withdraw
	 * item straight to the withdraw screen; otherwise it goes to bank selection.
	 */
	private String isWithdraw;

	public MyAssetsSubView(CMMMainActivity ctx) {
		super(ctx);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The start button is made visible only for accounts that have not bought, and it jumps to
		// the second bottom tab.
		case R.id.start_getmoney:
			mCMMMainActivity.setSelectTabIndex(BottomTab.TabEnum.TAB2);
			break;
		}
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.myssets, null);
		mPullToRefreshScrollView = (PullToRefreshScrollView) mView
				.findViewById(R.id.pullT_refresh_view);
		mPullToRefreshScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
					public void onRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						
						// Sends the same request with the GET_ASSETS tag; onFinished or either
						// exception callback then ends the refresh animation.
						NetWorkManager.myAssetsNew(mView.getContext(), true, false,
						"正在加载数据", MyAssetsSubView.this, GET_ASSETS);
					}
				});
		start_getmoneys = (Button) mView.findViewById(R.id.start_getmoney);
		start_getmoneys.setOnClickListener(this);
		linear_tell = (LinearLayout) mView.findViewById(R.id.linear_tell);
		gridview = (MyGridView) mView.findViewById(R.id.gridview);
		data_earn = (TextView) mView.findViewById(R.id.data_earn);
		totalAssets = (TextView) mView.findViewById(R.id.all_available_count);
		total_earn = (TextView) mView.findViewById(R.id.tital_earn);

		// The order here fixes the positions the click handler switches on, from 0 for the account
		// center to 5 for withdrawal.
		final String[] itemTexts = { "个人中心", "交易明细", "投资记录", "我的奖励", "充值",
				"提现" };

		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < itemTexts.length; i++) {

			HashMap<String, Object> map = new HashMap<String, Object>();
			// The icon id is the first drawable id plus the index, so item 4 uses
			// assets_account_center + 4. This needs the six drawables to have consecutive ids in
			// this order.
			map.put("ItemImage", R.drawable.assets_account_center + i);// 添加图像资源的ID
			map.put("ItemText", itemTexts[i]);// 按序号做ItemText
			lstImageItem.add(map);

		}

		// 生成适配器的ImageItem <====> 动态数组的元素，两者一一对应
		SimpleAdapter saImageItems = new SimpleAdapter(mView.getContext(),
				lstImageItem,// 数据来源
				R.layout.asset_list_item,// asset_list_item的XML实现

				// 动态数组与ImageItem对应的子项
				new String[] { "ItemImage", "ItemText" },

				// ImageItem的XML文件里面的ImageView和TextView ID
				new int[] { R.id.ItemImage, R.id.ItemText });
		// 添加并且显示
		gridview.setAdapter(saImageItems);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterview, View view_show,
					int position, long arg3) {

				// Before the first asset response mUseModel is null. Items 4 and 5 then throw a
				// NullPointerException, which the catch prints, and item 0 passes null as
				// USER_INFO.
				try {
					switch (position) {
					case 0:
						getController().setAttribute(Attribute.USER_INFO,
								mUseModel);
						getController().push(SubViewEnum.ACOUNTCENTER);
						break;

					case 1:
						// 交易明细
						getController().push(SubViewEnum.DEALRECORD);
						break;
					case 2:
						// 投资记录
						String url = "http://lender.example/mobile//mycurrPlan?showNav=0";
						getController().setAttribute(
								Attribute.CUSTOMER_WEB_VIEW_URL, url);
						getController().push(SubViewEnum.INVEST_RECORD);
						break;
					case 3:
						// 我的奖励
						getController().push(SubViewEnum.MYAWARD);
						break;
					case 4:
						// 充值
						if (mUseModel.hasRealName
								&& !TextUtils.isEmpty(mUseModel.getBankid())) {
							getController().push(SubViewEnum.RECHARGE);
						} else {
							Intent intent = new Intent(mCMMMainActivity,
									BindBankCardActivity.class);
							mCMMMainActivity.startActivity(intent);
						}
						break;
					case 5:
						// 提现
						if (mUseModel.hasRealName
								&& !TextUtils.isEmpty(mUseModel.getBankid())) {
							// A bank card with a city code goes straight to withdrawal; without
							// one, the user picks a bank first.
							if (isWithdraw != null
									&& !TextUtils.isEmpty(isWithdraw)) {
								getController().push(SubViewEnum.WITHDRAW);
							} else {
								getController().push(SubViewEnum.SELECTBANK);
							}
						} else {
							Intent intent = new Intent(mCMMMainActivity,
									BindBankCardActivity.class);
							mCMMMainActivity.startActivity(intent);
						}
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				};

			}

		});
	}

	@Override
	public View.OnClickListener getTitleRightOnClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getController().push(SubViewEnum.MESSAGECENTER);
			}
		};
	}

	public int getTitleRightBt() {
		return R.drawable.top_bar_envelope_icon;
	}

	@Override
	public boolean isArrowVisible() {
		return false;
	}

	@Override
	public String getTitleText() {
		return "我的资产";
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@Override
	public WebRequestTask.WebRequestCallbackInfc getCallback() {
		return null;
	}

	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		switch (tag) {

		case GET_ASSETS:
			// Ends the pull-to-refresh animation first, whatever the reply holds.
			mPullToRefreshScrollView.onRefreshComplete();
			WebResponse response = (WebResponse) o;
			JSONObject data = response.result.getJSONObject("data");
			JSONObject accountInfo = data.getJSONObject("customerAccount");
			JSONObject bankobj = data.getJSONObject("voUserBankCard");
			// Kept in the field for the grid's withdraw item and also in the controller, where
			// other sub views can read it.
			isWithdraw = bankobj.getString("bankCityCode");
			getController().setAttribute("isWithdraw", isWithdraw);
			// An account that has bought shows today's earnings with two decimals; one that has
			// not shows the start button instead.
			if (accountInfo.getBooleanValue("isBuy")) {
				linear_tell.setVisibility(View.VISIBLE);
				data_earn.setText(StringUtil.formatMoney(
						accountInfo.getString("todayTotalEarnings"), 2));

			} else {
				start_getmoneys.setVisibility(View.VISIBLE);

			}
			// Replaced on each response, so the grid handler and onResume see the account flags
			// and bank id from the latest reply.
			mUseModel = new UseModel(accountInfo.getString("mobile"),
					accountInfo.getString("realName"),
					accountInfo.getString("idCardNumber"),
					accountInfo.getBooleanValue("hasPayPwd"),
					accountInfo.getBooleanValue("realNameAuthed"));
			mUseModel.setBankid(bankobj.getString("bankId"));
			getController().setAttribute("mUseModel", mUseModel);
			total_earn.setText(StringUtil.formatMoney(
					accountInfo.getString("totalEarnings"), 2));
			// Formats the raw double with two decimals, so 1234.5 becomes 1234.50. The two
			// earnings labels go through StringUtil.formatMoney instead.
			totalAssets.setText(String.format("%.02f",
					accountInfo.getDouble("totalAssets")));
			break;
		}

	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		// Stops the refresh animation and shows the server message as a toast; onCommenException
		// below only stops the animation.
		mPullToRefreshScrollView.onRefreshComplete();
		MyUtil.showSpecToast(mCMMMainActivity, e.msg);

	}

	@Override
	public void onCommenException(WebRequestTask wtk, WebException e, int tag) {
		mPullToRefreshScrollView.onRefreshComplete();

	}

	@Override
	public void onCanceled(WebRequestTask wtk, int tag) {

	}

	@Override
	public void onResume() {
		// A pending guide request skips the reload and opens the account center with the last
		// loaded model. If no model has loaded yet, it returns without doing anything more.
		if (isGuide) {
			isGuide = false;
			if(mUseModel==null) return;
			getController().setAttribute(Attribute.USER_INFO, mUseModel);
			getController().push(SubViewEnum.ACOUNTCENTER);
		} else {
			// The normal path restores the title bar and reloads the assets with a loading dialog,
			// so the screen refreshes each time it comes back into view.
			mCMMMainActivity.showTitleBar();
			NetWorkManager.myAssetsNew(mCMMMainActivity, true, false,
					"正在加载数据", this, GET_ASSETS);
		}

		super.onResume();
	}
}
