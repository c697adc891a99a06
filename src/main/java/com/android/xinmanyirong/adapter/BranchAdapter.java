/*
 * Lists BankBranch items by branchName in the base adapter's plain TextView rows.
 */
package com.android.xinmanyirong.adapter;

import android.content.Context;

import com.android.xinmanyirong.model.BankBranch;

import java.util.List;

/**
 * 支行列表，每行一个支行名称
 */
public class BranchAdapter extends BaseObjectListAdapter {

	public BranchAdapter(Context context, List<BankBranch> datas) {
		super(context, datas);
	}

	@Override
	protected String getText(int position) {
		return ((BankBranch) getItem(position)).branchName;
	}
}
