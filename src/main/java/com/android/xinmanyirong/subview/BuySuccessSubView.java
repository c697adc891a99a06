/*
 * Blank screen titled 购买成功, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 购买成功
 */
public class BuySuccessSubView extends BaseSubView {

	public BuySuccessSubView(CMMMainActivity ctx) {
		super(ctx, "购买成功");
	}
}
