/*
 * Blank screen titled 活动中心, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 活动中心
 */
public class ActivityCenterSubView extends BaseSubView {

	public ActivityCenterSubView(CMMMainActivity ctx) {
		super(ctx, "活动中心");
	}
}
