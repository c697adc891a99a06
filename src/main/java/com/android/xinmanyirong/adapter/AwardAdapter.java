package com.android.xinmanyirong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.xinmanyirong.R;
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
		View view = convertView != null ? convertView
				: LayoutInflater.from(mContext).inflate(R.layout.award_item, parent, false);
		AwardDetailModel award = (AwardDetailModel) getItem(position);
		((TextView) view.findViewById(R.id.award_name)).setText(award.name);
		((TextView) view.findViewById(R.id.award_time)).setText(award.time);
		((TextView) view.findViewById(R.id.award_score)).setText(
				(Boolean.TRUE.equals(award.plus) ? "+" : "-") + award.score);
		return view;
	}
}
