/*
 * Blank screen titled 登录, using the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 登录
 */
public class LoginSubView extends BaseSubView {

	public LoginSubView(CMMMainActivity ctx) {
		super(ctx, "登录");
	}
}
