/* Stand-in for the ad mediation SDK's reward notice, which can't be had here; the activity reads nothing of it. */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward
{
}
