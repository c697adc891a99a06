/*
 * Fetches the product list and turns each entry of data.list into a ProductItem, using ProductUtil
 * for the rate and sale-progress strings; channel 2 entries also get share-based purchase fields,
 * and missing interest values default to zero.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.model.ProductItem;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;
import com.android.xinmanyirong.widge.ProductUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 获取产品列表
 */
public class ProductListTask extends WebRequestTask {
	private static final long serialVersionUID = 3006601845617680534L;

	public ProductListTask(Context mContext, boolean isShowLoading,
						   boolean isCancelAble, String mLoadingMsg,
						   WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowLoading, isCancelAble, mLoadingMsg, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("http://api.example/mobile/product/list", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		List<ProductItem> list = new ArrayList<ProductItem>();
		JSONObject obj = response.result;
		JSONObject dataObj = obj.getJSONObject("data");
		JSONArray listArray = dataObj.getJSONArray("list");
		int length = 0;
		// A missing list array leaves length at 0, so the loop is skipped and an empty List is
		// returned instead of failing.
		if (listArray != null)
			length = listArray.size();
		for (int i = 0; i < length; i++) {
			JSONObject dm = (JSONObject) listArray.get(i);
			String productRateString= ProductUtil.getProductInterestString(dm);
			// Concatenating with an empty string turns whatever getSaleProcess returns into text
			// before it goes to the constructor.
			String saleRatioString=""+ProductUtil.getSaleProcess(dm);
			// remainingAmount falls back to 0 only when the key is absent; a present key is read
			// with getLong.
			ProductItem pi = new ProductItem(dm.getString("id"),
					dm.getString("productName"), productRateString,
					dm.getString("maturityDuration"), dm.getInteger("saleAmount"),
					dm.getFloat("minAmount"), saleRatioString,
                    !dm.containsKey("remainingAmount") ? 0 : dm.getLong("remainingAmount"), true, dm.getString("cornerType"));
			int productChannelId=dm.getInteger("productChannelId");
			pi.productChannelId =productChannelId;
			// For channel 2 the limits are counted in shares, so minAmount and maxAmount are
			// overwritten with integer counts after the constructor has run.
			if(productChannelId==2){
				pi.totalCopies=dm.getInteger("totalCopies");//总份数
				pi.baseAmount=dm.getFloat("baseAmount");//每份金额
				pi.minAmount=dm.getInteger("minAmount");//最小购买份数
				pi.maxAmount=dm.getInteger("maxAmount");//最大购买份数
			}
			Float normal=dm.getFloat("normalInterest");
			Float award=dm.getFloat("awardInterest");
			// Null interest fields become 0; for example normalInterest 8.5 with no awardInterest
			// gives 8.5 and 0.
			pi.normalInterest = normal != null ? normal.floatValue() : 0;
			pi.awardInterest = award != null ? award.floatValue() : 0;
			list.add(pi);
		}
		return list;
	}
}
