/*
 * Stand-in for Umeng analytics (com.umeng.analytics), which no package registry serves.
 * It sends nothing anywhere: each event is only written to the log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
		Log.i("MobclickAgent", "event " + eventId);
	}
}
