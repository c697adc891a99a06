/*
 * Builds a BaseSubView on the main activity with the label "项目控制", adding no behaviour of its own.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 项目控制
 */
public class ProjectDesSubView extends BaseSubView {

	public ProjectDesSubView(CMMMainActivity ctx) {
		super(ctx, "项目控制");
	}
}
