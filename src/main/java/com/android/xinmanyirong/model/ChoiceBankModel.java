/*
 * Record of eleven public string fields, all set by one positional constructor; BankAdapter shows
 * only bankName.
 */
package com.android.xinmanyirong.model;

/**
 * 银行或已绑定的银行卡
 */
public class ChoiceBankModel {

	public String bankCode;
	public String id;
	public String bankId;
	public String bankName;
	public String bankPicPath;
	public String bankBranchName;
	public String bankTimeLimit;
	public String bankDayLimit;
	public String bankCardNumber;
	public String bankCityCode;
	public String fullBankCardNumber;

	/**
	 * Every parameter is a String, so the compiler cannot catch swapped arguments; callers must
	 * keep the declared order, e.g. bankCardNumber, then bankCityCode, then fullBankCardNumber.
	 */
	public ChoiceBankModel(String bankCode, String id, String bankId, String bankName,
			String bankPicPath, String bankBranchName, String bankTimeLimit, String bankDayLimit,
			String bankCardNumber, String bankCityCode, String fullBankCardNumber) {
		this.bankCode = bankCode;
		this.id = id;
		this.bankId = bankId;
		this.bankName = bankName;
		this.bankPicPath = bankPicPath;
		this.bankBranchName = bankBranchName;
		this.bankTimeLimit = bankTimeLimit;
		this.bankDayLimit = bankDayLimit;
		this.bankCardNumber = bankCardNumber;
		this.bankCityCode = bankCityCode;
		this.fullBankCardNumber = fullBankCardNumber;
	}
}
