/*
 * Blank screen titled 输入交易密码, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 输入交易密码
 */
public class InputPayPasswordSubView extends BaseSubView {

	public InputPayPasswordSubView(CMMMainActivity ctx) {
		super(ctx, "输入交易密码");
	}
}
