/*
 * Hosts the cocos2d-x game in landscape and shows an interstitial ad on request. msg_showGDT and
 * msg_closeGDT post messages to mHandler, whose handleMessage calls showGDT or closeGDT on the
 * thread that built the handler. All ad work shares one InterstitialAD, created lazily by getIAD.
 */
package jy.join.newfightlandlord2;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class newfightlandlord2 extends Cocos2dxActivity{

	public static final int INIT_GDT_INTERSTITIAL_AD = 1;
	public static final int SHOW_GDT_INTERSTITIAL_AD = 2;
	public static final int CLOSE_GDT_INTERSTITIAL_AD = 3;
	public static final String GDT_APPID = "YOUR_GDT_APP_ID";
	public static final String GDT_InterstitialPosID = "YOUR_GDT_INTERSTITIAL_POS_ID";
	
	public Handler mHandler;
	InterstitialAD iad;
	static newfightlandlord2 pthis;
	
    static {
        // Runs once when the class first loads, before onCreate.
        System.loadLibrary("cocos2dcpp");
    }
    
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Kept so the static getActivety can hand out this activity; it stays null until onCreate
        // runs.
        pthis = this;     
        
        getIAD();
        
        // The msg_ methods use mHandler, so they need this to have run first.
        initHandler();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// Asks for 5/6/5 bits of red, green and blue, no alpha, a 16-bit depth buffer and an 8-bit
    	// stencil buffer.
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }
    
    public static newfightlandlord2 getActivety(){
    	return pthis;
    }
    
	public void initHandler() {
		Log.i("initHandler", "initHandler");
		// With no Looper given, the handler binds to the thread running onCreate, which is the UI
		// thread; unlisted codes are ignored.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case INIT_GDT_INTERSTITIAL_AD:
					initGDT();
					break;
				case SHOW_GDT_INTERSTITIAL_AD:
					showGDT();
					break;
				case CLOSE_GDT_INTERSTITIAL_AD:
					closeGDT();
					break;
				}
			}
		};
	}
	
	private InterstitialAD getIAD(){
		if(iad==null){
			Log.i("new getIAD", "new getIAD");
			iad = new InterstitialAD(this, GDT_APPID, GDT_InterstitialPosID);
		}
		Log.i("no getIAD", "no getIAD");
		return iad;
	}
	
	public void initGDT(){
		getIAD();//init
	}
	
	public void showGDT(){
        Log.i("msg_showGDT", "msg_showGDT");
        // Each call replaces the listener; the popup only appears later, when onADReceive fires
        // after loadAD.
        getIAD().setADListener(new AbstractInterstitialADListener() {

				@Override
				public void onADReceive() {
				    iad.showAsPopupWindow();
				}

				@Override
				public void onNoAD(int code) {
					Log.i("AD_DEMO", "LoadInterstitialAd Fail:" + code);					
				}
        });
		iad.loadAD();
	}
	
	public void closeGDT(){
		if(iad!=null){
			iad.closePopupWindow();
		}
	}
	
	public void msg_initGDT(){
		Log.i("msg_initGDT", "msg_initGDT");
		getIAD();
	}
	
	public void msg_showGDT(){
		// A Message taken from the pool already targets mHandler, so sendToTarget queues it there.
		Message msg = mHandler.obtainMessage();
		msg.what = SHOW_GDT_INTERSTITIAL_AD;
		msg.sendToTarget();
	}
	
	public void msg_closeGDT(){
		Message msg = mHandler.obtainMessage();
		msg.what = CLOSE_GDT_INTERSTITIAL_AD;
		msg.sendToTarget();
	}
}
