/*
 * Shared part of the stand-ins for the ad mediation SDK, which can't be had here: each loader
 * answers a load on the main looper with one ad, or with an error when the request was sent while
 * the device had no network, as the real service would.
 */
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

public abstract class AdStandIn
{
	public static final int NO_NETWORK = -1;
	protected final Context context;
	private final String id;

	protected AdStandIn(Context context, String id)
	{
		this.context = context;
		this.id = id;
	}

	public void onCreate() { Log.i(getClass().getSimpleName(), "onCreate " + id); }

	protected void answer(final Runnable loaded, final Consumer<MMAdError> failed)
	{
		Log.i(getClass().getSimpleName(), "load " + id);
		final boolean sent = online(context);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (sent) loaded.run(); else failed.accept(new MMAdError(NO_NETWORK));
		});
	}

	public static boolean online(Context context)
	{
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
