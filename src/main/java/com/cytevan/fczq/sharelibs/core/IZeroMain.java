/*
 * Contract for a component driven by a hosting activity: it receives lifecycle events, new intents
 * and activity results, takes motion and key events with an extra boolean flag, and answers named
 * commands through callByJson. MainActivity uses only callByJson and returns its string unchanged.
 */
package com.cytevan.fczq.sharelibs.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface IZeroMain 
{
    public void 	onSaveInstanceState(Bundle paramBundle);
    
	public void		start(Bundle paramBundle);
	public void    			onNewIntent(Intent intent);
	public void             onActivityResult(int aRequestCode, int aResultCode, Intent aData);
	public void				onStart();
	public void				onStop();
	public void				onPause();
	public void				onResume();
	public void				onDestroy();
	/**
	 * Takes a method name and JSON data and returns a string result.
	 */
	public String			callByJson(String aMethode , String aJsonData);
	
	public boolean			dispatchGenericMotionEvent(MotionEvent paramMotionEvent, boolean boforUnity);
	public boolean			dispatchKeyEvent(KeyEvent paramKeyEvent,boolean boforUnity);
	public boolean			onGenericMotionEvent(MotionEvent paramMotionEvent,boolean boforUnity);
	public void				onRestart();
	
	
}
