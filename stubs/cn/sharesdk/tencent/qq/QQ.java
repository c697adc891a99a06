/*
 * Stand-in for ShareSDK's QQ platform (cn.sharesdk), which no package registry serves.
 * No QQ client is on this machine, so a share reports an error to the listener.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

	public static final String NAME = "QQ";

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	protected Throwable noClientError() {
		return new IllegalStateException("QQ client not installed");
	}
}
