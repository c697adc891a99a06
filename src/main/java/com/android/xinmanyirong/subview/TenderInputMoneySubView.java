/*
 * Passes the title 投标输入金额 to BaseSubView and adds no behaviour of its own.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 投标输入金额
 */
public class TenderInputMoneySubView extends BaseSubView {

	public TenderInputMoneySubView(CMMMainActivity ctx) {
		super(ctx, "投标输入金额");
	}
}
