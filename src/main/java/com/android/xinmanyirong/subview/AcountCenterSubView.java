/*
 * Shows the signed-in user's details as a vertical column of text rows, read from the UseModel the
 * controller holds under Attribute.USER_INFO.
 */
package com.android.xinmanyirong.subview;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.UseModel;
import com.android.xinmanyirong.util.Attribute;

/**
 * 个人中心：显示 Attribute.USER_INFO 中的用户信息
 */
public class AcountCenterSubView extends BaseSubView {

	public AcountCenterSubView(CMMMainActivity ctx) {
		super(ctx, "个人中心");
	}

	@Override
	void initView() {
		LinearLayout layout = new LinearLayout(mCMMMainActivity);
		layout.setOrientation(LinearLayout.VERTICAL);
		mView = layout;
		// initView runs inside the base constructor, so this read happens at construction and the
		// rows are never refreshed later.
		UseModel user = (UseModel) getController().getAttribute(Attribute.USER_INFO);
		// Without user info the screen stays an empty column.
		if (user == null) {
			return;
		}
		addRow(layout, "手机号：" + user.phoneNumber);
		// Null name and ID number show as empty, while phoneNumber is joined as is, so a null
		// there shows the word null.
		addRow(layout, "真实姓名：" + (user.realName == null ? "" : user.realName));
		addRow(layout, "身份证号：" + (user.identifierNumber == null ? "" : user.identifierNumber));
		addRow(layout, "实名认证：" + (user.hasRealName ? "已认证" : "未认证"));
		addRow(layout, "支付密码：" + (user.hasPayPassword ? "已设置" : "未设置"));
	}

	/**
	 * Padding and 16sp text match BaseObjectListAdapter's default rows.
	 */
	private void addRow(LinearLayout layout, String text) {
		TextView row = new TextView(mCMMMainActivity);
		row.setText(text);
		row.setTextSize(16);
		row.setPadding(40, 30, 40, 30);
		layout.addView(row);
	}
}
