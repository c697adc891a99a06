/*
 * Stand-in for ShareSDK (cn.sharesdk), which no package registry serves: the members the app calls.
 * A platform shares through its client app on the device; no client is on this machine, so a share
 * reports the platform's noClientError() to onError (WechatClientNotExistException for WeChat).
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public abstract class Platform {

	public static final int SHARE_TEXT = 1;
	public static final int SHARE_IMAGE = 2;
	public static final int SHARE_WEBPAGE = 4;
	public static final int ACTION_SHARE = 9;

	private PlatformActionListener listener;

	public abstract String getName();

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/**
	 * params is ignored and only onError is ever called, unlike ShareSDK, which passes params to
	 * the platform and can report success or cancel.
	 */
	public void share(ShareParams params) {
		if (listener != null) {
			listener.onError(this, ACTION_SHARE, noClientError());
		}
	}

	protected Throwable noClientError() {
		return new WechatClientNotExistException();
	}

	/** 分享的内容 */
	public static class ShareParams {
		public String title;
		public String titleUrl;
		public String text;
		public String url;
		public int shareType;
		public Bitmap imageData;

		public void setTitle(String title) {
			this.title = title;
		}

		public void setTitleUrl(String titleUrl) {
			this.titleUrl = titleUrl;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setShareType(int shareType) {
			this.shareType = shareType;
		}

		public void setImageData(Bitmap imageData) {
			this.imageData = imageData;
		}
	}
}
