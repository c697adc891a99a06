/*
 * Fetches the security template text: the base task calls the template endpoint, and handleResult
 * pulls the text out of the reply so the callback gets a plain string rather than the raw
 * response.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

public class SafeInfoTask extends WebRequestTask {

	private static final long serialVersionUID = -2645225083571221865L;

	public SafeInfoTask(Context mContext, boolean isShowProgressDialog,
                        boolean progressDialogCanCancel, String progressDialogMessage,
                        WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, isShowProgressDialog, progressDialogCanCancel,
				progressDialogMessage, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://lending.example/mobile/template/securityTemplate", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Starts as an empty string, so a reply without a "template" object still yields a
		// non-null result.
		String result = "";
		JSONObject object = webResponse.result.getJSONObject("data").getJSONObject("template");
		if (object != null) {
			// Reads the template's "content" key as a string.
			result = object.getString("content");
		}
		return result;
	}

}
