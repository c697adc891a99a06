/*
 * Builds a BaseSubView on the main activity with the label "项目详情", adding no behaviour of its own.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 项目详情
 */
public class ProjectControlledSubView extends BaseSubView {

	public ProjectControlledSubView(CMMMainActivity ctx) {
		super(ctx, "项目详情");
	}
}
