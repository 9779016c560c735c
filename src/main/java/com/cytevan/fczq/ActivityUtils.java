/*
 * Static helpers for the Unity-hosted activity: they read asset and file bytes, hash bytes to MD5
 * hex, write files, query the SIM operator, OS version and package version, and show toasts or
 * modal confirm dialogs. Every Android call goes through UnityPlayer.currentActivity, so the Unity
 * activity must be running. Results meant for the game go back through UnityUtils.call. Failures
 * are caught and become null, false, an empty string or "unknown" rather than exceptions.
 */
package com.cytevan.fczq;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class ActivityUtils {
	/**
	 * Unity-side method that receives sendApm's caret-joined payload.
	 */
	private static final String CALLBACK_CallApmSystem = "CallApmSystem";
	/**
	 * Unity-side method that receives the confirm dialog's callbackData followed by a newline and
	 * "1" or "0".
	 */
	private static final String CALLBACK_SHOW_CONFIRM = "callback_showConfirm";
	public static Boolean isAqyStart = false;
	/**
	 * Sizes one buffer by available() and fills it with a single read; any exception, such as an
	 * unknown asset name, yields null.
	 */
	public static byte[] getAssetsFile(String name) {
		InputStream is;
		try {
			is = UnityPlayer.currentActivity.getAssets().open(name);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			return buffer;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Uses the same approach for a plain file: the buffer is sized by available() and filled by a
	 * single read, and a missing or unreadable file yields null.
	 */
	public static byte[] getFile(File f) {
		try {
			FileInputStream fis = new FileInputStream(f);
			byte[] buffer = new byte[fis.available()];
			fis.read(buffer);
			fis.close();
			return buffer;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Chains getFile into the byte[] overload; if anything throws, the result stays an empty
	 * string.
	 */
	public static String getMd5(File f) {
		String result = "";
		try {
			byte[] data = getFile(f);
			result = getMd5(data);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Hashes with MD5 and renders the digest as lowercase hex; if hashing throws, returns an empty
	 * string.
	 */
	public static String getMd5(byte[] data) {
		String result = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(data);

			// Signum 1 makes the digest positive, so no minus sign appears, but leading zero bytes
			// vanish: a digest starting with byte 0x00 gives only 30 hex digits, and the loop
			// below restores the two zeros.
			BigInteger bigInt = new BigInteger(1, md.digest());
			result = bigInt.toString(16);
			// left-pad to the full 32 hex digits
			while (result.length() < 32) {
				result = "0" + result;
			}

		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Returns the operator name only when the SIM state is READY; absent and every other state
	 * leave "unknown".
	 */
	public static String getMno() {
		String result = "unknown";
		TelephonyManager tm = (TelephonyManager) UnityPlayer.currentActivity
				.getSystemService(Context.TELEPHONY_SERVICE);
		switch (tm.getSimState()) {
		case TelephonyManager.SIM_STATE_ABSENT:
			result = "unknown";
			break;
		case TelephonyManager.SIM_STATE_READY:
			result = tm.getSimOperatorName();
			break;
		}
		return result;
	}

	public static String getOSVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Returns this app's own versionCode as a decimal string, or "unknown" if the package lookup
	 * throws.
	 */
	public static String getVersionCode() {
		String result = "unknown";
		try {
			PackageInfo packageInfo = UnityPlayer.currentActivity
					.getPackageManager().getPackageInfo(
							UnityPlayer.currentActivity.getPackageName(), 0);
			result = String.valueOf(packageInfo.versionCode);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Returns versionName; it stays "unknown" only when the lookup throws.
	 */
	public static String getVersionName() {
		String result = "unknown";
		try {
			PackageInfo packageInfo = UnityPlayer.currentActivity
					.getPackageManager().getPackageInfo(
							UnityPlayer.currentActivity.getPackageName(), 0);
			result = packageInfo.versionName;
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Joins the fields with "^": module 3, key 7, value 1 and note "ok" become "3^7^1^ok", sent to
	 * the default callback game object. Exceptions are ignored.
	 */
	public static void sendApm(int module, int key, int value, String note) {
		try {
			UnityUtils.call(CALLBACK_CallApmSystem, module + "^" + key + "^"
					+ value + "^" + note);
		} catch (Exception e) {
		}
	}

	/**
	 * Single-button form: passes "" as cancelString, which the next overload reads as no negative
	 * button.
	 */
	public static void showConfirm(final String title, final String message,
			final String confirmString,
			DialogInterface.OnClickListener onClickListener) {
		showConfirm(title, message, confirmString, "", onClickListener);
	}

	public static void showConfirm(final String title, final String message,
			final String confirmString, final String cancelString,
			final DialogInterface.OnClickListener onClickListener) {
		// Builds the dialog on the UI thread because callers may run on Unity's thread; one
		// listener serves both buttons and tells them apart by its which argument.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						UnityPlayer.currentActivity);
				builder.setTitle(title);
				builder.setMessage(message);
				builder.setIcon(android.R.drawable.ic_dialog_info);
				builder.setPositiveButton(confirmString, onClickListener);
				// cancelString must not be null; an empty string suppresses the negative button.
				if (!cancelString.equals("")) {
					builder.setNegativeButton(cancelString, onClickListener);
				}

				AlertDialog dialog = builder.create();
				// With both flags set, back presses and outside taps do not close the dialog, so
				// it closes through a button and reports to the listener.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
			}
		});
	}

	/**
	 * Positive sends callbackData + "\n1" and negative sends callbackData + "\n0", so "quit"
	 * arrives as "quit\n1" or "quit\n0".
	 */
	public static void showConfirm(final String title, final String message,
			final String confirmString, final String cancelString,
			final String callbackData) {
		DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					UnityUtils.call(CALLBACK_SHOW_CONFIRM, callbackData + "\n"
							+ "1");
				} else if (which == DialogInterface.BUTTON_NEGATIVE) {
					UnityUtils
							.call(CALLBACK_SHOW_CONFIRM, callbackData + "\n0");
				}
			}
		};

		showConfirm(title, message, confirmString, cancelString, okListener);
	}

	/**
	 * Finishes the activity, then kills the current process right away.
	 */
	public static void simpleExit() {
		UnityPlayer.currentActivity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void toast(final String message) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(UnityPlayer.currentActivity, message,
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Opening the file with FileOutputStream replaces its existing contents. Try-with-resources
	 * closes the stream; returns true after write and flush succeed, false on any exception.
	 */
	public static boolean writeFile(File f, byte[] data) {
		try (FileOutputStream fos = new FileOutputStream(f)) {
			fos.write(data);
			fos.flush();
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
