/*
 * Builds a BaseSubView on the main activity with the label "项目进展", adding no behaviour of its own.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 项目进展
 */
public class ProjectControlSubView extends BaseSubView {

	public ProjectControlSubView(CMMMainActivity ctx) {
		super(ctx, "项目进展");
	}
}
