/*
 * Static hooks that MMOActivity calls for each lifecycle event, activity result and new intent,
 * plus account, payment and role entry points; in the code here, most bodies are empty.
 * SendToUnity delivers a message to the OnCallResult method of the Unity object named
 * "AndroidHelper", which is how the battery receiver reports to the game.
 */
package com.zennetro.sdk;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class SDKService
{
	
	public static void onStart()
	{
	}

	public static void onRestart()
	{
	}

	public static void onResume()
	{
	}

	public static void onPause()
	{
	}

	public static void onStop()
	{
	}

	public static void onDestroy()
	{
	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data)
	{
	}

	public static void onNewIntent(Intent intent)
	{
	}
	
	/**
	 * The target object name is fixed here, unlike UnityUtils, whose default target can change at
	 * runtime.
	 */
	public static void SendToUnity(String msg)
	{
		UnityPlayer.UnitySendMessage("AndroidHelper", "OnCallResult", msg);
	}
	
	public static void jniCall(String cmd, String json)
	{
		
	}
	
	public static void InitSDK()
	{
		
	}
	
	public static void SetSwitchAccountListener()
	{
		
	}
	
	public static void SetBackToLoginListener()
	{
		
	}
	
	public static void Login()
	{
		
	}
	
	public static void ChangeAccount()
	{
		
	}
	
	public static void PayResult(String json)
	{
		
	}
	
	public static void SubmitRoleInfo(String json)
	{
		MJson Jsoninfo=new MJson();
		Jsoninfo.CreateFromJson(json);
	}
}
