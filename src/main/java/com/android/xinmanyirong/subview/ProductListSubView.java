/*
 * Lists products and opens the detail screen for the tapped one. The ListView is built in code,
 * and its adapter is backed by mProducts, one list that onFinished clears and refills from the
 * task result before notifying the adapter. A row tap stores that product's id under
 * Attribute.PRODUCT_ID and then pushes PRODUCTDETAIL, which reads the id back when its view is
 * built.
 */
package com.android.xinmanyirong.subview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.adapter.BaseObjectListAdapter;
import com.android.xinmanyirong.enumtype.SubViewEnum;
import com.android.xinmanyirong.model.ProductItem;
import com.android.xinmanyirong.util.Attribute;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品列表：每行产品名称、利率和期限，点一行进入产品详情
 */
public class ProductListSubView extends BaseSubView implements WebRequestTask.WebRequestCallbackInfc {

	private static final int PRODUCT_LIST = 1;
	private List<ProductItem> mProducts;
	private BaseObjectListAdapter mAdapter;

	public ProductListSubView(CMMMainActivity ctx) {
		super(ctx, "产品列表");
	}

	@Override
	void initView() {
		ListView listView = new ListView(mCMMMainActivity);
		// The adapter receives this list, and onFinished only changes it in place. The adapter and
		// the click handler therefore see the same rows, and a click position indexes straight
		// into mProducts.
		mProducts = new ArrayList<ProductItem>();
		mAdapter = new BaseObjectListAdapter(mCMMMainActivity, mProducts) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses convertView when the list recycles a row. New rows are inflated against
				// parent for layout params but not attached, as ListView expects.
				View view = convertView != null ? convertView
						: mLayoutInflater.inflate(R.layout.product_item, parent, false);
				ProductItem product = (ProductItem) getItem(position);
				((TextView) view.findViewById(R.id.product_name)).setText(product.productName);
				((TextView) view.findViewById(R.id.product_rate)).setText(product.productRate);
				((TextView) view.findViewById(R.id.product_term)).setText(product.maturityDuration);
				return view;
			}
		};
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The attribute is set before push so the detail view finds the id when it is
				// built.
				getController().setAttribute(Attribute.PRODUCT_ID, mProducts.get(position).id);
				getController().push(SubViewEnum.PRODUCTDETAIL);
			}
		});
		mView = listView;
	}

	@Override
	public boolean isArrowVisible() {
		return false;
	}

	@Override
	public void onResume() {
		NetWorkManager.productList(mCMMMainActivity, true, false, "正在加载数据", this, PRODUCT_LIST);
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@Override
	@SuppressWarnings("unchecked")
	public void onFinished(WebRequestTask wtk, Object result, int tag) {
		if (tag == PRODUCT_LIST) {
			mProducts.clear();
			// The result is cast to List<ProductItem> unchecked; clearing first means a reload
			// replaces rows instead of appending duplicates.
			mProducts.addAll((List<ProductItem>) result);
			mAdapter.notifyDataSetChanged();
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
