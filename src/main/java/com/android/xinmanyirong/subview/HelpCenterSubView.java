/*
 * Blank screen titled 帮助中心, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 帮助中心
 */
public class HelpCenterSubView extends BaseSubView {

	public HelpCenterSubView(CMMMainActivity ctx) {
		super(ctx, "帮助中心");
	}
}
