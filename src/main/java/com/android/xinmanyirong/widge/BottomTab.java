/*
 * Builds a bar of four equal-width text tabs in code. A click reports the matching TabEnum to a
 * single listener, while setSelected only recolors. The caller therefore highlights a tab itself,
 * usually by calling setSelected from the listener. Tab index, TEXTS position and TabEnum ordinal
 * must stay aligned.
 */
package com.android.xinmanyirong.widge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部标签栏：TAB1 首页、TAB2 理财、TAB3 我的、TAB4 更多。
 */
public class BottomTab extends LinearLayout {

	public enum TabEnum {
		TAB1, TAB2, TAB3, TAB4
	}

	public interface OnTabSelectedListener {
		void onTabSelected(TabEnum tab);
	}

	/**
	 * Index i pairs with TabEnum.values()[i], so a label without a matching constant throws while
	 * the bar is being built.
	 */
	private static final String[] TEXTS = { "首页", "理财", "我的", "更多" };
	private static final int SELECTED_COLOR = Color.rgb(0x1e, 0x6f, 0xc8);
	private static final int NORMAL_COLOR = Color.rgb(0x66, 0x66, 0x66);

	private final TextView[] mTabs = new TextView[TEXTS.length];
	private OnTabSelectedListener mListener;

	public BottomTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setBackgroundColor(Color.rgb(0xf7, 0xf7, 0xf7));
		for (int i = 0; i < TEXTS.length; i++) {
			// Final so each click listener captures its own tab rather than the loop index.
			final TabEnum tab = TabEnum.values()[i];
			TextView view = new TextView(context);
			view.setText(TEXTS[i]);
			view.setGravity(Gravity.CENTER);
			view.setPadding(0, 24, 0, 24);
			view.setTextColor(NORMAL_COLOR);
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicks before a listener is set are ignored, and clicking never changes the
					// colors.
					if (mListener != null) {
						mListener.onTabSelected(tab);
					}
				}
			});
			// Width 0 with weight 1 gives each tab an equal share of the bar.
			addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			mTabs[i] = view;
		}
	}

	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		mListener = listener;
	}

	/** 只改变选中的样式，不回调。 */
	public void setSelected(TabEnum tab) {
		for (int i = 0; i < mTabs.length; i++) {
			// Exactly one tab gets SELECTED_COLOR and all others are reset to NORMAL_COLOR.
			mTabs[i].setTextColor(i == tab.ordinal() ? SELECTED_COLOR : NORMAL_COLOR);
		}
	}
}
