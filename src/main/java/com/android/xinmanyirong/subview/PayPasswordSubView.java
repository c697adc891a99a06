/*
 * Passes the title 支付密码设置 to BaseSubView and adds nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 支付密码设置
 */
public class PayPasswordSubView extends BaseSubView {

	public PayPasswordSubView(CMMMainActivity ctx) {
		super(ctx, "支付密码设置");
	}
}
