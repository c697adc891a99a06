/*
 * Shows each message as an award_item row through the base row helper.
 */
package com.android.xinmanyirong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
		MessageCenterListModel message = (MessageCenterListModel) getItem(position);
		// The null value leaves the right-hand award_score text empty, so a row shows only content
		// and time.
		return row(convertView, parent, message.messageContent, message.createTime, null);
	}
}
