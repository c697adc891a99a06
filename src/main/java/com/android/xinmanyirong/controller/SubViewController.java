/*
 * Keeps a stack of sub-view screens for the main activity: the enum list records the order, the
 * map holds the view instance for each enum, and showLastView renders whatever is on top. pushRoot
 * must run first, because getShowView, pop and popToRoot all read the last element and assume the
 * list is not empty. The stack and the attribute map are static, so every controller instance
 * shares them.
 */
package com.android.xinmanyirong.controller;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.enumtype.SubViewEnum;
import com.android.xinmanyirong.subview.BaseSubView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//acitvity的子窗口控制类
public class SubViewController {

	/**
	 * Static, so all instances share one stack; index 0 is the root and the last index is the
	 * visible screen.
	 */
	private static List<SubViewEnum> viewEnumCache = new ArrayList<SubViewEnum>();
	private static Map<SubViewEnum, BaseSubView> viewCache = new HashMap<SubViewEnum, BaseSubView>();
	private static Map<String, Object> attribute = new HashMap<String, Object>();

	private CMMMainActivity mCMMMainActivity;

	public SubViewController(CMMMainActivity myCrowdMainActivity) {
		this.mCMMMainActivity = myCrowdMainActivity;
	}

	public void setAttribute(String key, Object obj) {
		// The attribute map is static and reset does not clear it, so stored values survive
		// pushRoot.
		attribute.put(key, obj);
	}

	public Object getAttribute(String key) {
		return attribute.get(key);
	}

	public BaseSubView getShowView() {
		// Throws IndexOutOfBoundsException when nothing has been pushed yet.
		return viewCache.get(viewEnumCache.get(viewEnumCache.size() - 1));
	}

	/**
	 * 添加一个界面，如果该界面已存在，什么都不会处理
	 * 
	 * @param subViewEnum
	 */
	public void push(SubViewEnum subViewEnum) {
		// Because of this check each enum appears at most once, which lets pop and popToRoot
		// remove by value without ambiguity.
		if (!viewEnumCache.contains(subViewEnum)) {
			viewEnumCache.add(subViewEnum);
			BaseSubView subView = ViewFactory.getSubView(mCMMMainActivity, subViewEnum);
			viewCache.put(subViewEnum, subView);
			mCMMMainActivity.hideTabBar();
			showLastView();
		}
	}

	public void pushRoot(SubViewEnum subViewEnum) {
		reset();
		viewEnumCache.add(subViewEnum);
		BaseSubView rootView = ViewFactory.getRootView(mCMMMainActivity, subViewEnum);
		viewCache.put(subViewEnum, rootView);
		mCMMMainActivity.showTabBar();
		showLastView();
	}

	/**
	 * 弹出最上层显示界面
	 * 
	 * @return 如果最上层界面为更界面，不做任何操作并返回false,否则返回true；
	 */
	public boolean pop() {
		boolean result = true;
		mCMMMainActivity.hideKeyBoard(null);
		// A size of one means only the root remains, so the root is never popped.
		if (viewEnumCache.size() == 1) {
			result = false;
		} else {
			SubViewEnum subViewEnum = viewEnumCache.get(viewEnumCache.size() - 1);
			BaseSubView subView = viewCache.get(subViewEnum);
			subView.onPause();
			viewCache.remove(subViewEnum);
			viewEnumCache.remove(subViewEnum);
			if (viewEnumCache.size() == 1) {
				mCMMMainActivity.showTabBar();
			}
			showLastView();
		}
		return result;
	}

	public void popToRoot() {
		// Each pass removes the current top, so with four entries it runs for i = 3, 2, 1 and
		// leaves only index 0.
		for (int i = viewEnumCache.size() - 1; i > 0; i--) {
			if (i != 0) {
				SubViewEnum subViewEnum = viewEnumCache.get(viewEnumCache.size() - 1);
				BaseSubView subView = viewCache.get(subViewEnum);
				subView.onPause();
				viewCache.remove(subViewEnum);
				viewEnumCache.remove(subViewEnum);
			}
		}
		mCMMMainActivity.showTabBar();
		showLastView();
	}

	/**
	 * 清空所有界面
	 */
	public void reset() {
		viewEnumCache.clear();
		viewCache.clear();
	}

	private void showLastView() {
		SubViewEnum subViewEnum = viewEnumCache.get(viewEnumCache.size() - 1);
		BaseSubView subView = viewCache.get(subViewEnum);
		mCMMMainActivity.show(subView, subViewEnum);
		if (subView != null) {
			subView.onResume();
		}
	}
}
