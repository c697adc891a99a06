/*
 * Passes the title 我的积分兑换列表 to BaseSubView and adds no behaviour of its own.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 我的积分兑换列表
 */
public class MyIntegralExchangeListSubview extends BaseSubView {

	public MyIntegralExchangeListSubview(CMMMainActivity ctx) {
		super(ctx, "我的积分兑换列表");
	}
}
