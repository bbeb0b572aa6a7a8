/*
 * Robolectric tests of the newfightlandlord2 activity: each test gets a freshly built, resumed
 * activity, drives its msg_ ad calls or handler, drains the main looper, then checks the GL
 * content view, orientation and the popup made by the stub ad SDK.
 */
package jy.join.newfightlandlord2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class newfightlandlord2Test {
	/**
	 * JUnit makes a new test instance for every test, so each test starts from its own freshly
	 * set-up activity.
	 */
	newfightlandlord2 activity = Robolectric.buildActivity(newfightlandlord2.class).setup().get();

	/**
	 * Runs what is queued on the main looper, so posted work finishes before the asserts.
	 */
	void idle() {
		shadowOf(activity.getMainLooper()).idle();
	}

	@Test
	public void startsGameViewInLandscape() {
		assertSame(activity, newfightlandlord2.getActivety());
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// 0 is SCREEN_ORIENTATION_LANDSCAPE.
		assertEquals(0, activity.getRequestedOrientation());
		assertNotNull(activity.iad);
	}

	@Test
	public void initKeepsTheAd() {
		Object ad = activity.iad;
		activity.msg_initGDT();
		activity.mHandler.sendEmptyMessage(newfightlandlord2.INIT_GDT_INTERSTITIAL_AD);
		idle();
		assertSame(ad, activity.iad);
	}

	@Test
	public void showsThenClosesAd() {
		activity.msg_showGDT();
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		activity.msg_closeGDT();
		idle();
		// getLatestDialog still returns the dismissed popup, so only isShowing changes.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void failedLoadIsLoggedAndCloseDoesNoHarm() {
		// With no active network the stub's loadAD reports onNoAD, so no popup is ever created.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		activity.msg_showGDT();
		activity.msg_closeGDT();
		idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(ShadowLog.getLogsForTag("AD_DEMO").get(0).msg.startsWith("LoadInterstitialAd Fail:"));
	}
}
