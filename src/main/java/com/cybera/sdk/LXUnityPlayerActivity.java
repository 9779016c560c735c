/*
 * Base activity that hosts a UnityPlayer view and forwards lifecycle, focus, configuration and
 * input events to it. onCreate only prepares the window, and the player exists only after a
 * subclass calls start(). Until then each forwarder skips the player, and input handlers return
 * false.
 */
package com.cybera.sdk;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

public class LXUnityPlayerActivity extends Activity
{

	protected UnityPlayer mUnityPlayer; 

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// requestWindowFeature has to come before super.onCreate and before any content view is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBX_8888);
	}

	public void start()
	  {
		// Creates the player and makes it the whole content view, then gives it focus so key
		// events reach it.
		mUnityPlayer = new UnityPlayer(this);
	    setContentView(mUnityPlayer);
	    mUnityPlayer.requestFocus();
	  }

	@Override
	protected void onDestroy ()
	{
		// The player is quit before the activity itself is destroyed.
		if (mUnityPlayer != null)
			mUnityPlayer.quit();
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (mUnityPlayer != null)
			mUnityPlayer.pause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (mUnityPlayer != null)
			mUnityPlayer.resume();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		if (mUnityPlayer != null)
			mUnityPlayer.configurationChanged(newConfig);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		if (mUnityPlayer != null)
			mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events (repeats or character strings) go straight to Unity. The
		// rest take normal dispatch, which ends in onKeyDown or onKeyUp below and is injected
		// there.
		if (mUnityPlayer != null)
			return event.getAction() == KeyEvent.ACTION_MULTIPLE ?
				mUnityPlayer.injectEvent(event) :  super.dispatchKeyEvent(event);
		else return false;
	}	
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if(mUnityPlayer!=null)
			return mUnityPlayer.injectEvent(event);
		else
			return false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(mUnityPlayer!=null)
			return mUnityPlayer.injectEvent(event);
		else 
			return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(mUnityPlayer!=null)
			return mUnityPlayer.injectEvent(event);
		else
			return false;
	}
	
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		if(mUnityPlayer!=null)
			return mUnityPlayer.injectEvent(event);
		else
			return false;
	}
	
}
