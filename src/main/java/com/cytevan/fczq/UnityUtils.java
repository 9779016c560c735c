/*
 * Sends messages from Java to Unity game objects through UnitySendMessage. Unless a target is
 * given, they go to the object named in defaultGameObj, which setDefaultCallbackGameObj can
 * replace at runtime.
 */
package com.cytevan.fczq;

import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;

public class UnityUtils {
	/**
	 * Shared target for call(name, data) and SendLuaEvent; starts as "Main Camera".
	 */
	private static String defaultGameObj = "Main Camera";
	public static void SendLuaEvent( String StaticEvent )  
	{
		SendLuaEvent( StaticEvent , "" );
	}

	/**
	 * Packs event and parameters as a two-element JSON array, such as ["Login",""], delivered to
	 * HandleNativeCall.
	 */
	public static void SendLuaEvent( String StaticEvent , String LuaParms )  
	{
		JSONArray ja = new JSONArray();
		
		ja.put( StaticEvent );
		ja.put( LuaParms );

		UnityPlayer.UnitySendMessage(defaultGameObj, "HandleNativeCall", ja.toString());
	}
	
	public static void call(String callbackName, String callbackData) {
		UnityPlayer.UnitySendMessage(defaultGameObj, callbackName, callbackData);
	}
	
	public static void call(String callbackName, String callbackData, String gameObj) {
		UnityPlayer.UnitySendMessage(gameObj, callbackName, callbackData);
	}
	
	public static void setDefaultCallbackGameObj(String gameObjName) {
		defaultGameObj = gameObjName;
	}
}
