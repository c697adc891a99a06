/*
 * Passes the title 意见反馈 to BaseSubView and adds nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 意见反馈
 */
public class SuguessSubView extends BaseSubView {

	public SuguessSubView(CMMMainActivity ctx) {
		super(ctx, "意见反馈");
	}
}
