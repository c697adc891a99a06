/*
 * Record for a province shown by ProvinceAdapter through name; id is a boxed Integer.
 */
package com.android.xinmanyirong.model;

/**
 * 省
 */
public class Province {

	public Integer id;
	public String name;
	public String code;

	public Province(Integer id, String name, String code) {
		this.id = id;
		this.name = name;
		this.code = code;
	}
}
