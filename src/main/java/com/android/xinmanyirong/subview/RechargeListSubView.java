/*
 * Builds a BaseSubView on the main activity with the label "充值记录", adding no behaviour of its own.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 充值记录
 */
public class RechargeListSubView extends BaseSubView {

	public RechargeListSubView(CMMMainActivity ctx) {
		super(ctx, "充值记录");
	}
}
