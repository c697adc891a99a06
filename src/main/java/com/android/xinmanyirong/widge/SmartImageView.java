/*
 * Downloads an image on a new thread and shows it on the UI thread, either as content or as
 * background depending on isBg.
 */
package com.android.xinmanyirong.widge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.xinmanyirong.webservice.WebRequest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程下载网络图片后显示；setBg(true) 时作为背景显示。
 */
public class SmartImageView extends ImageView {

	private boolean isBg;

	public SmartImageView(Context context) {
		super(context);
	}

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBg(boolean isBg) {
		this.isBg = isBg;
	}

	public void setImageUrl(final String url) {
		// Null or empty URLs are ignored and leave the current image in place.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// resolve lets server.url redirect image downloads along with API calls.
				final Bitmap bitmap = download(WebRequest.resolve(url));
				// A failed download or undecodable data gives null, and the view is left
				// unchanged.
				if (bitmap != null) {
					// View.post runs this on the UI thread, which is required to change the
					// drawable.
					post(new Runnable() {
						@Override
						public void run() {
							// isBg is read when the image arrives, not when the request starts.
							if (isBg) {
								setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
							} else {
								setImageBitmap(bitmap);
							}
						}
					});
				}
			}
		}).start();
	}

	private static Bitmap download(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				InputStream in = conn.getInputStream();
				// decodeStream returns null when the bytes are not an image.
				return BitmapFactory.decodeStream(in);
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
