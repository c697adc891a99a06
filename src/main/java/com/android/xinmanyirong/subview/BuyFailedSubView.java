/*
 * Blank screen titled 购买失败, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 购买失败
 */
public class BuyFailedSubView extends BaseSubView {

	public BuyFailedSubView(CMMMainActivity ctx) {
		super(ctx, "购买失败");
	}
}
