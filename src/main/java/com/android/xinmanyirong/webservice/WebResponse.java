/*
 * Wraps the parsed JSON envelope of a reply and reads its status and message fields.
 */
package com.android.xinmanyirong.webservice;

import com.alibaba.fastjson.JSONObject;

/**
 * 服务器的应答。每个应答都是同一个信封：
 * {"status": "success" 或 "failure", "message": "提示信息", "data": {...}}
 * status 不是 "success" 时，message 作为 WebException.msg 交给 onException。
 */
public class WebResponse {

	public static final String STATUS_SUCCESS = "success";

	public final JSONObject result;

	public WebResponse(JSONObject result) {
		this.result = result;
	}

	public boolean isSuccess() {
		// Only the exact string success counts; a missing or differently cased status is a
		// failure.
		return STATUS_SUCCESS.equals(result.getString("status"));
	}

	public String getMessage() {
		return result.getString("message");
	}
}
