/*
 * Passes the title 设置密码 to BaseSubView and adds nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 设置密码
 */
public class SetPasswordSubView extends BaseSubView {

	public SetPasswordSubView(CMMMainActivity ctx) {
		super(ctx, "设置密码");
	}
}
