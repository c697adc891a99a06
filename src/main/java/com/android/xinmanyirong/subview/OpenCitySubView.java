/*
 * Passes the title 选择城市 to BaseSubView and adds nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 选择城市
 */
public class OpenCitySubView extends BaseSubView {

	public OpenCitySubView(CMMMainActivity ctx) {
		super(ctx, "选择城市");
	}
}
