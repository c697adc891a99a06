/*
 * Holds one shared constant, the page size used for paged list requests.
 */
package com.android.xinmanyirong.util;

public class Constants {

	/** 分页列表每页条数 */
	public static final int COMMON_PAGE_SIZE = 10;
}
