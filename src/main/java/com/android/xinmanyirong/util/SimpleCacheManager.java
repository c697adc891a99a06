/*
 * Keeps a process-wide key-value map. Both methods lock the class, nothing ever removes an entry,
 * and a missing key yields null.
 */
package com.android.xinmanyirong.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 进程内的简单缓存，应用运行期间有效。
 */
public class SimpleCacheManager {

	private static final Map<String, Object> CACHE = new HashMap<String, Object>();

	public static synchronized Object getCache(String key) {
		return CACHE.get(key);
	}

	public static synchronized void putCache(String key, Object value) {
		CACHE.put(key, value);
	}
}
