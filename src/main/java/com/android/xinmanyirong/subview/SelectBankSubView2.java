package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 选择银行
 */
public class SelectBankSubView2 extends BaseSubView {

	public SelectBankSubView2(CMMMainActivity ctx) {
		super(ctx, "选择银行");
	}
}
