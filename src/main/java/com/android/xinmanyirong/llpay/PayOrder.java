/*
 * Plain data holder with one public, mutable url field and no logic.
 */
package com.android.xinmanyirong.llpay;

/**
 * 充值订单，由服务器应答中的 param 解析而来；url 是充值页面的地址。
 */
public class PayOrder {

	public String url;
}
