package com.android.xinmanyirong.util;

/**
 * SubViewController.setAttribute / getAttribute 的键：界面之间传递的数据。
 */
public class Attribute {

	/** 当前用户的 UseModel */
	public static final String USER_INFO = "user_info";
	/** CustomWebViewSubView 打开的地址 */
	public static final String CUSTOMER_WEB_VIEW_URL = "customer_web_view_url";
	/** MyRedPackgeSubView 打开的地址 */
	public static final String RED_PACKGE_WEB_VIEW_URL = "red_packge_web_view_url";
	/** ProductDetailSubView 显示的产品 id */
	public static final String PRODUCT_ID = "product_id";
}
