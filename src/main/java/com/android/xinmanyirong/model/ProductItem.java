/*
 * Record for one product in a list, mixing text fields with numeric ones. The constructor fills
 * ten fields; the rest are public and set directly.
 */
package com.android.xinmanyirong.model;

/**
 * 产品列表中的一个产品
 */
public class ProductItem {

	public String id;
	public String productName;
	/** 利率文字，见 ProductUtil.getProductInterestString */
	public String productRate;
	public String maturityDuration;
	public Integer saleAmount;
	public float minAmount;
	/** 销售进度（百分比） */
	public String saleRatio;
	public long remainingAmount;
	public boolean canBuy;
	public String cornerType;
	public int productChannelId;
	public int totalCopies;
	public float baseAmount;
	public int maxAmount;
	public float normalInterest;
	public float awardInterest;

	/**
	 * productChannelId, totalCopies, baseAmount, maxAmount, normalInterest and awardInterest are
	 * not set here and keep their zero defaults until assigned.
	 */
	public ProductItem(String id, String productName, String productRate, String maturityDuration,
			Integer saleAmount, Float minAmount, String saleRatio, long remainingAmount,
			boolean canBuy, String cornerType) {
		this.id = id;
		this.productName = productName;
		this.productRate = productRate;
		this.maturityDuration = maturityDuration;
		this.saleAmount = saleAmount;
		// Unboxing a null Float would throw NullPointerException, so null becomes 0.
		this.minAmount = minAmount == null ? 0 : minAmount;
		this.saleRatio = saleRatio;
		this.remainingAmount = remainingAmount;
		this.canBuy = canBuy;
		this.cornerType = cornerType;
	}
}
