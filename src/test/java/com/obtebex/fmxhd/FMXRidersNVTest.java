/*
 * Runs the FMXRidersNV activity under Robolectric and checks what it does on start, in its
 * dialogs, on key presses and on phone call changes. Each test builds a fresh activity through
 * start() and reads the results from the window flags, the activity's shadow, the latest dialog
 * and the log tags LICENSE and PHONE. Files made on the emulated SD card are not removed by these
 * tests.
 */
package com.obtebex.fmxhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class FMXRidersNVTest {

	/**
	 * setup() runs create, start and resume in turn, so every check below sees an activity that is
	 * fully started.
	 */
	private static FMXRidersNV start() {
		return Robolectric.buildActivity(FMXRidersNV.class).setup().get();
	}

	/**
	 * Returns the message text of each log entry for the tag, oldest first. The list is empty if
	 * nothing was logged under that tag.
	 */
	private static List<String> logged(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** Clicks a button of the dialog on top and lets the main thread run what it posted. */
	private static AlertDialog click(int which) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(which).performClick();
		// Idling runs the work that the click handler posted, so later checks on started
		// activities or finishing see its effect.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void startMakesGameFolderKeepsScreenOnAndChecksLicence() {
		FMXRidersNV activity = start();
		assertTrue(new File("/sdcard/fmx/").isDirectory());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		// LicenseChecker.checkAccess calls dontAllow at once, so the check is logged and then
		// refused, with nothing in between.
		assertEquals(Arrays.asList("doCheck()", "Access NOT allowed"), logged("LICENSE"));

		// The folder is there now, so the next start makes the other one.
		start();
		assertTrue(new File("/mnt/sdcard/fmx/").isDirectory());
	}

	@Test
	public void refusedLicenceShowsDialogToBuyOrExit() {
		FMXRidersNV activity = start();
		// start() has already raised the refusal dialog, so the positive button here acts on it.
		AlertDialog dialog = click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Application not licensed", shadowOf(dialog).getTitle().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("http://market.android.com/details?id=com.obtebex.fmxhd"), market.getData());
		assertFalse(activity.isFinishing());

		// Dialog id 1 is the licence dialog again; its negative button finishes the activity.
		activity.showDialog(1);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherDialogIdWarnsOfLowMemory() {
		FMXRidersNV activity = start();
		// Id 0 shows the Low Memory warning, unlike id 1.
		activity.showDialog(0);
		AlertDialog dialog = click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Low Memory", shadowOf(dialog).getTitle().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		activity.showDialog(0);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void volumeKeysAreLeftToTheSystem() {
		FMXRidersNV activity = start();
		// Returning false lets the system handle the key, so it changes the music stream set at
		// start. Back returns true, so it is consumed.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}

	@Test
	public void callStateChangesAreLogged() {
		FMXRidersNV activity = start();
		ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
		// Clearing the log keeps the entries from start out of the list.
		ShadowLog.clear();
		telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
		telephony.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
		// Each change logs the number and then a state name. State 99 has no name, so only its
		// null number is logged, which gives the seven entries.
		telephony.setCallState(99, null);
		assertEquals(Arrays.asList("5550100", "RINGING", null, "OFFHOOK", null, "IDLE", null), logged("PHONE"));
	}
}
