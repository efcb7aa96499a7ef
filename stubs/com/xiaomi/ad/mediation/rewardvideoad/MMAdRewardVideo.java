/* Stand-in for the ad mediation SDK's reward-video loader, which can't be had here (see AdStandIn). */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo extends AdStandIn
{
	public interface RewardVideoAdListener
	{
		void onRewardVideoAdLoaded(MMRewardVideoAd ad);

		void onRewardVideoAdLoadError(MMAdError error);
	}

	public MMAdRewardVideo(Context context, String id) { super(context, id); }

	public void load(MMAdConfig config, final RewardVideoAdListener listener)
	{
		answer(() -> listener.onRewardVideoAdLoaded(new MMRewardVideoAd()), listener::onRewardVideoAdLoadError);
	}
}
