/*
 * Fetches one agreement text from a fixed endpoint and reduces the JSON reply to a single string,
 * the content field nested under data and then agreement.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class PayAgreementTask extends WebRequestTask {
	private static final long serialVersionUID = -2645225083571221865L;

	public PayAgreementTask(Context mContext, boolean isShowLoading,
			boolean isCancelAble, String mLoadingMsg,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowLoading, isCancelAble, mLoadingMsg, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("http://api.example/mobile/agreement/sequestrateAgreement", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		JSONObject dataJSON = response.result.getJSONObject("data");
		JSONObject agreementJSON= dataJSON.getJSONObject("agreement");
		// A reply without an agreement object yields an empty string rather than null, so a caller
		// can display the result directly.
		if(agreementJSON==null)
			return "";
		// fastjson's getString gives null when the agreementContent key is absent, so null is
		// still a possible result.
		return agreementJSON.getString("agreementContent");
	}
}
