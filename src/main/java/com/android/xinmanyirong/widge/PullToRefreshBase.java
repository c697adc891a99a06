/*
 * Vertical layout holding a hidden text header above a refreshable view T that the subclass
 * creates. Every touch passes through dispatchTouchEvent. When T reports it is at the top and the
 * finger moves down past the touch slop, a drag begins and the header reads pull or release
 * depending on distance. Lifting beyond the pull distance calls the listener and keeps the header
 * up until onRefreshComplete. Views declared inside this layout are routed into T.
 */
package com.android.xinmanyirong.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新的容器：T 在顶部时向下拉过一段距离再松开，回调 OnRefreshListener，
 * 直到 onRefreshComplete 前显示“正在刷新...”。布局里写在它里面的子视图放进 T。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	private final TextView mHeader;
	private final T mRefreshableView;
	private final int mTouchSlop;
	private final int mPullDistance;
	private OnRefreshListener<T> mOnRefreshListener;
	private float mDownY;
	private boolean mIsBeingDragged;
	private boolean mIsRefreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Downward movement smaller than this is treated as a tap, not a pull.
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mPullDistance = (int) (60 * getResources().getDisplayMetrics().density);
		mHeader = new TextView(context);
		mHeader.setGravity(Gravity.CENTER);
		mHeader.setPadding(0, 20, 0, 20);
		mHeader.setVisibility(View.GONE);
		// Calls super.addView directly, because the override below would route this header into T.
		super.addView(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Called from this constructor before subclass fields are initialised, so implementations
		// must not depend on their own fields.
		mRefreshableView = createRefreshableView(context, attrs);
		super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** T 已滚到顶部，可以下拉 */
	protected abstract boolean isReadyForPull();

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
	}

	public void onRefreshComplete() {
		mIsRefreshing = false;
		mHeader.setVisibility(View.GONE);
	}

	/**
	 * Children added here, including those inflated from layout XML, go into T, so T must be a
	 * ViewGroup or this cast fails.
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		((ViewGroup) mRefreshableView).addView(child, index, params);
	}

	/** 跟踪整个手势，同时照常交给子视图 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Measured from the last DOWN; on a DOWN event it uses the previous gesture's value and is
		// ignored.
		float distance = event.getY() - mDownY;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = event.getY();
			mIsBeingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Once started, a drag continues even if T scrolls; a new one needs T at the top and
			// movement past the slop. Nothing happens while a refresh runs.
			if (!mIsRefreshing && (mIsBeingDragged || isReadyForPull() && distance > mTouchSlop)) {
				mIsBeingDragged = true;
				// With a 60 dp threshold at density 2, movement beyond 120 px shows the release
				// text.
				mHeader.setText(distance > mPullDistance ? "松开刷新" : "下拉刷新");
				mHeader.setVisibility(View.VISIBLE);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// CANCEL never starts a refresh, and with no listener the header just hides.
			if (mIsBeingDragged && distance > mPullDistance
					&& event.getAction() == MotionEvent.ACTION_UP && mOnRefreshListener != null) {
				mIsRefreshing = true;
				mHeader.setText("正在刷新...");
				mOnRefreshListener.onRefresh(this);
			} else if (!mIsRefreshing) {
				mHeader.setVisibility(View.GONE);
			}
			mIsBeingDragged = false;
			break;
		}
		// T always receives the event, so it scrolls normally; returning true keeps the rest of
		// the gesture coming here.
		super.dispatchTouchEvent(event);
		return true;
	}
}
