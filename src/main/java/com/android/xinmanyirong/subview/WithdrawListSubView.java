/*
 * Passes the title 提现记录 to BaseSubView and adds nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 提现记录
 */
public class WithdrawListSubView extends BaseSubView {

	public WithdrawListSubView(CMMMainActivity ctx) {
		super(ctx, "提现记录");
	}
}
