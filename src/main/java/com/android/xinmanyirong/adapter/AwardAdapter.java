/*
 * Draws each AwardDetailModel as an award_item row through the base class's row helper.
 */
package com.android.xinmanyirong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.xinmanyirong.model.AwardDetailModel;

import java.util.List;

/**
 * 金币明细：每行名称、时间和带 + 或 - 的分数
 */
public class AwardAdapter extends BaseObjectListAdapter {

	public AwardAdapter(Context context, List<AwardDetailModel> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AwardDetailModel award = (AwardDetailModel) getItem(position);
		// Only Boolean.TRUE gives +; false and null both give -, so plus true with score "20"
		// shows +20 and a missing plus shows -20.
		return row(convertView, parent, award.name, award.time,
				(Boolean.TRUE.equals(award.plus) ? "+" : "-") + award.score);
	}
}
