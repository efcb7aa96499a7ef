/*
 * Stand-in for the ad mediation SDK's interstitial, which can't be had here: show() reports it
 * shown, then dismissed; without a network its creative can't render, and it reports that.
 */
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.AdStandIn;

public class MMInterstitialAd
{
	public interface AdInsertActionListener
	{
		void onAdClicked();

		void onAdShow();

		void onAdDismissed();

		void onAdRenderFail(int errCode, String errMsg);
	}

	private static final String TAG = "MMInterstitialAd";
	private final Context context;

	public MMInterstitialAd(Context context) { this.context = context; }

	public void show(AdInsertActionListener listener)
	{
		if (!AdStandIn.online(context)) {
			Log.i(TAG, "render failed: no network");
			listener.onAdRenderFail(AdStandIn.NO_NETWORK, "no network");
			return;
		}
		Log.i(TAG, "shown, then dismissed");
		listener.onAdShow();
		listener.onAdDismissed();
	}
}
