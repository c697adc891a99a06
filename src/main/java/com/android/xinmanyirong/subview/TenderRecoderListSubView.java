/*
 * Passes the title 投标交易记录 to BaseSubView and adds no behaviour of its own.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 投标交易记录
 */
public class TenderRecoderListSubView extends BaseSubView {

	public TenderRecoderListSubView(CMMMainActivity ctx) {
		super(ctx, "投标交易记录");
	}
}
