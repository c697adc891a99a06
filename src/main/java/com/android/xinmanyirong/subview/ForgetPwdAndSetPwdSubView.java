/*
 * Blank screen titled 找回登录密码, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 找回登录密码
 */
public class ForgetPwdAndSetPwdSubView extends BaseSubView {

	public ForgetPwdAndSetPwdSubView(CMMMainActivity ctx) {
		super(ctx, "找回登录密码");
	}
}
