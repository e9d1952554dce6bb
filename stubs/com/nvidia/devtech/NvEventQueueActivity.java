// Stand-in for NVIDIA's activity that hosts the game's native engine; the engine is not rebuilt
// here. It holds only the fields that FMXRidersNV sets; onCreate and onKeyDown stay Activity's.
package com.nvidia.devtech;

import android.app.Activity;

public class NvEventQueueActivity extends Activity {
	protected boolean wantsAccelerometer;
	protected boolean wantsMultitouch;
	protected boolean supportPauseResume;
}
