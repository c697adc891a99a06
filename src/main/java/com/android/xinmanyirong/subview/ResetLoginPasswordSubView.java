/*
 * Passes the title 重置登录密码 to BaseSubView and adds no behaviour of its own.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 重置登录密码
 */
public class ResetLoginPasswordSubView extends BaseSubView {

	public ResetLoginPasswordSubView(CMMMainActivity ctx) {
		super(ctx, "重置登录密码");
	}
}
