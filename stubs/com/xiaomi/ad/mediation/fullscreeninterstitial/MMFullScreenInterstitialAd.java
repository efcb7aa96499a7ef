/*
 * Stand-in for the ad mediation SDK's full-screen interstitial, which can't be had here: showAd()
 * reports it shown, then closed.
 */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.util.Log;

public class MMFullScreenInterstitialAd
{
	public interface FullScreenInterstitialAdInteractionListener
	{
		void onAdShown(MMFullScreenInterstitialAd ad);

		void onAdClicked(MMFullScreenInterstitialAd ad);

		void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg);

		void onAdVideoComplete(MMFullScreenInterstitialAd ad);

		void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

		void onAdClosed(MMFullScreenInterstitialAd ad);
	}

	private FullScreenInterstitialAdInteractionListener listener;

	public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) { this.listener = listener; }

	public void showAd(Activity activity)
	{
		Log.i("MMFullScreenInterstitialAd", "shown in " + activity + ", then closed");
		listener.onAdShown(this);
		listener.onAdClosed(this);
	}
}
