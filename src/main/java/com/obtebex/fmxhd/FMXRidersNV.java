/*
 * Starts the game on top of a native event-queue activity and runs a license check at launch. The
 * native library loads when the class initialises. onCreate sets the base-class feature flags and
 * prepares a game folder on external storage. It then routes volume to the music stream, keeps the
 * screen on, registers a call-state logger, and builds a LicenseChecker whose callback reports
 * back into this activity. A denied license logs a message and shows dialog id 1, which
 * onCreateDialog builds with a buy button and an exit button.
 */
package com.obtebex.fmxhd;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;
import com.nvidia.devtech.NvEventQueueActivity;

import java.io.File;

public class FMXRidersNV extends NvEventQueueActivity {
	
    /**
     * Public key passed to LicenseChecker to verify the signed responses from the licensing
     * server.
     */
    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    // Generate 20 random bytes, and put them here.
    private static final byte[] SALT = new byte[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Callback created in onCreate and handed to every checkAccess call made by doCheck.
     */
    private LicenseCheckerCallback mLicenseCheckerCallback;
    private LicenseChecker mChecker;
    /**
     * Bound to the thread that runs onCreate; displayResult posts its log messages through it.
     */
    private Handler mHandler;
	
	static {
		// Runs once when the class is initialised, so the native code is loaded before any
		// instance is created.
		System.loadLibrary("fmx");
	}
	
	public void onCreate(Bundle savedInstanceState)
	{
		// These are set before super.onCreate, so they already hold these values when the base
		// class's onCreate runs.
		wantsAccelerometer = true;
        wantsMultitouch = true;
		supportPauseResume = false;
		super.onCreate(savedInstanceState);
        
        // creating the game directory on external storage
		File gameDirectory = new File("/sdcard/fmx/");
        // mkdirs returns false both when creation fails and when the folder already exists, so on
        // a second launch the second path is also tried; its result is ignored.
        if (!gameDirectory.mkdirs()) {
        	gameDirectory = new File("/mnt/sdcard/fmx/");
        	gameDirectory.mkdirs();
        }
        
 		// setting up audio and volume control stream
 		AudioHelper.getInstance().setContext(this);
 		// Makes the hardware volume keys adjust the music stream while this activity is in front.
 		setVolumeControlStream(AudioManager.STREAM_MUSIC);

 		// keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // logging call state changes
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(new MyPhoneStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
        
        // setup licensing
        mHandler = new Handler();
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mLicenseCheckerCallback = new MyLicenseCheckerCallback();
        // Construct the LicenseChecker with a Policy.
        mChecker = new LicenseChecker(
            this, new ServerManagedPolicy(this,
                new AESObfuscator(SALT, getPackageName(), deviceId)),
            BASE64_PUBLIC_KEY);
        // The check starts last, after the handler and callback exist, because the callback's
        // results use both.
        doCheck();
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super runs first for every key, so the base class still sees volume presses even though
        // their result is replaced below.
        boolean retval = super.onKeyDown(keyCode, event);
        switch (keyCode) {
            // Returning false marks volume keys as unhandled, so the system's own volume change on
            // the music stream still takes place.
            case KeyEvent.KEYCODE_VOLUME_UP:
                return false;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return false;
        }
        return retval;
    }

    /**
     * Id 1, shown from dontAllow, gives the unlicensed dialog; any other id gives the low-memory
     * dialog. Neither can be cancelled with the back key.
     */
    protected Dialog onCreateDialog(int id) {
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(bRetry ? "Application not licensed" : "Low Memory")
            .setMessage(bRetry ? "This application is not licensed. Please purchase it from Android Market." : "Your memory is running low. Please restart the application.")
            .setPositiveButton(bRetry ? "Buy app" : "Dismiss",
              new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (bRetry) {
                    	// Opens the store page for this app's own package name.
                    	Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/details?id=" + getPackageName()));
              		 	startActivity(marketIntent);
                    } else {
                    	// Low memory, do nothing
                    }
                }
            })
            .setNegativeButton("Exit",
              new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                	// Exit closes the activity for both dialog variants.
                	finish();
                }
            })
            .create();
    }
	
    /**
     * Starts an asynchronous check; the outcome arrives later through one of the
     * MyLicenseCheckerCallback methods.
     */
    private void doCheck() {
    	Log.e("LICENSE","doCheck()");
        mChecker.checkAccess(mLicenseCheckerCallback);
    }

    private void displayResult(final String result) {
        // The Runnable runs on the thread whose looper mHandler was bound to, whichever thread the
        // callback arrives on.
        mHandler.post(new Runnable() {
            public void run() {
            	Log.e("LICENSE",result);
            }
        });
    }
    /**
     * Each method returns early once the activity is finishing, so no log is posted and no dialog
     * is shown after shutdown has begun.
     */
    private class MyLicenseCheckerCallback implements LicenseCheckerCallback {
        public void allow() {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // Should allow user access.
            displayResult("Access allowed");
        }

        public void dontAllow() {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            displayResult("Access NOT allowed");
            // Should not allow access: show a dialog that takes the user to Market.
        	showDialog(1);
        }

        public void applicationError(ApplicationErrorCode errorCode) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // %1$s uses the error code's string form, for example "application_error
            // NOT_MARKET_MANAGED".
            String result = String.format("application_error %1$s", errorCode);
            displayResult(result);
        }
    }
}
