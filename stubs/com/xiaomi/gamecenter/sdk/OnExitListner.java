/* Stand-in for the game center SDK's exit-dialog callback, which can't be had here. */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner
{
	void onExit(int code);
}
