/*
 * Passes the title 交易记录 to BaseSubView and adds nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 交易记录
 */
public class TransationRecordsSubView extends BaseSubView {

	public TransationRecordsSubView(CMMMainActivity ctx) {
		super(ctx, "交易记录");
	}
}
