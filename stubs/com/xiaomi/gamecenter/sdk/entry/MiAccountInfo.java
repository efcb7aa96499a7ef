/* Stand-in for the game center SDK's signed-in account, which can't be had here; it logs each read. */
package com.xiaomi.gamecenter.sdk.entry;

import android.util.Log;

public class MiAccountInfo
{
	private static final String TAG = "MiCommplatform";
	private final long uid;
	private final String sessionId;

	public MiAccountInfo(long uid, String sessionId)
	{
		this.uid = uid;
		this.sessionId = sessionId;
	}

	public long getUid()
	{
		Log.i(TAG, "uid read: " + uid);
		return uid;
	}

	public String getSessionId()
	{
		Log.i(TAG, "session id read: " + sessionId);
		return sessionId;
	}
}
