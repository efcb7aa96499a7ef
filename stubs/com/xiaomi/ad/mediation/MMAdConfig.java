/*
 * Stand-in for the ad mediation SDK's request options, which can't be had here: it keeps what the
 * activity sets; the banner stand-in shows its ad in bannerContainer.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig
{
	public boolean supportDeeplink;
	public int imageWidth, imageHeight, viewWidth, viewHeight, rewardCount;
	public String rewardName, userId;
	public ViewGroup bannerContainer;
	public Activity activity;

	public void setBannerContainer(ViewGroup container) { bannerContainer = container; }

	public void setBannerActivity(Activity activity) { this.activity = activity; }

	public void setInsertActivity(Activity activity) { this.activity = activity; }

	public void setRewardVideoActivity(Activity activity) { this.activity = activity; }
}
