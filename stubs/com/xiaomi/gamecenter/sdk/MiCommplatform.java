/*
 * Stand-in for the game center SDK's entry point, which can't be had here. miLogin signs the
 * device's user in with a fresh session on the main looper; miAppExit asks in a plain dialog.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform
{
	private static final String TAG = "MiCommplatform";
	/** The code onExit answers when the player confirms; cancelling answers CANCEL_EXIT. */
	private static final int CONFIRM_EXIT = 10001, CANCEL_EXIT = -1;
	private static final MiCommplatform instance = new MiCommplatform();

	public static MiCommplatform getInstance() { return instance; }

	public void miLogin(Activity activity, final OnLoginProcessListener listener)
	{
		Log.i(TAG, "miLogin from " + activity);
		final MiAccountInfo account = new MiAccountInfo(Process.myUid(), UUID.randomUUID().toString());
		new Handler(Looper.getMainLooper()).post(() -> listener.finishLoginProcess(0, account));
	}

	public void miAppExit(Activity activity, final OnExitListner listener)
	{
		Log.i(TAG, "miAppExit from " + activity);
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onExit(CONFIRM_EXIT))
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onExit(CANCEL_EXIT))
				.show();
	}
}
