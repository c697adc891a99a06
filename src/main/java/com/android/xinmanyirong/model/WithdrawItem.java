/*
 * Record for one withdrawal; amount is a primitive float, so it can never be null.
 */
package com.android.xinmanyirong.model;

/**
 * 提现记录
 */
public class WithdrawItem {

	public String id;
	public String applyTime;
	public float amount;
	public String statusValue;

	public WithdrawItem(String id, String applyTime, float amount, String statusValue) {
		this.id = id;
		this.applyTime = applyTime;
		this.amount = amount;
		this.statusValue = statusValue;
	}
}
