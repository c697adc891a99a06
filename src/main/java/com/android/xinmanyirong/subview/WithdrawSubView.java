package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 提现
 */
public class WithdrawSubView extends BaseSubView {

	public WithdrawSubView(CMMMainActivity ctx) {
		super(ctx, "提现");
	}
}
