/*
 * Blank screen titled 选择列表, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 选择列表
 */
public class ChoiceListSubView extends BaseSubView {

	public ChoiceListSubView(CMMMainActivity ctx) {
		super(ctx, "选择列表");
	}
}
