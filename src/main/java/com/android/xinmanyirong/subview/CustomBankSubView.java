/*
 * Blank screen titled 自定义银行, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 自定义银行
 */
public class CustomBankSubView extends BaseSubView {

	public CustomBankSubView(CMMMainActivity ctx) {
		super(ctx, "自定义银行");
	}
}
