/*
 * Base for every screen: the constructor stores the activity, prepares a LayoutInflater and calls
 * initView, which subclasses override to build mView. CMMMainActivity.show reads getView and the
 * getTitle* methods to fill its content frame and title bar. The activity forwards onResume and
 * onActivityResult to the screen on top.
 */
package com.android.xinmanyirong.subview;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.controller.SubViewController;

/**
 * 所有界面的基类。构造时调用 initView 建立 mView；标题栏的内容由 getTitle* 给出。
 * 没有内容的界面只用标题构造，显示一个空白页。
 */
public abstract class BaseSubView {

	protected CMMMainActivity mCMMMainActivity;
	protected LayoutInflater mLayoutInflater;
	protected View mView;
	private final String mTitle;

	public BaseSubView(CMMMainActivity ctx) {
		this(ctx, null);
	}

	public BaseSubView(CMMMainActivity ctx, String title) {
		this.mCMMMainActivity = ctx;
		this.mTitle = title;
		this.mLayoutInflater = LayoutInflater.from(ctx);
		// initView runs before any subclass field initialisers or constructor body, so overrides
		// may use only the fields set above; fields they assign must have no initialiser, which
		// would run afterwards and overwrite them.
		initView();
	}

	/**
	 * Package-private, so only screens in this package can override it.
	 */
	void initView() {
		mView = new LinearLayout(mCMMMainActivity);
	}

	public View getView() {
		return mView;
	}

	public SubViewController getController() {
		return mCMMMainActivity.getController();
	}

	public String getTitleText() {
		return mTitle;
	}

	public String getTitleLeftText() {
		return "返回";
	}

	/**
	 * 左边按钮的动作，默认返回上一个界面；isArrowVisible 为 false 时没有左边按钮。
	 */
	public View.OnClickListener getTitleLeftOnClickListener() {
		// With no arrow a null listener is returned, while getTitleLeftText still returns 返回.
		if (!isArrowVisible()) {
			return null;
		}
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same pop as the back key, but without the activity's exit when pop returns
				// false.
				getController().pop();
			}
		};
	}

	/** 右边按钮的图标，0 表示没有 */
	public int getTitleRightBt() {
		return 0;
	}

	public View.OnClickListener getTitleRightOnClickListener() {
		return null;
	}

	public boolean isArrowVisible() {
		return true;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	/** 本界面启动的 Activity 返回的结果 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
