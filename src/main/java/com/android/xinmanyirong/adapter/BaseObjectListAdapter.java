package com.android.xinmanyirong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 对象列表的适配器；默认每行一个 TextView，文字由 getText 给出。
 */
public abstract class BaseObjectListAdapter extends BaseAdapter {

	protected final Context mContext;
	protected final List<?> mDatas;

	public BaseObjectListAdapter(Context context, List<?> datas) {
		this.mContext = context;
		this.mDatas = datas;
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	protected String getText(int position) {
		return String.valueOf(getItem(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
		view.setPadding(40, 30, 40, 30);
		view.setTextSize(16);
		view.setText(getText(position));
		return view;
	}
}
