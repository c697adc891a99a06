/*
 * Blank screen titled 输入手机号注册, keeping the base empty layout and back button.
 */
package com.android.xinmanyirong.subview;

import com.android.xinmanyirong.CMMMainActivity;

/**
 * 输入手机号注册
 */
public class InputPhoneRegisterSubView extends BaseSubView {

	public InputPhoneRegisterSubView(CMMMainActivity ctx) {
		super(ctx, "输入手机号注册");
	}
}
