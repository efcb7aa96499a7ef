/* Stand-in for the ad mediation SDK's full-screen interstitial loader, which can't be had here (see AdStandIn). */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial extends AdStandIn
{
	public interface FullScreenInterstitialAdListener
	{
		void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

		void onFullScreenInterstitialAdLoadError(MMAdError error);
	}

	public MMAdFullScreenInterstitial(Context context, String id) { super(context, id); }

	public void load(MMAdConfig config, final FullScreenInterstitialAdListener listener)
	{
		answer(() -> listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd()),
				listener::onFullScreenInterstitialAdLoadError);
	}
}
