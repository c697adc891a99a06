/*
 * Shows one product's name, rate and term and lets the user share it. The product id is taken from
 * the controller attribute Attribute.PRODUCT_ID when the view is built. Each onResume fetches that
 * product, and onFinished fills the three text views from the response's data object. The share
 * button starts Share2Activity with the same id in the proId extra.
 */
package com.android.xinmanyirong.subview;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.Share2Activity;
import com.android.xinmanyirong.util.Attribute;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;
import com.android.xinmanyirong.widge.ProductUtil;

/**
 * 产品详情：显示 Attribute.PRODUCT_ID 的产品，分享按钮打开 Share2Activity
 */
public class ProductDetailSubView extends BaseSubView implements View.OnClickListener,
		WebRequestTask.WebRequestCallbackInfc {

	private static final int PRODUCT_DETAIL = 1;
	private String mProductId;
	private TextView mNameView, mRateView, mTermView;

	public ProductDetailSubView(CMMMainActivity ctx) {
		super(ctx, "产品详情");
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.product_detail, null);
		mNameView = (TextView) mView.findViewById(R.id.detail_name);
		mRateView = (TextView) mView.findViewById(R.id.detail_rate);
		mTermView = (TextView) mView.findViewById(R.id.detail_term);
		mView.findViewById(R.id.detail_share).setOnClickListener(this);
		// Read when the view is built, so the attribute must already be set by then.
		// ProductListSubView sets it just before pushing PRODUCTDETAIL.
		mProductId = (String) getController().getAttribute(Attribute.PRODUCT_ID);
	}

	@Override
	public void onResume() {
		// A null id is dropped by NetWorkManager's params, and the request then goes out without
		// productId.
		NetWorkManager.productDetail(mCMMMainActivity, true, false, "正在加载数据", this,
				PRODUCT_DETAIL, mProductId);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(mCMMMainActivity, Share2Activity.class);
		// The same id the details were loaded for, so sharing always refers to the product on
		// screen.
		intent.putExtra("proId", mProductId);
		mCMMMainActivity.startActivity(intent);
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object result, int tag) {
		if (tag == PRODUCT_DETAIL) {
			JSONObject product = ((WebResponse) result).result.getJSONObject("data");
			mNameView.setText(product.getString("productName"));
			// The rate text is built by ProductUtil from the whole product object rather than read
			// from one field.
			mRateView.setText(ProductUtil.getProductInterestString(product));
			// maturityDuration is shown exactly as the server sends it.
			mTermView.setText(product.getString("maturityDuration"));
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
