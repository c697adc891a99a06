/*
 * Blank screen titled 修改登录密码, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 修改登录密码
 */
public class ChangeLoginPasswordGetCodeSubView extends BaseSubView {

	public ChangeLoginPasswordGetCodeSubView(CMMMainActivity ctx) {
		super(ctx, "修改登录密码");
	}
}
