package com.android.xinmanyirong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.xinmanyirong.R;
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
		View view = convertView != null ? convertView
				: LayoutInflater.from(mContext).inflate(R.layout.award_item, parent, false);
		VoucherModel voucher = (VoucherModel) getItem(position);
		((TextView) view.findViewById(R.id.award_name)).setText(voucher.amount + "元代金券");
		((TextView) view.findViewById(R.id.award_time)).setText("有效期至" + voucher.expireDate);
		((TextView) view.findViewById(R.id.award_score)).setText(voucher.condition);
		return view;
	}
}
