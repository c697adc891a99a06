/*
 * Blank screen titled 投标确认, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 投标确认
 */
public class ConfirmTenderSubView extends BaseSubView {

	public ConfirmTenderSubView(CMMMainActivity ctx) {
		super(ctx, "投标确认");
	}
}
