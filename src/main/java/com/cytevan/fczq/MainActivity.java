/*
 * Activity whose public methods the game calls: most forward to ActivityUtils,
 * setDefaultCallbackGameObj retargets UnityUtils callbacks, and callByJson delegates to an
 * IZeroMain when one is set. checkAppReady stores the persistent data path and callback name, then
 * sends the path back to Unity.
 */
package com.cytevan.fczq;

import android.util.Log;

import com.cytevan.fczq.sharelibs.core.IZeroMain;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
	private String persistentDataPath;
	private String unityCallbackAfterUpdate;
	/**
	 * While this is null, callByJson returns an empty string.
	 */
	private IZeroMain zeroMain;
	
	
	/**
	 * Posted to the UI thread, so the change to UnityUtils' shared target happens on the same
	 * thread as checkAppReady's callback.
	 */
	public void setDefaultCallbackGameObj(final String gameObjName) 
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				UnityUtils.setDefaultCallbackGameObj(gameObjName);
			}
		});
	}
	
	
	public void exit() 
	{
		ActivityUtils.simpleExit();
	}
	
	public String getMno() 
	{
		return ActivityUtils.getMno();
	}
	
	public String getOSVersion() 
	{
		return ActivityUtils.getOSVersion();
	}
	
	public String getVersionCode() 
	{
		return ActivityUtils.getVersionCode();
	}
	
	public String getVersionName() 
	{
		return ActivityUtils.getVersionName();
	}
	
	
	/**
	 * On the UI thread, records path and callbackName, then calls callbackName on the current
	 * default game object with the path as data.
	 */
	public void checkAppReady(final String path, final String callbackName) 
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() 
		{

			
			public void run() 
			{
				persistentDataPath = path;
				unityCallbackAfterUpdate = callbackName;
				Log.e("com.cytevan","MainActivity.this.persistentDataPath====="+MainActivity.this.persistentDataPath);
				tryCallUnityGoAhead();
				UnityUtils.call(callbackName, path);
			}
			
		});
	}
	
	private void tryCallUnityGoAhead() 
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() 
		{

			
			public void run() 
			{
			}
			
		});
	}

	public String callByJson(String key, String param) {
		if(zeroMain != null) {
			return zeroMain.callByJson(key, param);
		} 
		return "";
	}

}
