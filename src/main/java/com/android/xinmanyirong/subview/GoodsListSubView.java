/*
 * Blank screen titled 商品列表, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 商品列表
 */
public class GoodsListSubView extends BaseSubView {

	public GoodsListSubView(CMMMainActivity ctx) {
		super(ctx, "商品列表");
	}
}
