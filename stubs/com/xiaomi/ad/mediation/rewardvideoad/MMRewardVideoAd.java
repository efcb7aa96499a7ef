/*
 * Stand-in for the ad mediation SDK's reward video, which can't be had here: showAd() reports it
 * shown, the video complete, the reward, then closed.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd
{
	public interface RewardVideoAdInteractionListener
	{
		void onAdShown(MMRewardVideoAd ad);

		void onAdError(MMRewardVideoAd ad, MMAdError error);

		void onAdClicked(MMRewardVideoAd ad);

		void onAdVideoComplete(MMRewardVideoAd ad);

		void onAdClosed(MMRewardVideoAd ad);

		void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

		void onAdVideoSkipped(MMRewardVideoAd ad);
	}

	private RewardVideoAdInteractionListener listener;

	public void setInteractionListener(RewardVideoAdInteractionListener listener) { this.listener = listener; }

	public void showAd(Activity activity)
	{
		Log.i("MMRewardVideoAd", "shown in " + activity + ", played to the end, then closed");
		listener.onAdShown(this);
		listener.onAdVideoComplete(this);
		listener.onAdReward(this, new MMAdReward());
		listener.onAdClosed(this);
	}
}
