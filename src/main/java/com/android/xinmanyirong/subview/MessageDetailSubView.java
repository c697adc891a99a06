/*
 * Blank screen titled 消息详情, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 消息详情
 */
public class MessageDetailSubView extends BaseSubView {

	public MessageDetailSubView(CMMMainActivity ctx) {
		super(ctx, "消息详情");
	}
}
