/*
 * Shows a splash image for two seconds, then opens WelComeActivity. With a network connection, it
 * asks the server for banner images through NetWorkManager and shows the returned image on
 * iv_uploadpage. Without one, it shows the bundled splash picture. The timed switch is queued
 * whether or not the request has returned, so a response that arrives late is never seen.
 */
package com.android.xinmanyirong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.xinmanyirong.webmanager.NetWorkManager;
import com.android.xinmanyirong.webservice.WebException;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;
import com.android.xinmanyirong.widge.SmartImageView;

public class SplashActivity extends Activity implements
		WebRequestTask.WebRequestCallbackInfc {

	
	private SmartImageView iv_uploadpage;
	/**
	 * Request tag passed to NetWorkManager and matched in onFinished to recognise the banner
	 * response.
	 */
	private final int SPLASH_IMAGE=1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash_layout);
		iv_uploadpage=(SmartImageView)findViewById(R.id.iv_uploadpage);
		if(isNetWorkConnected()){
			NetWorkManager.splashimage(this, true, false, "正在加载数据", this,
					SPLASH_IMAGE);
			iv_uploadpage.setBg(true);
		}
		else{
			
			iv_uploadpage.setBackgroundDrawable(getResources().getDrawable(R.drawable.splash_pic));
			
		}
		// Posts code 1 after 2000 ms; handleMessage ignores the code and always moves on.
		handler.sendEmptyMessageDelayed(1, 2000);
	}
	private Handler handler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			startActivity(new Intent(SplashActivity.this, WelComeActivity.class));
			finish();
		}
		
	};
	/**
	 * True only when an active network exists and reports itself connected; no active network
	 * gives false.
	 */
	private boolean isNetWorkConnected(){
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if(info ==null){
			return false;
		}else{
			if(info.isConnected()){
				return true;
			}else{
				return false;
			}
		}
	
	}
	@Override
	public void onPreExecute(WebRequestTask wtk) {
		
	}

	@Override
	public void handleResult(WebRequestTask wtk, Object result, int tag) {
	
		
	}

	@Override
	public void onFinished(WebRequestTask wtk, Object result, int tag) {
		switch (tag) {
		case SPLASH_IMAGE:
			WebResponse response=(WebResponse)result;
		   // Expects result.data.bannerList, and an empty list falls back to the bundled picture.
		   JSONObject data=response.result.getJSONObject("data");
		   JSONArray bannerArray=data.getJSONArray("bannerList");
		   if(bannerArray.size()==0){
			   iv_uploadpage.setBackgroundDrawable(getResources().getDrawable(R.drawable.splash_pic));
		   }
		   else{
			   // Each banner URL overwrites the previous one on the same view, so the last entry
			   // in the list is the one left showing.
			   for(int i=0;i<bannerArray.size();i++){
				   JSONObject bannerObject=bannerArray.getJSONObject(i);
				   String imageuri=bannerObject.getString("imageURI");
				   iv_uploadpage.setImageUrl(imageuri);
			   }
		   }
		   
		default:
			break;
		}
	}
	

	@Override
	public void onException(WebRequestTask wtk, WebException ex, int tag) {
		
	}

	@Override
	public void onCommenException(WebRequestTask wtk, WebException ex, int tag) {
		
	}

	@Override
	public void onCanceled(WebRequestTask wtk, int tag) {
		
	}

	@Override
	public WebRequestTask.WebRequestCallbackInfc getCallback() {
		return null;
	}

}
