/*
 * Builds a fixed-height title bar entirely in code. The constructor creates a left text button, a
 * centred title and a right icon button, and gives each a resource id so screens and tests can
 * find them with findViewById. Later calls only change text, listeners and visibility. The left
 * button starts visible with its default text and no listener, while the right button stays hidden
 * until setRightButton gets a non-zero icon.
 */
package com.android.xinmanyirong.widge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xinmanyirong.R;

/**
 * 标题栏：左边按钮（id title_bar_left_button，默认“返回”）、居中标题、右边图标按钮。
 */
public class SpecialTitleBar extends RelativeLayout {

	private final Button mLeftButton;
	private final TextView mTitleView;
	private final ImageButton mRightButton;

	public SpecialTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(0x1e, 0x6f, 0xc8));
		// 48 dp is converted to pixels once and reused for the minimum height, the left button's
		// height and both sides of the square right button; on a display with density 2 it is 96
		// px.
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
				getResources().getDisplayMetrics());
		setMinimumHeight(height);

		mLeftButton = new Button(context);
		mLeftButton.setId(R.id.title_bar_left_button);
		mLeftButton.setText("返回");
		mLeftButton.setTextColor(Color.WHITE);
		mLeftButton.setBackgroundColor(Color.TRANSPARENT);
		LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
		left.addRule(ALIGN_PARENT_LEFT);
		addView(mLeftButton, left);

		mTitleView = new TextView(context);
		mTitleView.setId(R.id.title_bar_title);
		mTitleView.setTextColor(Color.WHITE);
		mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		center.addRule(CENTER_IN_PARENT);
		addView(mTitleView, center);

		mRightButton = new ImageButton(context);
		mRightButton.setId(R.id.title_bar_right_button);
		mRightButton.setBackgroundColor(Color.TRANSPARENT);
		// Starts hidden so a bar that never configures the right button shows no empty touch area
		// there.
		mRightButton.setVisibility(View.GONE);
		LayoutParams right = new LayoutParams(height, height);
		right.addRule(ALIGN_PARENT_RIGHT);
		addView(mRightButton, right);
	}

	public void setText(String title) {
		mTitleView.setText(title);
	}

	/**
	 * Only replaces the click handler; unlike setLeftButton it never changes the button's text or
	 * visibility.
	 */
	public void setLeftButtonListener(View.OnClickListener listener) {
		mLeftButton.setOnClickListener(listener);
	}

	/** 左边按钮：listener 为 null 时隐藏。 */
	public void setLeftButton(String text, View.OnClickListener listener) {
		mLeftButton.setText(text);
		mLeftButton.setOnClickListener(listener);
		mLeftButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
	}

	/** 右边图标按钮：图标为 0 时隐藏。 */
	public void setRightButton(int iconRes, View.OnClickListener listener) {
		// A zero icon keeps whatever image was set before; the button is hidden below instead,
		// while the listener is still attached.
		if (iconRes != 0) {
			mRightButton.setImageResource(iconRes);
		}
		mRightButton.setOnClickListener(listener);
		mRightButton.setVisibility(iconRes == 0 ? View.GONE : View.VISIBLE);
	}
}
