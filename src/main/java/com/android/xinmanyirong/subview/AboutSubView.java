/*
 * Blank screen titled 关于, using the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 关于
 */
public class AboutSubView extends BaseSubView {

	public AboutSubView(CMMMainActivity ctx) {
		super(ctx, "关于");
	}
}
