/*
 * Reuses CustomWebViewSubView, handing it the title and the Attribute.RED_PACKGE_WEB_VIEW_URL key
 * string, and adds nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.util.Attribute;

/**
 * 我的红包：WebView 打开 Attribute.RED_PACKGE_WEB_VIEW_URL 的地址
 */
public class MyRedPackgeSubView extends CustomWebViewSubView {

	public MyRedPackgeSubView(CMMMainActivity ctx) {
		super(ctx, "我的红包", Attribute.RED_PACKGE_WEB_VIEW_URL);
	}
}
