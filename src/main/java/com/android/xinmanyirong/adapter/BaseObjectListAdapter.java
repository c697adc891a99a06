/*
 * Base for the app's list adapters: it holds a context and a list of any element type and answers
 * count and item lookups from that list. By default each row is a padded TextView whose text comes
 * from getText. Subclasses either override getText for one-line rows or override getView and call
 * row to fill the shared award_item layout.
 */
package com.android.xinmanyirong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.xinmanyirong.R;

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
		// A null list counts as empty; getItem does not check, so it is only reached for positions
		// below getCount.
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids change when items are inserted or removed.
		return position;
	}

	protected String getText(int position) {
		return String.valueOf(getItem(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled view only when it is a TextView, and resets padding and size each
		// time.
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
		view.setPadding(40, 30, 40, 30);
		view.setTextSize(16);
		view.setText(getText(position));
		return view;
	}

	/** 一行 award_item：左边名称和时间，右边的值 */
	protected View row(View convertView, ViewGroup parent, String name, String time, String value) {
		// A non-null convertView is reused unchecked, so every row of an adapter using this helper
		// must come from award_item.
		View view = convertView != null ? convertView
				: LayoutInflater.from(mContext).inflate(R.layout.award_item, parent, false);
		((TextView) view.findViewById(R.id.award_name)).setText(name);
		((TextView) view.findViewById(R.id.award_time)).setText(time);
		((TextView) view.findViewById(R.id.award_score)).setText(value);
		return view;
	}
}
