/*
 * Lets the user pick the opening province, city and branch, then submits them and moves on to
 * withdrawal. Each level's list arrives asynchronously into its own adapter: provinces on every
 * onResume, cities after a province is chosen, branches after a city is chosen. One lazily created
 * popup shows whichever adapter its field needs. onChoice finds the level that was picked by
 * comparing the popup's adapter with the three adapter fields. Choosing a higher level clears
 * every lower choice, so a branch always belongs to the current province and city.
 */
package com.android.xinmanyirong.subview;

import android.view.View;
import android.widget.TextView;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.UseModel;
import com.android.xinmanyirong.adapter.BaseObjectListAdapter;
import com.android.xinmanyirong.adapter.BranchAdapter;
import com.android.xinmanyirong.adapter.CityAdapter;
import com.android.xinmanyirong.adapter.ProvinceAdapter;
import com.android.xinmanyirong.enumtype.SubViewEnum;
import com.android.xinmanyirong.model.BankBranch;
import com.android.xinmanyirong.model.City;
import com.android.xinmanyirong.model.Province;
import com.android.xinmanyirong.popupwindow.SimpleListPopupWindow;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;

import java.util.List;

/**
 * 选择银行：为已绑定但没有开户城市的银行卡选择开户省、市和支行，确定后转到提现。
 */
public class SelectBankSubView extends BaseSubView implements View.OnClickListener,
		SimpleListPopupWindow.OnChoiceListener, WebRequestTask.WebRequestCallbackInfc {

	private static final int PROVINCE_LIST = 1;
	private static final int CITY_LIST = 2;
	private static final int BRANCH_LIST = 3;
	private static final int UPDATE_BANK_CARD = 4;
	private TextView mProvinceView, mCityView, mBranchView;
	private SimpleListPopupWindow simpleListPopupWindow;
	private ProvinceAdapter provinceAdapter;
	private CityAdapter cityAdapter;
	private BranchAdapter branchAdapter;
	private Province province;
	private City city;
	private BankBranch branch;

	public SelectBankSubView(CMMMainActivity ctx) {
		super(ctx, "选择银行");
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.select_bank_layout, null);
		mProvinceView = (TextView) mView.findViewById(R.id.select_province);
		mCityView = (TextView) mView.findViewById(R.id.select_city);
		mBranchView = (TextView) mView.findViewById(R.id.select_branch);
		mProvinceView.setOnClickListener(this);
		mCityView.setOnClickListener(this);
		mBranchView.setOnClickListener(this);
		mView.findViewById(R.id.select_bank_confirm).setOnClickListener(this);
	}

	@Override
	public void onResume() {
		// Reloading replaces provinceAdapter but keeps any province, city and branch already
		// chosen.
		NetWorkManager.provinceList(mCMMMainActivity, true, false, "正在加载数据", this, PROVINCE_LIST);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.select_province:
			showChoiceDialog(v, provinceAdapter);
			break;
		case R.id.select_city:
			showChoiceDialog(v, cityAdapter);
			break;
		case R.id.select_branch:
			showChoiceDialog(v, branchAdapter);
			break;
		case R.id.select_bank_confirm:
			// branch is set only after a city, and a city only after a province, so a non-null
			// branch means all three are chosen.
			if (branch == null) {
				MyUtil.showSpecToast(mCMMMainActivity, "请选择开户支行");
				return;
			}
			NetWorkManager.updateBankCard(mCMMMainActivity, true, false, "正在提交", this,
					UPDATE_BANK_CARD, province.code, city.code, branch.branchName, branch.prcptcd);
			break;
		}
	}

	// 弹出选择列表；列表还没有加载时不弹出
	private void showChoiceDialog(View v, BaseObjectListAdapter adapter) {
		if (adapter == null) {
			return;
		}
		// One popup serves all three levels; its listener is attached only when it is first
		// created.
		if (simpleListPopupWindow == null) {
			simpleListPopupWindow = new SimpleListPopupWindow(mCMMMainActivity);
			simpleListPopupWindow.setOnChoiceListener(this);
		}
		simpleListPopupWindow.setAdapter(adapter);
		simpleListPopupWindow.showViewCenter(v);
	}

	/**
	 * 选中省后加载它的市，选中市后加载银行在该市的支行；上一级改变时清空下一级的选择。
	 */
	@Override
	public void onChoice(int position) {
		// The adapter is read before dismiss. Comparison is by reference, so the popup's adapter
		// must be the very object held in the matching field.
		BaseObjectListAdapter adapter = simpleListPopupWindow.getAdapter();
		simpleListPopupWindow.dismiss();
		if (adapter == provinceAdapter) {
			province = (Province) adapter.getItem(position);
			mProvinceView.setText(province.name);
			city = null;
			// With cityAdapter null, the city field's popup stays closed until the new province's
			// cities arrive.
			cityAdapter = null;
			mCityView.setText("");
			NetWorkManager.cityList(mCMMMainActivity, true, false, "正在加载数据", this, CITY_LIST,
					province.id);
		} else if (adapter == cityAdapter) {
			city = (City) adapter.getItem(position);
			mCityView.setText(city.name);
			// The user model is read under the controller key "mUseModel" and supplies the bank id
			// for the branch query.
			UseModel user = (UseModel) getController().getAttribute("mUseModel");
			NetWorkManager.branchList(mCMMMainActivity, true, false, "正在加载数据", this, BRANCH_LIST,
					user.getBankid(), city.code);
		} else {
			branch = (BankBranch) adapter.getItem(position);
			mBranchView.setText(branch.branchName);
			// Returns early so the clearing below does not erase the branch just picked.
			return;
		}
		// Reached after a province or a city choice. The branch list depends on both, so it stays
		// empty until the new list arrives.
		branch = null;
		branchAdapter = null;
		mBranchView.setText("");
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@SuppressWarnings("unchecked")
	@Override
	public void onFinished(WebRequestTask wtk, Object result, int tag) {
		switch (tag) {
		case PROVINCE_LIST:
			// Each list reply builds a fresh adapter; until it arrives the field's adapter is null
			// and its popup does not open.
			provinceAdapter = new ProvinceAdapter(mCMMMainActivity, (List<Province>) result);
			break;
		case CITY_LIST:
			cityAdapter = new CityAdapter(mCMMMainActivity, (List<City>) result);
			break;
		case BRANCH_LIST:
			branchAdapter = new BranchAdapter(mCMMMainActivity, (List<BankBranch>) result);
			break;
		case UPDATE_BANK_CARD:
			// 提现界面取代本界面
			getController().pop();
			getController().push(SubViewEnum.WITHDRAW);
			break;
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
