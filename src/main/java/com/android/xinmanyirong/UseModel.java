package com.android.xinmanyirong;

public class UseModel  {

	public String phoneNumber;
	public String bankid;
	public String realName;
	public String identifierNumber;
	public boolean hasPayPasswrod;
	public boolean hasRealName;
	public UseModel(String phoneNumber,String realName,String identifierNumber,boolean hasPayPasswrod,boolean hasRealName){
		
		this.phoneNumber=phoneNumber;
		this.realName=realName;
		this.hasPayPasswrod=hasPayPasswrod;
		this.hasRealName=hasRealName;
		this.identifierNumber=identifierNumber;
		
	}
	
	public void setBankid(String bankid){
		this.bankid=bankid;
	}
	public String getBankid(){
		return bankid;
	}

}
