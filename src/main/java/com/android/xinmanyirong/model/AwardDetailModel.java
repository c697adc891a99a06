/*
 * Plain record filled by DealRecordSubView from JSON and shown by AwardAdapter; plus is a boxed
 * Boolean and may be null.
 */
package com.android.xinmanyirong.model;

/**
 * 金币明细的一条记录：名称、时间、收入（plus）或支出、分数
 */
public class AwardDetailModel {

	public String name;
	public String time;
	public Boolean plus;
	public String score;

	public AwardDetailModel(String name, String time, Boolean plus, String score) {
		this.name = name;
		this.time = time;
		this.plus = plus;
		this.score = score;
	}
}
