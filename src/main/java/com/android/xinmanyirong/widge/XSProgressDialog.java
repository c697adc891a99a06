/*
 * Shows a loading dialog whose content is a spinner beside one line of text. The static show
 * method builds the dialog, copies the caller's title, spinner mode, message and cancel flag onto
 * it, displays it and returns it so the caller can dismiss it later.
 */
package com.android.xinmanyirong.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈和一行提示文字。
 */
public class XSProgressDialog extends Dialog {

	private final ProgressBar mProgressBar;
	private final TextView mMessageView;

	public XSProgressDialog(Context context) {
		super(context);
		// Must run before setContentView, because Android refuses a window feature request once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// These paddings are raw pixels, not dp, so the spacing looks smaller on denser screens.
		layout.setPadding(40, 40, 40, 40);
		mProgressBar = new ProgressBar(context);
		layout.addView(mProgressBar);
		mMessageView = new TextView(context);
		mMessageView.setPadding(30, 0, 0, 0);
		layout.addView(mMessageView);
		setContentView(layout);
	}

	public static XSProgressDialog show(Context context, CharSequence title, CharSequence message,
			boolean indeterminate, boolean cancelable) {
		XSProgressDialog dialog = new XSProgressDialog(context);
		dialog.setTitle(title);
		dialog.mProgressBar.setIndeterminate(indeterminate);
		dialog.mMessageView.setText(message);
		dialog.setCancelable(cancelable);
		dialog.show();
		return dialog;
	}
}
