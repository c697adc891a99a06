/*
 * Record for one recharge entry; amount is a boxed Float and may be null, unlike WithdrawItem's
 * primitive amount.
 */
package com.android.xinmanyirong.model;

/**
 * 充值记录
 */
public class RechargeItem {

	public String id;
	public String createTime;
	public Float amount;
	public String statusValue;

	public RechargeItem(String id, String createTime, Float amount, String statusValue) {
		this.id = id;
		this.createTime = createTime;
		this.amount = amount;
		this.statusValue = statusValue;
	}
}
