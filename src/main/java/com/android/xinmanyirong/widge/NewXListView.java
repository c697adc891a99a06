/*
 * Adds a text header and a clickable text footer around the list. A pull-down that starts with the
 * first row in view and travels far enough shows the header and calls onRefresh. Tapping the
 * footer calls onLoadMore. Each stays busy until the caller runs stopRefresh or stopLoadMore. Both
 * start hidden, and the footer shows only after setPullLoadEnable(true).
 */
package com.android.xinmanyirong.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 列表：在顶部下拉后松开回调 onRefresh；setPullLoadEnable(true) 时底部显示“加载更多”，点它回调 onLoadMore。
 */
public class NewXListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private final TextView mHeader;
	private final TextView mFooter;
	private final int mPullDistance;
	private IXListViewListener mListener;
	private float mDownY = -1;
	private boolean mIsRefreshing;
	private boolean mIsLoading;

	public NewXListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 60 dp converted to pixels, e.g. 150 px at density 2.5.
		mPullDistance = (int) (60 * getResources().getDisplayMetrics().density);
		mHeader = createTextView(context, "正在刷新...");
		FrameLayout header = new FrameLayout(context);
		header.addView(mHeader);
		// Wrapped in a FrameLayout and added as not selectable, so hiding the TextView collapses
		// the header without removing it.
		addHeaderView(header, null, false);
		mFooter = createTextView(context, "加载更多");
		mFooter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// mIsLoading blocks repeat taps until stopLoadMore resets it and restores the
				// label.
				if (!mIsLoading && mListener != null) {
					mIsLoading = true;
					mFooter.setText("正在加载...");
					mListener.onLoadMore();
				}
			}
		});
		FrameLayout footer = new FrameLayout(context);
		footer.addView(mFooter);
		addFooterView(footer, null, false);
	}

	private static TextView createTextView(Context context, String text) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, 30, 0, 30);
		view.setVisibility(View.GONE);
		return view;
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		mFooter.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void stopRefresh() {
		mIsRefreshing = false;
		mHeader.setVisibility(View.GONE);
	}

	public void stopLoadMore() {
		mIsLoading = false;
		mFooter.setText("加载更多");
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// -1 marks a gesture that did not start at the top, so it can never trigger a refresh.
			mDownY = getFirstVisiblePosition() == 0 ? event.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			// At density 2, for example, the finger must lift more than 120 px below where it went
			// down; a refresh already running blocks a new one.
			if (mDownY >= 0 && event.getY() - mDownY > mPullDistance && !mIsRefreshing
					&& mListener != null) {
				mIsRefreshing = true;
				mHeader.setVisibility(View.VISIBLE);
				mListener.onRefresh();
			}
			mDownY = -1;
			break;
		}
		// Every event still reaches the ListView so normal scrolling works; returning true keeps
		// the whole gesture coming here.
		super.dispatchTouchEvent(event);
		return true;
	}
}
