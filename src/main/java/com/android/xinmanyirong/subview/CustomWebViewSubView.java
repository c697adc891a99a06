/*
 * Loads a page in a JavaScript-enabled WebView, reading its address from a controller attribute
 * and passing it through WebRequest.resolve. Subclasses can give another title and attribute key.
 */
package com.android.xinmanyirong.subview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.util.Attribute;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.webservice.WebRequest;

/**
 * 投资记录：用带登录 cookie 的 WebView 打开 Attribute.CUSTOMER_WEB_VIEW_URL 的地址
 */
public class CustomWebViewSubView extends BaseSubView {

	public CustomWebViewSubView(CMMMainActivity ctx) {
		this(ctx, "投资记录", Attribute.CUSTOMER_WEB_VIEW_URL);
	}

	protected CustomWebViewSubView(CMMMainActivity ctx, String title, String urlKey) {
		super(ctx, title);
		// Synced before loadUrl so the first request can use the cookies.
		MyUtil.syncCookies(ctx);
		((WebView) mView).loadUrl(WebRequest.resolve((String) getController().getAttribute(urlKey)));
	}

	@Override
	void initView() {
		WebView webView = new WebView(mCMMMainActivity);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView.
		webView.setWebViewClient(new WebViewClient());
		mView = webView;
	}
}
