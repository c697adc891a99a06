/*
 * Blank screen titled 选择银行卡, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 选择银行卡
 */
public class ChooseBankCardSubView extends BaseSubView {

	public ChooseBankCardSubView(CMMMainActivity ctx) {
		super(ctx, "选择银行卡");
	}
}
