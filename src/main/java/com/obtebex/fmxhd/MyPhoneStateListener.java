/*
 * Logs each phone call-state change under the "PHONE" tag, first the incoming number and then the
 * state name. FMXRidersNV registers it in onCreate for LISTEN_CALL_STATE. It only writes logs and
 * changes no game state.
 */
package com.obtebex.fmxhd;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

public class MyPhoneStateListener extends PhoneStateListener {

	public MyPhoneStateListener () {		
	}

	@Override
    public void onCallStateChanged(int state, String incomingNumber) {
		Log.d("PHONE", incomingNumber);
            // States outside the three known constants fall through to default and produce no
            // state line.
            switch (state) {
            	case TelephonyManager.CALL_STATE_IDLE: {
            		Log.d("PHONE", "IDLE");
            		break;
            	}
            	case TelephonyManager.CALL_STATE_RINGING: {
            		Log.d("PHONE", "RINGING");
            		break;
            	}
            	case TelephonyManager.CALL_STATE_OFFHOOK: {
            		Log.d("PHONE", "OFFHOOK");
            		break;
            	}
            	default: break;
            }
	}    	
}
