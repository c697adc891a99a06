/*
 * Pairs a prcptcd value with a branch name; BranchAdapter shows only branchName.
 */
package com.android.xinmanyirong.model;

/**
 * 银行支行
 */
public class BankBranch {

	public String prcptcd;
	public String branchName;

	public BankBranch(String prcptcd, String branchName) {
		this.prcptcd = prcptcd;
		this.branchName = branchName;
	}
}
