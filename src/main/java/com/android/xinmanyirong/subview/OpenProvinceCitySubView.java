/*
 * Passes the title 选择省市 to BaseSubView and adds nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 选择省市
 */
public class OpenProvinceCitySubView extends BaseSubView {

	public OpenProvinceCitySubView(CMMMainActivity ctx) {
		super(ctx, "选择省市");
	}
}
