package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 我的代金券
 */
public class MyVoucherSubView extends BaseSubView {

	public MyVoucherSubView(CMMMainActivity ctx) {
		super(ctx, "我的代金券");
	}
}
