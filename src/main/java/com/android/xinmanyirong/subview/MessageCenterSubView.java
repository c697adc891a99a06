package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 消息中心
 */
public class MessageCenterSubView extends BaseSubView {

	public MessageCenterSubView(CMMMainActivity ctx) {
		super(ctx, "消息中心");
	}
}
