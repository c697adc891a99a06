/*
 * Blank screen titled 找回密码, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 找回密码
 */
public class ForgotPasswordSubView extends BaseSubView {

	public ForgotPasswordSubView(CMMMainActivity ctx) {
		super(ctx, "找回密码");
	}
}
