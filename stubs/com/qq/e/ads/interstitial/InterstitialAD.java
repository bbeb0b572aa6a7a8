// Stand-in for the GDT ad SDK's interstitial: an ad loads when the device has a connected
// network and shows as a plain solid-coloured popup.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

public class InterstitialAD {
	final Activity activity;
	AbstractInterstitialADListener listener;
	Dialog popup;

	public InterstitialAD(Activity activity, String appId, String posId) {
		this.activity = activity;
	}

	public void setADListener(AbstractInterstitialADListener listener) {
		this.listener = listener;
	}

	/**
	 * Calls the listener at once on the calling thread; the SDK loads the ad over the network and
	 * calls back later.
	 */
	public void loadAD() {
		NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		if (network != null && network.isConnected()) {
			listener.onADReceive();
		} else {
			listener.onNoAD(1);
		}
	}

	public void showAsPopupWindow() {
		View ad = new View(activity);
		ad.setBackgroundColor(Color.BLUE);
		popup = new Dialog(activity);
		popup.setContentView(ad);
		popup.show();
		Log.i("InterstitialAD", "shown");
	}

	public void closePopupWindow() {
		if (popup != null) {
			popup.dismiss();
			popup = null;
			Log.i("InterstitialAD", "closed");
		}
	}
}
