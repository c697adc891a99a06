/*
 * Shows a white ListView in a focusable popup centred in the window, four fifths of the screen
 * wide and as tall as its rows. The caller gives a BaseObjectListAdapter and an OnChoiceListener;
 * a row tap forwards only the row position, so the listener resolves the item through
 * getAdapter().
 */
package com.android.xinmanyirong.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.android.xinmanyirong.adapter.BaseObjectListAdapter;

/**
 * 居中弹出的选择列表，点一行回调 OnChoiceListener.onChoice(行号)。
 */
public class SimpleListPopupWindow extends PopupWindow {

	public interface OnChoiceListener {
		void onChoice(int position);
	}

	private final ListView mListView;
	private BaseObjectListAdapter mAdapter;
	private OnChoiceListener mOnChoiceListener;

	public SimpleListPopupWindow(Context context) {
		super(context);
		mListView = new ListView(context);
		mListView.setBackgroundColor(Color.WHITE);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps before a listener is set are ignored, and nothing here dismisses the popup
				// after a choice.
				if (mOnChoiceListener != null) {
					mOnChoiceListener.onChoice(position);
				}
			}
		});
		setContentView(mListView);
		// Integer math after the multiply: a 1080 px screen gives 864 px, 720 gives 576.
		setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable with a background drawable set, so the back key or a tap outside dismisses the
		// popup.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}

	public void setAdapter(BaseObjectListAdapter adapter) {
		// Kept typed as BaseObjectListAdapter so a chosen position can be turned into an item.
		mAdapter = adapter;
		mListView.setAdapter(adapter);
	}

	public BaseObjectListAdapter getAdapter() {
		return mAdapter;
	}

	public void setOnChoiceListener(OnChoiceListener listener) {
		mOnChoiceListener = listener;
	}

	public void showViewCenter(View view) {
		// The view only supplies a window token, so it must be attached; zero offsets keep the
		// popup exactly centred.
		showAtLocation(view, Gravity.CENTER, 0, 0);
	}
}
