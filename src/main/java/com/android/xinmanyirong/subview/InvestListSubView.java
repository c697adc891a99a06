/*
 * Blank screen titled 回款列表, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 回款列表
 */
public class InvestListSubView extends BaseSubView {

	public InvestListSubView(CMMMainActivity ctx) {
		super(ctx, "回款列表");
	}
}
