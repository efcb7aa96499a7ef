/*
 * Stand-in for the analytics SDK's page statistics, whose server can't be had here: it logs each
 * page session, from onResume to onPause, with what UMConfigure kept, instead of uploading it.
 */
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent
{
	public enum PageMode { LEGACY_MANUAL }

	private static final String TAG = "MobclickAgent";
	private static PageMode pageMode;
	private static long resumedAt;

	public static void setPageCollectionMode(PageMode mode)
	{
		pageMode = mode;
		Log.i(TAG, "setPageCollectionMode " + mode);
	}

	public static void onResume(Context context)
	{
		resumedAt = SystemClock.elapsedRealtime();
		Log.i(TAG, "onResume " + context);
	}

	public static void onPause(Context context)
	{
		Log.i(TAG, "onPause " + context + ": page session of " + (SystemClock.elapsedRealtime() - resumedAt)
				+ " ms, mode " + pageMode + ", key " + UMConfigure.appKey + ", channel " + UMConfigure.channel
				+ ", process events " + UMConfigure.processEvent);
	}
}
