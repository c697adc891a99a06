/*
 * Holds a request URL and whether it is sent as a POST. getUrl passes the URL through resolve, so
 * setting the server.url system property redirects every request and image download to another
 * server.
 */
package com.android.xinmanyirong.webservice;

import java.net.URI;

/**
 * 一个服务器请求的地址。
 * 设置了系统属性 server.url（如 http://127.0.0.1:8080）时，请求发往该地址的协议与主机，路径不变。
 */
public class WebRequest {

	public final String url;
	public final boolean isPost;

	public WebRequest(String url, boolean isPost) {
		this.url = url;
		this.isPost = isPost;
	}

	public String getUrl() {
		return resolve(url);
	}

	/**
	 * 把地址的协议和主机换成 server.url 的；未设置时原样返回。
	 */
	public static String resolve(String url) {
		String server = System.getProperty("server.url");
		if (server == null || server.length() == 0 || url == null) {
			return url;
		}
		URI uri = URI.create(url);
		// Keeps the path and query still encoded and drops the fragment. A path /a/b with query
		// x=1 becomes server plus /a/b?x=1; trailing slashes on server are stripped first so no
		// double slash appears.
		String rest = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
		return server.replaceAll("/+$", "") + rest;
	}
}
