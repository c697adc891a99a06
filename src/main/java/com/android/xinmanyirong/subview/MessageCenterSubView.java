/*
 * Shows the message list: initView inflates record_list, and each onResume calls
 * NetWorkManager.msgList with this screen as callback and GET_MESSAGES as tag. onFinished hands
 * the delivered list to a MessageAdapter and sets the empty view. Errors from onException become a
 * toast.
 */
package com.android.xinmanyirong.subview;

import android.widget.ListView;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.R;
import com.android.xinmanyirong.adapter.MessageAdapter;
import com.android.xinmanyirong.model.MessageCenterListModel;
import com.android.xinmanyirong.util.MyUtil;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;

import java.util.List;

/**
 * 消息中心：每行消息内容和时间
 */
public class MessageCenterSubView extends BaseSubView implements
		WebRequestTask.WebRequestCallbackInfc {

	/**
	 * Tag checked in onFinished so only this request's result is shown as messages.
	 */
	private static final int GET_MESSAGES = 1;
	private ListView mListView;

	public MessageCenterSubView(CMMMainActivity ctx) {
		super(ctx, "消息中心");
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.record_list, null);
		mListView = (ListView) mView.findViewById(R.id.record_list);
	}

	@Override
	public void onResume() {
		// Runs on every resume, so each return reloads the list and replaces the adapter.
		NetWorkManager.msgList(mCMMMainActivity, true, false, "正在加载数据", this, GET_MESSAGES);
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {

	}

	@SuppressWarnings("unchecked")
	@Override
	public void onFinished(WebRequestTask wtk, Object result, int tag) {
		if (tag == GET_MESSAGES) {
			// The result is cast unchecked to a list of MessageCenterListModel, so the request
			// must deliver that list already parsed, unlike DealRecordSubView, which parses JSON
			// itself. A null result shows as empty, since the adapter counts a null list as zero
			// rows.
			mListView.setAdapter(new MessageAdapter(mCMMMainActivity,
					(List<MessageCenterListModel>) result));
			// Set after the adapter so record_empty replaces the list when there are no messages.
			mListView.setEmptyView(mView.findViewById(R.id.record_empty));
		}
	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		// Only this callback reports errors; onCommenException and onCanceled do nothing.
		MyUtil.showSpecToast(mCMMMainActivity, e.msg);
	}

	@Override
	public void onCommenException(WebRequestTask wtk, WebException e, int tag) {

	}

	@Override
	public void onCanceled(WebRequestTask wtk, int tag) {

	}

	@Override
	public WebRequestTask.WebRequestCallbackInfc getCallback() {
		return null;
	}
}
