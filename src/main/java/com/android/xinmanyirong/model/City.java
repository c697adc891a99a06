/*
 * Record for a city; CityAdapter shows name, and the boxed Integer id and provinceId may be null.
 */
package com.android.xinmanyirong.model;

/**
 * 市
 */
public class City {

	public Integer id;
	public String name;
	public String code;
	public Integer provinceId;

	public City(Integer id, String name, String code, Integer provinceId) {
		this.id = id;
		this.name = name;
		this.code = code;
		this.provinceId = provinceId;
	}
}
