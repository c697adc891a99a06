/*
 * Record for one message; MessageAdapter reads only messageContent and createTime, leaving id,
 * title and messageType unused there.
 */
package com.android.xinmanyirong.model;

/**
 * 消息中心的一条消息
 */
public class MessageCenterListModel {

	public String id;
	public String title;
	public String createTime;
	public String messageContent;
	public String messageType;

	public MessageCenterListModel(String id, String title, String createTime,
			String messageContent, String messageType) {
		this.id = id;
		this.title = title;
		this.createTime = createTime;
		this.messageContent = messageContent;
		this.messageType = messageType;
	}
}
