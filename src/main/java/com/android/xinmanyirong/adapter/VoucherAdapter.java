/*
 * Shows each voucher as an award_item row through the base row helper.
 */
package com.android.xinmanyirong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.xinmanyirong.model.VoucherModel;

import java.util.List;

/**
 * 代金券：每行金额、到期日和使用条件
 */
public class VoucherAdapter extends BaseObjectListAdapter {

	public VoucherAdapter(Context context, List<VoucherModel> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VoucherModel voucher = (VoucherModel) getItem(position);
		// Plain concatenation: an amount of "50" gives 50元代金券, and a null field shows as the word
		// null.
		return row(convertView, parent, voucher.amount + "元代金券", "有效期至" + voucher.expireDate,
				voucher.condition);
	}
}
