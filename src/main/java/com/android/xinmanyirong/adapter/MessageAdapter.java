package com.android.xinmanyirong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.xinmanyirong.R;
import com.android.xinmanyirong.model.MessageCenterListModel;

import java.util.List;

/**
 * 消息中心：每行消息内容和时间
 */
public class MessageAdapter extends BaseObjectListAdapter {

	public MessageAdapter(Context context, List<MessageCenterListModel> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(mContext).inflate(R.layout.award_item, parent, false);
		MessageCenterListModel message = (MessageCenterListModel) getItem(position);
		((TextView) view.findViewById(R.id.award_name)).setText(message.messageContent);
		((TextView) view.findViewById(R.id.award_time)).setText(message.createTime);
		return view;
	}
}
