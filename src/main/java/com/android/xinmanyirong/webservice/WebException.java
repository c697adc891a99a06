/*
 * Checked exception whose public msg holds the text meant for the user, optionally wrapping the
 * underlying cause.
 */
package com.android.xinmanyirong.webservice;

/**
 * 请求失败：msg 是给用户看的提示。
 */
public class WebException extends Exception {

	private static final long serialVersionUID = 1L;

	public final String msg;

	public WebException(String msg) {
		super(msg);
		this.msg = msg;
	}

	public WebException(String msg, Throwable cause) {
		super(msg, cause);
		this.msg = msg;
	}
}
