/* Stand-in for the ad mediation SDK's interstitial loader, which can't be had here (see AdStandIn). */
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial extends AdStandIn
{
	public interface InsertAdListener
	{
		void onInsertAdLoaded(List<MMInterstitialAd> list);

		void onInsertAdLoadError(MMAdError error);
	}

	public MMAdInterstitial(Context context, String id) { super(context, id); }

	public void load(MMAdConfig config, final InsertAdListener listener)
	{
		answer(() -> listener.onInsertAdLoaded(Collections.singletonList(new MMInterstitialAd(context))),
				listener::onInsertAdLoadError);
	}
}
