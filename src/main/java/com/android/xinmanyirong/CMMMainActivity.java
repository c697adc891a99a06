/*
 * Runs every screen inside one activity: a title bar, a content frame and a bottom tab strip, with
 * the frame showing whatever the SubViewController owned here puts on top. Picking a tab marks it
 * in the strip and pushes that tab's root screen through the controller. show swaps the frame's
 * single child and refills the title bar from the screen's getTitle* methods. The back key pops
 * the controller and exits at a root, and resume and activity results go to the screen the
 * controller reports as showing.
 */
package com.android.xinmanyirong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.android.xinmanyirong.controller.SubViewController;
import com.android.xinmanyirong.enumtype.SubViewEnum;
import com.android.xinmanyirong.subview.BaseSubView;
import com.android.xinmanyirong.widge.BottomTab;
import com.android.xinmanyirong.widge.SpecialTitleBar;

/**
 * 主界面：标题栏、内容区和底部标签栏；内容区显示 SubViewController 栈顶的界面。
 */
public class CMMMainActivity extends BaseActivity {

	/** TAB1..TAB4 的根界面 */
	private static final SubViewEnum[] TAB_ROOTS = { SubViewEnum.HOME_PAGE, SubViewEnum.PRO_LIST,
			SubViewEnum.MY_PLACE, SubViewEnum.MOER };

	private SubViewController mController;
	private SpecialTitleBar mTitleBar;
	private FrameLayout mContent;
	private BottomTab mBottomTab;
	/**
	 * Set in onPause and cleared in onResume, so a screen's onResume is forwarded only on a return
	 * from a pause, never on the first resume after onCreate.
	 */
	private boolean isPaused;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mTitleBar = (SpecialTitleBar) findViewById(R.id.title_bar);
		mContent = (FrameLayout) findViewById(R.id.main_content);
		mBottomTab = (BottomTab) findViewById(R.id.bottom_tab);
		mBottomTab.setOnTabSelectedListener(new BottomTab.OnTabSelectedListener() {
			@Override
			public void onTabSelected(BottomTab.TabEnum tab) {
				setSelectTabIndex(tab);
			}
		});
		// Created before the first tab selection below, because setSelectTabIndex pushes through
		// it.
		mController = new SubViewController(this);
		setSelectTabIndex(BottomTab.TabEnum.TAB1);
	}

	public SubViewController getController() {
		return mController;
	}

	/** 选中一个标签并显示它的根界面 */
	public void setSelectTabIndex(BottomTab.TabEnum tab) {
		mBottomTab.setSelected(tab);
		// Indexes TAB_ROOTS by the enum's position, so TabEnum's order must match the array: TAB1
		// (ordinal 0) gives HOME_PAGE, TAB4 (ordinal 3) gives MOER, and a fifth constant would
		// throw ArrayIndexOutOfBoundsException.
		mController.pushRoot(TAB_ROOTS[tab.ordinal()]);
	}

	/** 在内容区显示界面，并按它填好标题栏 */
	public void show(BaseSubView subView, SubViewEnum subViewEnum) {
		// The frame holds at most one child; a null screen leaves it empty with a blank title and
		// no buttons.
		mContent.removeAllViews();
		if (subView == null) {
			mTitleBar.setText("");
			mTitleBar.setLeftButton(null, null);
			mTitleBar.setRightButton(0, null);
			return;
		}
		View view = subView.getView();
		// A screen keeps its view across shows, and addView throws IllegalStateException for a
		// view that still has a parent, so it is detached first.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		mContent.addView(view);
		mTitleBar.setText(subView.getTitleText());
		mTitleBar.setLeftButton(subView.getTitleLeftText(), subView.getTitleLeftOnClickListener());
		mTitleBar.setRightButton(subView.getTitleRightBt(), subView.getTitleRightOnClickListener());
	}

	public void showTabBar() {
		mBottomTab.setVisibility(View.VISIBLE);
	}

	public void hideTabBar() {
		mBottomTab.setVisibility(View.GONE);
	}

	public void showTitleBar() {
		mTitleBar.setVisibility(View.VISIBLE);
	}

	public void hideKeyBoard(View view) {
		// Falls back to the focused view; with neither, there is no window token and nothing
		// happens.
		View target = view != null ? view : getCurrentFocus();
		if (target != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
		}
	}

	/** 返回键：弹出栈顶界面，已在根界面时退出 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A false from pop means there is nothing left to pop, so the app exits; the key is
			// consumed either way.
			if (!mController.pop()) {
				exitApp();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		isPaused = true;
		super.onPause();
	}

	/** 从其他 Activity 回来时，当前界面重新 onResume */
	@Override
	protected void onResume() {
		super.onResume();
		if (isPaused) {
			isPaused = false;
			BaseSubView subView = mController.getShowView();
			if (subView != null) {
				subView.onResume();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Goes to whatever screen is on top now, which may not be the one that started the other
		// activity if the stack changed meanwhile.
		BaseSubView subView = mController.getShowView();
		if (subView != null) {
			subView.onActivityResult(requestCode, resultCode, data);
		}
	}
}
