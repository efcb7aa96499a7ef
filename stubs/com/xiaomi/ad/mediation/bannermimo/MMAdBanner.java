/* Stand-in for the ad mediation SDK's banner loader, which can't be had here (see AdStandIn). */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner extends AdStandIn
{
	public interface BannerAdListener
	{
		void onBannerAdLoaded(List<MMBannerAd> ads);

		void onBannerAdLoadError(MMAdError error);
	}

	public MMAdBanner(Context context, String id) { super(context, id); }

	public void load(final MMAdConfig config, final BannerAdListener listener)
	{
		answer(() -> listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config.bannerContainer))),
				listener::onBannerAdLoadError);
	}
}
