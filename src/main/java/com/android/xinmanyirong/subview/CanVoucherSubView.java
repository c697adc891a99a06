/*
 * Blank screen titled 可用代金券, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 可用代金券
 */
public class CanVoucherSubView extends BaseSubView {

	public CanVoucherSubView(CMMMainActivity ctx) {
		super(ctx, "可用代金券");
	}
}
