/*
 * Builds the welcome page in code, without a layout file: a centred column with a greeting and one
 * button.
 */
package com.android.xinmanyirong;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 欢迎页：点“立即体验”进入主界面。
 */
public class WelComeActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		TextView text = new TextView(this);
		text.setText("欢迎使用薪满意融");
		text.setTextSize(22);
		layout.addView(text);
		Button enter = new Button(this);
		enter.setId(R.id.welcome_enter);
		enter.setText("立即体验");
		enter.setOnClickListener(this);
		layout.addView(enter);
		setContentView(layout);
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, CMMMainActivity.class));
		// Tapping starts CMMMainActivity and finishes this page, so it is not returned to later.
		finish();
	}
}
