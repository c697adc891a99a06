/*
 * Passes the title 网页 to BaseSubView; nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 网页
 */
public class WebViewSubView extends BaseSubView {

	public WebViewSubView(CMMMainActivity ctx) {
		super(ctx, "网页");
	}
}
