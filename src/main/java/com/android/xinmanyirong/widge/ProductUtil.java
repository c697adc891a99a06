/*
 * Formats a product JSON's interest rate as text and computes its sold percentage.
 */
package com.android.xinmanyirong.widge;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

/**
 * 从产品的 JSON 算出利率文字和销售进度。
 */
public class ProductUtil {

	/**
	 * 年化利率：normalInterest，有 awardInterest 时加上奖励，如 "8.5%" 或 "8.5%+1.5%"。
	 */
	public static String getProductInterestString(JSONObject product) {
		BigDecimal normal = product.getBigDecimal("normalInterest");
		BigDecimal award = product.getBigDecimal("awardInterest");
		String text = percent(normal);
		// A missing, zero or negative award leaves just the normal rate.
		if (award != null && award.signum() > 0) {
			text += "+" + percent(award);
		}
		return text;
	}

	/**
	 * 销售进度（0 到 100 的整数）：已售出 (saleAmount - remainingAmount) 占 saleAmount 的百分比。
	 */
	public static int getSaleProcess(JSONObject product) {
		long total = product.getLongValue("saleAmount");
		if (total <= 0) {
			return 0;
		}
		long sold = total - product.getLongValue("remainingAmount");
		// saleAmount 1000 and remainingAmount 250 give 750 * 100 / 1000 = 75. The result is
		// truncated and clamped to 0..100.
		return (int) Math.max(0, Math.min(100, sold * 100 / total));
	}

	private static String percent(BigDecimal value) {
		// A missing rate shows as 0%, and 8.50 shows as 8.5 without exponent notation.
		return (value == null ? BigDecimal.ZERO : value).stripTrailingZeros().toPlainString() + "%";
	}
}
