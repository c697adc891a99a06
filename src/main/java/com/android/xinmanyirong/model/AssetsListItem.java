/*
 * Plain holder of five public string fields, all kept as text with no parsing.
 */
package com.android.xinmanyirong.model;

/**
 * 投资产品账户
 */
public class AssetsListItem {

	public String productAccountId;
	public String proName;
	public String principal;
	public String earn;
	public String productId;
}
