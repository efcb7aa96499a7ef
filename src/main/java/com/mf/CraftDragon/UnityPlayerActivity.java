/*
 * Hosts the Unity game view as the app's only screen and wires the login, analytics and ad SDKs
 * around it. onCreate builds the UnityPlayer, starts login, schedules analytics setup and the
 * first banner, and prepares the interstitial and reward-video loaders. Game scripts then call the
 * public entry points (ChaPing, ShowTips, UnlockVideo, CoinVideo, TireVideo, RetryVideo) to
 * request ads. Loaded ads are kept in MutableLiveData fields and read back when shown, while the
 * static act reference lets static code and delayed runnables reach the activity. Lifecycle,
 * memory, focus and input events are forwarded to the UnityPlayer.
 */
package com.mf.CraftDragon;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.multidex.MultiDex;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.List;

public class UnityPlayerActivity extends Activity
{
    /**
     * The Unity rendering view; it becomes the content view and receives every forwarded lifecycle
     * and input event.
     */
    protected UnityPlayer mUnityPlayer;
    /**
     * Set in onCreate to the newest instance; the static login() and all posted runnables go
     * through it, so it must be assigned before they run.
     */
    public static UnityPlayerActivity act;
	//==========广告相关==========
	//交叉推广
	private MMBannerAd mBannerAd;
	private ViewGroup mContainer;
	private MMAdBanner mAdBanner;
	public LinearLayout view;

	//插屏
	private MutableLiveData<MMInterstitialAd> mInsertAd = new MutableLiveData<MMInterstitialAd>();
	private MMAdInterstitial mInterstitialAd;

	//激励视频
	public MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<MMRewardVideoAd>();
	public MMAdRewardVideo mAdRewardVideo;
	/**
	 * Reward selector written by the *Video entry points and read only when a video completes: 1
	 * and 2 send a reward message to Unity, other values such as 100 send nothing.
	 */
	private int index;
	/**
	 * Static gate for interstitials: ShowTips and ChaPing act only while it is true and then clear
	 * it, and the dismiss callback in showInterst sets it back 35 seconds after the ad closes (at
	 * once when a load brings no ad).
	 */
	public static boolean isShowInterstitial = true;

	private static String TAG = "xiaomi";
    public static String Channel = "xiaomi";
	//U盟KEY
	public static String UmKey = "YOUR_UMENG_APP_KEY";
    //APPID
    public static String AppID = "YOUR_XIAOMI_APP_ID";
    //APPKEY
    public static String AppKey = "YOUR_XIAOMI_APP_KEY";
    //开屏的ID
    public static String Splash_ID = "YOUR_SPLASH_AD_ID";
    //原生的ID
    public static String Native_ID = "YOUR_NATIVE_AD_ID";
    //横幅的ID
    private static String Banner_ID = "YOUR_BANNER_AD_ID";
    //插屏的ID
    private static String Interstitial_ID = "YOUR_INTERSTITIAL_AD_ID";
    //全屏插屏的ID
    private static String FullScreenInterstitial_ID = "YOUR_FULLSCREEN_INTERSTITIAL_AD_ID";
    //激励视频的ID
    private static String Reward_ID = "YOUR_REWARD_AD_ID";

	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// Runs before super.onCreate and setContentView, because window features cannot be
		// requested once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		MultiDex.install(this);
		act=this;


