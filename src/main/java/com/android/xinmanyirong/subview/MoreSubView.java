/*
 * Screen with a one-row plain ListView and no back arrow; a tap on the row opens ShareActivity
 * from this activity.
 */
package com.android.xinmanyirong.subview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.xinmanyirong.CMMMainActivity;
import com.android.xinmanyirong.ShareActivity;

/**
 * 更多
 */
public class MoreSubView extends BaseSubView {

	/**
	 * Row labels; a tap's position indexes into this array.
	 */
	private static final String[] ITEMS = { "推荐给好友" };

	public MoreSubView(CMMMainActivity ctx) {
		super(ctx, "更多");
	}

	@Override
	void initView() {
		ListView listView = new ListView(mCMMMainActivity);
		listView.setAdapter(new ArrayAdapter<String>(mCMMMainActivity,
				android.R.layout.simple_list_item_1, ITEMS));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 推荐给好友
				ShareActivity.resetDefaultShareInf();
				// Runs for any position, since ITEMS holds one entry; adding items needs a branch
				// on position.
				mCMMMainActivity.startActivity(new Intent(mCMMMainActivity, ShareActivity.class));
			}
		});
		mView = listView;
	}

	@Override
	public boolean isArrowVisible() {
		return false;
	}
}
