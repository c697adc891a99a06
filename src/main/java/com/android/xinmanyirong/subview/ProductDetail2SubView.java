/*
 * Passes the title 产品详情 to BaseSubView and adds nothing else.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 产品详情
 */
public class ProductDetail2SubView extends BaseSubView {

	public ProductDetail2SubView(CMMMainActivity ctx) {
		super(ctx, "产品详情");
	}
}