		// Posted on the main looper, so analytics is set up 20 seconds after creation instead of
		// during launch.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				//初始化Umeng Key
				UMConfigure.init(act, UmKey, Channel, UMConfigure.DEVICE_TYPE_PHONE, null);
				//开启页面统计
				MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
				UMConfigure.setProcessEvent(true);
			}
		}, 20000);

		//登录
		login();
        //开启横幅广告
		mAdBanner = new MMAdBanner(getApplication(), Banner_ID);
		// The banner loader made here is later replaced, because showBanner builds a new
		// MMAdBanner with this activity as context each time it runs.
		mAdBanner.onCreate();
		// The first banner appears 35 seconds after creation.
		showBannerIn35s();

		//开启插屏广告
		mInterstitialAd = new MMAdInterstitial(act, Interstitial_ID);
		// This loader is created only here; every later loadInterstitial call reuses it.
		mInterstitialAd.onCreate();
		mFullScreenInterstitialAd = new MMAdFullScreenInterstitial(act, FullScreenInterstitial_ID);
		mFullScreenInterstitialAd.onCreate();

		//初始化广告
		mAdRewardVideo = new MMAdRewardVideo(getApplication(), Reward_ID);
		// Created before loadRewardAD so a video can already be cached when the game first asks
		// for one.
		mAdRewardVideo.onCreate();
		//加载广告
		loadRewardAD();
	}

	/**
	 * Schedules showBanner 35 seconds later. It is called from onCreate and again whenever a
	 * banner is dismissed, so banners keep coming back in a loop.
	 */
	public void showBannerIn35s()
	{
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				act.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						showBanner();
					}
				});
			}
		}, 35000);
	}

	/**
	 * Waits one second, then runs loadInterstitial on the UI thread; showing happens in the load
	 * listener.
	 */
	public void ChaPingDelay()
	{
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				act.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						loadInterstitial();
					}
				});
			}
		}, 1000);
	}

	/**
	 * After two seconds, shows the cached reward video if one exists; otherwise it shows a "still
	 * loading" toast and starts a new load, so the player has to ask again.
	 */
	public void VideoDelay()
	{
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				act.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						// mAd is null until onRewardVideoAdLoaded delivers a video, and again once it is shown.
						if(mAd.getValue()==null){
							Toast.makeText(act,"视频资源加载中,请稍后再试",Toast.LENGTH_SHORT).show();
							loadRewardAD();
						}else{
							showRewardAD();
						}
					}
				});
			}
		}, 2000);
	}


	/**
	 * Uses the same gate as ChaPing: the first call requests an interstitial and closes the gate,
	 * and further calls do nothing until 35 seconds after that ad is dismissed.
	 */
	public void ShowTips()
	{
		Log.e(TAG,"ShowTips");
		if(isShowInterstitial){
			isShowInterstitial=false;
			act.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					//加载广告
					ChaPingDelay();
				}
			});
		}

	}


	/**
	 * Entry point for a one-off interstitial; the one-second delay comes from ChaPingDelay.
	 */
	public void ChaPing()
	{
		Log.e(TAG,"ChaPing");
		//延迟1秒
		if(isShowInterstitial){
			isShowInterstitial = false;
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ChaPingDelay();
				}
			});
		}

	}


	/**
	 * Each video entry point sets index before VideoDelay, and index is read only on completion,
	 * so a later call overwrites an earlier pending value. For example, UnlockVideo followed by a
	 * finished video sends AdSuccessCallBack("1") to CHARACTER.
	 */
	public void UnlockVideo()
	{
		Log.e(TAG,"UnlockVideo");
		index=1;
		//延迟两秒
		VideoDelay();
	}	
	
	//观看视频得金币
	public void CoinVideo()
	{
		Log.e(TAG,"CoinVideo");
		// Value 2 routes the reward to the "Main Camera" object.
		index=2;
		//延迟两秒
		VideoDelay();
	}
	
	//观看视频给体力
	public void TireVideo()
	{
		Log.e(TAG,"TireVideo");
		// Value 100 matches neither branch in onAdVideoComplete, so no reward message is sent for
		// this video.
		index=100;
        //延迟两秒
        VideoDelay();
	}	
	
	//观看视频重试
	public void RetryVideo()
	{
		Log.e(TAG,"RetryVideo");
		// Shares value 100 with TireVideo, so it also sends no completion message.
		index=100;
        //延迟两秒
        VideoDelay();
	}


	//登录
	public static void login() {
		// Static, so it depends on act, and it runs on every onCreate. Code 0 counts as success;
		// the uid and session id are read but not kept.
		MiCommplatform.getInstance().miLogin(act,
				new OnLoginProcessListener() {

					@Override
					public void finishLoginProcess(int code, MiAccountInfo info) {
						if (code == 0) {
							info.getUid();
							info.getSessionId();
						}

					}
				});
	}


	//展示横幅广告
	public void showBanner() {
		// Inflates a fresh banner layout on every call; loadBanner later adds it on top of the
		// Unity view.
		view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_banner_ad, null);
		mContainer = view.findViewById(R.id.view_ad_container);

		// Replaces the loader from onCreate and uses this activity as its context.
		mAdBanner = new MMAdBanner(this, Banner_ID);
		mAdBanner.onCreate();
		mContainer.removeAllViews();
		//options
		MMAdConfig mAdConfig = new MMAdConfig();
		//是否支持深度链接，是否必传参数，如设置false，则deepLinkUrl的值无效
		mAdConfig.supportDeeplink = true;
		//开发者需要自行设置的广告图片宽度，单位px
		mAdConfig.imageWidth = 640;
		//开发者需要自行设置的广告图片高度，单位px
		mAdConfig.imageHeight = 320;
		// 开发者需要设置广告在屏幕上展示的尺寸（接广告方必传）
		mAdConfig.viewWidth = 600;
		// Requests a 600x90 px display slot for 640x320 px (2:1) creatives.
		mAdConfig.viewHeight = 90;
		// 设置横幅 Banner 容器（接广告方必传）
		mAdConfig.setBannerContainer(mContainer);
		// 设置横幅 Banner 对应的 activity（接广告方必传）
		mAdConfig.setBannerActivity(this);
		// 请求广告
		mAdBanner.load(mAdConfig, new MMAdBanner.BannerAdListener() {
			@Override
			public void onBannerAdLoaded(List<MMBannerAd> ads) {
				// Only the first banner returned is kept.
				// loadBanner is reached only from a load that brings a banner; after an empty result
				// or a load error nothing schedules another banner.
				if (ads != null && ads.size() > 0) {
					mBannerAd = ads.get(0);
					loadBanner();
				}
			}

			@Override
			public void onBannerAdLoadError(MMAdError mmAdError) {
				Log.e(TAG,"onBannerAdLoadError: "+mmAdError.toString());
			}
		});
	}
	public void loadBanner(){
		// Shows the ad inside mContainer, which the config set as the banner container.
		mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
			@Override
			public void onAdClicked() {

			}

			@Override
			public void onAdShow() {

			}

			@Override
			public void onAdRenderFail(int errCode, String errMsg) {

			}

			// 横幅关闭后重新定时展示
			@Override
			public void onAdDismissed() { showBannerIn35s();
				// The closed banner's layout leaves the screen; the next cycle adds a new one.
				((ViewGroup) view.getParent()).removeView(view);
			}
		});
		// 横幅放在屏幕顶部
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Full width at the top, with the height wrapping the 90 px banner.
		layoutParams.gravity = Gravity.TOP;
		// addContentView layers the banner over the UnityPlayer without replacing it.
		addContentView(view, layoutParams);
	}

	//展示插屏
	public void loadInterstitial(){
		// Portrait config with 1080x1920 images shown at 450x300 px; the result goes to
		// mInsertAdListener.
		MMAdConfig mAdConfig = new MMAdConfig();
		//是否支持深度链接，是否必传参数，如设置false，则deepLinkUrl的值无效
		mAdConfig.supportDeeplink = true;
		//开发者需要设置的广告图片高度，单位px
		mAdConfig.imageHeight = 1920;
		//开发者需要设置的广告图片宽度，单位px
		mAdConfig.imageWidth = 1080;
		//开发者需要设置的广告展示尺寸，单位px
		mAdConfig.viewWidth = 450;
		mAdConfig.viewHeight = 300;
		// 设置插屏广告对应的 activity
		mAdConfig.setInsertActivity(act);
		// 请求广告
		mInterstitialAd.load(mAdConfig, mInsertAdListener);
	}

	/**
	 * Keeps the first ad from the list in mInsertAd and shows it right away; an empty result reopens
	 * the gate, and after a load error it requests again.
	 */
	private MMAdInterstitial.InsertAdListener mInsertAdListener = new MMAdInterstitial.InsertAdListener() {
		@Override
		public void onInsertAdLoaded(List<MMInterstitialAd> list) {
			if (list != null && list.size() > 0) {
				mInsertAd.setValue(list.get(0));
				// Because the ad is shown straight from the load callback, each ChaPing or ShowTips
				// that passes the gate leads to one displayed ad.
				showInterst();
			} else {
				mAdError.setValue(new MMAdError(-100));
				isShowInterstitial = true;
			}
		}

		@Override
		public void onInsertAdLoadError(MMAdError error) {
			Log.e(TAG,"onInsertAdLoadError: "+error);
			// The retry has no delay, and isShowInterstitial stays false until an ad is dismissed.
			loadInterstitial();
		}
	};

	/**
	 * Shows the ad held in mInsertAd, and the dismiss handler reopens the isShowInterstitial gate.
	 */
	public void showInterst(){
		mInsertAd.getValue().show(new MMInterstitialAd.AdInsertActionListener() {
			@Override
			public void onAdClicked() {

			}

			@Override
			public void onAdShow() {

			}

			/**
			 * 广告关闭后35秒内不再展示插屏
			 */
			@Override
			public void onAdDismissed() {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// For example, if the ad is dismissed at t=0, the next ShowTips or ChaPing
						// can request one from t=35 s.
						isShowInterstitial=true;
					}
				}, 35000);
			}

			@Override
			public void onAdRenderFail(int errCode, String errMsg) {
				// A new request follows, and onInsertAdLoaded shows its result.
				Log.e(TAG,"onAdRenderFail: "+errCode+errMsg);
				//重新加载
				loadInterstitial();


			}
		});
	}

	//展示全屏插屏
	public void loadFullScreenInterstitial(){
		// Same as loadInterstitial except the display size is the full 1080x1920 px.
		MMAdConfig mAdConfig = new MMAdConfig();
		//是否支持深度链接，是否必传参数，如设置false，则deepLinkUrl的值无效
		mAdConfig.supportDeeplink = true;
		//开发者需要设置的广告图片高度，单位px
		mAdConfig.imageHeight = 1920;
		//开发者需要设置的广告图片宽度，单位px
		mAdConfig.imageWidth = 1080;
		//开发者需要设置的广告展示尺寸，单位px
		mAdConfig.viewWidth = 1080;
		mAdConfig.viewHeight = 1920;
		// 设置插屏广告对应的 activity
		mAdConfig.setInsertActivity(act);
		// 请求广告
		mFullScreenInterstitialAd.load(mAdConfig, mFullScreenInterstitialAdListener);
	}

	/**
	 * Full-screen interstitial state: the loaded ad goes in mFullScreenInsertAd and a null load
	 * result goes in mFullScreenAdError.
	 */
	private MutableLiveData<MMFullScreenInterstitialAd> mFullScreenInsertAd = new MutableLiveData<MMFullScreenInterstitialAd>();
	private MMAdFullScreenInterstitial mFullScreenInterstitialAd;
	private MutableLiveData<MMAdError> mFullScreenAdError = new MutableLiveData<MMAdError>();
	/**
	 * Stores the loaded ad without showing it; showFullScreenInterst shows whatever
	 * mFullScreenInsertAd holds.
	 */
	private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
		@Override
		public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
			if (ad != null) {
				mFullScreenInsertAd.setValue(ad);
			} else {
				mFullScreenAdError.setValue(new MMAdError(-100));
			}
		}

		@Override
		public void onFullScreenInterstitialAdLoadError(MMAdError error) {
			Log.e(TAG,"onFullScreenInsertAdLoadError: "+error);
		}
	};

	/**
	 * Each time a full-screen ad is shown, it is cleared and the next one is requested, so a later
	 * call finds one ready; a call while none is loaded does nothing.
	 */
	public void showFullScreenInterst(){
		if (mFullScreenInsertAd.getValue() == null) {
			return;
		}
		mFullScreenInsertAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
			/**
			 * 广告展现
			 * @param ad
			 */
			@Override
			public void onAdShown(MMFullScreenInterstitialAd ad){
				//重新加载
				loadFullScreenInterstitial();
			}
			/**
			 * 广告点击
			 * @param ad
			 */
			@Override
			public void onAdClicked(MMFullScreenInterstitialAd ad) {

			}

			@Override
			public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg) {

			}


			@Override
			public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

			}

			@Override
			public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

			}

			/**
			 * 广告关闭
			 * @param ad
			 */
			@Override
			public void onAdClosed(MMFullScreenInterstitialAd ad) {

			}

		});
		// The listener is attached before showAd so the shown event can trigger the reload.
		mFullScreenInsertAd.getValue().showAd(act);
		mFullScreenInsertAd.setValue(null);
	}
	
	//切换横竖屏
	private void changeScreenOrientation() {
		// Flips between orientations: landscape becomes portrait and portrait becomes landscape;
		// any other value leaves the orientation unchanged.
		final int orientation = this.getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	//加载激励视频
	public void loadRewardAD(){

		// Portrait config that also asks for a reward of 5 "金币" for a fixed user id.
		MMAdConfig mAdConfig = new MMAdConfig();
		//是否支持深度链接，是否必传参数，如设置false，则deepLinkUrl的值无效
		mAdConfig.supportDeeplink = true;
		//开发者需要设置的广告图片高度，单位px
		mAdConfig.imageHeight = 1920;
		//开发者需要设置的广告图片宽度，单位px
		mAdConfig.imageWidth = 1080;
		//开发者需要设置的广告展示尺寸，单位px
		mAdConfig.viewWidth = 1080;
		mAdConfig.viewHeight = 1920;
		mAdConfig.rewardCount = 5;//用户自定义的激励数量
		mAdConfig.rewardName = "金币";//用户自定义的激励名称
		mAdConfig.userId = "test1234";//用户ID
		// 设置激励广告对应的 activity
		mAdConfig.setRewardVideoActivity(act);

		// 请求广告
		mAdRewardVideo.load(mAdConfig, mRewardVideoAdListener);
	}

	/**
	 * Set when a reward load delivers null; the interstitial listener writes its null case here as
	 * well.
	 */
	private MutableLiveData<MMAdError> mAdError = new MutableLiveData<MMAdError>();
	/**
	 * A loaded video replaces mAd so VideoDelay can find it; a load error is only logged, so mAd
	 * stays empty.
	 */
	private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
		@Override
		public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
			Log.e(TAG,"====="+mmRewardVideoAd);
			if (mmRewardVideoAd != null) {
				mAd.setValue(mmRewardVideoAd);
				Log.e(TAG,"====="+mAd.getValue());
			} else {
				mAdError.setValue(new MMAdError(-100));
				Log.e(TAG,"====="+mAdError);
			}
		}

		@Override
		public void onRewardVideoAdLoadError(MMAdError mmAdError) {
			Log.e(TAG,"onRewardVideoAdLoadError: "+mmAdError);
		}

	};

	//显示激励视频
	public void showRewardAD(){
		// The listener is attached before showAd; onAdShown starts the next load, so mAd is
		// refreshed for the following request. The shown video is cleared, so it is never shown twice.
		mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
			@Override
			public void onAdShown(MMRewardVideoAd ad) {
				//预加载下一条广告
				loadRewardAD();
			}

			@Override
			public void onAdError(MMRewardVideoAd ad, MMAdError error) {
				Log.e(TAG,"onAdError"+ad+"---------"+error);
			}

			/**
			 * 广告被点击
			 * @param ad
			 */
			@Override
			public void onAdClicked(MMRewardVideoAd ad) {
			}

			@Override
			public void onAdVideoComplete(MMRewardVideoAd ad) {
				Log.e(TAG,"onAdVideoComplete"+ad);
				//广告播放完整
				if (index==1){
					// UnitySendMessage takes a game object name, a method name and a string
					// argument, here "1".
					UnityPlayer.UnitySendMessage("CHARACTER", "AdSuccessCallBack", "1");
				}
				// The two checks are independent, but index holds one value, so at most one
				// message is sent.
				if (index==2){
					UnityPlayer.UnitySendMessage("Main Camera", "AdSuccessCallBack", "1");
				}

			}

			/**
			 * 广告页面关闭
			 * @param ad
			 */
			@Override
			public void onAdClosed(MMRewardVideoAd ad) {
				//广告页面关闭
				Log.e(TAG,"onAdClosed"+ad);

			}

			/**
			 * 激励将要下发
			 * @param ad
			 * @param reward
			 */
			@Override
			public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
				//激励将要下发，需要向开发者返回激励信息
				Log.e(TAG,"onAdReward");
			}

			@Override
			public void onAdVideoSkipped(MMRewardVideoAd ad) {
				//激励取消，不是完整的播放
				Log.e(TAG,"onAdVideoSkipped");
			}

		});
		mAd.getValue().showAd(act);
		mAd.setValue(null);
	}

	@Override protected void onNewIntent(Intent intent)
	{
		// To support deep linking, we need to make sure that the client can get access to
		// the last sent intent. The clients access this through a JNI api that allows them
		// to get the intent set on launch. To update that after launch we have to manually
		// replace the intent with the one caught here.
		setIntent(intent);
	}
	
	// Quit Unity
	@Override protected void onDestroy ()
	{
		// The Unity player is stopped before the activity's own teardown.
		mUnityPlayer.quit();
		super.onDestroy();
	}

	// Pause Unity
	@Override protected void onPause()
	{
		// The activity is paused first, then Unity, then analytics; onResume runs the same steps
		// in the same order.
		super.onPause();
		mUnityPlayer.pause();
		MobclickAgent.onPause(this);

	}

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
		MobclickAgent.onResume(this);

	}

	@Override protected void onStart()
	{
		super.onStart();

	}

	@Override protected void onStop()
	{
		super.onStop();
	}


	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	@Override public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		// Only the most severe running level is passed on as lowMemory; other trim levels are
		// ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
		{
			mUnityPlayer.lowMemory();
		}
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Passes each configuration change on to the player.
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events are injected here; the rest go through normal dispatch to
		// onKeyDown and onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// Every key release goes to Unity, including Back.
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back opens the SDK exit dialog instead of finishing the activity, and code 10001
		// (confirmed) kills the process. Other key presses return false without reaching Unity, so
		// Unity sees only key releases and multiple-action events.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MiCommplatform.getInstance().miAppExit(act,new OnExitListner() {
				@Override
				public void onExit(int code) {
					// 10001：用户确认退出游戏
					if (code == 10001) {
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				}
			});
			return true;
		}
		return false;
	}

	/*API12*/
	@Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		// Unity's handled/unhandled result is returned as is.
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onTouchEvent(MotionEvent event)
	{
		// Every touch goes to Unity.
		return mUnityPlayer.injectEvent(event);
	}
}
