/*
 * Record whose three fields are all strings; VoucherAdapter joins them into row text without
 * parsing.
 */
package com.android.xinmanyirong.model;

/**
 * 一张代金券：金额、使用条件、到期日
 */
public class VoucherModel {

	public String amount;
	public String condition;
	public String expireDate;

	public VoucherModel(String amount, String condition, String expireDate) {
		this.amount = amount;
		this.condition = condition;
		this.expireDate = expireDate;
	}
}
