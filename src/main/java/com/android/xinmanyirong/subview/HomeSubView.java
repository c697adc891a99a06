/*
 * Blank screen titled 首页; isArrowVisible false gives the title bar no back listener.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 首页
 */
public class HomeSubView extends BaseSubView {

	public HomeSubView(CMMMainActivity ctx) {
		super(ctx, "首页");
	}

	@Override
	public boolean isArrowVisible() {
		return false;
	}
}
