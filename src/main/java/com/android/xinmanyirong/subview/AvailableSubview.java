/*
 * Blank screen titled 可用余额, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 可用余额
 */
public class AvailableSubview extends BaseSubView {

	public AvailableSubview(CMMMainActivity ctx) {
		super(ctx, "可用余额");
	}
}
