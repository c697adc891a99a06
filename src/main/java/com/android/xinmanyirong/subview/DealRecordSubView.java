package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 交易记录
 */
public class DealRecordSubView extends BaseSubView {

	public DealRecordSubView(CMMMainActivity ctx) {
		super(ctx, "交易记录");
	}
}
