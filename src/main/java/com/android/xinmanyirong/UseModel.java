/*
 * Holds a user's phone number, real name, ID number and two account flags. The constructor leaves
 * bankid unset, so it stays null until setBankid is called.
 */
package com.android.xinmanyirong;

public class UseModel  {

	public String phoneNumber;
	public String bankid;
	public String realName;
	public String identifierNumber;
	public boolean hasPayPassword;
	public boolean hasRealName;
	public UseModel(String phoneNumber,String realName,String identifierNumber,boolean hasPayPassword,boolean hasRealName){
		
		this.phoneNumber=phoneNumber;
		this.realName=realName;
		this.hasPayPassword=hasPayPassword;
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
