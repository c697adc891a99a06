/*
 * Blank screen titled 添加银行卡, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 添加银行卡
 */
public class AddBankCardSubView extends BaseSubView {

	public AddBankCardSubView(CMMMainActivity ctx) {
		super(ctx, "添加银行卡");
	}
}
