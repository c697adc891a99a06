/*
 * Lists ChoiceBankModel items by bankName in the base adapter's plain TextView rows.
 */
package com.android.xinmanyirong.adapter;

import android.content.Context;

import com.android.xinmanyirong.model.ChoiceBankModel;

import java.util.List;

/**
 * 银行列表，每行一个银行名称
 */
public class BankAdapter extends BaseObjectListAdapter {

	public BankAdapter(Context context, List<ChoiceBankModel> datas) {
		super(context, datas);
	}

	@Override
	protected String getText(int position) {
		return ((ChoiceBankModel) getItem(position)).bankName;
	}
}
