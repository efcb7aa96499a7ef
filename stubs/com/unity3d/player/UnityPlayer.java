/*
 * Stand-in for the Unity engine's player view, which can't be had here: a plain view in a solid
 * placeholder colour that logs every call the activity forwards to it. It renders no game.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;

public class UnityPlayer extends View
{
	private static final String TAG = "UnityPlayer";

	public UnityPlayer(Context context)
	{
		super(context);
		setBackgroundColor(Color.DKGRAY);
		setFocusableInTouchMode(true);
		Log.i(TAG, "created for " + context);
	}

	@Override protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		Log.i(TAG, "attached to the window in " + getParent());
	}

	public static void UnitySendMessage(String object, String method, String argument)
	{
		Log.i(TAG, "UnitySendMessage " + object + " " + method + " " + argument);
	}

	public void quit() { Log.i(TAG, "quit"); }

	public void pause() { Log.i(TAG, "pause"); }

	public void resume() { Log.i(TAG, "resume"); }

	public void lowMemory() { Log.i(TAG, "lowMemory"); }

	public void configurationChanged(Configuration config) { Log.i(TAG, "configurationChanged " + config); }

	public void windowFocusChanged(boolean hasFocus) { Log.i(TAG, "windowFocusChanged " + hasFocus); }

	/** Answers handled for every event, as the game consumes all input. */
	public boolean injectEvent(InputEvent event)
	{
		Log.i(TAG, "injectEvent " + event);
		return true;
	}
}
