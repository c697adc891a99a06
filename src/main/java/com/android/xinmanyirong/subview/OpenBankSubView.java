/*
 * Passes the title 选择开户行 to BaseSubView and adds nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 选择开户行
 */
public class OpenBankSubView extends BaseSubView {

	public OpenBankSubView(CMMMainActivity ctx) {
		super(ctx, "选择开户行");
	}
}
