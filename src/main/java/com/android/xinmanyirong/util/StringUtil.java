/*
 * Formats money strings and checks bank-card and mobile-number formats; every method is static and
 * keeps no state.
 */
package com.android.xinmanyirong.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtil {

	/**
	 * 金额按千分位、decimals 位小数（四舍五入）显示，如 "12345.6" 两位小数为 "12,345.60"；空值为 0。
	 */
	public static String formatMoney(String value, int decimals) {
		BigDecimal amount = TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
		StringBuilder pattern = new StringBuilder("#,##0");
		for (int i = 0; i < decimals; i++) {
			// Two decimals give "#,##0.00" and zero decimals leave "#,##0". With HALF_UP and US
			// symbols, "2.345" becomes "2.35". Text that is not a number makes the BigDecimal
			// constructor throw NumberFormatException.
			pattern.append(i == 0 ? ".0" : "0");
		}
		DecimalFormat format = new DecimalFormat(pattern.toString(), new DecimalFormatSymbols(Locale.US));
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format.format(amount);
	}

	/**
	 * 银行卡号：16 到 19 位数字，末位是按 Luhn 算法算出的校验位。
	 */
	public static boolean checkBankCard(String cardNumber) {
		if (cardNumber == null || !cardNumber.matches("\\d{16,19}")) {
			return false;
		}
		int sum = 0;
		for (int i = cardNumber.length() - 1, n = 0; i >= 0; i--, n++) {
			int digit = cardNumber.charAt(i) - '0';
			// n counts from the rightmost digit, so every second digit from the right is doubled;
			// 7 becomes 14, then 5.
			if (n % 2 == 1) {
				digit *= 2;
				if (digit > 9) {
					digit -= 9;
				}
			}
			sum += digit;
		}
		return sum % 10 == 0;
	}

	/**
	 * 大陆手机号：1 开头，第二位 3 到 9，共 11 位。
	 */
	public static boolean isPhoneNm(String phone) {
		// Exactly 11 digits are required, so spaces, a +86 prefix or separators fail.
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}
}
