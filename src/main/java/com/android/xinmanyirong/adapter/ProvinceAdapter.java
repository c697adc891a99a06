/*
 * Lists Province items by name in the base adapter's plain TextView rows.
 */
package com.android.xinmanyirong.adapter;

import android.content.Context;

import com.android.xinmanyirong.model.Province;

import java.util.List;

/**
 * 省列表，每行一个省名称
 */
public class ProvinceAdapter extends BaseObjectListAdapter {

	public ProvinceAdapter(Context context, List<Province> datas) {
		super(context, datas);
	}

	@Override
	protected String getText(int position) {
		return ((Province) getItem(position)).name;
	}
}
