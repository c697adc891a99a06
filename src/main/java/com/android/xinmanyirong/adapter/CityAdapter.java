/*
 * Lists City items by name in the base adapter's plain TextView rows.
 */
package com.android.xinmanyirong.adapter;

import android.content.Context;

import com.android.xinmanyirong.model.City;

import java.util.List;

/**
 * 市列表，每行一个市名称
 */
public class CityAdapter extends BaseObjectListAdapter {

	public CityAdapter(Context context, List<City> datas) {
		super(context, datas);
	}

	@Override
	protected String getText(int position) {
		return ((City) getItem(position)).name;
	}
}
