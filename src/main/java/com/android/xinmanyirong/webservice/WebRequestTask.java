/*
 * Runs one server call per execute. The caller's thread fires onPreExecute and may show a progress
 * dialog, then a new worker thread builds a form from the params, sends it with the shared cookie
 * store, parses the JSON envelope and runs both handleResult steps. The outcome is then posted to
 * the main thread, where exactly one of onFinished, onException or onCommenException fires, unless
 * cancel ran first. tag and isCanceled are per-task state shared between these threads, and the
 * cookie manager is shared by every task in the process.
 */
package com.android.xinmanyirong.webservice;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.android.xinmanyirong.widge.XSProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 一次服务器请求：把参数以表单 POST 到 getRequest() 的地址，在后台线程解析应答并交给 handleResult，
 * 然后在 UI 线程回调：成功 onFinished，应答状态为失败 onException，网络或解析失败 onCommenException。
 */
public abstract class WebRequestTask implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 请求之间保持的 cookie（登录会话）。 */
	private static final CookieManager COOKIES = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

	private final transient Context mContext;
	private final boolean isShowDialog;
	private final boolean isCancelable;
	private final String loadingMessage;
	private final transient WebRequestCallbackInfc mCallbackInfc;
	/**
	 * Bound to the main looper, so onPostExecute always runs on the UI thread whatever thread
	 * created the task.
	 */
	private final transient Handler mHandler = new Handler(Looper.getMainLooper());
	private transient XSProgressDialog mDialog;
	/**
	 * Set by cancel and read by onPostExecute on the UI thread; once true it never resets.
	 */
	private volatile boolean isCanceled;
	/**
	 * Stored by execute and passed to every callback, so a second execute on the same task
	 * overwrites it.
	 */
	private int tag;

	public WebRequestTask(Context mContext, boolean isShowDialog, boolean isCancelable,
			String loadingMessage, WebRequestCallbackInfc mCallbackInfc) {
		this.mContext = mContext;
		this.isShowDialog = isShowDialog;
		this.isCancelable = isCancelable;
		this.loadingMessage = loadingMessage;
		this.mCallbackInfc = mCallbackInfc;
	}

	protected abstract WebRequest getRequest();

	/** 在后台线程把应答解析成回调拿到的结果。 */
	public abstract Object handleResult(WebResponse response);

	public static CookieManager getCookieManager() {
		return COOKIES;
	}

	/**
	 * 发出请求；tag 原样交给回调。
	 */
	public void execute(int tag, final Map<String, String> params) {
		this.tag = tag;
		mCallbackInfc.onPreExecute(this);
		// The dialog needs an Activity; with any other Context no dialog appears even when
		// isShowDialog is true.
		if (isShowDialog && mContext instanceof Activity) {
			mDialog = XSProgressDialog.show(mContext, null, loadingMessage, true, isCancelable);
			mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					// Backing out of a cancelable dialog cancels the whole task.
					cancel();
				}
			});
		}
		// Each execute starts its own thread; there is no pool or queue.
		new Thread(new Runnable() {
			@Override
			public void run() {
				doInBackground(params);
			}
		}).start();
	}

	/** 用户取消：不再回调结果，只回调 onCanceled。 */
	public void cancel() {
		// Repeated cancel calls report onCanceled only once.
		if (isCanceled) {
			return;
		}
		isCanceled = true;
		dismissDialog();
		mCallbackInfc.onCanceled(this, tag);
	}

	private void doInBackground(Map<String, String> params) {
		WebResponse response = null;
		Object result = null;
		WebException error = null;
		try {
			// getRequest also runs here on the worker thread. Any exception from sending, parsing
			// or either handleResult is caught below and reported as the same generic network
			// error.
			response = new WebResponse(JSON.parseObject(post(getRequest(), params)));
			// A reply whose status is not success skips both handleResult calls; onPostExecute
			// then passes its message to onException.
			if (response.isSuccess()) {
				result = handleResult(response);
				// The callback's handleResult runs on this worker thread, before any UI-thread
				// callback.
				mCallbackInfc.handleResult(this, result, tag);
			}
		} catch (Exception e) {
			error = new WebException("网络连接失败，请稍后重试", e);
		}
		final WebResponse finalResponse = response;
		final Object finalResult = result;
		final WebException finalError = error;
		// Posted even when canceled; the flag is checked on the UI thread so the check and cancel
		// cannot interleave.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				onPostExecute(finalResponse, finalResult, finalError);
			}
		});
	}

	private void onPostExecute(WebResponse response, Object result, WebException error) {
		// A canceled task has already dismissed its dialog and reported onCanceled, so nothing
		// more is called.
		if (isCanceled) {
			return;
		}
		dismissDialog();
		// The error is checked first because response is still null when the request itself
		// failed.
		if (error != null) {
			mCallbackInfc.onCommenException(this, error, tag);
		} else if (!response.isSuccess()) {
			mCallbackInfc.onException(this, new WebException(response.getMessage()), tag);
		} else {
			mCallbackInfc.onFinished(this, result, tag);
		}
	}

	private void dismissDialog() {
		// mDialog stays null when no dialog was shown.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}

	private static String post(WebRequest request, Map<String, String> params) throws Exception {
		StringBuilder form = new StringBuilder();
		// Pairs are joined in map iteration order and URL-encoded, e.g. {a=1, b=x y} gives
		// a=1&b=x+y.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
		}
		String url = request.getUrl();
		// For a GET the form goes into the query, joined with & when the URL already has one.
		if (!request.isPost && form.length() > 0) {
			url += (url.contains("?") ? "&" : "?") + form;
		}
		URI uri = URI.create(url);
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			// Cookies saved from earlier replies for this URI are sent as headers, so a login
			// session carries over to later requests.
			for (Map.Entry<String, List<String>> cookie : COOKIES.get(uri,
					Collections.<String, List<String>>emptyMap()).entrySet()) {
				for (String value : cookie.getValue()) {
					conn.addRequestProperty(cookie.getKey(), value);
				}
			}
			if (request.isPost) {
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(form.toString().getBytes("UTF-8"));
				out.close();
			}
			// Reading the header fields completes the request; Set-Cookie headers in the reply are
			// stored for later calls.
			COOKIES.put(uri, conn.getHeaderFields());
			// Status 400 and above reads the error stream so the server's body still reaches the
			// JSON parser.
			InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// in is null when an error reply has no body; the body then stays empty.
			for (int n; in != null && (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * 请求的回调，顺序为 onPreExecute、handleResult（后台线程），然后 onFinished、onException、
	 * onCommenException 之一；用户取消时 onCanceled。
	 */
	public interface WebRequestCallbackInfc {

		void onPreExecute(WebRequestTask wtk);

		void handleResult(WebRequestTask wtk, Object result, int tag);

		void onFinished(WebRequestTask wtk, Object result, int tag);

		void onException(WebRequestTask wtk, WebException e, int tag);

		void onCommenException(WebRequestTask wtk, WebException e, int tag);

		void onCanceled(WebRequestTask wtk, int tag);

		WebRequestCallbackInfc getCallback();
	}
}
