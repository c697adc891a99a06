/*
 * Small UI and session helpers: short toasts, debug-only logging, and copying the request layer's
 * cookies into the WebView cookie store so web pages carry the same login session.
 */
package com.android.xinmanyirong.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.xinmanyirong.BuildConfig;
import com.android.xinmanyirong.webservice.WebRequestTask;

import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

public class MyUtil {

	public static void showSpecToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void log(String tag, String msg) {
		// BuildConfig.DEBUG is false in release builds, so these messages are dropped there.
		if (BuildConfig.DEBUG) {
			Log.d(tag, msg);
		}
	}

	/**
	 * 把请求层保存的 cookie（登录会话）交给 WebView 的 CookieManager。
	 */
	public static void syncCookies(Context context) {
		android.webkit.CookieManager webCookies = android.webkit.CookieManager.getInstance();
		webCookies.setAcceptCookie(true);
		java.net.CookieStore store = WebRequestTask.getCookieManager().getCookieStore();
		for (URI uri : store.getURIs()) {
			List<HttpCookie> cookies = store.get(uri);
			for (HttpCookie cookie : cookies) {
				// Each cookie is set under the URI it was stored for, in its string form.
				webCookies.setCookie(uri.toString(), cookie.toString());
			}
		}
		// Writes the copied cookies to persistent storage right away.
		webCookies.flush();
	}
}
