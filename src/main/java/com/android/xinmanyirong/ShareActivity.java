/*
 * Presents the general share menu and sends the app's invitation through SMS, WeChat chat, WeChat
 * Moments or QQ using ShareSDK. Unlike the product share screen, onCreate fills only the static
 * bitmap. shareText and url must already be set, either by calling the static resetDefaultShareInf
 * before opening the screen or by assigning the public fields directly. Button clicks route to one
 * sender per channel, and each SDK share reports through PlatformListener to uiHandler. onDestroy
 * stops the SDK started in onCreate.
 */
package com.android.xinmanyirong;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.xinmanyirong.util.MyUtil;

import java.util.HashMap;

public class ShareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Runs the share outcome on the handler's thread. Code 1 toasts success and finishes, and code
     * 2 toasts an error text. Code 3 toasts a cancel notice but keeps the menu visible.
     */
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: { // 成功
                    MyUtil.showSpecToast(ShareActivity.this, "恭喜，分享成功!");
                    finish();
                    break;
                }
                case 2: { // 失败
                    // msg.obj is the Throwable from onError. Its simple class name selects the
                    // WeChat install-or-upgrade text for the two WeChat exceptions and the generic
                    // failure text for anything else.
                    String obj = msg.obj.getClass().getSimpleName();
                    String text = "抱歉，分享失败!";
                    if ("WechatClientNotExistException".equals(obj)) {
                        text = "目前您的微信版本过低或未安装微信，需要安装微信才能使用";
                    } else if ("WechatTimelineNotSupportedException"
							.equals(obj)) {
						text = "目前您的微信版本过低或未安装微信，需要安装微信才能使用";
					} 
                    MyUtil.showSpecToast(ShareActivity.this, text);
                    break;
                }
                case 3: { // 取消
                    MyUtil.showSpecToast(ShareActivity.this, "您取消了分享！");
                    break;
                }
            }
        }
    };

    
   
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_layout);
        // Initialised here and stopped in onDestroy, so the SDK is live for the whole life of this
        // screen.
        ShareSDK.initSDK(getApplicationContext()); // 调用第三方分享的初始化，下面几处调用都一样的
        findViews();
        
        // 分享的图片

            bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher);
 
    }
    
    /**
     * Resets shareText and url to the invitation defaults. Being static, it can run before this
     * screen exists. Because the fields are shared, it also replaces whatever other code assigned
     * to them.
     */
    public static void resetDefaultShareInf(){
    	// 分享内容
        shareText = "薪满意融。您的掌上理财好帮手！我现在用薪满意融理财APP http://www.finance-app.example/wap/register,收益高达18%，快来和我们一起赚钱吧！";
        
        url = "http://www.finance-app.example/wap/register";
    }

    /**
     * Every option in share_layout gets this activity as its click listener, and onClick tells
     * them apart by view id.
     */
    private void findViews() {
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.share_sms_item).setOnClickListener(this);
        findViewById(R.id.share_wechat_item).setOnClickListener(this);
        findViewById(R.id.share_wechat_friend_item).setOnClickListener(this);
        findViewById(R.id.share_qq_friend_item).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
       
        switch (v.getId()) {
            
            case R.id.share_sms_item: { // 调用短信分享
                sendShortMessage();
                break;
            }
            case R.id.share_wechat_item: { // 分享给微信好友
                wechat(1);
                break;
            }
            case R.id.share_wechat_friend_item: { // 分享到微信朋友圈
                wechat(2);
                break;
            }
            case R.id.share_qq_friend_item: { // 调用QQ分享
                QQShare();
                break;
            }
            case R.id.btn_cancel: { // 取消
                finish();
                break;
            }
        }       
    }
    
    
    /**
     * QQ receives a web-page card whose title link and card link both use url, with shareText
     * filling the body.
     */
    private void QQShare(){
    	Platform qqPlatform = ShareSDK.getPlatform(getApplicationContext(), QQ.NAME);
    	qqPlatform.setPlatformActionListener(new PlatformListener());
    	QQ.ShareParams sp = new QQ.ShareParams();
    	sp.title = "薪满意融app";  // 标题
    	sp.setTitleUrl(url);  // 点击标题的跳转链接
    	sp.url = url;
    	sp.text = shareText;  // 内容文字
    	sp.shareType = Platform.SHARE_WEBPAGE;  // 分享类型
    	qqPlatform.share(sp);  // 开始分享
    }

    // 调用短信分享
    private void sendShortMessage() {

        // The empty smsto: address opens the messaging app without a recipient, with shareText
        // prefilled through the sms_body extra. This screen finishes right after the launch.
        Uri uri = Uri.parse("smsto:");
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", shareText);
        startActivity(it);
        finish();
    }
    
    // 微信分享
    private void wechat(int tag) {
    	 // Chooses the WeChat target by tag: 1 for a chat, 2 for Moments, and anything else is
    	 // ignored. Each branch sends a web-page card built from url and shareText.
    	 if(tag == 1){  // 单独分享到微信朋友
    		// 微信分享
    	    	Platform wxPlatform = ShareSDK.getPlatform(getApplicationContext(), Wechat.NAME);
    	    	wxPlatform.setPlatformActionListener(new PlatformListener());
    	    		Wechat.ShareParams sp = new Wechat.ShareParams();
    	    		sp.url =  url;    // 点击分享内容的跳转链接
    	    		sp.title = "薪满意融app";  // 标题
    		    	sp.text = shareText;// 内容文字
    		    	sp.shareType = Platform.SHARE_WEBPAGE;// 分享类型
    		    	wxPlatform.share(sp);//开始分享
	    	}else if(tag == 2){ //分享到微信朋友圈
			// 微信分享
	    	Platform wxPlatform = ShareSDK.getPlatform(getApplicationContext(), WechatMoments.NAME);
	    	wxPlatform.setPlatformActionListener(new PlatformListener());
	    		WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
	    		sp.url =  url;    // 点击分享内容的跳转链接
	    		// Moments also gets a title link; the chat branch sets only sp.url.
	    		sp.setTitleUrl(url);
	    		sp.title = "薪满意融app";
		    	sp.text = shareText;// 内容文字
		    	sp.shareType = Platform.SHARE_WEBPAGE;// 分享类型
		    	wxPlatform.share(sp);//开始分享
	    	}
	 	
	}

    /**
     * 按类型分享到微信好友或朋友圈
     */
    private void doShare(int type) {
		// Sends the bitmap-aware parameters from getShareParams to WeChat chat when type is 1 or
		// to Moments when type is 2. Other values are outside what the method expects.
		Platform plat = null;
		Platform.ShareParams sp = getShareParams();
		if(type == 1){
			plat = ShareSDK.getPlatform(this, Wechat.NAME);
		}else if(type == 2){
			plat = ShareSDK.getPlatform(this, WechatMoments.NAME);
		}
		plat.setPlatformActionListener(new PlatformListener());
		plat.share(sp);
	}
    
    
    /**
     * Decides the share type in order. A null bitmap means text only. With a bitmap, a non-empty
     * url makes it a web page and an empty one an image share, and the bitmap is attached in both
     * cases. The fixed title is replaced by shareText whenever shareText is non-empty. Example:
     * with onCreate's icon loaded and url from resetDefaultShareInf, the result is SHARE_WEBPAGE.
     */
    private Platform.ShareParams getShareParams() {
        Platform.ShareParams sp = new Platform.ShareParams();
        // title标题，在印象笔记、邮箱、信息、微信（包括好友、朋友圈和收藏）、人人网分享时使用
        sp.setTitle("分享");
        // text是分享文本，所有平台都需要这个字段
        if (shareText != null && shareText.length() > 0) {
            sp.setTitle(shareText);
            sp.setText(shareText);
        }
        if (bitmap == null) { // 检查分享图片是否为空
            sp.setShareType(Platform.SHARE_TEXT);// 纯文字分享
        } else {// 别忘了如果同时分享文字和图片。
            if (url != null && url.length() > 0) {// 检测分享的内容。
                sp.setShareType(Platform.SHARE_WEBPAGE);// 分享时带跳转链接。
                sp.setUrl(url);
            } else {
                sp.setShareType(Platform.SHARE_IMAGE);// 分享图片
            }
            sp.setImageData(bitmap);// 添加要分享的图片。
        }
        return sp;
    }

    @Override
    protected void onDestroy() {
        ShareSDK.stopSDK(getApplicationContext()); // 停止分享SDK
        super.onDestroy();
    }

    /**
     * Each callback only posts a code to uiHandler (1 complete, 2 error, 3 cancel), leaving all UI
     * work to the handler.
     */
    class PlatformListener implements PlatformActionListener {
        @Override
        public void onCancel(Platform platform, int action) { // 取消
            uiHandler.sendEmptyMessage(3);
        }

        @Override
        public void onComplete(Platform platform, int action,
                HashMap<String, Object> res) { // 成功
            uiHandler.sendEmptyMessage(1);
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) { // 出错
            // Built by hand instead of with sendEmptyMessage because the error needs the Throwable
            // in obj and the action in arg2.
            Message msg = new Message();
            msg.what = 2;
            msg.arg2 = action;
            msg.obj = t;
            uiHandler.sendMessage(msg);
        }
    }

	/**
	 * Static fields shared by every instance and open to other classes. They keep their values
	 * after this screen closes, so a later open reuses them unless they are reset.
	 */
	public static String shareText;
	
    public static Bitmap bitmap;
    
    public static String url;
	
   
   
}
