/*
 * Passes the title 开通渠道账户 to BaseSubView and adds no behaviour of its own.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 开通渠道账户
 */
public class OpenChannelAccountSubView extends BaseSubView {

	public OpenChannelAccountSubView(CMMMainActivity ctx) {
		super(ctx, "开通渠道账户");
	}
}
