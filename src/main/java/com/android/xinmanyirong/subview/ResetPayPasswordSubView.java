/*
 * Passes the title 找回支付密码 to BaseSubView and adds no behaviour of its own.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 找回支付密码
 */
public class ResetPayPasswordSubView extends BaseSubView {

	public ResetPayPasswordSubView(CMMMainActivity ctx) {
		super(ctx, "找回支付密码");
	}
}
