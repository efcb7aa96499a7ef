/*
 * Stand-in for the analytics SDK's set-up, whose server can't be had here: it keeps what init and
 * the settings were given, for MobclickAgent's session log, and logs them.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure
{
	public static final int DEVICE_TYPE_PHONE = 1;
	private static final String TAG = "UMConfigure";
	public static String appKey, channel;
	public static boolean processEvent;

	public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret)
	{
		UMConfigure.appKey = appKey;
		UMConfigure.channel = channel;
		Log.i(TAG, "init " + context + " " + appKey + " " + channel + " " + deviceType + " " + pushSecret);
	}

	public static void setProcessEvent(boolean enable)
	{
		processEvent = enable;
		Log.i(TAG, "setProcessEvent " + enable);
	}
}
