package com.mf.CraftDragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest
{
	private ActivityController<? extends UnityPlayerActivity> controller;
	private UnityPlayerActivity activity;

	@Before public void openInterstitialGate()
	{
		// The gate is static, so it would stay closed from an earlier test in the same sandbox.
		UnityPlayerActivity.isShowInterstitial = true;
	}

	/** Starts the activity as Android does, from the manifest's launcher entry. */
	private void launch() throws ClassNotFoundException
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		controller = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(UnityPlayerActivity.class), intent).setup();
		activity = controller.get();
	}

	private static void idle(int seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)); }

	private static void offline()
	{
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	private static List<String> logs(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static long count(String tag, String text)
	{
		return logs(tag).stream().filter(msg -> msg.contains(text)).count();
	}

	private ViewGroup content() { return activity.findViewById(android.R.id.content); }

	@Test public void launchShowsUnityAndStartsSignInAndAdLoaders() throws Exception
	{
		launch();
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertSame(activity.mUnityPlayer, content().getChildAt(0));
		assertTrue(activity.mUnityPlayer.isFocused());
		assertFalse(logs("MultiDex").isEmpty());
		assertEquals(1, count("MiCommplatform", "miLogin"));
		for (String loader : new String[] {"MMAdBanner", "MMAdInterstitial", "MMAdFullScreenInterstitial", "MMAdRewardVideo"})
			assertEquals(loader, 1, count(loader, "onCreate"));
		assertEquals(1, count("MMAdRewardVideo", "load"));
	}

	@Test public void signInReadsTheAccount() throws Exception
	{
		launch();
		idle(0);
		assertEquals(1, count("MiCommplatform", "uid read"));
		assertEquals(1, count("MiCommplatform", "session id read"));
	}

	@Test public void analyticsStartsAfterTwentySecondsAndRecordsPages() throws Exception
	{
		launch();
		idle(19);
		assertTrue(logs("UMConfigure").isEmpty());
		idle(1);
		assertEquals(List.of("init " + activity + " " + UnityPlayerActivity.UmKey + " " + UnityPlayerActivity.Channel + " "
				+ UMConfigure.DEVICE_TYPE_PHONE + " null", "setProcessEvent true"), logs("UMConfigure"));
		assertEquals(1, count("MobclickAgent", "setPageCollectionMode LEGACY_MANUAL"));
		controller.pause();
		assertEquals(1, count("MobclickAgent", "onResume " + activity));
		assertEquals(1, count("MobclickAgent", "onPause " + activity));
	}

	@Test public void bannerComesBackOnlyAfterItIsClosed() throws Exception
	{
		launch();
		idle(34);
		assertEquals(1, content().getChildCount());
		idle(1);
		ViewGroup banner = (ViewGroup) content().getChildAt(1);
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		ViewGroup container = banner.findViewById(R.id.view_ad_container);
		assertEquals("AD", ((TextView) container.getChildAt(0)).getText().toString());
		idle(70);
		assertEquals(1, count("MMAdBanner", "load"));
		container.getChildAt(0).performClick();
		assertEquals(0, container.getChildCount());
		idle(34);
		assertEquals(1, count("MMAdBanner", "load"));
		idle(1);
		assertEquals(2, count("MMBannerAd", "shown"));
	}

	@Test public void bannerLoadErrorIsLoggedAndSchedulesNone() throws Exception
	{
		launch();
		offline();
		idle(35);
		assertEquals(1, count("xiaomi", "onBannerAdLoadError"));
		idle(70);
		assertEquals(1, count("MMAdBanner", "load"));
		assertEquals(1, content().getChildCount());
	}

	@Test public void interstitialGateClosesUntilThirtyFiveSecondsAfterDismissal() throws Exception
	{
		launch();
		activity.ShowTips();
		idle(1);
		assertEquals(1, count("MMInterstitialAd", "shown"));
		idle(34);
		activity.ShowTips();
		activity.ChaPing();
		idle(1);
		assertEquals(1, count("MMAdInterstitial", "load"));
		activity.ChaPing();
		idle(1);
		assertEquals(2, count("MMInterstitialAd", "shown"));
	}

	@Test public void interstitialRenderFailureAndLoadErrorRequestAgain() throws Exception
	{
		launch();
		idle(0);
		activity.ChaPing();
		shadowOf(Looper.getMainLooper()).runOneTask();
		offline();
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(1, count("xiaomi", "onAdRenderFail"));
		assertEquals(2, count("MMAdInterstitial", "load"));
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(1, count("xiaomi", "onInsertAdLoadError"));
		assertEquals(3, count("MMAdInterstitial", "load"));
	}

	@Test public void rewardVideosSendTheRewardThatTheEntryPointChose() throws Exception
	{
		launch();
		activity.UnlockVideo();
		idle(2);
		activity.CoinVideo();
		idle(2);
		activity.TireVideo();
		idle(2);
		activity.RetryVideo();
		idle(2);
		assertEquals(4, count("MMRewardVideoAd", "shown"));
		assertEquals(5, count("MMAdRewardVideo", "load"));
		assertEquals(List.of("UnitySendMessage CHARACTER AdSuccessCallBack 1", "UnitySendMessage Main Camera AdSuccessCallBack 1"),
				logs("UnityPlayer").stream().filter(msg -> msg.startsWith("UnitySendMessage")).collect(Collectors.toList()));
	}

	@Test public void rewardVideoWithNoneCachedShowsToastAndLoadsAgain() throws Exception
	{
		launch();
		idle(0);
		offline();
		activity.UnlockVideo();
		idle(2);
		// The preload that the shown video starts fails, so nothing is cached for the next request.
		activity.CoinVideo();
		idle(2);
		assertEquals("视频资源加载中,请稍后再试", ShadowToast.getTextOfLatestToast());
		assertEquals(3, count("MMAdRewardVideo", "load"));
		assertEquals(1, count("MMRewardVideoAd", "shown"));
	}

	@Test public void fullScreenInterstitialShowsAndRequestsTheNext() throws Exception
	{
		launch();
		activity.loadFullScreenInterstitial();
		idle(0);
		activity.showFullScreenInterst();
		activity.showFullScreenInterst();
		assertEquals(1, count("MMFullScreenInterstitialAd", "shown"));
		assertEquals(2, count("MMAdFullScreenInterstitial", "load"));
	}

	@Test public void backAsksBeforeExitAndOnlyConfirmingKillsTheProcess() throws Exception
	{
		launch();
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test public void lifecycleReachesUnity() throws Exception
	{
		launch();
		ShadowLog.clear();
		controller.pause().resume();
		activity.onLowMemory();
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		controller.windowFocusChanged(false);
		controller.pause().stop().destroy();
		assertEquals(List.of("pause", "resume", "lowMemory", "lowMemory", "configurationChanged", "windowFocusChanged false", "pause", "quit"),
				logs("UnityPlayer").stream().map(msg -> msg.startsWith("config") ? "configurationChanged" : msg).collect(Collectors.toList()));
	}

	@Test public void inputReachesUnityExceptKeyDowns() throws Exception
	{
		launch();
		ShadowLog.clear();
		assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
		assertTrue(activity.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 10, 10, 0)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2)));
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(4, count("UnityPlayer", "injectEvent"));
	}

	@Test public void newIntentReplacesTheActivityIntent() throws Exception
	{
		launch();
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("craftdragon://level/2"));
		controller.newIntent(link);
		assertSame(link, activity.getIntent());
	}
}
